/*
 * Assembles the app's object graph by hand and hands it to dagger.android. The constructor creates
 * the shared providers, wrapping network, JSON, database, DAO and repository providers in
 * DoubleCheck so each yields one instance per component, then gathers the nine view model
 * providers into a class-keyed map behind one cached ViewModelFactory. Screen injection runs
 * through dispatchingAndroidInjector(): dagger.android looks up an instance's class, calls the
 * matching builder provider for a subcomponent factory, creates a members injector from it and
 * injects the instance. Members injectors read viewModelFactoryProvider and call
 * dispatchingAndroidInjector() on the component, so the constructor must finish before any screen
 * is injected.
 */
package di;

import novel.api.NovelContentApi;
import novel.api.NovelSearchApi;
import novel.api.RankingApi;
import app.bookmark.BookmarkViewModel;
import com.galsara.naroreader.Application;
import com.galsara.naroreader.data.dao.database.AppDatabase;
import com.galsara.naroreader.ui.bookmark.BookmarkFragment;
import com.galsara.naroreader.ui.main.MainActivity;
import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment;
import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;
import com.galsara.naroreader.ui.novel.detail.dialog.DarkModeChangeTextColorDialogFragment;
import com.galsara.naroreader.ui.novel.detail.dialog.DisplayFormatDialogFragment;
import com.galsara.naroreader.ui.novel.detail.dialog.ResizeTextDialogFragment;
import com.galsara.naroreader.ui.novel.detail.dialog.SettingLineSpacingDialogFragment;
import com.galsara.naroreader.ui.novel.detail.dialog.SwipeSensitivitySettingDialogFragment;
import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;
import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;
import com.galsara.naroreader.ui.novel.list.NovelListFragment;
import com.galsara.naroreader.ui.novel.list.NovelListViewModel;
import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;
import com.galsara.naroreader.ui.ranking.RankingPagerFragment;
import com.galsara.naroreader.ui.search.SearchFragment;
import com.galsara.naroreader.ui.search.genre.GenreListDialogFragment;
import com.galsara.naroreader.ui.widget.loading.LoadingDialogFragment;
import dao.NovelDao;
import app.novel.detail.NovelDetailViewModel;
import app.novel.detail.NovelBodyViewModel;
import app.novel.detail.NovelDetailViewModelFactory;
import app.novel.detail.NovelBodyViewModel_Factory;
import app.novel.episode.NovelTableViewModelFactory;
import app.injection.ApiServiceProvider;
import app.injection.ApplicationContextProvider;
import app.injection.ApplicationHolder;
import app.injection.DaoProvider;
import app.injection.DatabaseProvider;
import app.injection.GsonProvider;
import app.injection.MigrationModule;
import app.injection.NovelSearchApiProvider;
import app.injection.NovelContentApiProvider;
import app.injection.OkHttpClientProvider;
import novellist.NovelListViewModelProvider;
import app.ranking.RankingViewModel;
import app.ranking.RankingNovelListViewModel;
import app.ranking.RankingNovelListViewModelFactory;
import app.ranking.RankingViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import app.novel.PreferencesRepository;
import repository.PreferencesRepositoryProvider;
import app.novel.NovelBodyRepository;
import repository.NovelBodyRepositoryProvider;
import app.novel.NovelRepository;
import repository.NovelRepositoryProvider;
import app.novel.NovelTableRepository;
import repository.NovelTableRepositoryProvider;
import settings.NovelFilterViewModelProvider;
import filter.NovelFilterViewModel;
import novel.detail.web.NovelDetailWebFragment;
import novel.detail.web.NovelDetailWebViewModel;
import web.NovelDetailWebViewModelProvider;

/**
 * The constructor wires providers in dependency order. dispatchingAndroidInjector() maps seventeen screen
 * classes to builder providers, and inject() injects the Application.
 */
