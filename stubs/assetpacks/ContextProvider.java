// Stand-in for the Play Asset Delivery internal context provider, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

import android.content.Context;

public class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context e() {
        return context;
    }
}
