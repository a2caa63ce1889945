// Stand-in for the Google Analytics measurement SDK internal frontend that registers trigger URIs, which the build does not serve or keeps out of reach: only the members its callers use.
package measurement;

import java.util.ArrayList;
import java.util.List;

public class TriggerService {
    public boolean isRegistering;
    public int retryDelaySeconds = 1;
    public DelayedTask retryTask;
    public Object host;
    public final List<PendingTrigger> pendingTriggers = new ArrayList<>();
    public final Config config = new Config();
    public final Monitor monitor = new Monitor();
    public final Identity identity = new Identity();

    public void verifyState() {
    }

    public void resetTriggerState() {
    }

    public Config getConfig() {
        return config;
    }

    public Monitor getMonitor() {
        return monitor;
    }

    public List<PendingTrigger> getPendingTriggers() {
        return pendingTriggers;
    }

    public Identity getIdentity() {
        return identity;
    }

    public static class Config {
        public boolean isEnabled(String appId, Flags flag) {
            return false;
        }
    }

    public static class Identity {
        public String getAppId() {
            return null;
        }
    }
}
