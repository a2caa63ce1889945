// Stand-in for the Mobile Ads SDK internal intent checker, which the build does not serve or keeps out of reach: only the members its callers use.
package app.tasks;

import android.content.Context;

public class u_2 {
    public boolean f(Context context, String first, String second) {
        return false;
    }

    public void b(Context context, String first, String second) {
    }
}
