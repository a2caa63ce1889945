// Stand-in for the Play Asset Delivery internal provider interface, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

public interface LoadingBinding {
}
