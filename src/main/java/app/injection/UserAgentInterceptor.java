/*
 * OkHttp interceptor that copies each request and sets its User-Agent from the app's private
 * key_header preferences, or from a fixed mobile browser string.
 */
package app.injection;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public final Context appContext;

    public UserAgentInterceptor(Context context) {
        this.appContext = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newBuilder = new Request.Builder(request);
        Context appContext = this.appContext;
        // Read on every request, so a newly saved agent applies to the next call without
        // rebuilding the client.
        String userAgent = appContext.getSharedPreferences("key_header", Context.MODE_PRIVATE).getString("key_user_agent", "Mozilla/5.0 (Linux; Android 9; SO-04J Build/47.2.B.3.39; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/122.0.6261.91 Mobile Safari/537.36");
        // getString is declared nullable, so null gets the same fallback as a missing key.
        if (userAgent == null) {
            userAgent = "Mozilla/5.0 (Linux; Android 9; SO-04J Build/47.2.B.3.39; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/122.0.6261.91 Mobile Safari/537.36";
        }
        // header() replaces any existing User-Agent instead of adding a second one.
        newBuilder.header("User-Agent", userAgent);
        return chain.proceed(newBuilder.build());
    }
}
