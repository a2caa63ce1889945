// Stand-in for the Play Asset Delivery internal status helper, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

public final class ViewModelScopes {
    public static boolean isStaleUpdate(int oldStatus, int newStatus) {
        return false;
    }
}
