/*
 * Assembles the object graph for the filter screens. A builder collects the app and user
 * components, a fragment manager, the screen type and an optional collection slug. build() then
 * checks the required ones and creates a component whose initialize() assigns every provider once.
 * Adapter providers forward calls to the parent components, and DoubleCheck wrappers make the
 * SizeContext, normalized slug, brand source and FiltersInteractor single per component instance.
 * The view-model and presenter getters build a new object on each call, and all of them share
 * those scoped objects.
 */
package com.zenvavex.goat.filters.di;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.filters.domain.BrandFilterSource;
import com.zenvavex.goat.filters.domain.BrandsProvider;
import com.zenvavex.goat.filters.domain.FilterInteractor;
import com.zenvavex.goat.filters.domain.FilterUseCaseFactory;
import com.zenvavex.goat.filters.domain.FilterConfigFactory;
import com.zenvavex.goat.filters.domain.FiltersInteractor;
import com.zenvavex.goat.filters.presentation.BrandsFilterViewModel;
import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel;
import com.zenvavex.goat.filters.presentation.ColorsFilterViewModel;
import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel;
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel;
import com.zenvavex.goat.filters.presentation.SizesFilterViewModel;
import com.zenvavex.goat.filters.ui.brands.BrandsFilterController;
import com.zenvavex.goat.filters.ui.categories.CategoriesFilterFragment;
import com.zenvavex.goat.filters.ui.colors.ColorsFilterFragment;
import com.zenvavex.goat.filters.ui.designers.DesignersFilterController;
import com.zenvavex.goat.filters.ui.FilterPanelController;
import com.zenvavex.goat.filters.ui.mainpage.MainPageController;
import com.zenvavex.goat.filters.ui.mainpage.MainPageMembersInjector;
import com.zenvavex.goat.filters.ui.sizes.SizeFilterFragment;
import com.zenvavex.goat.repo.commons.FiltersRepository;
import com.zenvavex.goat.resources.ResourceProvider;
import com.zenvavex.goat.sizeselection.domain.SizeContext;
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeController;
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel;
import com.zenvavex.goat.sizeselection.ui.selection.SizeSelectionPresenter;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.filter.FilterScreenType;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersComponentFactory {
  /**
   * No instances can be made; builder() is the only entry point.
   */
  private FiltersComponentFactory() {}

  /**
   * Returns a new, empty builder on each call, so separate screens never share builder state.
   */
  public static FiltersComponent.Builder builder() {
    return new FiltersComponentBuilderImpl();
  }

  /**
   * Setters may be called in any order, and a later call overwrites an earlier one. build() may be
   * called more than once, and each call yields an independent component with its own scoped
   * objects.
   */
  private static final class FiltersComponentBuilderImpl implements FiltersComponent.Builder {
    private AppComponent appComponent;

    private FragmentManager fragmentManager;

    private FilterScreenType filter;

    /**
     * Optional collection slug; it stays null when withCollectionSlug is never called or is given
     * null.
     */
    private String key;

    private UserRepoComponent userModule;

    private FiltersComponentBuilderImpl() {}

    @Override
    public FiltersComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a required setter was never
      // called; the slug is not among these checks, so it may be missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
      Preconditions.checkBuilderRequirement(filter, FilterScreenType.class);
      Preconditions.checkBuilderRequirement(userModule, UserRepoComponent.class);
      return new FiltersComponentImpl(
          appComponent,
          userModule,
          fragmentManager,
          filter,
          key);
    }

    @Override
    public FiltersComponentBuilderImpl withBaseComponent(AppComponent appComponent) {
      // Null is rejected here with a NullPointerException, so build() only ever sees either a
      // value or an unset field.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FiltersComponentBuilderImpl withCollectionSlug(String key) {
      // Accepts null without a check, unlike the other setters.
      this.key = key;
      return this;
    }

    @Override
    public FiltersComponentBuilderImpl withFilterScreenType(FilterScreenType filter) {
      this.filter = Preconditions.checkNotNull(filter);
      return this;
    }

    @Override
    public FiltersComponentBuilderImpl withFragmentManager(FragmentManager fragmentManager) {
      this.fragmentManager = Preconditions.checkNotNull(fragmentManager);
      return this;
    }

    @Override
    public FiltersComponentBuilderImpl withUserComponent(UserRepoComponent userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }
  }

  /**
   * Holds the graph for one filters screen. Scoped providers cache their first value per instance,
   * so two components built from the same builder share nothing scoped.
   */
  private static final class FiltersComponentImpl implements FiltersComponent {
    private final AppComponent appComponent;

    private final UserRepoComponent userModule;

    private final FiltersComponentImpl self = this;

    private Provider<String> sourceId;

    private Provider<FilterScreenType> filterProvider;

    private Provider<String> qualifiedSourceId;

    private Provider<GoatApiClient> goatApiClientProvider;

    private Provider<UserCache> userCacheProvider;

    private Provider<SizeContext> sizeContextProvider;

    private Provider<ResourceProvider> resourcesProvider;

    private Provider<Resources> androidResourcesProvider;

    private Provider<FiltersRepository> filtersRepositoryProvider;

    private Provider<BrandFilterSource> filterConfigProvider;

    private Provider<BrandsProvider> filterRulesProvider;

    private Provider<FiltersInteractor> filterUseCase;

    private Provider<FilterInteractor> filterUseCaseProvider;

    private FiltersComponentImpl(
        AppComponent appComponent,
        UserRepoComponent userModule,
        FragmentManager fragmentManagerParam,
        FilterScreenType filterParam,
        String keyParam) {

      this.appComponent = appComponent;
      this.userModule = userModule;
      initialize(appComponent, userModule, fragmentManagerParam, filterParam, keyParam);
    }

    /**
     * This adapter and the four below it forward to a parent component on every get() and cache
     * nothing themselves; a null from the parent method surfaces as a NullPointerException through
     * checkNotNullFromComponent.
     */
    private static final class GoatApiClientProvider implements Provider<GoatApiClient> {
      private final AppComponent appComponent;

      GoatApiClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GoatApiClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGoatApiClient());
      }
    }

    private static final class UserCacheProvider implements Provider<UserCache> {
      private final UserRepoComponent userModule;

      UserCacheProvider(UserRepoComponent userModule) {
        this.userModule = userModule;
      }

      @Override
      public UserCache get() {
        return Preconditions.checkNotNullFromComponent(userModule.getUserCache());
      }
    }

    private static final class AppResourcesProvider implements Provider<ResourceProvider> {
      private final AppComponent appComponent;

      AppResourcesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.resourceProvider());
      }
    }

    private static final class AndroidResourcesProvider implements Provider<Resources> {
      private final AppComponent appComponent;

      AndroidResourcesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getResources());
      }
    }

    private static final class FiltersRepositoryProvider implements Provider<FiltersRepository> {
      private final AppComponent appComponent;

      FiltersRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FiltersRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getFiltersRepository());
      }
    }

    private void initialize(
        final AppComponent appComponent,
        final UserRepoComponent userModule,
        final FragmentManager fragmentManagerParam,
        final FilterScreenType filterParam,
        final String keyParam) {
      // Order matters because each factory captures the provider fields as they are when it is
      // created, so a provider must be assigned before any factory that takes it. For example,
      // assigning sourceId after qualifiedSourceId would hand QualifiedStringFactory a null
      // provider, and its first get() would fail.
      this.goatApiClientProvider = new GoatApiClientProvider(appComponent);
      this.userCacheProvider = new UserCacheProvider(userModule);
      // Scoped: the first get() builds one SizeContext from the API client and user cache, and
      // every later get() returns that same object. The interactor, SizeSelectionPresenter and
      // SettingsSizeViewModel therefore all share it.
      this.sizeContextProvider = DoubleCheck.provider(SizeContextFactory2.create(goatApiClientProvider, userCacheProvider));
      this.resourcesProvider = new AppResourcesProvider(appComponent);
      this.androidResourcesProvider = new AndroidResourcesProvider(appComponent);
      this.filtersRepositoryProvider = new FiltersRepositoryProvider(appComponent);
      // InstanceFactory.create rejects null, which the builder has already ruled out for the
      // screen type.
      this.filterProvider = InstanceFactory.create(filterParam);
      // createNullable lets a missing slug pass on as null instead of failing, which matches the
      // optional builder setter.
      this.sourceId = InstanceFactory.createNullable(keyParam);
      // Normalization runs once, on first use, and the result is reused by both the brand source
      // and the interactor.
      this.qualifiedSourceId = DoubleCheck.provider(QualifiedStringFactory.create(sourceId));
      // Unscoped on its own, so each get() builds a new BrandFilterSource; callers reach it only
      // through the scoped filterRulesProvider.
      this.filterConfigProvider = FilterConfigFactory.create(androidResourcesProvider, filtersRepositoryProvider, filterProvider, qualifiedSourceId);
      // Raw casts: the scoped providers expose the implementations through their interface types.
      this.filterRulesProvider = DoubleCheck.provider((Provider) filterConfigProvider);
      // Also unscoped; the view-model getters use the scoped filterUseCaseProvider instead, so
      // every view model from this component shares one FiltersInteractor.
      this.filterUseCase = FilterUseCaseFactory.create(resourcesProvider, sizeContextProvider, goatApiClientProvider, filterRulesProvider, filtersRepositoryProvider, filterProvider, qualifiedSourceId);
      this.filterUseCaseProvider = DoubleCheck.provider((Provider) filterUseCase);
    }

    private MainPageController injectMainPage(MainPageController instance) {
      // The router is taken from the app component at injection time and must not be null.
      MainPageMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getRouter()));
      return instance;
    }

    @Override
    public void injectColorsController(ColorsFilterFragment fragment) {}

    @Override
    public void injectMainController(MainPageController controller) {
      injectMainPage(controller);
    }

    @Override
    public FiltersMainViewModel getFilterPageState() {
      // Builds a new view model on each call over the shared interactor. The user cache is taken
      // straight from the user component rather than through userCacheProvider, though both call
      // getUserCache().
      return new FiltersMainViewModel(filterUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(userModule.getUserCache()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    @Override
    public SizesFilterViewModel getFilterViewModel() {
      return new SizesFilterViewModel(filterUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(userModule.getUserCache()));
    }

    @Override
    public void injectCategoriesController(CategoriesFilterFragment fragment) {}

    @Override
    public ColorsFilterViewModel getFilterStore() {
      return new ColorsFilterViewModel(filterUseCaseProvider.get());
    }

    @Override
    public SizeSelectionPresenter sizeSelectionPresenter() {
      // Builds a new presenter on each call; it shares the component-wide SizeContext with the
      // interactor and SettingsSizeViewModel.
      return new SizeSelectionPresenter(sizeContextProvider.get(), SizeContextFactory.preFillUserSizePreferences());
    }

    @Override
    public void injectFilterController(FilterPanelController controller) {}

    @Override
    public void inject(SettingsSizeController controller) {}

    @Override
    public CategoriesFilterViewModel getFilterPresenter() {
      return new CategoriesFilterViewModel(filterUseCaseProvider.get());
    }

    @Override
    public SettingsSizeViewModel settingsSizeViewModel() {
      return new SettingsSizeViewModel(sizeContextProvider.get());
    }

    @Override
    public void injectDesignersController(DesignersFilterController controller) {}

    @Override
    public void injectSizesController(SizeFilterFragment fragment) {}

    @Override
    public AnalyticsTracker mparticle() {
      // Fetched from the app component on each call; nothing is cached here.
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }

    @Override
    public BrandsFilterViewModel getFilterTracker() {
      return new BrandsFilterViewModel(filterUseCaseProvider.get());
    }

    @Override
    public void injectBrandsController(BrandsFilterController controller) {}

    @Override
    public DesignersFilterViewModel getFilterCoordinator() {
      return new DesignersFilterViewModel(filterUseCaseProvider.get());
    }
  }
}
