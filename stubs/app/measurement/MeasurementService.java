// Stand-in for the Google Analytics measurement SDK internal frontend that registers trigger URIs, which the build does not serve or keeps out of reach: only the members its callers use.
package app.measurement;

import android.util.SparseArray;

public class MeasurementService {
    public boolean registrationInProgress;
    public int registrationState;
    public final Config config = new Config();
    public final Storage storage = new Storage();
    public final Logger logger = new Logger();

    public void ensureReady() {
    }

    public Config config() {
        return config;
    }

    public Storage storage() {
        return storage;
    }

    public Logger logger() {
        return logger;
    }

    public void continueRegistration() {
    }

    public static class Config {
        public boolean isEnabled(String appId, MeasurementFlags flag) {
            return false;
        }
    }

    public static class Storage {
        public SparseArray<Long> triggerUriTimestamps = new SparseArray<>();

        public SparseArray<Long> getTriggerUriTimestamps() {
            return triggerUriTimestamps;
        }

        public void setTriggerUriTimestamps(SparseArray<Long> timestamps) {
            triggerUriTimestamps = timestamps;
        }
    }

    public static class Logger {
        public final Level debug = new Level();

        public static class Level {
            public void log(Object value, String message) {
            }
        }
    }
}
