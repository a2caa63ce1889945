// Stand-in for the Play Asset Delivery internal download progress tracker, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

import java.util.HashMap;
import java.util.Map;

public class ProgressTracker {
    public final Map<String, Double> values = new HashMap<>();
}
