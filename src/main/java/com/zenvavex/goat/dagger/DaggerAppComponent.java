// Written by hand in place of Dagger's generated component: AppComponent's @Component names no modules and
// its String bindings carry no qualifiers, so Dagger's processor cannot build it (README).
package com.zenvavex.goat.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.algolia.search.saas.Client;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.nortevan.contest.core.SurpriseDropRepository;
import com.nortevan.dispatchers.DefaultDispatcherProvider;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.featureflag.FeatureFlagModule;
import com.nortevan.featureflag.FeatureFlagService_Factory;
import com.nortevan.featureflag.SharedPrefsFeatureFlagManager;
import com.nortevan.navigation.Navigator;
import com.nortevan.videoplayer.ContextFactory;
import com.nortevan.videoplayer.ContextStringFactory;
import com.nortevan.videoplayer.MediaSourceProvider;
import com.nortevan.videoplayer.PlayerPool;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.api.AffirmApiService;
import com.zenvavex.goat.api.AlgoliaAnalyticsApiService;
import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.api.GoatApiClient_Factory;
import com.zenvavex.goat.api.GoatApiService;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.android.CaptchaErrorHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.base.libs.MParticleAnalyticsTracker;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.network.transformer.RxTransformers_Factory;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.zenvavex.goat.contest.api.BlackFridayContestRepository;
import com.zenvavex.goat.contest.api.BlackFridayRepositoryFactory;
import com.zenvavex.goat.contest.api.DependencyFactory;
import com.zenvavex.goat.contest.api.OrderReservationClient;
import com.zenvavex.goat.countries.repo.CountryRepository;
import com.zenvavex.goat.countries.repo.android.CachingCountryRepository;
import com.zenvavex.goat.countries.repo.android.CountryLocalRepository;
import com.zenvavex.goat.countries.repo.android.RemoteCountryRepository;
import com.zenvavex.goat.countries.repo.android.cache.CountriesCacheFactory;
import com.zenvavex.goat.countries.repo.android.cache.InMemoryCountryCache;
import com.zenvavex.goat.countries.repo.android.CountriesRepositoryKtKt;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.currency.v2.repo.android.AndroidCurrencyLocalSourceFactory;
import com.zenvavex.goat.currency.v2.repo.android.CurrencyCompositeRepositoryFactory;
import com.zenvavex.goat.currency.v2.repo.android.RemoteCurrencyDataSourceFactory;
import com.zenvavex.goat.currency.v2.repo.android.cache.AndroidCurrencyCache;
import com.zenvavex.goat.currency.v2.repo.android.cache.SelectedCurrencyCacheFactory;
import com.zenvavex.goat.currency.v2.repo.cache.CurrencyCache;
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache;
import com.zenvavex.goat.error.GrpcErrorInterceptor;
import com.zenvavex.goat.inject.android.AndroidModule;
import com.zenvavex.goat.inject.core.analytics.MParticleAnalytics;
import com.zenvavex.goat.maintenance.MaintenanceLifecycleObserver;
import com.zenvavex.goat.micropost.api.MicropostApiServiceFactory;
import com.zenvavex.goat.micropost.repo.MicropostRepository;
import com.zenvavex.goat.micropost.repo.android.MicropostRepoComponentKt;
import com.zenvavex.goat.micropost.repo.android.MicropostRepositoryFactory;
import com.zenvavex.goat.network.ConnectivityInterceptor;
import com.zenvavex.goat.network.ContextService;
import com.zenvavex.goat.network.HeadersInterceptor;
import com.zenvavex.goat.network.ServerUrlSource;
import com.zenvavex.goat.repo.address.AddressDataRepository;
import com.zenvavex.goat.repo.address.AddressRemoteRepository;
import com.zenvavex.goat.repo.billing.BillingDataRepository;
import com.zenvavex.goat.repo.billing.BillingRemoteRepository;
import com.zenvavex.goat.repo.commons.AddressRepository;
import com.zenvavex.goat.repo.commons.BillingRepository;
import com.zenvavex.goat.repo.commons.FiltersRepository;
import com.zenvavex.goat.repo.commons.OrderRepository;
import com.zenvavex.goat.repo.commons.ProductVariantRepository;
import com.zenvavex.goat.repo.commons.WantRepository;
import com.zenvavex.goat.repo.contest.ActiveSurpriseDropData;
import com.zenvavex.goat.repo.contest.ContestCacheRepository;
import com.zenvavex.goat.repo.contest.ContestDataRepository;
import com.zenvavex.goat.repo.contest.ContestRemoteRepository;
import com.zenvavex.goat.repo.contest.ContestRepository;
import com.zenvavex.goat.repo.contest.cache.ContestInMemoryCache;
import com.zenvavex.goat.repo.contest.cache.ContestRoundInMemoryCache;
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaCacheRepository_Factory;
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaDataRepository_Factory;
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaRemoteRepository;
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaRepository;
import com.zenvavex.goat.repo.contest.trivia.cache.ContestTriviaInMemoryCache;
import com.zenvavex.goat.repo.filters.FashionFiltersDataRepository_Factory;
import com.zenvavex.goat.repo.filters.cache.RealFiltersCache_Factory;
import com.zenvavex.goat.repo.order.OrderDataRepository;
import com.zenvavex.goat.repo.order.OrderRemoteRepository;
import com.zenvavex.goat.repo.order.cache.InMemoryOrderCache;
import com.zenvavex.goat.repo.productvariant.ProductVariantDataRepo;
import com.zenvavex.goat.repo.productvariant.remote.ProductVariantRemoteRepo;
import com.zenvavex.goat.repo.states.StatesCacheRepository_Factory;
import com.zenvavex.goat.repo.states.StatesDataRepository_Factory;
import com.zenvavex.goat.repo.states.StatesRemoteRepository_Factory;
import com.zenvavex.goat.repo.states.StatesRepository;
import com.zenvavex.goat.repo.states.cache.InMemoryStatesCache_Factory;
import com.zenvavex.goat.repo.want.WantDataRepository;
import com.zenvavex.goat.repo.want.WantRemoteRepository;
import com.zenvavex.goat.repo.want.cache.InMemoryWantCache;
import com.zenvavex.goat.resources.AndroidResourceProvider;
import com.zenvavex.goat.resources.ResourceProvider;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.sharedprefs.android.AppSharedPrefsFactory;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.size.conversion.repo.android.ConversionRemoteRepoFactory;
import com.zenvavex.goat.size.conversion.repo.android.ConversionRepoFactory;
import com.zenvavex.goat.size.conversion.repo.android.cache.SizeConversionCacheImpl;
import com.zenvavex.goat.splash.domain.AppDataLoader;
import com.zenvavex.goat.splash.domain.SplashViewModel;
import com.zenvavex.goat.tab.lookup.service.android.LookupServiceFactory;
import com.zenvavex.goat.tab.lookup.service.android.TabSelector;
import com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl;
import com.zenvavex.goat.user.repo.android.RepoComponentsKt;
import com.zenvavex.goat.cookie.persistor.CookieReader;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.reactivex.schedulers.Schedulers;
import java.util.Set;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static helpers and the factory; the graph itself is AppComponentImpl. This class
 * keeps no state, so each factory().createComponent call yields a separate graph. The once-built
 * bindings in one graph's Provider fields are never shared with another graph.
 */
public final class DaggerAppComponent {
  /** A presenter built by its factory's newInstance, with its @Inject AuthPrefs field set as its factory's get() does. */
  /** An instance built by its factory's newInstance, with the @Inject fields its factory's get() sets. */
  static <T> T withMembers(T instance, java.util.function.Consumer<T> injector) {
    // The injector runs before the instance is returned. When the call is nested as an argument,
    // the object reaches the module's provide method with its fields already set. The same object
    // is returned, so the call can wrap a newInstance inline.
    injector.accept(instance);
    return instance;
  }

  /**
   * Works like withMembers, but the AuthPrefs is a separate argument, so a two-argument
   * member-injector method reference can be passed as it is. The caller evaluates the prefs once,
   * before the injector runs.
   */
  static <T> T withPrefs(T instance, java.util.function.BiConsumer<T, com.zenvavex.goat.sharedprefs.AuthPrefs> injector, com.zenvavex.goat.sharedprefs.AuthPrefs prefs) {
    injector.accept(instance, prefs);
    return instance;
  }
  /**
   * There are no instances. The component is reached only through factory().
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Factory. The factory holds nothing, so all state lives in the
   * AppComponentImpl that createComponent builds.
   */
  public static AppComponent.AppComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.AppComponentFactory {
    @Override
    public AppComponent createComponent(Context context) {
      // A null context fails here with a NullPointerException, before any provider is made.
      // Without this check it would surface later, inside some lambda on its first get().
      dagger.internal.Preconditions.checkNotNull(context);
      // The constructor only assigns providers. No binding held in a Provider field is built until
      // something first calls get() on it.
      return new AppComponentImpl(context);
    }
  }

