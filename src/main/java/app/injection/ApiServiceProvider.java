/*
 * Provider that builds one of two objects, chosen by which constructor set kind. Kind 0 takes an
 * OkHttpClient and a Gson from its providers and returns a Retrofit-built RankingApi. Any other
 * kind fetches two repositories and a BookmarkDelegate and constructs a BookmarkViewModel. Nothing
 * is cached, so each get call builds a new instance.
 */
package app.injection;

import app.bookmark.BookmarkViewModel;

import app.novel.NovelRepository;
import app.novel.PreferencesRepository;

import bookmark.ui.BookmarkDelegate;

import com.google.gson.Gson;

import javax.inject.Provider;

import novel.api.RankingApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceProvider implements Provider {
    // 0 builds the ranking API, 1 builds the bookmark view model
    public final int kind;

    public final Provider firstProvider;

    public final Provider secondProvider;

    /**
     * Typed Object because it holds an ApplicationHolder for kind 0 and a Provider for kind 1; get
     * casts it only in the kind-1 branch.
     */
    public final Object dependency;

    /**
     * Kind 1: first supplies PreferencesRepository, second NovelRepository, and dependency a Provider of
     * BookmarkDelegate.
     */
    public ApiServiceProvider(Provider firstProvider, Provider secondProvider, Provider dependency) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.dependency = dependency;
    }

    /**
     * For kind 0, firstProvider must yield an OkHttpClient and secondProvider a Gson, or the casts
     * in get throw ClassCastException.
     */
    public ApiServiceProvider(ApplicationHolder dependency, Provider firstProvider, Provider secondProvider) {
        this.kind = 0;
        this.dependency = dependency;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Every kind other than 0 takes the default branch.
        switch (kind) {
            case 0: {
                OkHttpClient okHttpClient = (OkHttpClient) firstProvider.get();
                Gson gson = (Gson) secondProvider.get();
                // The base URL comes from the naroreader.site system property when it is set,
                // otherwise from the built-in default.
                Retrofit.Builder builder = new Retrofit.Builder();
                // Same host as NovelSearchApi; Retrofit needs the trailing '/'.
                builder.baseUrl(System.getProperty("naroreader.site", "https://api.syosetu.com/"));
                builder.client(okHttpClient);
                // Responses are decoded with the Gson from secondProvider, so its naming and
                // number policies apply to RankingApi results.
                builder.addConverterFactory(GsonConverterFactory.create(gson));
                return builder.build().create(RankingApi.class);
            }
            default: {
                PreferencesRepository preferencesRepository = (PreferencesRepository) firstProvider.get();
                NovelRepository repository = (NovelRepository) secondProvider.get();
                BookmarkDelegate delegate = (BookmarkDelegate) ((Provider) dependency).get();
                return new BookmarkViewModel(preferencesRepository, repository, delegate);
            }
        }
    }
}
