// Stand-in for Play Core's state-update listener, which the build does not serve or keeps out of reach: only the members its callers use.
package listeners;

public interface UpdateListener {
}
