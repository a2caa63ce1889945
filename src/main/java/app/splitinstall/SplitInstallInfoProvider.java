/*
 * Creates a ga0 tagged with the class name once, and reads the context's package name without
 * keeping it.
 */
package app.splitinstall;

import android.content.Context;

import com.google.android.gms.internal.ads.ga0;

public final class SplitInstallInfoProvider {
    static {
        new ga0("SplitInstallInfoProvider");
    }

    public SplitInstallInfoProvider(Context context) {
        context.getPackageName();
    }
}
