/*
 * Wires the discovery feed screen's dependencies from six parent components supplied through a
 * builder, and build() will not proceed until every input is set. The component keeps one cached
 * banner source and hands out new DiscoveryFeedViewModel instances that all share it. It injects
 * analytics, feature flags and the router into DiscoveryFeedFragment, and creates a release day
 * child component for each grid module. The child reaches the parent's base, user and promo code
 * components through static accessors to build a fresh GridPresenter on each request.
 */
package com.zenvavex.goat.discoveryfeed.di;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider;
import com.zenvavex.goat.discoveryfeed.domain.BannerDiscoveryUseCaseFactory;
import com.zenvavex.goat.discoveryfeed.domain.GlobalBannerSource;
import com.zenvavex.goat.discoveryfeed.domain.GlobalBannerSourceImpl;
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedFragment;
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedViewModel;
import com.zenvavex.goat.discoveryfeed.ui.main.MainActivityMembersInjector;
import com.zenvavex.goat.globalbanner.api.GlobalBannerApiService;
import com.zenvavex.goat.globalbanner.api.GlobalBannerComponent;
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor;
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractorFactory;
import com.zenvavex.goat.grid.domain.GridDataSource;
import com.zenvavex.goat.grid.domain.GridMapper;
import com.zenvavex.goat.grid.presentation.GridComponent;
import com.zenvavex.goat.grid.presentation.GridPresenter;
import com.zenvavex.goat.mvi.MviFirebaseAnalyticsInjector;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.releaseday.ItemClickHandlerFactory;
import com.zenvavex.goat.releaseday.RecycledViewPoolFactory;
import com.zenvavex.goat.releaseday.ReleaseDayGrid;
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridConfigFactory;
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridFactory;
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridModule;
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridPresenter;
import com.zenvavex.goat.releaseday.domain.ReleaseDayTitleFactory;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class DaggerDiscoveryFeedComponent {
  /**
   * Returns a fresh builder; builders share nothing, so each build yields a separate component
   * with its own cached banner source.
   */
  public static DiscoveryFeedComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the six inputs. Each setter throws NullPointerException on null at once rather than
   * at build time, and calling a setter again replaces the earlier value.
   */
  private static final class Builder implements DiscoveryFeedComponent.Builder {
    private AppComponent baseDependency;

    private FeedRepositoryProvider cmsRepository;

    private ReleaseDayGrid releaseDayModule;

    private GlobalBannerComponent globalBannerApiModule;

    private PromoCodeRepositoryProvider promoCodeRepository;

    private UserRepoComponent userRepository;

    private Builder() {
    }

    @Override
    public Builder baseComponent(AppComponent baseComponent) {
      this.baseDependency = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    @Override
    public Builder cmsComponent(FeedRepositoryProvider cmsComponent) {
      this.cmsRepository = Preconditions.checkNotNull(cmsComponent);
      return this;
    }

    @Override
    public Builder releaseDayModule(ReleaseDayGrid releaseDayModule) {
      this.releaseDayModule = Preconditions.checkNotNull(releaseDayModule);
      return this;
    }

    @Override
    public Builder globalBannerApiComponent(GlobalBannerComponent globalBannerApiComponent) {
      this.globalBannerApiModule = Preconditions.checkNotNull(globalBannerApiComponent);
      return this;
    }

    @Override
    public Builder promoCodeComponent(PromoCodeRepositoryProvider promoCodeComponent) {
      this.promoCodeRepository = Preconditions.checkNotNull(promoCodeComponent);
      return this;
    }

    @Override
    public Builder userComponent(UserRepoComponent userComponent) {
      this.userRepository = Preconditions.checkNotNull(userComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of the first unset input, checked in the order
     * listed. For example, a caller that skipped both the cms and user components is told about
     * the cms one first.
     */
    @Override
    public DiscoveryFeedComponent build() {
      Preconditions.checkBuilderRequirement(baseDependency, AppComponent.class);
      Preconditions.checkBuilderRequirement(cmsRepository, FeedRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(releaseDayModule, ReleaseDayGrid.class);
      Preconditions.checkBuilderRequirement(globalBannerApiModule, GlobalBannerComponent.class);
      Preconditions.checkBuilderRequirement(promoCodeRepository, PromoCodeRepositoryProvider.class);
      Preconditions.checkBuilderRequirement(userRepository, UserRepoComponent.class);
      // Constructor parameters run release day, base, cms, banner, promo, user, which is not the
      // builder's field order; keep the two matched when inputs are added.
      return new DiscoveryFeedComponentImpl(releaseDayModule, baseDependency, cmsRepository, globalBannerApiModule, promoCodeRepository, userRepository);
    }
  }

  /**
   * Keeps the inputs it needs after construction, plus the banner provider chain that initialize
   * builds once.
   */
  private static final class DiscoveryFeedComponentImpl implements DiscoveryFeedComponent {
    private final DiscoveryFeedComponentImpl self = this;

    private final ReleaseDayGrid releaseDayModule;

    private final AppComponent baseDependency;

    private final PromoCodeRepositoryProvider promoCodeRepository;

    private final UserRepoComponent userRepository;

    private Provider<GlobalBannerApiService> globalBannerApiProvider;

    private Provider<GlobalBannerInteractor> bannerInteractorProvider;

    private Provider<GlobalBannerSourceImpl> bannerUseCaseProvider;

    /**
     * Cached wrapper over bannerUseCaseProvider; getFeedPresenter reads only this one, so all view
     * models share a single banner source.
     */
    private Provider<GlobalBannerSource> feedUseCaseProvider;

    /**
     * Used by ReleaseDayComponentImpl to reach this component's inputs through its parent
     * reference.
     */
    static AppComponent baseDependencyOf(DiscoveryFeedComponentImpl component) {
      return component.baseDependency;
    }

    static PromoCodeRepositoryProvider promoCodeRepositoryOf(DiscoveryFeedComponentImpl component) {
      return component.promoCodeRepository;
    }

    static UserRepoComponent userRepositoryOf(DiscoveryFeedComponentImpl component) {
      return component.userRepository;
    }

    private DiscoveryFeedComponentImpl(ReleaseDayGrid releaseDayModuleParam,
        AppComponent appComponentParam, FeedRepositoryProvider cmsComponentParam,
        GlobalBannerComponent globalBannerApiComponentParam,
        PromoCodeRepositoryProvider promoCodeComponentParam,
        UserRepoComponent userComponentParam) {

      this.releaseDayModule = releaseDayModuleParam;
      this.baseDependency = appComponentParam;
      this.userRepository = userComponentParam;
      this.promoCodeRepository = promoCodeComponentParam;
      initialize(releaseDayModuleParam, appComponentParam, cmsComponentParam, globalBannerApiComponentParam, promoCodeComponentParam, userComponentParam);

    }

    /**
     * Builds the banner chain in dependency order: each line passes on the provider created by the
     * line before, so reordering would hand a null provider onward. GlobalBannerApiServiceProvider
     * asks the banner component for its service only when its get runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ReleaseDayGrid releaseDayModuleParam,
        final AppComponent appComponentParam, final FeedRepositoryProvider cmsComponentParam,
        final GlobalBannerComponent globalBannerApiComponentParam,
        final PromoCodeRepositoryProvider promoCodeComponentParam,
        final UserRepoComponent userComponentParam) {
      this.globalBannerApiProvider = new GlobalBannerApiServiceProvider(globalBannerApiComponentParam);
      this.bannerInteractorProvider = GlobalBannerInteractorFactory.create(globalBannerApiProvider);
      this.bannerUseCaseProvider = BannerDiscoveryUseCaseFactory.create(bannerInteractorProvider);
      // DoubleCheck caches the first GlobalBannerSourceImpl it gets and returns it on every later
      // call. The raw cast adapts a provider of the implementation to the field's
      // GlobalBannerSource type.
      this.feedUseCaseProvider = dagger.internal.DoubleCheck.provider((Provider) bannerUseCaseProvider);
    }

    /**
     * Rejects a null module, then builds a new child component on every call, so each grid has its
     * own module but all share this parent's inputs.
     */
    @Override
    public ReleaseDayGridPresenter releasesGrid(ReleaseDayGridModule releaseDayGridModule) {
      Preconditions.checkNotNull(releaseDayGridModule);
      return new ReleaseDayComponentImpl(self, releaseDayGridModule);
    }

    /**
     * Delegates straight to RecycledViewPoolFactory on each call; this component holds no pool of
     * its own.
     */
    @Override
    public RecyclerView.RecycledViewPool getViewPool() {
      return RecycledViewPoolFactory.provideRecycledViewPool();
    }

    @Override
    public void inject(DiscoveryFeedFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Built from the release day module given to the builder, anew on each call.
     */
    @Override
    public Function1<String, GridComponent> getQueryHandler() {
      return ItemClickHandlerFactory.provideItemClickHandler(releaseDayModule);
    }

    @Override
    public DiscoveryFeedViewModel getFeedPresenter() {
      return new DiscoveryFeedViewModel(feedUseCaseProvider.get());
    }

    /**
     * Sets analytics, then feature flags, then the router. Each value must come back non-null from
     * the base component, or a NullPointerException stops injection and leaves the fields set by
     * earlier steps in place.
     */
    private DiscoveryFeedFragment injectMainFragment(DiscoveryFeedFragment instance) {
      MviFirebaseAnalyticsInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(baseDependency.getFirebaseAnalytics()));
      MainActivityMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(baseDependency.featureFlagManager()));
      MainActivityMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseDependency.getRouter()));
      return instance;
    }

    /**
     * Child component for one ReleaseDayGridModule; it keeps the module and its parent and builds
     * new collaborators on every getViewModel call.
     */
    private static final class ReleaseDayComponentImpl implements ReleaseDayGridPresenter {
      private final DiscoveryFeedComponentImpl parent;

      private final ReleaseDayComponentImpl self = this;

      private final ReleaseDayGridModule module;

      private ReleaseDayComponentImpl(DiscoveryFeedComponentImpl parentParam,
          ReleaseDayGridModule moduleParam) {

        this.parent = parentParam;
        this.module = moduleParam;

      }

      /**
       * Makes the grid mapper from the module and the app's resources, which must be non-null.
       */
      private GridMapper buildResourceUseCase() {
        return ReleaseDayGridConfigFactory.provideGridConfig(module, Preconditions.checkNotNullFromComponent(DiscoveryFeedComponentImpl.baseDependencyOf(parent).getResources()));
      }

      /**
       * Arguments are evaluated left to right, so the data source is built before the mapper. The
       * calendar and pagination flags come from static methods of ReleaseDayGridModule, not from
       * this child's module, so every child sees the same values.
       */
      @Override
      public GridPresenter getViewModel() {
        return new GridPresenter(buildGridInteractor(), buildResourceUseCase(), ReleaseDayGridModule.isCalendarEnabled(), ReleaseDayGridModule.isPaginationEnabled(), ReleaseDayTitleFactory.provideTitle(), Preconditions.checkNotNullFromComponent(DiscoveryFeedComponentImpl.userRepositoryOf(parent).getUserCache()), Preconditions.checkNotNullFromComponent(DiscoveryFeedComponentImpl.promoCodeRepositoryOf(parent).getPromoCodeRepository()), Preconditions.checkNotNullFromComponent(DiscoveryFeedComponentImpl.baseDependencyOf(parent).featureFlagManager()));
      }

      /**
       * Combines the module with the base component's product variant and currency repositories,
       * both required non-null.
       */
      private GridDataSource buildGridInteractor() {
        return ReleaseDayGridFactory.provideGridInteractor(module, Preconditions.checkNotNullFromComponent(DiscoveryFeedComponentImpl.baseDependencyOf(parent).getProductVariantRepository()), Preconditions.checkNotNullFromComponent(DiscoveryFeedComponentImpl.baseDependencyOf(parent).getCurrencyRepository()));
      }
    }

    /**
     * Fetches the service from the banner component on every get and caches nothing itself; the
     * only cache is the DoubleCheck at the end of the chain.
     */
    private static final class GlobalBannerApiServiceProvider implements Provider<GlobalBannerApiService> {
      private final GlobalBannerComponent bannerApi;

      GlobalBannerApiServiceProvider(GlobalBannerComponent bannerApiComponent) {
        this.bannerApi = bannerApiComponent;
      }

      @Override
      public GlobalBannerApiService get() {
        return Preconditions.checkNotNullFromComponent(bannerApi.getService());
      }
    }
  }
}