public final class AppComponent implements AndroidInjector<Application> {
    /**
     * DoubleCheck caches the first OkHttpClient; the search, ranking and content API providers all
     * take this same provider, so they share that client.
     */
    public Provider<OkHttpClient> clientProvider;
    public Provider<NovelRepository> repositoryProvider;
    public Provider<NovelBodyRepository> novelBodyRepositoryProvider;
    public NovelListViewModelProvider novelListViewModelProvider;
    public Provider<NovelTableRepository> novelTableRepositoryProvider;
    public NovelDetailWebViewModelProvider novelDetailWebViewModelProvider;
    public Provider<NovelFilterViewModel> novelFilterViewModelProvider;
    /**
     * Always this; builder providers read it inside get() to hand the component to each new
     * subcomponent factory.
     */
    public final AppComponent self = this;
    /**
     * Set last in the constructor; its DoubleCheck wrapper makes every members injector that reads
     * it receive the same ViewModelFactory.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<AppDatabase> databaseProvider;
    public Provider<RankingApi> rankingApiProvider;
    public ApiServiceProvider bookmarkViewModelProvider;
    public Provider<NovelSearchApi> novelSearchApiProvider;
    public ApplicationContextProvider contextProvider;
    public Provider<NovelDao> novelDaoProvider;
    public RankingNovelListViewModelFactory rankingNovelListViewModelProvider;
    public Provider<NovelDetailViewModel> novelDetailViewModelProvider;
    public NovelDetailWebViewModelProvider novelEpisodeWebViewModelProvider;
    public Provider<Gson> gsonProvider;
    public Provider<PreferencesRepository> preferencesRepositoryProvider;
    public NovelBodyViewModel_Factory novelBodyViewModelProvider;
    /**
     * Not cached: index 1 selects the repository branch of SwitchingProvider, so each get() builds
     * a new BookmarkDelegateImpl around the one cached NovelRepository.
     */
    public SwitchingProvider bookmarkDelegateProvider;
    public NovelTableViewModelFactory novelTableViewModelProvider;
    public Provider<NovelContentApi> novelContentApiProvider;
    /**
     * Field initializers run before the constructor body, so these seventeen builder providers
     * exist before the graph providers are set; they store the component and do no work until
     * get().
     */
    public MainActivityBuilderProvider mainActivityFactoryProvider = new MainActivityBuilderProvider(this);
    public NovelListFragmentBuilderProvider novelListFactoryProvider = new NovelListFragmentBuilderProvider(this);
    public SearchFragmentBuilderProvider searchFragmentFactoryProvider = new SearchFragmentBuilderProvider(this);
    public RankingPagerFragmentBuilderProvider rankingPagerFactoryProvider = new RankingPagerFragmentBuilderProvider(this);
    public BookmarkFragmentBuilderProvider bookmarkFactoryProvider = new BookmarkFragmentBuilderProvider(this);
    public NovelDetailFragmentBuilderProvider novelDetailFactoryProvider = new NovelDetailFragmentBuilderProvider(this);
    public NovelDetailPagerFragmentBuilderProvider novelDetailPagerFactoryProvider = new NovelDetailPagerFragmentBuilderProvider(this);
    public RankingNovelListFragmentBuilderProvider rankingNovelListFactoryProvider = new RankingNovelListFragmentBuilderProvider(this);
    public NovelTableFragmentBuilderProvider novelTableFactoryProvider = new NovelTableFragmentBuilderProvider(this);
    public NovelDetailWebFragmentBuilderProvider novelDetailWebFactoryProvider = new NovelDetailWebFragmentBuilderProvider(this);
    public GenreListDialogFragmentBuilderProvider genreListFactoryProvider = new GenreListDialogFragmentBuilderProvider(this);
    public DisplayFormatDialogFragmentBuilderProvider displayFormatFactoryProvider = new DisplayFormatDialogFragmentBuilderProvider(this);
    public ResizeTextDialogFragmentBuilderProvider resizeTextFactoryProvider = new ResizeTextDialogFragmentBuilderProvider(this);
    public DarkModeChangeTextColorDialogFragmentBuilderProvider darkModeFactoryProvider = new DarkModeChangeTextColorDialogFragmentBuilderProvider(this);
    public SettingLineSpacingDialogFragmentBuilderProvider settingLineSpacingFactoryProvider = new SettingLineSpacingDialogFragmentBuilderProvider(this);
    public LoadingDialogFragmentBuilderProvider loadingFactoryProvider = new LoadingDialogFragmentBuilderProvider(this);
    public SwipeSensitivitySettingDialogFragmentBuilderProvider swipeSensitivityFactoryProvider = new SwipeSensitivitySettingDialogFragmentBuilderProvider(this);

