// Stand-in for the Play services' sign-in internal client (common.api.internal.zact), which the build does not serve or keeps out of reach: only the members its callers use.
package d6;

import android.os.Handler;
import android.os.Looper;
import x6.e_2;

public class i0_2 implements e_2 {
    public final Handler u = new Handler(Looper.getMainLooper());
}
