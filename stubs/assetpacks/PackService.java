// Stand-in for the Play Asset Delivery internal asset pack service, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

import java.util.List;

public interface PackService {
    void confirmPack(String packName, int sessionId);

    void releaseSession(int sessionId);

    void removePacks(List<String> packNames);
}
