// Stand-in for the Play Asset Delivery internal chunk state, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

public class ChunkState {
    public boolean available;

    public ChunkState(boolean available) {
        this.available = available;
    }
}
