// Stand-in for the Google Analytics measurement SDK internal utilities, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

import android.content.Context;

public class n5_2 {
    public Object t;
    public boolean u;

    public void e0() {
    }

    public void n() {
    }

    public boolean o0(String appId, String debugApp) {
        return false;
    }

    public boolean E0() {
        return false;
    }

    public boolean p0(String permission) {
        return false;
    }

    public Context a() {
        return null;
    }

    public q0_2 j() {
        return new q0_2();
    }

    public static boolean U(Context context) {
        return false;
    }

    public static boolean Z(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return false;
    }
}
