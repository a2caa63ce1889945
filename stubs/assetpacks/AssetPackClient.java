// Stand-in for the Play Asset Delivery internal asset pack client, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

import android.content.Context;

public class AssetPackClient {
    public AssetPackClient(Context context, PackStore store) {
    }
}
