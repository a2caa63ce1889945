// Stand-in for the Google Analytics measurement SDK internal service runnable, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

import android.os.Bundle;

public final class h2_2 implements Runnable {
    public h2_2(x3_2 service, o5_2 appInfo, Bundle bundle, int kind) {
    }

    @Override
    public void run() {
    }
}
