/*
 * Each get builds a new OkHttpClient with a UserAgentInterceptor bound to the Context from
 * contextProvider, so its requests carry the configured User-Agent.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Provider {
    public final ApplicationHolder holder;

    public final Provider<Context> contextProvider;

    public OkHttpClientProvider(ApplicationHolder holder, ApplicationContextProvider contextProvider) {
        this.holder = holder;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        UserAgentInterceptor interceptor = new UserAgentInterceptor(context);
        // Added as an application interceptor, so it runs once per call, before OkHttp's own
        // retries and redirects.
        builder.interceptors().add(interceptor);
        return builder.build();
    }
}
