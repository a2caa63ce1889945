// Stand-in for an unidentified key-value store, which the build does not serve or keeps out of reach: only the members its callers use.
package storage;

public interface KeyValueStore {
    void putValue(String key, String value);
}