  /**
   * DoubleCheck builds the wrapped value on the first get(), caches it and returns that one
   * instance from then on. It locks so that two threads racing the first get() still share one
   * instance. This wrapping makes each field below a singleton of its graph; a binding made
   * without it would be rebuilt on every call.
   */
  private static <T> Provider<T> single(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  /**
   * The app graph. Each binding is built once, on first use, from the first commit's modules and
   * factories; the String bindings come from AppConstants (app_constants.properties).
   */
  static final class AppComponentImpl implements AppComponent {
    /**
     * The context given to createComponent. It is held for the graph's whole life and handed to
     * each binding and member that takes a context.
     */
    private final Context context;
    /**
     * One module instance serves every ProductInteractor this graph builds. Each build also takes
     * its Owns, UserWants and Offers repositories from this module's factories.
     */
    private final com.zenvavex.goat.modules.RepositoryModule repositoryModule =
        new com.zenvavex.goat.modules.RepositoryModule();
    /**
     * Only the offer price injection reads this module, for its product template interactor.
     */
    private final com.zenvavex.goat.modules.ProductTemplateModule productTemplateModule =
        new com.zenvavex.goat.modules.ProductTemplateModule();

    /**
     * The preferences behind the feature flag manager and the search cache, built once from the
     * context.
     */
    private final Provider<SharedPreferences> preferences;
    private final Provider<OTPublishersHeadlessSDK> oneTrustSdk;
    private final Provider<CookiePersistor> cookiePersistor;
    private final Provider<ClearableCookieJar> cookieJar;
    private final Provider<Gson> gson;
    private final Provider<FeatureFlagManager> featureFlagManager;
    private final Provider<Set<Interceptor>> interceptors;
    private final Provider<OkHttpClient> httpClient;
    /**
     * The versioned API base address. Besides the Retrofits and the contest and reservation
     * services, getUserAgent and getLanguage hand out this same cached string.
     */
    private final Provider<String> baseUrl;
    private final Provider<Retrofit> retrofit;
    /**
     * A second Retrofit over the same base address and HTTP client, made with a Gson converter
     * factory instead of the Gson itself. Only getRetrofitWithAuth serves it, and no binding in
     * this graph is built on it.
     */
    private final Provider<Retrofit> retrofitWithAuth;
    private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter;
    /**
     * Declared as CaptchaErrorHandler but served as PerimeterXHandler by both getPxErrorHandler
     * and getApiV2. The API client, both contest clients and the maintenance observer share this
     * one handler.
     */
    private final Provider<CaptchaErrorHandler> perimeterXHandler;
    private final Provider<GoatApiService> goatApiService;
    private final Provider<GoatApiClient> goatApiClient;
    private final Provider<RestInterface> restInterface;
    /**
     * The contest client that every contest repository here is built on: contestRepository,
     * contestTriviaRepository and contestCore all wrap this instance.
     */
    private final Provider<BlackFridayContestRepository> contestApi;
    private final Provider<OrderReservationClient> contestFeedApi;
    /**
     * One IntentRouter serves as both the Router and the Navigator of the graph. The injections
     * that take a navigator, helper or router receive this same object.
     */
    private final Provider<IntentRouter> intentRouter;
    private final Provider<TabSelector> lookupService;
    private final Provider<CurrencyCache> currencyCache;
    private final Provider<SelectedCurrencyCache> selectedCurrencyCache;
    private final Provider<CurrencyRepository> currencyRepository;
    private final Provider<SizeConversionRepository> sizeConversionRepository;
    private final Provider<Client> algoliaClient;
    private final Provider<ProductVariantRepository> productVariantRepository;
    private final Provider<StatesRepository> statesRepository;
    private final Provider<CountryRepository> countryRepository;
    private final Provider<AddressRepository> addressRepository;
    private final Provider<OrderRepository> orderRepository;
    private final Provider<WantRepository> wantRepository;
    private final Provider<BillingRepository> billingRepository;
    private final Provider<FiltersRepository> filtersRepository;
    private final Provider<ContestRepository> contestRepository;
    private final Provider<ContestTriviaRepository> contestTriviaRepository;
    private final Provider<SurpriseDropRepository> contestCore;
    private final Provider<MicropostRepository> micropostRepository;
    private final Provider<AnalyticsTracker> analytics;
    private final Provider<AnalyticsListener> analyticsListener;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<MediaSourceProvider> mediaSourceProvider;
    private final Provider<PlayerPool> playerPool;
    private final Provider<FirebaseAnalytics> firebaseAnalytics;
    private final Provider<MaintenanceLifecycleObserver> maintenanceLifecycleObserver;

    AppComponentImpl(Context context) {
      this.context = context;
      // One module instance backs both cookie bindings. It stays a local because no getter returns
      // the module itself.
      CookieModule cookieModule = new CookieModule();
      // The preferences are built once from the context, on first use by the flag manager, the
      // search cache or getPreferences.
      preferences = single(() -> AndroidModule.INSTANCE.providePreferences(context));
      oneTrustSdk = single(() -> AndroidModule.INSTANCE.createOneTrustSdk(context));
      // The persistor is the store under the cookie jar. The CookieReader instances in the
      // currency repository and the splash loader read this same persistor, so they see the
      // cookies the jar has stored.
      cookiePersistor = single(() -> CookiePersistorFactory.provideCookiePersistor(cookieModule, context));
      // A lambda here may name only providers assigned above it, because Java rejects reading a
      // blank final field by simple name before it is assigned. That is why cookiePersistor comes
      // first. Place any new binding below every provider its lambda reads.
      cookieJar = single(() -> CookieJarFactory.provideCookieJar(cookieModule, cookiePersistor.get()));
      // One Gson is shared by the main Retrofit, the reservation service, the search cache and the
      // presenters that take Gson. The contest service builds its own.
      gson = single(UtilityModule.Companion::provideGson);
      // The third argument negates FlagBooleanFactory.provideFlag(). The interceptor set gets the
      // same negated value, so that flag changes both together.
      featureFlagManager = single(() -> new SharedPrefsFeatureFlagManager(
          preferences.get(), FeatureFlagModule.provideJsonAdapter(), !FlagBooleanFactory.provideFlag()));
      // The interceptor set is built on the HTTP client's first build. The header strings (app
      // version, device id, client id and locale) are read then and passed as fixed values, so
      // later changes to them are not seen for the graph's life.
      interceptors = single(() -> ApiModule2.provideInterceptors(
          context,
          new ConnectivityInterceptor(context, new ContextService(context)),
          new HeadersInterceptor(getResources(), getSharedPrefs(), cookieJar.get(), AppConstants.getAppVersion(),
              DeviceIdStringFactory.provideDeviceId(), ClientIdStringFactory.provideClientId(),
              LocaleStringFactory.provideLocale()),
          new GrpcErrorInterceptor(),
          !FlagBooleanFactory.provideFlag()));
      // One OkHttpClient carries the interceptors and the cookie jar. It goes through
      // ServiceFactory.pointHelpCenter before being cached, and the result is used by both
      // Retrofits, the contest and reservation services and the search analytics service.
      httpClient = single(() -> ServiceFactory.pointHelpCenter(ApiModule2.provideOkHttpClient(context, interceptors.get(), cookieJar.get())));
      // Built once from the auth preferences, the api_base_url constant, an empty string and the
      // api_version_path constant. The result is cached, so a later change to any of these inputs
      // does not alter this value for the graph's life.
      baseUrl = single(() -> ApiModule2.provideBaseUrl(getSharedPrefs(), AppConstants.getApiBaseUrl(), "",
          AppConstants.getApiVersionPath()));
      // The main Retrofit. Every service built from it here, the error converter and the
      // maintenance observer's config service share its base address, Gson and HTTP client.
      retrofit = single(() -> ApiModule2.provideRetrofit(baseUrl.get(), gson.get(), httpClient.get()));
      // Shares the main Retrofit's base address and client, so a request through either one passes
      // the same interceptors and cookie jar.
      retrofitWithAuth = single(() -> ApiModule2.provideStethoRetrofit(baseUrl.get(),
          ApiModule2.provideGsonConverterFactory(gson.get()), httpClient.get()));
      // The converter turns an error response body into ErrorResponse2. It is built from retrofit,
      // so its first get() also builds the whole HTTP stack if that is not built yet.
      errorConverter = single(() -> ApiModule2.provideApiErrorConverter(retrofit.get()));
      // The handler has no inputs, so building it pulls in no other binding.
      perimeterXHandler = single(CaptchaErrorHandler::new);
      goatApiService = single(() -> ApiModule2.provideGoatApiService(retrofit.get()));
      // The API client joins the error handler, the service interface and the error converter. The
      // currency, size conversion, country, states, address, want and billing repositories and the
      // splash loader all call through it.
      goatApiClient = single(() -> GoatApiClient_Factory.newInstance(perimeterXHandler.get(), goatApiService.get(),
          errorConverter.get()));
      // The rest interface from the main Retrofit, which withBase and withResolver set on
      // interactors and transformers through getRestInterface.
      restInterface = single(() -> ApiModule2.provideRestInterface(retrofit.get()));
      // The contest service gets a Gson from com.nortevan.proto.GsonProvider rather than the
      // graph's gson, so its JSON handling can differ from the other services. That Gson is made
      // only once, inside this cached build.
      contestApi = single(() -> BlackFridayRepositoryFactory.newInstance(perimeterXHandler.get(),
          ApiModule2.provideBlackFridayApiService(httpClient.get(), baseUrl.get(), new com.nortevan.proto.GsonProvider().createGson()), errorConverter.get(),
          DependencyFactory.createInstance()));
      // Unlike the contest client, the reservation service uses the graph's shared gson. It shares
      // the HTTP client, base address, handler and converter.
      contestFeedApi = single(() -> new OrderReservationClient(perimeterXHandler.get(),
          ApiModule2.provideOrderReservationApiService(httpClient.get(), baseUrl.get(), gson.get()),
          errorConverter.get()));
      intentRouter = single(IntentRouter::new);
      // The tab selector comes from LookupServiceFactory once. The main activity, the main
      // fragment, the sliding tab layout and the offer message presenter all receive this one
      // instance.
      lookupService = single(LookupServiceFactory::newInstance);
      // One currency cache is shared by the local source, the remote source and the splash loader,
      // so all three work on the same stored currencies.
      currencyCache = single(AndroidCurrencyCache::new);
      // The selected currency is likewise one instance, shared by the composite repository, the
      // remote source, getSelectedCurrencyCache and the splash loader.
      selectedCurrencyCache = single(SelectedCurrencyCacheFactory::provideSelectedCurrencyCache);
      // The composite repository also gets a CookieReader over the shared persistor, the cookie
      // jar and the flag manager. Its first get() pulls in the API client and, with it, the HTTP
      // stack.
      currencyRepository = single(() -> CurrencyCompositeRepositoryFactory.newInstance(selectedCurrencyCache.get(),
          AndroidCurrencyLocalSourceFactory.newInstance(currencyCache.get()),
          RemoteCurrencyDataSourceFactory.newInstance(goatApiClient.get(), currencyCache.get(),
              selectedCurrencyCache.get()),
          new CookieReader(cookiePersistor.get()), cookieJar.get(), featureFlagManager.get()));
      // The cache is made inside the lambda so that the repository and its remote source hold the
      // same instance. The block runs once because of single, so each graph has exactly one such
      // cache. Both getSizeConversionRepository and getRepository serve the result.
      sizeConversionRepository = single(() -> {
        SizeConversionCacheImpl cache = new SizeConversionCacheImpl();
        return ConversionRepoFactory.newInstance(cache,
            ConversionRemoteRepoFactory.newInstance(goatApiClient.get(), cache));
      });
      // The two strings are the access_key_name and search_key_name constants, read through
      // getAlgoliaApplicationId and getAlgoliaSearchApiKey. The product variant repository, the
      // filters repository and the sell search index all share this client.
      algoliaClient = single(() -> AlgoliaSearchClientFactory.provideAlgoliaSearchClient(
          getAlgoliaApplicationId(), getAlgoliaSearchApiKey()));
      // The user cache is looked up through toUserRepoComponent(this) at the first get(), not when
      // the graph is created.
      productVariantRepository = single(() -> new ProductVariantDataRepo(
          new ProductVariantRemoteRepo(gson.get(), RepoComponentsKt.toUserRepoComponent(this).getUserCache(),
              algoliaClient.get())));
      // The local and remote repositories share one country cache. The remote one does its work on
      // Schedulers.io() and receives getBuildFlavor(), which is the region_china constant.
      countryRepository = single(() -> {
        InMemoryCountryCache cache = CountriesCacheFactory.newInstance();
        return new CachingCountryRepository(new CountryLocalRepository(cache),
            new RemoteCountryRepository(goatApiClient.get(), cache, Schedulers.io(), getBuildFlavor()));
      });
      // Same pattern as the countries: the cache and the remote repository share one states cache,
      // made once inside this build.
      statesRepository = single(() -> {
        com.zenvavex.goat.repo.states.cache.InMemoryStatesCache cache = InMemoryStatesCache_Factory.newInstance();
        return StatesDataRepository_Factory.newInstance(StatesCacheRepository_Factory.newInstance(cache),
            StatesRemoteRepository_Factory.newInstance(goatApiClient.get(), cache));
      });
      // The address cache is new with this build and is held only by this repository. The
      // repository also keeps the graph's context.
      addressRepository = single(() -> new AddressDataRepository(new com.zenvavex.goat.cache.InMemoryAddressCache(),
          new AddressRemoteRepository(goatApiClient.get()), context));
      // The data repository and the remote one share one order cache. The remote one also gets a
      // second cache from a new OrderCacheModule, plus the main Retrofit. It calls goatApiService
      // directly rather than going through the API client.
      orderRepository = single(() -> {
        InMemoryOrderCache cache = new InMemoryOrderCache();
        return new OrderDataRepository(cache, new OrderRemoteRepository(goatApiService.get(), cache,
            new OrderCacheModule().provideOrderCache(), retrofit.get()));
      });
      // The want cache is new with this build and held only by this repository. Remote calls go
      // through the shared API client.
      wantRepository = single(() -> new WantDataRepository(new InMemoryWantCache(),
          new WantRemoteRepository(goatApiClient.get())));
      // Billing has no cache of its own here, only the remote repository over the API client.
      billingRepository = single(() -> new BillingDataRepository(new BillingRemoteRepository(goatApiClient.get())));
      // Filters are read through the shared search client, with a cache from
      // RealFiltersCache_Factory. The splash loader receives this same repository.
      filtersRepository = single(() -> FashionFiltersDataRepository_Factory.newInstance(algoliaClient.get(),
          RealFiltersCache_Factory.newInstance()));
      // The cache repository holds separate in-memory caches for contests and for rounds. Remote
      // reads go through the shared contest client.
      contestRepository = single(() -> new ContestDataRepository(
          new ContestCacheRepository(new ContestInMemoryCache(), new ContestRoundInMemoryCache()),
          new ContestRemoteRepository(contestApi.get())));
      // Trivia keeps its own in-memory cache but reads remotely through the same contest client as
      // contestRepository.
      contestTriviaRepository = single(() -> ContestTriviaDataRepository_Factory.newInstance(
          ContestTriviaCacheRepository_Factory.newInstance(new ContestTriviaInMemoryCache()),
          new ContestTriviaRemoteRepository(contestApi.get())));
      // Served as the SurpriseDropRepository, over the shared contest client.
      contestCore = single(() -> new ActiveSurpriseDropData(contestApi.get()));
      // The micropost cache comes from the micropost repo component built over this graph, and the
      // repository's work runs on Schedulers.io().
      micropostRepository = single(() -> MicropostRepositoryFactory.newInstance(
          MicropostApiServiceFactory.provideService(retrofit.get()),
          MicropostRepoComponentKt.micropostRepoComponent(this).getCache(), Schedulers.io()));
      // The tracker's two keys come from ApiKeyFactory and SecretKeyFactory, not from
      // AppConstants, together with the build flavor.
      analytics = single(() -> new MParticleAnalyticsTracker(ApiKeyFactory.provideApiKey(),
          SecretKeyFactory.provideSecretKey(), getBuildFlavor()));
      // The analytics listener is separate from the tracker. getListener serves it to the deep
      // link resolver, the main fragment and the offer message presenter.
      analyticsListener = single(MParticleAnalytics::new);
      dispatcherProvider = single(DefaultDispatcherProvider::new);
      // The media source provider gets the context and getVersionName(), which is the app_version
      // constant.
      mediaSourceProvider = single(() -> ContextStringFactory.newInstance(context, getVersionName()));
      // The player pool is made from the context alone. getPlaybackResolver serves it.
      playerPool = single(() -> ContextFactory.newInstance(context));
      // One Firebase analytics instance, which injectBaseFragment gives to every fragment.
      firebaseAnalytics = single(() -> UtilityModule.Companion.provideFirebaseAnalytics(context));
      // The maintenance observer reaches its mobile config service through the main Retrofit. It
      // shares the error converter and handler with the API client.
      maintenanceLifecycleObserver = single(() -> new MaintenanceLifecycleObserver(context,
          ApiModule2.provideMobileConfigApiService(retrofit.get()), errorConverter.get(), perimeterXHandler.get()));
    }

    // AndroidDependencies

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public Resources getResources() {
      // Not cached: each call asks AndroidModule for the context's Resources. The interceptor set,
      // resourceProvider and several presenters read it this way.
      return AndroidModule.INSTANCE.provideResources(context);
    }

    @Override
    public SharedPreferences getPreferences() {
      return preferences.get();
    }

    @Override
    public OTPublishersHeadlessSDK getOneTrustSdk() {
      return oneTrustSdk.get();
    }

    @Override
    public ClearableCookieJar getCookieJar() {
      return cookieJar.get();
    }

    // ApiConfig and ApiClients

    @Override
    public Retrofit getRetrofit() {
      return retrofit.get();
    }

    @Override
    public Retrofit getRetrofitWithAuth() {
      return retrofitWithAuth.get();
    }

    /**
     * Every component that reads ApiConfig.userAgent (active drop, raffle, orders reservation, offers, ...) hands
     * it to Retrofit as its services' base address, so it is the base address.
     */
    @Override
    public String getUserAgent() {
      return baseUrl.get();
    }

    /**
     * Its one reader, the points API component, uses it as its base address.
     */
    @Override
    public String getLanguage() {
      return baseUrl.get();
    }

    /**
     * Its one reader, the search component, hands it to the constructor search service as its base address.
     */
    @Override
    public String getAuthToken() {
      // Returns the key_alias constant, the same value as getConstructorEnvironment.
      return getConstructorEnvironment();
    }

    @Override
    public OkHttpClient getHttpClient() {
      return httpClient.get();
    }

    @Override
    public Converter<ResponseBody, ErrorResponse2> getErrorConverter() {
      return errorConverter.get();
    }

    @Override
    public PerimeterXHandler getPxErrorHandler() {
      // Returns the same cached handler as getApiV2.
      return perimeterXHandler.get();
    }

    @Override
    public PerimeterXHandler getApiV2() {
      return perimeterXHandler.get();
    }

    @Override
    public RestInterface getRestInterface() {
      return restInterface.get();
    }

    @Override
    public AffirmApiService getAffirmApiService() {
      // Not cached: each call builds a new service over the main Retrofit with
      // ConfigValueFactory's value.
      return ApiModule2.provideAffirmApiService(retrofit.get(), ConfigValueFactory.provideConfigValue());
    }

    @Override
    public GoatApiClient getGoatApiClient() {
      return goatApiClient.get();
    }

    @Override
    public BlackFridayContestRepository getContestApi() {
      return contestApi.get();
    }

    @Override
    public AlgoliaAnalyticsApiService getAlgoliaAnalyticsApi() {
      // Not cached: each call builds a new service from the main Retrofit and client, with the
      // same two strings as the search client.
      return ApiModule2.provideAlgoliaAnalyticsApiService(retrofit.get(), httpClient.get(),
          getAlgoliaApplicationId(), getAlgoliaSearchApiKey());
    }

    @Override
    public OrderReservationClient getContestFeedApi() {
      return contestFeedApi.get();
    }

    // AppConfig: the build's constants; a constant the build does not set is the empty string

    @Override
    public String getConfigValue() {
      return AppConstants.getDefaultEmptyValue();
    }

    @Override
    public String getConfig() {
      return AppConstants.getAltEmptyValue();
    }

    @Override
    public boolean isWebDebuggingEnabled() {
      // True only when debug_disabled is the text false, in any letter case. With the constant
      // unset, isDebugDisabled is true, so this returns false. isConfigEnabled returns the same
      // value.
      return !AppConstants.isDebugDisabled();
    }

    /**
     * The host root: its readers append their own paths to it (the web pages' "/account/orders", the spaces service's
     * "/v1/..."); the API's versioned base is the Retrofit one.
     */
    @Override
    public String getBaseUrl() {
      // Unlike baseUrl, this is the raw api_base_url constant. It is not passed through
      // ApiModule2.provideBaseUrl with the auth preferences and the version path.
      return AppConstants.getApiBaseUrl();
    }

    @Override
    public String getAppLinkUrl() {
      // getShareLinkBase returns this same website_url constant.
      return AppConstants.getWebsiteUrl();
    }

    @Override
    public String getAlgoliaApplicationId() {
      // This is the access_key_name constant, the first of the two strings the search client and
      // the search analytics service are built from.
      return AppConstants.getAccessKeyName();
    }

    @Override
    public String getConfigG() {
      return AppConstants.getEmptyFallbackValue();
    }

    @Override
    public String getAlgoliaSearchApiKey() {
      return AppConstants.getSearchKeyName();
    }

    @Override
    public String getZendeskWebFormUrl() {
      return AppConstants.getSupportRequestUrl();
    }

    @Override
    public String getCommunitySpacesUrl() {
      return AppConstants.getSubstrateUrl();
    }

    @Override
    public int getBuildNumber() {
      // A fixed 0 rather than a build constant. getConfigTValue also returns 0.
      return 0;
    }

    @Override
    public String getAliasDeeplinkScheme() {
      return AppConstants.getDeepLinkScheme();
    }

    @Override
    public String getAliasPackageName() {
      return AppConstants.getAppPackageName();
    }

    @Override
    public String getConfigString() {
      return AppConstants.getCredentialCodeOne();
    }

    @Override
    public String getVersionName() {
      return AppConstants.getAppVersion();
    }

    @Override
    public String getCfClientId() {
      return AppConstants.getCredentialCodeTwo();
    }

    @Override
    public String getCfClientSecret() {
      return AppConstants.getCredentialCodeThree();
    }

    @Override
    public String getBuildFlavor() {
      // getRegion and getEnvironment return this same region_china constant. The country
      // repository and the analytics tracker receive it as their build flavor.
      return AppConstants.getRegionChina();
    }

    @Override
    public String getConfigKey() {
      return AppConstants.getChecksumKey();
    }

    @Override
    public String getName() {
      // The same app_package_name constant as getAliasPackageName.
      return AppConstants.getAppPackageName();
    }

    @Override
    public String getBranchLinkDomain() {
      // This osm_na_url constant is also served by secondaryKlarnaApiUrl, so setting it changes
      // both.
      return AppConstants.getOsmNaUrl();
    }

    @Override
    public String getBranchLinkKey() {
      // This osm_eu_app_id constant is also served by primaryKlarnaClientId.
      return AppConstants.getOsmEuAppId();
    }

    @Override
    public String getRegion() {
      return AppConstants.getRegionChina();
    }

    @Override
    public String getPayPalClientId() {
      return AppConstants.getServiceToken();
    }

    @Override
    public String getPayPalBaseUrl() {
      return AppConstants.getPayPalUrl();
    }

    @Override
    public String getShareLinkBase() {
      return AppConstants.getWebsiteUrl();
    }

    @Override
    public String getShareLinkConfig() {
      // This osm_eu_url constant is also served by primaryKlarnaApiUrl.
      return AppConstants.getOsmEuUrl();
    }

    @Override
    public String getStripePublishableKey() {
      return AppConstants.getStripePublishableKey();
    }

    @Override
    public String getConstructorEnvironment() {
      return AppConstants.getKeyAlias();
    }

    @Override
    public boolean isConfigEnabled() {
      // Same value as isWebDebuggingEnabled.
      return !AppConstants.isDebugDisabled();
    }

    @Override
    public String getConstructorApiKey() {
      return AppConstants.getOrgKeyAlias();
    }

    @Override
    public int getConfigTValue() {
      return 0;
    }

    @Override
    public String getConfigT0() {
      return AppConstants.getSecretToken();
    }

    @Override
    public String getConfigT0Value() {
      return AppConstants.getSigningSecret();
    }

    @Override
    public String getConfigV1() {
      return AppConstants.getPubNubSubscribeKey();
    }

    @Override
    public String getConfigW() {
      return AppConstants.getBlackFridayFaqUrl();
    }

    @Override
    public String getConfigW0() {
      return AppConstants.getAffirmApiUrl();
    }

    // base.AppComponent

    @Override
    public AuthPrefs getSharedPrefs() {
      // Looked up on each call through SharedPrefsComponentProvider's component, not held in this
      // graph. Every injection below that takes AuthPrefs goes through this method, and so do
      // baseUrl's and the interceptor set's first builds.
      return SharedPrefsComponentProvider.Companion.getComponent().getSharedPrefs();
    }

    @Override
    public AppPrefs getCachePrefs() {
      // Not cached: each call asks AppSharedPrefsFactory for an AppPrefs over the context and the
      // AuthPrefs.
      return AppSharedPrefsFactory.newAppSharedPrefs(context, getSharedPrefs());
    }

    @Override
    public FeatureFlagManager featureFlagManager() {
      // Returns the one cached manager. The currency repository, the splash loader and every
      // injection that takes flags share it.
      return featureFlagManager.get();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
      return analytics.get();
    }

    @Override
    public ResourceProvider resourceProvider() {
      // Not cached: each call makes a new provider over the current Resources.
      return new AndroidResourceProvider(getResources());
    }
    /** An interactor built by its factory's newInstance, with the members its factory's get() injects (BaseInteractor's). */
    <T extends com.zenvavex.goat.base.interactor.BaseInteractor> T withBase(T instance) {
      // Sets BaseInteractor's rest interface, transformers and error converter after construction.
      // getRxTransformers makes new transformers on each call, so each interactor gets its own.
      // The same object comes back, so the call can wrap a newInstance inline.
      com.zenvavex.goat.base.interactor.BaseInteractorMembersInjector.injectRestInterface(instance, getRestInterface());
      com.zenvavex.goat.base.interactor.BaseInteractorMembersInjector.injectRxTransformers(instance, getRxTransformers());
      com.zenvavex.goat.base.interactor.BaseInteractorMembersInjector.injectErrorConverter(instance, getErrorConverter());
      return instance;
    }

    /** A transformer built by its factory's newInstance, with the ErrorMessageResolver members its factory's get() injects. */
    <T extends com.zenvavex.goat.base.transformer.ErrorMessageResolver> T withResolver(T instance) {
      // Sets the resolver's context, the AuthPrefs as its session manager, its rest interface and
      // its error converter. The box condition, shoe condition and defects transformers go through
      // this before their product interactor is set.
      com.zenvavex.goat.base.transformer.ErrorMessageResolverMembersInjector.injectContext(instance, getContext());
      com.zenvavex.goat.base.transformer.ErrorMessageResolverMembersInjector.injectSessionManager(instance, getSharedPrefs());
      com.zenvavex.goat.base.transformer.ErrorMessageResolverMembersInjector.injectRestInterface(instance, getRestInterface());
      com.zenvavex.goat.base.transformer.ErrorMessageResolverMembersInjector.injectErrorConverter(instance, getErrorConverter());
      return instance;
    }

    /** BaseFragment's members, which Dagger injects into a fragment before the fragment's own. */
    void injectBaseFragment(com.zenvavex.goat.base.fragment.BaseFragment instance) {
      // Firebase analytics is the graph's cached instance, so every fragment gets the same one.
      // Each fragment injection below makes this call before setting its own members.
      com.zenvavex.goat.base.fragment.BaseFragmentMembersInjector.injectSharedPreferencesRepository(instance, getSharedPrefs());
      com.zenvavex.goat.base.fragment.BaseFragmentMembersInjector.injectAnalytics(instance, getFirebaseAnalytics());
    }

    /** RepositoryModule's ProductInteractor binding, over a new ProductInteractorImpl. */
    com.zenvavex.goat.interactor.product.ProductInteractor productInteractor() {
      // Not cached: each call builds a new ProductInteractorImpl with new user and product
      // lookups. The MultiSizes, OfferMessage, SellerListing, SellerListings, OfferPrice and
      // Camera injections write the same chain out inline, so a change to its arguments must be
      // repeated there.
      return com.zenvavex.goat.modules.ProductInteractorFactory.provideProductInteractor(repositoryModule, withBase(com.zenvavex.goat.interactor.product.ProductInteractorFactory.newProductInteractor(getRepository(), com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(this).getUserCache(), com.zenvavex.goat.modules.OwnsRepositoryFactory.provideOwnsRepository(repositoryModule), com.zenvavex.goat.modules.UserWantsRepositoryFactory.provideUserWantsRepository(repositoryModule), com.zenvavex.goat.modules.OffersRepositoryFactory.provideOffersRepository(repositoryModule), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(this).getUserRepository()), com.nortevan.product.di.ProductRepoDIKt.getProductRepoComponent(this).getProductRepository())));
    }

    @Override
    public RxTransformers getRxTransformers() {
      // Not cached: each call makes a new transformer set over the shared error converter.
      return RxTransformers_Factory.newInstance(errorConverter.get());
    }

    @Override
    public Router getRouter() {
      // Returns the same IntentRouter as getNavigator.
      return intentRouter.get();
    }

    @Override
    public Navigator getNavigator() {
      return intentRouter.get();
    }

    @Override
    public TabSelector getLookupService() {
      // Returns the tab selector singleton. The main screens and the sliding tab layout share it,
      // so a tab chosen through one is seen by the others.
      return lookupService.get();
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics() {
      return firebaseAnalytics.get();
    }

    @Override
    public ProductVariantRepository getProductVariantRepository() {
      return productVariantRepository.get();
    }

    @Override
    public SizeConversionRepository getSizeConversionRepository() {
      return sizeConversionRepository.get();
    }

    @Override
    public SizeConversionRepository getRepository() {
      // Returns the size conversion repository, as getSizeConversionRepository does. The product
      // and user interactors are built with it through this name.
      return sizeConversionRepository.get();
    }

    @Override
    public CurrencyRepository getCurrencyRepository() {
      return currencyRepository.get();
    }

    @Override
    public CurrencyRepository getCurrencyRepo() {
      // Returns the same cached repository as getCurrencyRepository.
      return currencyRepository.get();
    }

    @Override
    public SelectedCurrencyCache getSelectedCurrencyCache() {
      return selectedCurrencyCache.get();
    }

    @Override
    public CountryRepository getCountryRepository() {
      return countryRepository.get();
    }

    @Override
    public CountryRepository getCountriesRepository() {
      // Delegates to getCountryRepository, so both names return one cached instance.
      return getCountryRepository();
    }

    @Override
    public StatesRepository getStatesRepository() {
      return statesRepository.get();
    }

    @Override
    public AddressRepository getAddressRepository() {
      return addressRepository.get();
    }

    @Override
    public OrderRepository getOrderRepository() {
      return orderRepository.get();
    }

    @Override
    public WantRepository getWantRepository() {
      return wantRepository.get();
    }

    @Override
    public BillingRepository getBillingRepository() {
      return billingRepository.get();
    }

    @Override
    public FiltersRepository getFiltersRepository() {
      return filtersRepository.get();
    }

    @Override
    public ContestRepository getContestRepository() {
      return contestRepository.get();
    }

    @Override
    public ContestTriviaRepository getContestTriviaRepository() {
      return contestTriviaRepository.get();
    }

    @Override
    public SurpriseDropRepository getContestCore() {
      return contestCore.get();
    }

    @Override
    public MicropostRepository getMicropostRepository() {
      return micropostRepository.get();
    }

    @Override
    public String getOneTrustStorageLocation() {
      // This value and getOneTrustDomainIdentifier come from StringValueFourFactory and
      // StringValueTwoFactory, not from AppConstants.
      return StringValueFourFactory.provideStringValueFour();
    }

    @Override
    public String getOneTrustDomainIdentifier() {
      return StringValueTwoFactory.provideStringValueTwo();
    }

    @Override
    public String getEnvironment() {
      // The build flavor, which is the region_china constant.
      return getBuildFlavor();
    }

    @Override
    public String primaryKlarnaClientId() {
      return AppConstants.getOsmEuAppId();
    }

    @Override
    public String secondaryKlarnaClientId() {
      return AppConstants.getOsmNaAppId();
    }

    @Override
    public String tertiaryKlarnaClientId() {
      return AppConstants.getOsmCaAppId();
    }

    @Override
    public String primaryKlarnaApiUrl() {
      return AppConstants.getOsmEuUrl();
    }

    @Override
    public String secondaryKlarnaApiUrl() {
      return AppConstants.getOsmNaUrl();
    }

    @Override
    public int googlePayEnvironment() {
      // The payments client never reaches Google Pay's production environment from this build.
      return com.google.android.gms.wallet.WalletConstants.ENVIRONMENT_TEST;
    }

    @Override
    public int paymentsEnvironment() {
      // Delegates to googlePayEnvironment, so the payments environment is also always the test
      // one.
      return googlePayEnvironment();
    }

    @Override
    public String affirmModalId() {
      return AppConstants.getAffirmModalId();
    }

    @Override
    public String getInstagramClientId() {
      return AppConstants.getInstagramClientId();
    }

    @Override
    public String localeProvider() {
      return AppConstants.getAffirmMerchantKey();
    }

    @Override
    public AnalyticsListener getListener() {
      return analyticsListener.get();
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
      return dispatcherProvider.get();
    }

    @Override
    public MediaSourceProvider getMediaSourceProvider() {
      return mediaSourceProvider.get();
    }

    @Override
    public PlayerPool getPlaybackResolver() {
      // Returns the player pool built from the context on first use.
      return playerPool.get();
    }

    // SplashDependencies

    @Override
    public SplashViewModel splashModel() {
      // Not cached: each call builds a new loader and view model. The loader shares the graph's
      // API client, currency caches, flag manager and filters repository, and gets a new feature
      // flag service over the main Retrofit.
      AppDataLoader loader = new AppDataLoader(goatApiClient.get(),
          new CurrentUserInteractorImpl(RepoComponentsKt.toUserRepoComponent(this).getUserRepository()),
          getSharedPrefs(), currencyCache.get(), selectedCurrencyCache.get(), new CookieReader(cookiePersistor.get()),
          FeatureFlagService_Factory.newInstance(FeatureFlagModule.provideApiService(retrofit.get()),
              featureFlagManager.get(), getVersionName(), FeatureFlagModule.provideFeatureFlags()),
          featureFlagManager.get(), NetworkManagerFactory.provideNetworkManager(context), filtersRepository.get(),
          getVersionName());
      // The view model also reads the AuthPrefs, which getSharedPrefs looks up again here.
      return new SplashViewModel(loader, getSharedPrefs());
    }

    @Override
    public MaintenanceLifecycleObserver getMaintenanceLifecycleObserver() {
      return maintenanceLifecycleObserver.get();
    }

    // --- subcomponents ---

    @Override
    public GlideModuleInjector2.GlideModuleSubcomponent glideModuleInjector() {
      // The subcomponent is written as a lambda. Each injection gives the Glide module a network
      // manager made on that call.
      return glideModule -> GlideModuleInjector.injectNetworkHelper(glideModule,
          NetworkManagerFactory.provideNetworkManager(context));
    }

    @Override
    public void injectNotificationListenerService(com.zenvavex.goat.gcm.NotificationListenerService instance) {
      // NotificationListenerService has no injected members
    }

    @Override
    public com.zenvavex.goat.user.push.activity.PushActivityInjector createPushActivitySubcomponent(com.zenvavex.goat.user.push.activity.PushActivityModule module) {
      // Each call returns a new injector holding the given module. The module supplies the view,
      // presenter and interactor wrappers when inject runs.
      return new PushActivityInjectorImpl(module);
    }

    private final class PushActivityInjectorImpl implements com.zenvavex.goat.user.push.activity.PushActivityInjector {
      private final com.zenvavex.goat.user.push.activity.PushActivityModule module;

      PushActivityInjectorImpl(com.zenvavex.goat.user.push.activity.PushActivityModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.user.push.activity.view.PushActivity instance) {
        // BaseActivity's member comes first, then the presenter. The presenter is a new
        // PushPresenterImpl over the module's view, a user interactor given BaseInteractor's
        // members by withBase, and the AuthPrefs. Each inject builds this whole chain again.
        com.zenvavex.goat.base.activity.BaseActivityMembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
        com.zenvavex.goat.user.push.activity.view.PushActivity_MembersInjector.injectPushActivityPresenter(instance, com.zenvavex.goat.user.push.activity.PushActivityPresenterFactory.providePresenter(module, com.zenvavex.goat.user.push.activity.presenter.PushPresenterImpl_Factory.newInstance(com.zenvavex.goat.user.push.activity.PushActivityViewFactory.provideView(module), com.zenvavex.goat.user.push.activity.PushActivityInteractorFactory.provideInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository())))), AppComponentImpl.this.getSharedPrefs())));
      }

    }

    @Override
    public void injectUploadPhotoService(com.zenvavex.goat.services.UploadPhotoService instance) {
      // The product repository comes from the product repo component over this graph, looked up on
      // each injection.
      com.zenvavex.goat.services.UploadPhotoServiceMembersInjector.injectProductRepository(instance, com.nortevan.product.di.ProductRepoDIKt.getProductRepoComponent(AppComponentImpl.this).getProductRepository());
    }

    @Override
    public com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityInjector createZendeskLandingActivitySubcomponent(com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityModule module) {
      return new HelpCenterActivityInjectorImpl(module);
    }

    private final class HelpCenterActivityInjectorImpl implements com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityInjector {
      private final com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityModule module;

      HelpCenterActivityInjectorImpl(com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity instance) {
        // As with the other activities, BaseActivity's AuthPrefs is set before the activity's own
        // members.
        com.zenvavex.goat.base.activity.BaseActivityMembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
        // The presenter gets the module's view and an article interactor made by
        // HelpCenterInteractorImpl_Factory and passed through withBase.
        com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity_MembersInjector.injectZendeskLandingActivityPresenter(instance, com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityModule_PresenterFactory.providePresenter(module, com.zenvavex.goat.zendesk.helpCenter.activity.presenter.HelpCenterPresenterImpl_Factory.newInstance(com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityModule_ViewFactory.provideView(module), com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityModule_ArticleInteractorFactory.provideArticleInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.zendesk.HelpCenterInteractorImpl_Factory.newInstance())))));
        // The module makes the input method manager from the graph's context.
        com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity_MembersInjector.injectInputMethodManager(instance, com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityModule_InputMethodManagerFactory.provideInputMethodManager(module, AppComponentImpl.this.getContext()));
      }

    }

    @Override
    public void injectFirstWalkthroughFragment(com.zenvavex.goat.onboarding.walkthrough.FirstWalkthroughFragment instance) {
      // The walkthrough fragment gets only BaseFragment's members.
      AppComponentImpl.this.injectBaseFragment(instance);
    }

    @Override
    public com.zenvavex.goat.search.search.fragment.SearchFragmentComponent createSearchFragmentSubcomponent(com.zenvavex.goat.search.search.fragment.SearchFragmentModule module) {
      return new SearchFragmentComponentImpl(module);
    }

    private final class SearchFragmentComponentImpl implements com.zenvavex.goat.search.search.fragment.SearchFragmentComponent {
      private final com.zenvavex.goat.search.search.fragment.SearchFragmentModule module;

      SearchFragmentComponentImpl(com.zenvavex.goat.search.search.fragment.SearchFragmentModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.search.search.fragment.view.SellSearchFragment instance) {
        // BaseFragment's members come first, then the fragment's own in the order Dagger sets
        // them.
        AppComponentImpl.this.injectBaseFragment(instance);
        com.zenvavex.goat.search.search.fragment.view.SellSearchFragment_MembersInjector.injectInputMethodManager(instance, com.zenvavex.goat.search.search.fragment.SearchFragmentModule_ProvideInputMethodManagerFactory.provideInputMethodManager(module, AppComponentImpl.this.getContext()));
        com.zenvavex.goat.search.search.fragment.view.SellSearchFragment_MembersInjector.injectRouter(instance, AppComponentImpl.this.getRouter());
        // Built inside out. The search interactor gets BaseInteractor's members, then its index
        // from the module over the shared search client. The presenter then takes the module's
        // view, that interactor and a search cache over the preferences and Gson, and has Gson set
        // before the module wraps it.
        com.zenvavex.goat.search.search.fragment.view.SellSearchFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.search.search.fragment.SearchFragmentModule_ProvidePresenterFactory.providePresenter(module, withMembers(com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenterImpl_Factory.newInstance(com.zenvavex.goat.search.search.fragment.SearchFragmentModule_ProvideViewFactory.provideView(module), com.zenvavex.goat.search.search.fragment.SearchFragmentModule_ProvideInteractorFactory.provideInteractor(module, withMembers(AppComponentImpl.this.withBase(com.zenvavex.goat.search.search.fragment.interactor.ProductSearchInteractorFactory.newInstance()), interactor -> com.zenvavex.goat.search.search.fragment.interactor.ProductSearchInteractorMembersInjector.injectIndex(interactor, com.zenvavex.goat.search.search.fragment.SearchFragmentModule_ProvideIndexFactory.provideIndex(module, algoliaClient.get())))), com.zenvavex.goat.cache.SearchCacheFactory.newSearchCache(AppComponentImpl.this.getPreferences(), gson.get())), presenter -> com.zenvavex.goat.search.search.fragment.presenter.SearchFragmentPresenterImpl_MembersInjector.injectGson(presenter, gson.get()))));
        // The prefs are set last, after the presenter, so no member of the fragment depends on
        // them during injection.
        com.zenvavex.goat.search.search.fragment.view.SellSearchFragment_MembersInjector.injectPrefs(instance, AppComponentImpl.this.getSharedPrefs());
      }

    }

    @Override
    public com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesFragmentComponent createMultiSizesFragmentSubcomponent(com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesFragmentModule module) {
      return new MultiSizesFragmentComponentImpl(module);
    }

    private final class MultiSizesFragmentComponentImpl implements com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesFragmentComponent {
      private final com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesFragmentModule module;

      MultiSizesFragmentComponentImpl(com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesFragmentModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The presenter gets a new product interactor, the productInteractor chain written out.
        // Then AuthPrefs, Gson and Resources are set in that order, before the module wraps it.
        com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesPresenterFactory.providePresenter(module, withMembers(com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenterImpl_Factory.newInstance(com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesViewFactory.provideView(module), com.zenvavex.goat.modules.ProductInteractorFactory.provideProductInteractor(AppComponentImpl.this.repositoryModule, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.product.ProductInteractorFactory.newProductInteractor(AppComponentImpl.this.getRepository(), com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), com.zenvavex.goat.modules.OwnsRepositoryFactory.provideOwnsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.UserWantsRepositoryFactory.provideUserWantsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.OffersRepositoryFactory.provideOffersRepository(AppComponentImpl.this.repositoryModule), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()), com.nortevan.product.di.ProductRepoDIKt.getProductRepoComponent(AppComponentImpl.this).getProductRepository())))), presenter -> { com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenterImpl_MembersInjector.injectSharedPrefs(presenter, AppComponentImpl.this.getSharedPrefs()); com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenterImpl_MembersInjector.injectGson(presenter, gson.get()); com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenterImpl_MembersInjector.injectResources(presenter, AppComponentImpl.this.getResources()); })));
        com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesFragment_MembersInjector.injectFeatureFlagManager(instance, AppComponentImpl.this.featureFlagManager());
        // The navigator is the graph's IntentRouter, taken directly from the provider.
        com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesFragment_MembersInjector.injectNavigator(instance, intentRouter.get());
      }

    }

    @Override
    public com.zenvavex.goat.offers.message.fragment.OfferMessageFragmentInjector createOfferMessageFragmentSubcomponent(com.zenvavex.goat.offers.message.fragment.OfferMessageFragmentModule module) {
      return new OfferMessageFragmentInjectorImpl(module);
    }

    private final class OfferMessageFragmentInjectorImpl implements com.zenvavex.goat.offers.message.fragment.OfferMessageFragmentInjector {
      private final com.zenvavex.goat.offers.message.fragment.OfferMessageFragmentModule module;

      OfferMessageFragmentInjectorImpl(com.zenvavex.goat.offers.message.fragment.OfferMessageFragmentModule module) {
        this.module = module;
      }

      @Override
      public void injectMembers(com.zenvavex.goat.offers.message.fragment.view.OfferMessageFragment instance) {
        // BaseFragment's members first. The helper below is the same IntentRouter that other
        // screens receive as their router.
        AppComponentImpl.this.injectBaseFragment(instance);
        com.zenvavex.goat.offers.message.fragment.view.OfferMessageFragment_MembersInjector.injectFeatureFlagManager(instance, AppComponentImpl.this.featureFlagManager());
        com.zenvavex.goat.offers.message.fragment.view.OfferMessageFragment_MembersInjector.injectHelper(instance, intentRouter.get());
        com.zenvavex.goat.offers.message.fragment.view.OfferMessageFragment_MembersInjector.injectBaseLibrary(instance, AppComponentImpl.this.getAnalytics());
        // The presenter factory gets a supplier for each input, and its get() is called at once,
        // so the presenter is made during injection. Its product interactor is built fresh on that
        // call; the other suppliers point at the graph's getters.
        com.zenvavex.goat.offers.message.fragment.view.OfferMessageFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.offers.message.fragment.OfferMessagePresenterFactory.providePresenterProxy(module, new com.zenvavex.goat.offers.message.fragment.presenter.OfferMessagePresenterFactory(() -> com.zenvavex.goat.offers.message.fragment.OfferMessageViewFactory.provideViewProxy(module), () -> com.zenvavex.goat.modules.ProductInteractorFactory.provideProductInteractor(AppComponentImpl.this.repositoryModule, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.product.ProductInteractorFactory.newProductInteractor(AppComponentImpl.this.getRepository(), com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), com.zenvavex.goat.modules.OwnsRepositoryFactory.provideOwnsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.UserWantsRepositoryFactory.provideUserWantsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.OffersRepositoryFactory.provideOffersRepository(AppComponentImpl.this.repositoryModule), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()), com.nortevan.product.di.ProductRepoDIKt.getProductRepoComponent(AppComponentImpl.this).getProductRepository()))), () -> AppComponentImpl.this.featureFlagManager(), () -> AppComponentImpl.this.getCurrencyRepository(), AppComponentImpl.this::getResources, AppComponentImpl.this::getAnalytics, AppComponentImpl.this::getListener, AppComponentImpl.this::getSharedPrefs, AppComponentImpl.this::getLookupService, AppComponentImpl.this::getWantRepository).get()));
      }

    }

    @Override
    public com.zenvavex.goat.sell.credits.fragment.CreditsFragmentInjector createCreditsFragmentSubcomponent(com.zenvavex.goat.sell.credits.fragment.CreditsFragmentModule module) {
      return new CreditsFragmentInjectorImpl(module);
    }

    private final class CreditsFragmentInjectorImpl implements com.zenvavex.goat.sell.credits.fragment.CreditsFragmentInjector {
      private final com.zenvavex.goat.sell.credits.fragment.CreditsFragmentModule module;

      CreditsFragmentInjectorImpl(com.zenvavex.goat.sell.credits.fragment.CreditsFragmentModule module) {
        this.module = module;
      }

      @Override
      public void injectFragment(com.zenvavex.goat.sell.credits.fragment.view.CreditsFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The presenter gets a credits interactor and a user interactor, each through withBase.
        // withPrefs then sets its user prefs.
        com.zenvavex.goat.sell.credits.fragment.view.CreditsFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.credits.fragment.CreditsPresenterFactory.proxyProvidePresenter(module, withPrefs(com.zenvavex.goat.sell.credits.fragment.presenter.CreditsPresenter_Factory.newInstance(com.zenvavex.goat.sell.credits.fragment.CreditsViewFactory.proxyProvideView(module), com.zenvavex.goat.sell.credits.fragment.CreditsInteractorFactory.proxyProvideCreditsInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.credits.CreditsInteractorFactory.newInstance(new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository())))), com.zenvavex.goat.sell.credits.fragment.UserInteractorFactory.proxyProvideUserInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()))))), com.zenvavex.goat.sell.credits.fragment.presenter.CreditsPresenter_MembersInjector::injectUserPrefs, AppComponentImpl.this.getSharedPrefs())));
        com.zenvavex.goat.sell.credits.fragment.view.CreditsFragment_MembersInjector.injectRouter(instance, AppComponentImpl.this.getRouter());
        // The alias is the deep_link_scheme constant.
        com.zenvavex.goat.sell.credits.fragment.view.CreditsFragment_MembersInjector.injectAlias(instance, AppComponentImpl.this.getAliasDeeplinkScheme());
      }

    }

    @Override
    public com.zenvavex.goat.main.home.MainActivityInjector createMainActivitySubcomponent(com.zenvavex.goat.main.home.HomeModule module) {
      return new MainActivityInjectorImpl(module);
    }

    private final class MainActivityInjectorImpl implements com.zenvavex.goat.main.home.MainActivityInjector {
      private final com.zenvavex.goat.main.home.HomeModule module;

      MainActivityInjectorImpl(com.zenvavex.goat.main.home.HomeModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.main.home.view.MainActivity instance) {
        // The home presenter takes the module's view, the AuthPrefs, an AppPrefs, a home repo and
        // a context service. The home repo is built from the regional settings repository and
        // resource utils. The activity skips BaseActivityMembersInjector; its own injector sets
        // the AuthPrefs next.
        com.zenvavex.goat.main.home.view.MainActivityMembersInjector.injectMainActivityPresenter(instance, com.zenvavex.goat.main.home.HomePresenterFactory.providePresenter(module, com.zenvavex.goat.main.home.presenter.HomePresenterImplFactory.newInstance(com.zenvavex.goat.main.home.HomeViewFactory.provideView(module), AppComponentImpl.this.getSharedPrefs(), AppComponentImpl.this.getCachePrefs(), com.zenvavex.goat.main.home.HomeRepoFactory.provideRepo(module, com.zenvavex.goat.main.home.HomeRegionalFactory.provideRegional(com.zenvavex.goat.regionalsettings.repo.android.RegionalSettingsRepoKtKt.regionalSettingsRepo(AppComponentImpl.this).getRepository(), com.zenvavex.goat.main.home.HomeUtilsFactory.provideUtils(module, com.zenvavex.goat.utils.ResourcesFactory.newInstance(AppComponentImpl.this.getResources())))), com.zenvavex.goat.network.ContextServiceFactory.newInstance(AppComponentImpl.this.getContext()))));
        com.zenvavex.goat.main.home.view.MainActivityMembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
        com.zenvavex.goat.main.home.view.MainActivityMembersInjector.injectUserSharedPreferencesRepository(instance, AppComponentImpl.this.getCachePrefs());
        com.zenvavex.goat.main.home.view.MainActivityMembersInjector.injectTabLookupService(instance, AppComponentImpl.this.getLookupService());
        // The regional settings repository comes from the regional settings repo component over
        // this graph, looked up again for this member.
        com.zenvavex.goat.main.home.view.MainActivityMembersInjector.injectRegionalSettingsRepository(instance, com.zenvavex.goat.regionalsettings.repo.android.RegionalSettingsRepoKtKt.regionalSettingsRepo(AppComponentImpl.this).getRepository());
        // The consent SDK is the graph's cached instance, built on its first get().
        com.zenvavex.goat.main.home.view.MainActivityMembersInjector.injectOtSdk(instance, AppComponentImpl.this.getOneTrustSdk());
        com.zenvavex.goat.main.home.view.MainActivityMembersInjector.injectFeatureFlagManager(instance, AppComponentImpl.this.featureFlagManager());
      }

    }

    @Override
    public com.zenvavex.goat.sell.selling.condition.activity.ConditionActivityInjector createConditionActivitySubcomponent(com.zenvavex.goat.sell.selling.condition.activity.ConditionActivityModule module) {
      return new ConditionActivityInjectorImpl(module);
    }

    private final class ConditionActivityInjectorImpl implements com.zenvavex.goat.sell.selling.condition.activity.ConditionActivityInjector {
      private final com.zenvavex.goat.sell.selling.condition.activity.ConditionActivityModule module;

      ConditionActivityInjectorImpl(com.zenvavex.goat.sell.selling.condition.activity.ConditionActivityModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity instance) {
        com.zenvavex.goat.base.activity.BaseActivityMembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
        // The condition presenter takes only the module's view. BaseActivity's AuthPrefs is set
        // first.
        com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivityMembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.selling.condition.activity.ConditionPresenterFactory.proxyProvidePresenter(module, com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenterFactory.newInstance(com.zenvavex.goat.sell.selling.condition.activity.ConditionViewFactory.proxyProvideView(module))));
      }

    }

    @Override
    public void injectOrdersAdapter(com.zenvavex.goat.order.orders.fragment.adapter.OrdersAdapter instance) {
      // OrdersAdapter has no injected members
    }

    @Override
    public com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterActivityInjector createAlgoliaFilterActivitySubcomponent(com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterActivityModule module) {
      return new AlgFilterActivityInjectorImpl(module);
    }

    private final class AlgFilterActivityInjectorImpl implements com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterActivityInjector {
      private final com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterActivityModule module;

      AlgFilterActivityInjectorImpl(com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterActivityModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterActivity instance) {
        com.zenvavex.goat.base.activity.BaseActivityMembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
        // Same shape as the condition screen: BaseActivity's AuthPrefs first, then a presenter
        // over the module's view alone.
        com.zenvavex.goat.products.algoliaFIlter.activity.view.AlgFilterActivity_MembersInjector.injectPresenter(instance, com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterPresenterFactory.providePresenter(module, com.zenvavex.goat.products.algoliaFIlter.activity.presenter.FilterPresenter_Factory.newInstance(com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterViewFactory.provideView(module))));
      }

    }

    @Override
    public void injectDeepLinkResolver(com.zenvavex.goat.deeplink.DeepLinkResolver instance) {
      // The resolver's analytics member is the AnalyticsListener, not the AnalyticsTracker.
      com.zenvavex.goat.deeplink.DeepLinkResolverMembersInjector.injectAnalytics(instance, AppComponentImpl.this.getListener());
      com.zenvavex.goat.deeplink.DeepLinkResolverMembersInjector.injectFeatureFlagManager(instance, AppComponentImpl.this.featureFlagManager());
    }

    @Override
    public void injectSplashActivity(com.zenvavex.goat.splash.ui.SplashActivity instance) {
      // SplashActivity has no injected members
    }

    @Override
    public com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalFragmentComponent createAddPayPalFragmentSubcomponent(com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalModule module) {
      return new AddPayPalFragmentComponentImpl(module);
    }

    private final class AddPayPalFragmentComponentImpl implements com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalFragmentComponent {
      private final com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalModule module;

      AddPayPalFragmentComponentImpl(com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.addPayPal.fragment.view.AddPayPalFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The presenter gets a user interactor through withBase. withPrefs sets its AuthPrefs
        // through injectSharedPrefs before the module wraps it.
        com.zenvavex.goat.sell.addPayPal.fragment.view.AddPayPalFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalModule_ProvidePresenterFactory.proxyProvidePresenter(module, withPrefs(com.zenvavex.goat.sell.addPayPal.fragment.presenter.AddPayPalPresenter_Factory.newInstance(com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalModule_ProvideViewFactory.proxyProvideView(module), com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalModule_ProvideInteractorFactory.proxyProvideInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()))))), com.zenvavex.goat.sell.addPayPal.fragment.presenter.AddPayPalPresenter_MembersInjector::injectSharedPrefs, AppComponentImpl.this.getSharedPrefs())));
      }

    }

    @Override
    public com.zenvavex.goat.main.main.MainFragmentInjector createMainFragmentSubcomponent(com.zenvavex.goat.main.main.MainModule module) {
      return new MainFragmentInjectorImpl(module);
    }

    private final class MainFragmentInjectorImpl implements com.zenvavex.goat.main.main.MainFragmentInjector {
      private final com.zenvavex.goat.main.main.MainModule module;

      MainFragmentInjectorImpl(com.zenvavex.goat.main.main.MainModule module) {
        this.module = module;
      }

      @Override
      public void injectFragment(com.zenvavex.goat.main.main.view.MainFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The presenter takes the AuthPrefs, an AppPrefs, the tab selector, the flags, the user
        // repository and cache from the user repo component, and the analytics listener.
        com.zenvavex.goat.main.main.view.MainFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.main.main.MainModule_ProvidePresenterFactory.proxyProvidePresenter(module, com.zenvavex.goat.main.main.presenter.MainPresenter_Factory.newInstance(com.zenvavex.goat.main.main.MainModule_ProvideViewFactory.proxyProvideView(module), AppComponentImpl.this.getSharedPrefs(), AppComponentImpl.this.getCachePrefs(), AppComponentImpl.this.getLookupService(), AppComponentImpl.this.featureFlagManager(), com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository(), com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getListener())));
        com.zenvavex.goat.main.main.view.MainFragment_MembersInjector.injectUserCache(instance, com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache());
        com.zenvavex.goat.main.main.view.MainFragment_MembersInjector.injectTabLookupService(instance, AppComponentImpl.this.getLookupService());
        // This member takes the select-region interactor of the regional settings repo component,
        // not its repository.
        com.zenvavex.goat.main.main.view.MainFragment_MembersInjector.injectRegionalSettingsInteractor(instance, com.zenvavex.goat.regionalsettings.repo.android.RegionalSettingsRepoKtKt.regionalSettingsRepo(AppComponentImpl.this).getSelectRegionInteractor());
        com.zenvavex.goat.main.main.view.MainFragment_MembersInjector.injectFeatureFlagManager(instance, AppComponentImpl.this.featureFlagManager());
        com.zenvavex.goat.main.main.view.MainFragment_MembersInjector.injectRouter(instance, AppComponentImpl.this.getRouter());
      }

    }

    @Override
    public com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionComponent createBoxConditionActivitySubcomponent(com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionModule module) {
      return new BoxConditionComponentImpl(module);
    }

    private final class BoxConditionComponentImpl implements com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionComponent {
      private final com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionModule module;

      BoxConditionComponentImpl(com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.selling.boxCondition.activity.view.BoxConditionFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The transformer gets ErrorMessageResolver's members, then a product interactor from
        // productInteractor(). The presenter takes the module's view and that transformer.
        com.zenvavex.goat.sell.selling.boxCondition.activity.view.BoxConditionFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionModule_ProvidePresenterFactory.proxyProvidePresenter(module, com.zenvavex.goat.sell.selling.boxCondition.activity.presenter.BoxConditionPresenterImpl_Factory.newInstance(com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionModule_ProvideViewFactory.proxyProvideView(module), com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionModule_ProvideTransformerFactory.proxyProvideTransformer(module, withMembers(AppComponentImpl.this.withResolver(com.zenvavex.goat.sell.selling.boxCondition.activity.transformer.BoxConditionTransformerImpl_Factory.newInstance()), transformer -> com.zenvavex.goat.sell.selling.boxCondition.activity.transformer.ProductInteractorInjector.injectProductInteractor(transformer, AppComponentImpl.this.productInteractor()))))));
      }

    }

    @Override
    public com.zenvavex.goat.sell.sellerRating.activity.SellerRatingActivityInjector createSellerRatingActivitySubcomponent(com.zenvavex.goat.sell.sellerRating.activity.SellerRatingActivityModule module) {
      return new SellerRatingActivityInjectorImpl(module);
    }

    private final class SellerRatingActivityInjectorImpl implements com.zenvavex.goat.sell.sellerRating.activity.SellerRatingActivityInjector {
      private final com.zenvavex.goat.sell.sellerRating.activity.SellerRatingActivityModule module;

      SellerRatingActivityInjectorImpl(com.zenvavex.goat.sell.sellerRating.activity.SellerRatingActivityModule module) {
        this.module = module;
      }

      @Override
      public void injectActivity(com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingActivity instance) {
        com.zenvavex.goat.base.activity.BaseActivityMembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
        com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingActivity_MembersInjector.injectRouter(instance, AppComponentImpl.this.getRouter());
        // The presenter takes only the module's view, and withPrefs sets its AuthPrefs.
        com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingActivity_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.sellerRating.activity.SellerRatingPresenterFactory.proxyProvidePresenter(module, withPrefs(com.zenvavex.goat.sell.sellerRating.activity.presenter.SellerRatingPresenterImplFactory.newInstance(com.zenvavex.goat.sell.sellerRating.activity.SellerRatingViewFactory.proxyProvideView(module)), com.zenvavex.goat.sell.sellerRating.activity.presenter.SellerRatingPresenterImplMembersInjector::injectSharedPrefs, AppComponentImpl.this.getSharedPrefs())));
      }

    }

    @Override
    public void injectSlidingTabLayout(com.zenvavex.goat.user.SlidingTabLayout instance) {
      // The layout's tab lookup service is the shared tab selector.
      com.zenvavex.goat.user.SlidingTabLayoutMembersInjector.injectTabLookupService(instance, AppComponentImpl.this.getLookupService());
    }

    @Override
    public com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeComponent createVacationModeFragmentSubcomponent(com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeModule module) {
      return new VacationModeComponentImpl(module);
    }

    private final class VacationModeComponentImpl implements com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeComponent {
      private final com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeModule module;

      VacationModeComponentImpl(com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.selling.vacation.fragment.view.VacationModeFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The presenter gets a user interactor through withBase, and withPrefs sets its AuthPrefs.
        com.zenvavex.goat.sell.selling.vacation.fragment.view.VacationModeFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeModule_ProvidePresenterFactory.providePresenter(module, withPrefs(com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenter_Factory.newInstance(com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeModule_ProvideViewFactory.provideView(module), com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeModule_ProvideUserInteractorFactory.provideUserInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()))))), com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenter_MembersInjector::injectSharedPrefs, AppComponentImpl.this.getSharedPrefs())));
      }

    }

    @Override
    public com.zenvavex.goat.gcm.service.GcmRegistrationServiceInjector createGcmRegistrationServiceSubcomponent(com.zenvavex.goat.gcm.service.GcmServiceModule module) {
      return new GcmRegistrationServiceInjectorImpl(module);
    }

    private final class GcmRegistrationServiceInjectorImpl implements com.zenvavex.goat.gcm.service.GcmRegistrationServiceInjector {
      private final com.zenvavex.goat.gcm.service.GcmServiceModule module;

      GcmRegistrationServiceInjectorImpl(com.zenvavex.goat.gcm.service.GcmServiceModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.gcm.service.GCMRegistrationIntentService instance) {
        // The member named preference store receives getAnalytics(), the AnalyticsTracker.
        com.zenvavex.goat.gcm.service.GCMRegistrationIntentService_MembersInjector.injectPreferenceStore(instance, AppComponentImpl.this.getAnalytics());
        // The module wraps a new ZendeskPushRegistrar as the locale interactor.
        com.zenvavex.goat.gcm.service.GCMRegistrationIntentService_MembersInjector.injectLocaleInteractor(instance, com.zenvavex.goat.gcm.service.ProvideLocaleInteractorFactory.proxyProvideLocaleInteractor(module, new com.zenvavex.goat.interactor.user.ZendeskPushRegistrar()));
        // The push interactor is a new user interactor given BaseInteractor's members by withBase.
        com.zenvavex.goat.gcm.service.GCMRegistrationIntentService_MembersInjector.injectPushInteractor(instance, com.zenvavex.goat.gcm.service.ProvidePushInteractorFactory.proxyProvidePushInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository())))));
        // The token repository is the user repository from the user repo component.
        com.zenvavex.goat.gcm.service.GCMRegistrationIntentService_MembersInjector.injectTokenRepository(instance, com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository());
      }

    }

    @Override
    public com.zenvavex.goat.user.user.unauthorized.UnauthorizedComponent createStubUserFragmentSubcomponent(com.zenvavex.goat.user.user.unauthorized.UnauthorizedModule module) {
      return new UnauthorizedComponentImpl(module);
    }

    private final class UnauthorizedComponentImpl implements com.zenvavex.goat.user.user.unauthorized.UnauthorizedComponent {
      private final com.zenvavex.goat.user.user.unauthorized.UnauthorizedModule module;

      UnauthorizedComponentImpl(com.zenvavex.goat.user.user.unauthorized.UnauthorizedModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.user.user.unauthorized.view.StubUserFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        com.zenvavex.goat.user.user.unauthorized.view.StubUserFragment_MembersInjector.injectNavigator(instance, intentRouter.get());
        // The presenter gets a user interactor through withBase, then its AuthPrefs through
        // withMembers.
        com.zenvavex.goat.user.user.unauthorized.view.StubUserFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.user.user.unauthorized.UnauthorizedModule_ProvidePresenterFactory.proxyProvidePresenter(module, withMembers(com.zenvavex.goat.user.user.unauthorized.presenter.UnauthorizedPresenter_Factory.newInstance(com.zenvavex.goat.user.user.unauthorized.UnauthorizedModule_ProvideViewFactory.proxyProvideView(module), com.zenvavex.goat.user.user.unauthorized.UnauthorizedModule_ProvideInteractorFactory.proxyProvideInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()))))), presenter -> com.zenvavex.goat.user.user.unauthorized.presenter.UnauthorizedPresenter_MembersInjector.injectSharedPrefs(presenter, AppComponentImpl.this.getSharedPrefs()))));
      }

    }

    @Override
    public com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingFragmentInjector createSellerListingFragmentSubcomponent(com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingModule module) {
      return new SellerListingFragmentInjectorImpl(module);
    }

    private final class SellerListingFragmentInjectorImpl implements com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingFragmentInjector {
      private final com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingModule module;

      SellerListingFragmentInjectorImpl(com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The presenter gets a new product interactor and a user interactor, both through
        // withBase. Then Resources, AuthPrefs and the analytics tracker are set on it.
        com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingFragmentMembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingPresenterFactory.providePresenter(module, withMembers(com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenterFactory.newInstance(com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingViewFactory.provideView(module), com.zenvavex.goat.modules.ProductInteractorFactory.provideProductInteractor(AppComponentImpl.this.repositoryModule, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.product.ProductInteractorFactory.newProductInteractor(AppComponentImpl.this.getRepository(), com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), com.zenvavex.goat.modules.OwnsRepositoryFactory.provideOwnsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.UserWantsRepositoryFactory.provideUserWantsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.OffersRepositoryFactory.provideOffersRepository(AppComponentImpl.this.repositoryModule), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()), com.nortevan.product.di.ProductRepoDIKt.getProductRepoComponent(AppComponentImpl.this).getProductRepository()))), com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingInteractorFactory.provideUserInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()))))), presenter -> { com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenterMembersInjector.injectResources(presenter, AppComponentImpl.this.getResources()); com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenterMembersInjector.injectSharedPrefs(presenter, AppComponentImpl.this.getSharedPrefs()); com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter.SellerListingPresenterMembersInjector.injectTracker(presenter, AppComponentImpl.this.getAnalytics()); })));
        com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingFragmentMembersInjector.injectHelper(instance, intentRouter.get());
        com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingFragmentMembersInjector.injectFeatureFlagManager(instance, AppComponentImpl.this.featureFlagManager());
      }

    }

    @Override
    public com.zenvavex.goat.offers.price.fragment.OfferPriceFragmentInjector createOfferPriceFragmentSubcomponent(com.zenvavex.goat.offers.price.fragment.OfferPriceFragmentModule module) {
      return new OfferPriceFragmentInjectorImpl(module);
    }

    private final class OfferPriceFragmentInjectorImpl implements com.zenvavex.goat.offers.price.fragment.OfferPriceFragmentInjector {
      private final com.zenvavex.goat.offers.price.fragment.OfferPriceFragmentModule module;

      OfferPriceFragmentInjectorImpl(com.zenvavex.goat.offers.price.fragment.OfferPriceFragmentModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragmentMembersInjector.injectRouter(instance, AppComponentImpl.this.getRouter());
        // The presenter takes a product template interactor, a new product interactor and the
        // currency repository. Then Resources, AuthPrefs, a GetSizeConversionInteractor over the
        // size conversion repository and the flags are set on it.
        com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragmentMembersInjector.injectPresenter(instance, com.zenvavex.goat.offers.price.fragment.OfferPricePresenter_Factory.proxyProvidePresenter(module, withMembers(com.zenvavex.goat.offers.price.fragment.presenter.OfferPresenterFactory.newInstance(com.zenvavex.goat.offers.price.fragment.OfferPriceView_Factory.proxyProvideView(module), com.zenvavex.goat.modules.ProductTemplateInteractorFactory.provideProductTemplateInteractor(AppComponentImpl.this.productTemplateModule, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.productTemplate.HistoricalDataInteractorFactory.newInstance())), com.zenvavex.goat.modules.ProductInteractorFactory.provideProductInteractor(AppComponentImpl.this.repositoryModule, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.product.ProductInteractorFactory.newProductInteractor(AppComponentImpl.this.getRepository(), com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), com.zenvavex.goat.modules.OwnsRepositoryFactory.provideOwnsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.UserWantsRepositoryFactory.provideUserWantsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.OffersRepositoryFactory.provideOffersRepository(AppComponentImpl.this.repositoryModule), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()), com.nortevan.product.di.ProductRepoDIKt.getProductRepoComponent(AppComponentImpl.this).getProductRepository()))), AppComponentImpl.this.getCurrencyRepository()), presenter -> { com.zenvavex.goat.offers.price.fragment.presenter.OfferPresenterMembersInjector.injectResources(presenter, AppComponentImpl.this.getResources()); com.zenvavex.goat.offers.price.fragment.presenter.OfferPresenterMembersInjector.injectSharedPrefs(presenter, AppComponentImpl.this.getSharedPrefs()); com.zenvavex.goat.offers.price.fragment.presenter.OfferPresenterMembersInjector.injectOfferInteractor(presenter, new com.zenvavex.goat.offers.price.fragment.interactor.GetSizeConversionInteractor(AppComponentImpl.this.getSizeConversionRepository())); com.zenvavex.goat.offers.price.fragment.presenter.OfferPresenterMembersInjector.injectFeatureFlagManager(presenter, AppComponentImpl.this.featureFlagManager()); })));
        com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragmentMembersInjector.injectTracker(instance, AppComponentImpl.this.getAnalytics());
        com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragmentMembersInjector.injectFeatureFlagManager(instance, AppComponentImpl.this.featureFlagManager());
      }

    }

    @Override
    public void injectOrderActivity(com.zenvavex.goat.order.order.activity.OrderActivity instance) {
      // The order activity sets its AuthPrefs through its own injector and takes the IntentRouter
      // as its router.
      com.zenvavex.goat.order.order.activity.OrderActivityMembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
      com.zenvavex.goat.order.order.activity.OrderActivityMembersInjector.injectGoatRouter(instance, intentRouter.get());
    }

    @Override
    public void injectOrdersActivity(com.zenvavex.goat.order.orders.activity.OrdersActivity instance) {
      // Only the AuthPrefs is set, through the activity's own injector.
      com.zenvavex.goat.order.orders.activity.OrdersActivity_MembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
    }

    @Override
    public com.zenvavex.goat.sell.selling.unauthorized.SellingComponent createStubSellFragmentSubcomponent(com.zenvavex.goat.sell.selling.unauthorized.SellingModule module) {
      return new SellingComponentImpl(module);
    }

    private final class SellingComponentImpl implements com.zenvavex.goat.sell.selling.unauthorized.SellingComponent {
      private final com.zenvavex.goat.sell.selling.unauthorized.SellingModule module;

      SellingComponentImpl(com.zenvavex.goat.sell.selling.unauthorized.SellingModule module) {
        this.module = module;
      }

      @Override
      public void injectTarget(com.zenvavex.goat.sell.selling.unauthorized.view.v2.StubSellController instance) {
        com.zenvavex.goat.sell.selling.unauthorized.view.v2.UnauthorizedViewMembersInjector.injectHelper(instance, intentRouter.get());
        com.zenvavex.goat.sell.selling.unauthorized.view.v2.UnauthorizedViewMembersInjector.injectSharedPrefs(instance, AppComponentImpl.this.getSharedPrefs());
        // The stub sell controller and the stub sell fragment build the same presenter chain. Each
        // injection makes its own presenter and user interactor.
        com.zenvavex.goat.sell.selling.unauthorized.view.v2.UnauthorizedViewMembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.selling.unauthorized.PresenterFactory.providePresenter(module, withMembers(com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenterFactory.newInstance(com.zenvavex.goat.sell.selling.unauthorized.ViewFactory.provideView(module), com.zenvavex.goat.sell.selling.unauthorized.UserInteractorFactory.provideUserInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()))))), presenter -> com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenterImpl_MembersInjector.injectSharedPrefs(presenter, AppComponentImpl.this.getSharedPrefs()))));
      }

      @Override
      public void injectStubSellFragment(com.zenvavex.goat.sell.selling.unauthorized.view.StubSellFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The fragment gets BaseFragment's members first, then the same presenter chain as the
        // controller, then the IntentRouter as its navigator.
        com.zenvavex.goat.sell.selling.unauthorized.view.StubSellFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.selling.unauthorized.PresenterFactory.providePresenter(module, withMembers(com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenterFactory.newInstance(com.zenvavex.goat.sell.selling.unauthorized.ViewFactory.provideView(module), com.zenvavex.goat.sell.selling.unauthorized.UserInteractorFactory.provideUserInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()))))), presenter -> com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenterImpl_MembersInjector.injectSharedPrefs(presenter, AppComponentImpl.this.getSharedPrefs()))));
        com.zenvavex.goat.sell.selling.unauthorized.view.StubSellFragment_MembersInjector.injectNavigator(instance, intentRouter.get());
      }

    }

    @Override
    public com.zenvavex.goat.sell.listings.fragment.SellerListingsFragmentInjector createSellerListingsFragmentSubcomponent(com.zenvavex.goat.sell.listings.fragment.SellerListingsModule module) {
      return new SellerListingsFragmentInjectorImpl(module);
    }

    private final class SellerListingsFragmentInjectorImpl implements com.zenvavex.goat.sell.listings.fragment.SellerListingsFragmentInjector {
      private final com.zenvavex.goat.sell.listings.fragment.SellerListingsModule module;

      SellerListingsFragmentInjectorImpl(com.zenvavex.goat.sell.listings.fragment.SellerListingsModule module) {
        this.module = module;
      }

      @Override
      public void injectFragment(com.zenvavex.goat.sell.listings.fragment.view.SellerListingsFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The presenter gets a new product interactor, and withPrefs sets its AuthPrefs.
        com.zenvavex.goat.sell.listings.fragment.view.SellerListingsFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.listings.fragment.ProvidePresenterFactory.proxyProvidePresenter(module, withPrefs(com.zenvavex.goat.sell.listings.fragment.presenter.PresenterFactory.newInstance(com.zenvavex.goat.sell.listings.fragment.ProvideViewFactory.proxyProvideView(module), com.zenvavex.goat.modules.ProductInteractorFactory.provideProductInteractor(AppComponentImpl.this.repositoryModule, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.product.ProductInteractorFactory.newProductInteractor(AppComponentImpl.this.getRepository(), com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), com.zenvavex.goat.modules.OwnsRepositoryFactory.provideOwnsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.UserWantsRepositoryFactory.provideUserWantsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.OffersRepositoryFactory.provideOffersRepository(AppComponentImpl.this.repositoryModule), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()), com.nortevan.product.di.ProductRepoDIKt.getProductRepoComponent(AppComponentImpl.this).getProductRepository())))), com.zenvavex.goat.sell.listings.fragment.presenter.PresenterMembersInjector::injectSharedPrefs, AppComponentImpl.this.getSharedPrefs())));
      }

    }

    @Override
    public com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentComponent createCashOutFragmentSubcomponent(com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule module) {
      return new CashOutFragmentComponentImpl(module);
    }

    private final class CashOutFragmentComponentImpl implements com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentComponent {
      private final com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule module;

      CashOutFragmentComponentImpl(com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.cashout.fragment.view.CashOutFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The presenter gets credits and user interactors through withBase. The two-argument
        // lambda sets the AuthPrefs that withPrefs passes, then the Resources.
        com.zenvavex.goat.sell.cashout.fragment.view.CashOutFragmentMembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule_ProvidePresenterFactory.proxyProvidePresenter(module, withPrefs(com.zenvavex.goat.sell.cashout.fragment.presenter.CashOutPresenterFactory.newCashOutPresenter(com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule_ProvideViewFactory.proxyProvideView(module), com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule_ProvideCreditsInteractorFactory.proxyProvideCreditsInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.credits.CreditsInteractorFactory.newInstance(new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository())))), com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule_ProvideUserInteractorFactory.proxyProvideUserInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()))))), (p, prefs) -> { com.zenvavex.goat.sell.cashout.fragment.presenter.CashOutPresenterMembersInjector.injectSharedPrefs(p, prefs); com.zenvavex.goat.sell.cashout.fragment.presenter.CashOutPresenterMembersInjector.injectResources(p, AppComponentImpl.this.getResources()); }, AppComponentImpl.this.getSharedPrefs())));
        // The module makes the input method manager from the graph's context.
        com.zenvavex.goat.sell.cashout.fragment.view.CashOutFragmentMembersInjector.injectInputMethodManager(instance, com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule_ProvideInputMethodManagerFactory.proxyProvideInputMethodManager(module, AppComponentImpl.this.getContext()));
      }

    }

    @Override
    public com.zenvavex.goat.sell.mgmt.camera.fragment.CameraFragmentInjector createCameraFragmentSubcomponent(com.zenvavex.goat.sell.mgmt.camera.fragment.CameraFragmentModule module) {
      return new CameraFragmentInjectorImpl(module);
    }

    private final class CameraFragmentInjectorImpl implements com.zenvavex.goat.sell.mgmt.camera.fragment.CameraFragmentInjector {
      private final com.zenvavex.goat.sell.mgmt.camera.fragment.CameraFragmentModule module;

      CameraFragmentInjectorImpl(com.zenvavex.goat.sell.mgmt.camera.fragment.CameraFragmentModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.mgmt.camera.fragment.view.CameraFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The camera presenter takes the module's view and a new product interactor. No members
        // are set on it after construction.
        com.zenvavex.goat.sell.mgmt.camera.fragment.view.CameraFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.mgmt.camera.fragment.CameraPresenterFactory.providePresenter(module, com.zenvavex.goat.sell.mgmt.camera.fragment.presenter.CameraPresenterImplFactory.newInstance(com.zenvavex.goat.sell.mgmt.camera.fragment.CameraViewFactory.provideView(module), com.zenvavex.goat.modules.ProductInteractorFactory.provideProductInteractor(AppComponentImpl.this.repositoryModule, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.product.ProductInteractorFactory.newProductInteractor(AppComponentImpl.this.getRepository(), com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), com.zenvavex.goat.modules.OwnsRepositoryFactory.provideOwnsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.UserWantsRepositoryFactory.provideUserWantsRepository(AppComponentImpl.this.repositoryModule), com.zenvavex.goat.modules.OffersRepositoryFactory.provideOffersRepository(AppComponentImpl.this.repositoryModule), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()), com.nortevan.product.di.ProductRepoDIKt.getProductRepoComponent(AppComponentImpl.this).getProductRepository()))))));
      }

    }

    @Override
    public com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionInjector createShoeConditionFragmentSubcomponent(com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionModule module) {
      return new ShoeConditionInjectorImpl(module);
    }

    private final class ShoeConditionInjectorImpl implements com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionInjector {
      private final com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionModule module;

      ShoeConditionInjectorImpl(com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.selling.shoeCondition.activity.view.ShoeConditionFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The transformer gets ErrorMessageResolver's members and a product interactor from
        // productInteractor(). The presenter takes the module's view and the transformer, then its
        // prefs.
        com.zenvavex.goat.sell.selling.shoeCondition.activity.view.ShoeConditionFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionPresenterFactory.providePresenter(module, withMembers(com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter.ShoeConditionPresenterImpl_Factory.newInstance(com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionViewFactory.provideView(module), com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionTransformerFactory.provideTransformer(module, withMembers(AppComponentImpl.this.withResolver(com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer.ShoeConditionTransformer_Factory.newInstance()), transformer -> com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer.ShoeConditionTransformer_MembersInjector.injectProductInteractor(transformer, AppComponentImpl.this.productInteractor())))), presenter -> com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter.ShoeConditionPresenterImpl_MembersInjector.injectPrefs(presenter, AppComponentImpl.this.getSharedPrefs()))));
      }

    }

    @Override
    public void injectCashOutMethodFragment(com.zenvavex.goat.sell.cashout.CashOutMethodFragment instance) {
      AppComponentImpl.this.injectBaseFragment(instance);
      // The cash-out method fragment gets the user cache from the user repo component, after
      // BaseFragment's members.
      com.zenvavex.goat.sell.cashout.CashOutMethodFragment_MembersInjector.injectUserCache(instance, com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache());
    }

    @Override
    public com.zenvavex.goat.zendesk.article.activity.ArticleActivityInjector createArticleActivitySubcomponent(com.zenvavex.goat.zendesk.article.activity.ArticleActivityModule module) {
      return new ArticleActivityInjectorImpl(module);
    }

    private final class ArticleActivityInjectorImpl implements com.zenvavex.goat.zendesk.article.activity.ArticleActivityInjector {
      private final com.zenvavex.goat.zendesk.article.activity.ArticleActivityModule module;

      ArticleActivityInjectorImpl(com.zenvavex.goat.zendesk.article.activity.ArticleActivityModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.zendesk.article.activity.view.ArticleActivity instance) {
        com.zenvavex.goat.base.activity.BaseActivityMembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
        // The article presenter takes only the module's view.
        com.zenvavex.goat.zendesk.article.activity.view.ArticleActivityMembersInjector.injectPresenter(instance, com.zenvavex.goat.zendesk.article.activity.ArticlePresenterFactory.providePresenter(module, com.zenvavex.goat.zendesk.article.activity.presenter.ArticlePresenterImplFactory.providePresenter(com.zenvavex.goat.zendesk.article.activity.ArticleViewFactory.provideView(module))));
      }

    }

    @Override
    public com.zenvavex.goat.sell.sellerScore.activity.SellerScoreActivityInjector createSellerScoreActivitySubcomponent(com.zenvavex.goat.sell.sellerScore.activity.SellerScoreModule module) {
      return new SellerScoreActivityInjectorImpl(module);
    }

    private final class SellerScoreActivityInjectorImpl implements com.zenvavex.goat.sell.sellerScore.activity.SellerScoreActivityInjector {
      private final com.zenvavex.goat.sell.sellerScore.activity.SellerScoreModule module;

      SellerScoreActivityInjectorImpl(com.zenvavex.goat.sell.sellerScore.activity.SellerScoreModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreActivity instance) {
        com.zenvavex.goat.base.activity.BaseActivityMembersInjector.injectSharedPreferencesRepository(instance, AppComponentImpl.this.getSharedPrefs());
        com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreActivity_MembersInjector.injectRouter(instance, AppComponentImpl.this.getRouter());
        // The presenter takes the module's view and a user interactor through withBase. The router
        // is the IntentRouter.
        com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreActivity_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.sellerScore.activity.SellerScorePresenter_Factory.proxyProvidePresenter(module, com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenterFactory.newInstance(com.zenvavex.goat.sell.sellerScore.activity.SellerScoreView_Factory.proxyProvideView(module), com.zenvavex.goat.sell.sellerScore.activity.SellerScoreInteractor_Factory.proxyProvideInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository())))))));
      }

    }

    @Override
    public com.zenvavex.goat.sell.selling.defects.activity.DefectsComponent createDefectsFragmentSubcomponent(com.zenvavex.goat.sell.selling.defects.activity.DefectsModule module) {
      return new DefectsComponentImpl(module);
    }

    private final class DefectsComponentImpl implements com.zenvavex.goat.sell.selling.defects.activity.DefectsComponent {
      private final com.zenvavex.goat.sell.selling.defects.activity.DefectsModule module;

      DefectsComponentImpl(com.zenvavex.goat.sell.selling.defects.activity.DefectsModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.selling.defects.activity.view.DefectsFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        com.zenvavex.goat.sell.selling.defects.activity.view.DefectsFragment_MembersInjector.injectNavigator(instance, intentRouter.get());
        // The transformer gets ErrorMessageResolver's members and a product interactor from
        // productInteractor(). The presenter takes the view and the transformer, then its
        // Resources.
        com.zenvavex.goat.sell.selling.defects.activity.view.DefectsFragment_MembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.selling.defects.activity.DefectsPresenterFactory.proxyProvidePresenter(module, withMembers(com.zenvavex.goat.sell.selling.defects.activity.presenter.DefectsPresenterFactory.newInstance(com.zenvavex.goat.sell.selling.defects.activity.DefectsViewFactory.proxyProvideView(module), com.zenvavex.goat.sell.selling.defects.activity.DefectsTransformerFactory.proxyProvideTransformer(module, withMembers(AppComponentImpl.this.withResolver(com.zenvavex.goat.sell.selling.defects.activity.transformer.DefectsTransformerFactory.newInstance()), transformer -> com.zenvavex.goat.sell.selling.defects.activity.transformer.DefectsTransformerMembersInjector.injectProductInteractor(transformer, AppComponentImpl.this.productInteractor())))), presenter -> com.zenvavex.goat.sell.selling.defects.activity.presenter.DefectsPresenterMembersInjector.injectResources(presenter, AppComponentImpl.this.getResources()))));
        com.zenvavex.goat.sell.selling.defects.activity.view.DefectsFragment_MembersInjector.injectInputMethodManager(instance, com.zenvavex.goat.sell.selling.defects.activity.DefectsInputMethodManagerFactory.proxyProvideInputMethodManager(module, AppComponentImpl.this.getContext()));
        // The flags are set last, after the input method manager from the graph's context.
        com.zenvavex.goat.sell.selling.defects.activity.view.DefectsFragment_MembersInjector.injectFeatureFlagManager(instance, AppComponentImpl.this.featureFlagManager());
      }

    }

    @Override
    public void injectOfferMessageActivity(com.zenvavex.goat.offers.message.activity.OfferMessageActivity instance) {
      // Only the AuthPrefs is set, through the activity's own injector rather than BaseActivity's.
      com.zenvavex.goat.offers.message.activity.OfferMessageActivityMembersInjector.injectSharedPrefs(instance, AppComponentImpl.this.getSharedPrefs());
    }

    @Override
    public com.zenvavex.goat.onboarding.authorization.AuthorizationComponent createAuthorizationActivitySubcomponent(com.zenvavex.goat.onboarding.authorization.AuthorizationModule module) {
      return new AuthorizationComponentImpl(module);
    }

    private final class AuthorizationComponentImpl implements com.zenvavex.goat.onboarding.authorization.AuthorizationComponent {
      private final com.zenvavex.goat.onboarding.authorization.AuthorizationModule module;

      AuthorizationComponentImpl(com.zenvavex.goat.onboarding.authorization.AuthorizationModule module) {
        this.module = module;
      }

      /**
       * Leaves the activity untouched: nothing from this graph is set on it.
       */
      @Override
      public void inject(com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity instance) {
      }

    }

    @Override
    public com.zenvavex.goat.sell.addACH.fragment.AddACHFragmentInjector createAddACHFragmentSubcomponent(com.zenvavex.goat.sell.addACH.fragment.AddACHModule module) {
      return new AddACHFragmentInjectorImpl(module);
    }

    private final class AddACHFragmentInjectorImpl implements com.zenvavex.goat.sell.addACH.fragment.AddACHFragmentInjector {
      private final com.zenvavex.goat.sell.addACH.fragment.AddACHModule module;

      AddACHFragmentInjectorImpl(com.zenvavex.goat.sell.addACH.fragment.AddACHModule module) {
        this.module = module;
      }

      @Override
      public void inject(com.zenvavex.goat.sell.addACH.fragment.view.AddACHFragment instance) {
        AppComponentImpl.this.injectBaseFragment(instance);
        // The presenter gets a user interactor through withBase, and withPrefs sets its
        // preferences.
        com.zenvavex.goat.sell.addACH.fragment.view.AddACHFragmentMembersInjector.injectPresenter(instance, com.zenvavex.goat.sell.addACH.fragment.AddACHModule_ProvidePresenterFactory.provideProxyPresenter(module, withPrefs(com.zenvavex.goat.sell.addACH.fragment.presenter.AddACHPresenter_Factory.newInstance(com.zenvavex.goat.sell.addACH.fragment.AddACHModule_ProvideViewFactory.provideProxyView(module), com.zenvavex.goat.sell.addACH.fragment.AddACHModule_ProvideUserInteractorFactory.provideProxyUserInteractor(module, AppComponentImpl.this.withBase(com.zenvavex.goat.interactor.user.UserInteractorImpl_Factory.newInstance(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserCache(), AppComponentImpl.this.getRepository(), AppComponentImpl.this.getCurrencyRepository(), new com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl(com.zenvavex.goat.user.repo.android.RepoComponentsKt.toUserRepoComponent(AppComponentImpl.this).getUserRepository()))))), com.zenvavex.goat.sell.addACH.fragment.presenter.AddACHPresenter_MembersInjector::injectPreferences, AppComponentImpl.this.getSharedPrefs())));
        com.zenvavex.goat.sell.addACH.fragment.view.AddACHFragmentMembersInjector.injectRouter(instance, AppComponentImpl.this.getRouter());
        // The router and the input method manager are set after the presenter. The module makes
        // the manager from the graph's context.
        com.zenvavex.goat.sell.addACH.fragment.view.AddACHFragmentMembersInjector.injectInputMethodManager(instance, com.zenvavex.goat.sell.addACH.fragment.AddACHModule_ProvideInputMethodManagerFactory.provideProxyInputMethodManager(module, AppComponentImpl.this.getContext()));
      }

    }

    // --- end subcomponents ---
  }
}
