// Stand-in for the Play Asset Delivery internal session state, which the build does not serve or keeps out of reach: only the members its callers use.
package assetpacks;

public class SessionState {
    public final int sessionId;
    public final int appVersionCode;
    public final PackState pack;

    public SessionState(int sessionId, int appVersionCode, PackState pack) {
        this.sessionId = sessionId;
        this.appVersionCode = appVersionCode;
        this.pack = pack;
    }
}
