// Stand-in for the Google Analytics measurement SDK internal triggers receiver, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class p5_2 extends BroadcastReceiver {
    public p5_2(w1_2 owner) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
