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
import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;
import com.galsara.naroreader.ui.novel.list.NovelListFragment;
import com.galsara.naroreader.ui.novel.list.NovelListViewModel;
import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;
import com.galsara.naroreader.ui.ranking.RankingPagerFragment;
import com.galsara.naroreader.ui.search.SearchFragment;
import com.galsara.naroreader.ui.search.genre.GenreListDialogFragment;
import com.galsara.naroreader.ui.widget.loading.LoadingDialogFragment;
import dao.NovelDao;
import app.novel.detail.NovelDetailViewModel;
import app.novel.detail.NovelDetailViewModel2;
import app.novel.detail.NovelDetailViewModelFactory;
import app.novel.detail.NovelDetailViewModel_Factory;
import app.novel.episode.NovelTableViewModelFactory;
import app.novel.episodeweb.NovelEpisodeWebViewModel;
import app.injection.ApiServiceProvider;
import app.injection.ApplicationContextProvider;
import app.injection.ApplicationHolder;
import app.injection.DaoProvider;
import app.injection.DatabaseProvider;
import app.injection.GsonProvider;
import app.injection.MigrationModule;
import app.injection.NovelApiProvider;
import app.injection.NovelBodyApiProvider;
import app.injection.OkHttpClientProvider;
import novellist.PresenterFactory;
import app.ranking.PlaceholderViewModel;
import app.ranking.RankingNovelListViewModel;
import app.ranking.RankingNovelListViewModelFactory;
import app.ranking.ViewModelProviderFactory;
import repository.Account;
import repository.AccountProvider;
import app.novel2.NovelBodyRepository;
import repository.NovelBodyRepositoryProvider;
import app.novel2.NovelRepository;
import repository.NovelRepositoryProvider;
import app.novel2.NovelTableRepository;
import repository.NovelTableRepositoryProvider;
import settings.SettingsFactory;
import settings.SettingsRepository;
import novel.detail.web.NovelDetailWebFragment;
import web.NovelDetailWebViewModel;
import web.PagerFactory;

/**
 * The constructor wires providers in dependency order. viewModelFactory() maps eighteen screen
 * classes to builder providers, and a() injects the Application.
 */
