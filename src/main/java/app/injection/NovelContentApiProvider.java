/*
 * javax.inject Provider that builds a new Retrofit service for the novel content API on every
 * get(). It takes a fresh OkHttpClient and Gson from the injected providers, sets the base URL and
 * attaches Gson as the JSON converter. It then returns the generated NovelContentApi
 * implementation as a plain Object.
 */
package app.injection;

import com.google.gson.Gson;

import javax.inject.Provider;

import novel.api.NovelContentApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the NovelContentApi Retrofit service for ncode.syosetu.com, using the OkHttp client and
 * Gson from the injected providers.
 */
public final class NovelContentApiProvider implements Provider {
    public final ApplicationHolder holder;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public NovelContentApiProvider(ApplicationHolder holder, Provider<OkHttpClient> okHttpClientProvider,
                                Provider<Gson> gsonProvider) {
        this.holder = holder;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        Gson gson = gsonProvider.get();
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires the base URL to end in '/', or build() throws; endpoint paths resolve
        // relative to it.
        builder.baseUrl(System.getProperty("naroreader.site", "https://ncode.syosetu.com/"));
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build().create(NovelContentApi.class);
    }
}
