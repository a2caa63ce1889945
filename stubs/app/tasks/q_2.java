// Stand-in for the Mobile Ads SDK internal intent-check request, which the build does not serve or keeps out of reach: only the members its callers use.
package app.tasks;

import android.content.Context;

public class q_2 {
    public Context a;
    public String d;
    public String e;
}
