// Stand-in for the Play Asset Delivery internal slice state, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

import java.util.List;

public class SliceState {
    public final String sliceId;
    public final String hash;
    public final long size;
    public final List chunks;
    public final int compressionFormat;
    public final int patchFormat;

    public SliceState(String sliceId, String hash, long size, List chunks, int compressionFormat, int patchFormat) {
        this.sliceId = sliceId;
        this.hash = hash;
        this.size = size;
        this.chunks = chunks;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}