    /**
     * contextModule feeds the context, HTTP client, Gson and the three API providers, while
     * dbModule feeds only the database and DAO providers. Each statement passes the current value
     * of earlier fields, so moving a line above its dependency would build that provider around
     * null.
     */
    public AppComponent(ApplicationHolder contextModule, MigrationModule dbModule) {
        // Not cached; the HTTP client, database and preferences providers below read the context
        // through it.
        this.contextProvider = new ApplicationContextProvider(contextModule);
        this.clientProvider = DoubleCheck.provider(new OkHttpClientProvider(contextModule, this.contextProvider));
        this.gsonProvider = DoubleCheck.provider(new GsonProvider(contextModule));
        this.novelSearchApiProvider = DoubleCheck.provider(new NovelSearchApiProvider(contextModule, this.clientProvider, this.gsonProvider));
        this.rankingApiProvider = DoubleCheck.provider(new ApiServiceProvider(contextModule, this.clientProvider, this.gsonProvider));
        // Both are cached, so the component holds one AppDatabase and one NovelDao, each created
        // on its first request.
        this.databaseProvider = DoubleCheck.provider(new DatabaseProvider(dbModule, this.contextProvider));
        this.novelDaoProvider = DoubleCheck.provider(new DaoProvider(dbModule, this.databaseProvider));
        // One cached NovelRepository combines the search API, ranking API and DAO; the bookmark
        // delegate and many of the view model providers below share it.
        this.repositoryProvider = DoubleCheck.provider(new NovelRepositoryProvider(this.novelSearchApiProvider, this.rankingApiProvider, this.novelDaoProvider));
        this.bookmarkDelegateProvider = new SwitchingProvider(this.repositoryProvider, 1);
        this.novelListViewModelProvider = new NovelListViewModelProvider(this.repositoryProvider, this.bookmarkDelegateProvider);
        // The holder's shared factory takes no dependencies; DoubleCheck keeps the first
        // NovelFilterViewModel it returns, so this provider gives the same instance on every
        // get().
        this.novelFilterViewModelProvider = DoubleCheck.provider(NovelFilterViewModelProvider.FactoryHolder.INSTANCE);
        // Cached, so the bookmark view model provider built next gets the one
        // PreferencesRepository.
        this.preferencesRepositoryProvider = DoubleCheck.provider(new PreferencesRepositoryProvider(this.contextProvider));
        // The map below uses this for BookmarkViewModel; preferences, repository and delegate must
        // already be set.
        this.bookmarkViewModelProvider = new ApiServiceProvider(this.preferencesRepositoryProvider, this.repositoryProvider, this.bookmarkDelegateProvider);
        // Must be set before the body and table repository providers below, which both capture it;
        // it reuses the cached client and Gson.
        this.novelContentApiProvider = DoubleCheck.provider(new NovelContentApiProvider(contextModule, this.clientProvider, this.gsonProvider));
        this.novelBodyRepositoryProvider = DoubleCheck.provider(new NovelBodyRepositoryProvider(this.novelContentApiProvider, this.novelDaoProvider));
        // Left uncached, unlike the body and novel repositories it reads.
        this.novelBodyViewModelProvider = new NovelBodyViewModel_Factory(this.novelBodyRepositoryProvider, this.repositoryProvider);
        // As with the filter view model, DoubleCheck makes this provider return one
        // NovelDetailViewModel for the component's lifetime.
        this.novelDetailViewModelProvider = DoubleCheck.provider(NovelDetailViewModelFactory.Holder.instance);
        // Uncached, like the list view model provider, and given the same repository and bookmark
        // delegate providers.
        this.rankingNovelListViewModelProvider = new RankingNovelListViewModelFactory(this.repositoryProvider, this.bookmarkDelegateProvider);
        this.novelTableRepositoryProvider = DoubleCheck.provider(new NovelTableRepositoryProvider(this.novelContentApiProvider, this.novelDaoProvider));
        this.novelTableViewModelProvider = new NovelTableViewModelFactory(this.novelTableRepositoryProvider, this.repositoryProvider);
        // Same factory type with flags 1 and 0. The map registers the second for
        // NovelDetailWebViewModel; the first stood for NovelEpisodeWebViewModel, which is not in
        // the build.
        this.novelEpisodeWebViewModelProvider = new NovelDetailWebViewModelProvider(this.repositoryProvider, 1);
        this.novelDetailWebViewModelProvider = new NovelDetailWebViewModelProvider(this.repositoryProvider, 0);
        // The map keys are view model classes and the values are providers; each put stores the
        // field's value at this point, so all nine providers must already be assigned.
        MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(9);
        viewModelMapBuilder.put(NovelListViewModel.class, novelListViewModelProvider);
        viewModelMapBuilder.put(NovelFilterViewModel.class, novelFilterViewModelProvider);
        // The shared holder instance serves directly as this class's provider, with no DoubleCheck
        // wrapper and no graph dependencies passed in.
        viewModelMapBuilder.put(RankingViewModel.class, RankingViewModelFactory.SingletonHolder.INSTANCE);
        viewModelMapBuilder.put(BookmarkViewModel.class, bookmarkViewModelProvider);
        viewModelMapBuilder.put(NovelBodyViewModel.class, novelBodyViewModelProvider);
        viewModelMapBuilder.put(NovelDetailViewModel.class, novelDetailViewModelProvider);
        viewModelMapBuilder.put(RankingNovelListViewModel.class, rankingNovelListViewModelProvider);
        viewModelMapBuilder.put(NovelTableViewModel.class, novelTableViewModelProvider);
        viewModelMapBuilder.put(NovelDetailWebViewModel.class, novelDetailWebViewModelProvider);
        // Index 0 makes SwitchingProvider call the map provider's get() and pass the
        // class-to-provider map to a new ViewModelFactory; DoubleCheck then keeps that first
        // factory, so this happens only once.
        this.viewModelFactoryProvider = DoubleCheck.provider(
            new SwitchingProvider(viewModelMapBuilder.build(),
                0));
    }

