// Stand-in for Crashlytics' HttpResponse (body text and status code), which the build does not serve or keeps out of reach: only the members its callers use.
package m0;

public class e_2 {
    public final String body;
    public final int code;

    public e_2(String body, int code) {
        this.body = body;
        this.code = code;
    }
}