public final class AppComponent implements qc.a_2 {
    public tc.a_2<ae.w_2> clientProvider;
    public tc.a_2<NovelRepository> repositoryProvider;
    public tc.a_2<NovelBodyRepository> fetcherProvider;
    public PresenterFactory presenterFactory;
    public tc.a_2<NovelTableRepository> sessionRepositoryProvider;
    public PagerFactory pagerFactoryAlt;
    public tc.a_2<SettingsRepository> settingsProvider;
    /**
     * self is this object. Builder providers pass component.self, which is the same instance as
     * the component they hold.
     */
    public final AppComponent self = this;
    public tc.a_2<ViewModelFactory> viewModelFactoryProvider;
    public tc.a_2<AppDatabase> databaseProvider;
    public tc.a_2<RankingApi> localSourceProvider;
    public ApiServiceProvider contentRepository;
    public tc.a_2<NovelSearchApi> remoteSourceProvider;
    public ApplicationContextProvider contextModule;
    public tc.a_2<NovelDao> storeProvider;
    public RankingNovelListViewModelFactory pagingPresenterFactory;
    public tc.a_2<NovelDetailViewModel> listFetcherProvider;
    public PagerFactory pagerFactory;
    public tc.a_2<wa.i_2> serviceProvider;
    public tc.a_2<Account> accountProvider;
    public NovelDetailViewModel_Factory listFetcher;
    public SwitchingProvider switchingProvider;
    public NovelTableViewModelFactory episodeListFactory;
    public tc.a_2<NovelContentApi> localCacheProvider;
    /**
     * These initializers run before the constructor body. They only store this and read nothing
     * from it until get() is called, so fields still unset here are not touched.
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
    public NovelEpisodeWebFragmentBuilderProvider novelEpisodeWebFactoryProvider = new NovelEpisodeWebFragmentBuilderProvider(this);
    public BaseFragmentSubcomponentFactoryProvider baseFragmentFactoryProvider = new BaseFragmentSubcomponentFactoryProvider(this);
    public GenreListDialogFragmentBuilderProvider genreListFactoryProvider = new GenreListDialogFragmentBuilderProvider(this);
    public DisplayFormatDialogFragmentBuilderProvider displayFormatFactoryProvider = new DisplayFormatDialogFragmentBuilderProvider(this);
    public ResizeTextDialogFragmentBuilderProvider resizeTextFactoryProvider = new ResizeTextDialogFragmentBuilderProvider(this);
    public DarkModeChangeTextColorDialogFragmentBuilderProvider darkModeFactoryProvider = new DarkModeChangeTextColorDialogFragmentBuilderProvider(this);
    public SettingLineSpacingDialogFragmentBuilderProvider settingLineSpacingFactoryProvider = new SettingLineSpacingDialogFragmentBuilderProvider(this);
    public LoadingDialogFragmentBuilderProvider loadingFactoryProvider = new LoadingDialogFragmentBuilderProvider(this);
    public SwipeSensitivitySettingDialogFragmentBuilderProvider swipeSensitivityFactoryProvider = new SwipeSensitivitySettingDialogFragmentBuilderProvider(this);

    /**
     * Statement order matters. Each field is read as an argument right after it is assigned, and
     * reading one before its assignment would pass null.
     */
    public AppComponent(ApplicationHolder contextModule, MigrationModule dbModule) {
        // The parameter shadows the field. Below, plain contextModule is the ApplicationHolder and
        // this.contextModule is its wrapper.
        this.contextModule = new ApplicationContextProvider(contextModule);
        // The client must exist before the three API providers that take it.
        this.clientProvider = sc.b_2.a(new OkHttpClientProvider(contextModule, this.contextModule));
        this.serviceProvider = sc.b_2.a(new GsonProvider(contextModule));
        this.remoteSourceProvider = sc.b_2.a(new NovelApiProvider(contextModule, this.clientProvider, this.serviceProvider));
        this.localSourceProvider = sc.b_2.a(new ApiServiceProvider(contextModule, this.clientProvider, this.serviceProvider));
        // The database comes before the DAO, which both repository providers below read.
        this.databaseProvider = sc.b_2.a(new DatabaseProvider(dbModule, this.contextModule));
        this.storeProvider = sc.b_2.a(new DaoProvider(dbModule, this.databaseProvider));
        this.repositoryProvider = sc.b_2.a(new NovelRepositoryProvider(this.remoteSourceProvider, this.localSourceProvider, this.storeProvider));
        // Index 1 makes get() build a BookmarkDelegateImpl from the repository, so this must
        // follow repositoryProvider.
        this.switchingProvider = new SwitchingProvider(this.repositoryProvider, 1);
        this.presenterFactory = new PresenterFactory(this.repositoryProvider, this.switchingProvider);
        this.settingsProvider = sc.b_2.a(SettingsFactory.FactoryHolder.INSTANCE);
        this.accountProvider = sc.b_2.a(new AccountProvider(this.contextModule));
        // The map below uses this for BookmarkViewModel; account, repository and delegate must
        // already be set.
        this.contentRepository = new ApiServiceProvider(this.accountProvider, this.repositoryProvider, this.switchingProvider);
        this.localCacheProvider = sc.b_2.a(new NovelBodyApiProvider(contextModule, this.clientProvider, this.serviceProvider));
        // The body and table repositories both read the body API and the DAO, so those must exist
        // first.
        this.fetcherProvider = sc.b_2.a(new NovelBodyRepositoryProvider(this.localCacheProvider, this.storeProvider));
        this.listFetcher = new NovelDetailViewModel_Factory(this.fetcherProvider, this.repositoryProvider);
        this.listFetcherProvider = sc.b_2.a(NovelDetailViewModelFactory.FactoryHolder.INSTANCE);
        this.pagingPresenterFactory = new RankingNovelListViewModelFactory(this.repositoryProvider, this.switchingProvider);
        this.sessionRepositoryProvider = sc.b_2.a(new NovelTableRepositoryProvider(this.localCacheProvider, this.storeProvider));
        this.episodeListFactory = new NovelTableViewModelFactory(this.sessionRepositoryProvider, this.repositoryProvider);
        // Same factory type with flags 1 and 0. The map registers the first for
        // NovelEpisodeWebViewModel and the second for NovelDetailWebViewModel, so swapping the
        // flags swaps those two.
        this.pagerFactory = new PagerFactory(this.repositoryProvider, 1);
        this.pagerFactoryAlt = new PagerFactory(this.repositoryProvider, 0);
        // Class-keyed factories; a view model class needs an entry here for the ViewModelFactory
        // to serve it.
        sc.c_2.a_2 localMapFactoryBuilder = new sc.c_2.a_2<>();
        localMapFactoryBuilder.a(NovelListViewModel.class, presenterFactory);
        localMapFactoryBuilder.a(SettingsRepository.class, settingsProvider);
        localMapFactoryBuilder.a(PlaceholderViewModel.class, ViewModelProviderFactory.SingletonHolder.INSTANCE);
        localMapFactoryBuilder.a(BookmarkViewModel.class, contentRepository);
        localMapFactoryBuilder.a(NovelDetailViewModel2.class, listFetcher);
        localMapFactoryBuilder.a(NovelDetailViewModel.class, listFetcherProvider);
        localMapFactoryBuilder.a(RankingNovelListViewModel.class, pagingPresenterFactory);
        localMapFactoryBuilder.a(NovelTableViewModel.class, episodeListFactory);
        localMapFactoryBuilder.a(NovelEpisodeWebViewModel.class, pagerFactory);
        localMapFactoryBuilder.a(NovelDetailWebViewModel.class, pagerFactoryAlt);
        // Index 0 wraps the finished map in a ViewModelFactory. This runs last because every map
        // entry must already be assigned.
        this.viewModelFactoryProvider = sc.b_2.a(
            new SwitchingProvider(new sc.c_2<>(localMapFactoryBuilder.a),
                0));
    }