    @Override
    public void inject(Application instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }

    /**
     * Builds a new class-keyed map and a new DispatchingAndroidInjector on each call, so each
     * injected screen and the Application hold separate but equivalent injectors. An instance
     * whose class has no entry here makes that injector throw when asked to inject it.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // 17 must match the number of entries added below; update it when adding or removing a
        // screen class.
        MapBuilder builder = MapBuilder.newMapBuilder(17);
        // Each value's get() returns a new subcomponent factory for the key class, whose create()
        // checks the instance and returns a members injector.
        builder.put(MainActivity.class, mainActivityFactoryProvider);
        builder.put(NovelListFragment.class, novelListFactoryProvider);
        builder.put(SearchFragment.class, searchFragmentFactoryProvider);
        builder.put(RankingPagerFragment.class, rankingPagerFactoryProvider);
        builder.put(BookmarkFragment.class, bookmarkFactoryProvider);
        builder.put(NovelDetailFragment.class, novelDetailFactoryProvider);
        builder.put(NovelDetailPagerFragment.class, novelDetailPagerFactoryProvider);
        builder.put(RankingNovelListFragment.class, rankingNovelListFactoryProvider);
        builder.put(NovelTableFragment.class, novelTableFactoryProvider);
        // NovelDetailWebFragment is served by the NovelDetailWebFragment provider, whose factory casts to
        // this same class.
        builder.put(NovelDetailWebFragment.class, novelDetailWebFactoryProvider);
        builder.put(GenreListDialogFragment.class, genreListFactoryProvider);
        builder.put(DisplayFormatDialogFragment.class, displayFormatFactoryProvider);
        builder.put(ResizeTextDialogFragment.class, resizeTextFactoryProvider);
        builder.put(DarkModeChangeTextColorDialogFragment.class, darkModeFactoryProvider);
        builder.put(SettingLineSpacingDialogFragment.class, settingLineSpacingFactoryProvider);
        builder.put(LoadingDialogFragment.class, loadingFactoryProvider);
        builder.put(SwipeSensitivitySettingDialogFragment.class, swipeSensitivityFactoryProvider);
        Map injectorFactories = builder.build();
        // The second, empty map is for string-keyed factories, so lookups go by the injected
        // instance's class alone.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }
}
