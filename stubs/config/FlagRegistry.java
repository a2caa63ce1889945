// Stand-in for the Mobile Ads SDK internal flag registry, which the build does not serve or keeps out of reach: only the members its callers use.
package config;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Reader reader = new Reader();

    public static class Reader {
        public Object read(Object flag) {
            return 0L;
        }
    }
}
