// Stand-in for the Google Analytics measurement SDK internal log monitor, which the build does not serve or keeps out of reach: only the members its callers use.
package measurement;

public class Monitor {
    public final Level error = new Level();
    public final Level warning = new Level();

    public static LoggedValue wrap(String value) {
        return new LoggedValue(value);
    }

    public static class Level {
        public void logWithValue(Object value, String message) {
        }

        public void logWithValues(Object first, Object second, String message) {
        }

        public void logFormatted(String message, Object... values) {
        }
    }
}
