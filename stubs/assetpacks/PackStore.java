// Stand-in for the Play Asset Delivery internal pack store, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

public class PackStore {
}
