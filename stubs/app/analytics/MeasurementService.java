// Stand-in for the Google Analytics measurement SDK internal scion API, which the build does not serve or keeps out of reach: only the members its callers use.
package app.analytics;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void removeUserProperty(String name);

    void clearConditionalUserProperty(String origin);

    void setDefaultEventParameters(Bundle origin);

    List<Bundle> getConditionalUserProperties(String origin, String name);

    long getCurrentTimeMillis();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    void logEvent(String origin, String name, Bundle params);

    int getMaxUserProperties(String origin);

    Map<String, Object> getUserProperties(String origin, String name, boolean flag);

    void setConditionalUserProperty(String origin, String name, Bundle conditionalUserProperty);
}
