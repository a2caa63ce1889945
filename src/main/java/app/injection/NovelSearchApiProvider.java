/*
 * javax.inject Provider that builds the NovelSearchApi service on every get(). It pulls the
 * current OkHttpClient and Gson from their providers, points a new Retrofit at the search host and
 * lets Retrofit generate the interface implementation, which is returned as Object.
 */
package app.injection;

import com.google.gson.Gson;

import javax.inject.Provider;

import novel.api.NovelSearchApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the NovelSearchApi Retrofit service for api.syosetu.com from the injected OkHttp client and
 * Gson converter.
 */
public final class NovelSearchApiProvider implements Provider {
    public final ApplicationHolder holder;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public NovelSearchApiProvider(ApplicationHolder holder, Provider<OkHttpClient> okHttpClientProvider,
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
        // The trailing '/' is required by Retrofit; relative paths in NovelSearchApi are appended to
        // this host.
        builder.baseUrl(System.getProperty("naroreader.site", "https://api.syosetu.com/"));
        builder.client(okHttpClient);
        // Gson converts JSON bodies to and from the types declared in NovelSearchApi.
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build().create(NovelSearchApi.class);
    }
}