    /**
     * Gives the Application a freshly built injector map; the cast fails for any other type.
     */
    @Override
    public void a(Object instance) {
        ((Application) instance).androidInjector = viewModelFactory();
    }

    /**
     * Builds a new map on every call, so each injected object gets its own instance. The entries
     * point to the long-lived builder providers.
     */
    public final qc.c_2<Object> viewModelFactory() {
        // 18 must match the number of entries added below; update it when adding or removing a
        // screen class.
        k6.a_2.q("expectedSize", 18);
        u8.d_2.a_2 builder = new u8.d_2.a_2<>(18);
        builder.b(MainActivity.class, mainActivityFactoryProvider);
        builder.b(NovelListFragment.class, novelListFactoryProvider);
        builder.b(SearchFragment.class, searchFragmentFactoryProvider);
        builder.b(RankingPagerFragment.class, rankingPagerFactoryProvider);
        builder.b(BookmarkFragment.class, bookmarkFactoryProvider);
        builder.b(NovelDetailFragment.class, novelDetailFactoryProvider);
        builder.b(NovelDetailPagerFragment.class, novelDetailPagerFactoryProvider);
        builder.b(RankingNovelListFragment.class, rankingNovelListFactoryProvider);
        builder.b(NovelTableFragment.class, novelTableFactoryProvider);
        builder.b(NovelEpisodeWebFragment.class, novelEpisodeWebFactoryProvider);
        // NovelDetailWebFragment is served by the BaseFragment provider, whose factory casts to
        // this same class.
        builder.b(NovelDetailWebFragment.class, baseFragmentFactoryProvider);
        builder.b(GenreListDialogFragment.class, genreListFactoryProvider);
        builder.b(DisplayFormatDialogFragment.class, displayFormatFactoryProvider);
        builder.b(ResizeTextDialogFragment.class, resizeTextFactoryProvider);
        builder.b(DarkModeChangeTextColorDialogFragment.class, darkModeFactoryProvider);
        builder.b(SettingLineSpacingDialogFragment.class, settingLineSpacingFactoryProvider);
        builder.b(LoadingDialogFragment.class, loadingFactoryProvider);
        builder.b(SwipeSensitivitySettingDialogFragment.class, swipeSensitivityFactoryProvider);
        u8.h_2 injectorFactories = builder.a();
        return new qc.c_2<>(injectorFactories);
    }
}
