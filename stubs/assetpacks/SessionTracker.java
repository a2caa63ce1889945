// Stand-in for the Play Asset Delivery internal session tracker, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

import android.os.Bundle;
import java.util.HashMap;
import provider.Lazy;

public class SessionTracker {
    public static final Logger logger = new Logger();
    public final HashMap sessions = new HashMap();
    public final ProgressTracker progress = new ProgressTracker();
    public Lazy<PackService> service;

    public SessionState getSession(int sessionId) {
        return (SessionState) sessions.get(sessionId);
    }

    public void post(Runnable task) {
        task.run();
    }

    public static String getPackName(Bundle bundle) {
        return null;
    }

    public static class Logger {
        public void log(int level, String format, Object[] args) {
        }
    }
}
