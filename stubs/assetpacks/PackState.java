// Stand-in for the Play Asset Delivery internal pack state, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

import java.util.List;

public class PackState {
    public final String name;
    public final long version;
    public int status;
    public final long totalBytes;
    public final List slices;

    public PackState(String name, long version, int status, long totalBytes, List slices) {
        this.name = name;
        this.version = version;
        this.status = status;
        this.totalBytes = totalBytes;
        this.slices = slices;
    }
}
