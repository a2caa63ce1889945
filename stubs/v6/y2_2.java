// Stand-in for the Google Analytics measurement SDK internal TCF preference listener, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

import android.content.SharedPreferences;

public class y2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public y2_2(t2_2 events) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
