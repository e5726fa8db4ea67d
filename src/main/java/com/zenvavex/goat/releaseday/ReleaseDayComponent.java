/*
 * Builds the release-day screen's object graph by hand, in Dagger's generated style. A builder
 * takes five required inputs and creates a private component. That component caches one pager
 * adapter, injects analytics and a feature flag manager into the fragment, and hands out a view
 * model, a view pool and the grid's click handler. For each ReleaseDayGridModule,
 * provideGridPresenter creates a child object that reaches back into the parent's dependencies and
 * assembles a new GridPresenter on every request.
 */
package com.zenvavex.goat.releaseday;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.grid.domain.GridDataSource;
import com.zenvavex.goat.grid.domain.GridMapper;
import com.zenvavex.goat.grid.presentation.GridComponent;
import com.zenvavex.goat.grid.presentation.GridPresenter;
import com.zenvavex.goat.mvi.MviFirebaseAnalyticsInjector;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridConfigFactory;
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridFactory;
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridModule;
import com.zenvavex.goat.releaseday.domain.ReleaseDayGridPresenter;
import com.zenvavex.goat.releaseday.domain.ReleaseDayTitleFactory;
import com.zenvavex.goat.releaseday.domain.models.ReleaseDayFragmentViewModel;
import com.zenvavex.goat.releaseday.ui.ReleaseDayAdapter_Factory;
import com.zenvavex.goat.releaseday.ui.ReleaseDayFragment;
import com.zenvavex.goat.releaseday.ui.ReleaseDayFragment_MembersInjector;
import com.zenvavex.goat.releaseday.ui.ReleasesPagerAdapter;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class ReleaseDayComponent {

    /**
     * Returns the builder through the ReleaseDayComponent2.Builder interface, so the concrete
     * builder class stays private.
     */
    public static ReleaseDayComponent2.Builder builder() {
        return new ReleaseDayComponentBuilder();
    }

    /**
     * Setters reject null at once with a NullPointerException and return this for chaining;
     * calling one twice keeps the last value.
     */
    private static final class ReleaseDayComponentBuilder implements ReleaseDayComponent2.Builder {
        private AppComponent appComponent;
        private PromoCodeRepositoryProvider promoCodeRepositoryProvider;
        private UserRepoComponent userRepoComponent;
        private FragmentManager fragmentManager;
        private ReleaseDayGrid releaseDayGrid;

        @Override
        public ReleaseDayComponent2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(promoCodeRepositoryProvider, PromoCodeRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(userRepoComponent, UserRepoComponent.class);
            Preconditions.checkBuilderRequirement(fragmentManager, FragmentManager.class);
            Preconditions.checkBuilderRequirement(releaseDayGrid, ReleaseDayGrid.class);
            return new ReleaseDayComponentImpl(releaseDayGrid, appComponent, promoCodeRepositoryProvider,
                    userRepoComponent, fragmentManager);
        }

        @Override
        public ReleaseDayComponentBuilder setBaseComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ReleaseDayComponentBuilder setFragmentManager(FragmentManager manager) {
            fragmentManager = Preconditions.checkNotNull(manager);
            return this;
        }

        @Override
        public ReleaseDayComponentBuilder setPromocodeRepoModule(
                PromoCodeRepositoryProvider promoCodeRepositoryProvider) {
            this.promoCodeRepositoryProvider = Preconditions.checkNotNull(promoCodeRepositoryProvider);
            return this;
        }

        @Override
        public ReleaseDayComponentBuilder setGridPresenter(ReleaseDayGrid releaseDayGrid) {
            this.releaseDayGrid = Preconditions.checkNotNull(releaseDayGrid);
            return this;
        }

        @Override
        public ReleaseDayComponentBuilder setUserRepoModule(UserRepoComponent userRepoComponent) {
            this.userRepoComponent = Preconditions.checkNotNull(userRepoComponent);
            return this;
        }
    }

    private static final class ReleaseDayComponentImpl implements ReleaseDayComponent2 {
        /**
         * Only pagerAdapterProvider is cached; the other two providers are its inputs.
         */
        private Provider<FragmentManager> fragmentManagerProvider;
        private Provider<Resources> resourcesProvider;
        private Provider<ReleasesPagerAdapter> pagerAdapterProvider;
        private final ReleaseDayComponentImpl releaseDayComponentImpl = this;
        private final ReleaseDayGrid releaseDayGrid;
        private final AppComponent appComponent;
        private final UserRepoComponent userRepoComponent;
        private final PromoCodeRepositoryProvider promoCodeRepositoryProvider;

        /**
         * These static accessors let ReleaseDayGridPresenterImpl read the parent component's
         * dependencies.
         */
        static AppComponent getAppComponent(ReleaseDayComponentImpl impl) {
            return impl.appComponent;
        }

        static PromoCodeRepositoryProvider getPromoCodeRepositoryProvider(ReleaseDayComponentImpl impl) {
            return impl.promoCodeRepositoryProvider;
        }

        static UserRepoComponent getUserRepoComponent(ReleaseDayComponentImpl impl) {
            return impl.userRepoComponent;
        }

        private void initialize(ReleaseDayGrid releaseDayGrid, AppComponent appComponent,
                PromoCodeRepositoryProvider promoCodeRepositoryProvider, UserRepoComponent userRepoComponent,
                FragmentManager manager) {
            // InstanceFactory wraps the supplied manager, so every get() returns that same object.
            fragmentManagerProvider = InstanceFactory.create(manager);
            // Not cached; it asks the app component for Resources on each get().
            resourcesProvider = new ResourcesProvider(appComponent);
            // DoubleCheck keeps the first ReleasesPagerAdapter, so getFragmentFactory returns one
            // shared adapter per component. The two providers above must be assigned first,
            // because the factory captures them.
            pagerAdapterProvider = DoubleCheck.provider(ReleaseDayAdapter_Factory.create(fragmentManagerProvider, resourcesProvider));
        }

        private ReleaseDayFragment injectReleaseDayFragment(ReleaseDayFragment fragment) {
            // Analytics is set before the feature flag manager. A null from the app component for
            // either raises NullPointerException at that step.
            MviFirebaseAnalyticsInjector.injectFirebaseAnalytics(fragment, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalytics()));
            ReleaseDayFragment_MembersInjector.injectFeatureFlagManager(fragment,
                    Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
            return fragment;
        }

        @Override
        public ReleaseDayGridPresenter provideGridPresenter(ReleaseDayGridModule domainModule) {
            // A null module is rejected here. Each call makes a separate child with its own module
            // but the same parent.
            Preconditions.checkNotNull(domainModule);
            return new ReleaseDayGridPresenterImpl(releaseDayComponentImpl, domainModule);
        }

        @Override
        public ReleaseDayFragmentViewModel getViewModel() {
            // Returns a new view model on each call; the component keeps nothing.
            return new ReleaseDayFragmentViewModel();
        }

        @Override
        public RecyclerView.RecycledViewPool getViewPool() {
            // Not cached by this component; every call goes through
            // ReleaseDayGrid.createRecycledViewPool.
            return RecycledViewPoolFactory.provideRecycledViewPool();
        }

        @Override
        public void inject(ReleaseDayFragment target) {
            // The helper's return value is ignored, because injection sets fields on the fragment
            // itself.
            injectReleaseDayFragment(target);
        }

        @Override
        public ReleasesPagerAdapter getFragmentFactory() {
            // Returns the same adapter instance on every call; it is created on first use.
            return pagerAdapterProvider.get();
        }

        @Override
        public Function1<String, GridComponent> getQueryHandler() {
            // The function comes from the ReleaseDayGrid given to the builder; a null function
            // raises NullPointerException.
            return ItemClickHandlerFactory.provideItemClickHandler(releaseDayGrid);
        }

        private ReleaseDayComponentImpl(ReleaseDayGrid releaseDayGrid, AppComponent appComponent,
                PromoCodeRepositoryProvider promoCodeRepositoryProvider, UserRepoComponent userRepoComponent,
                FragmentManager manager) {
            this.releaseDayGrid = releaseDayGrid;
            this.appComponent = appComponent;
            this.userRepoComponent = userRepoComponent;
            this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
            // Fields are assigned first; initialize then builds the providers, reading only its
            // parameters.
            initialize(releaseDayGrid, appComponent, promoCodeRepositoryProvider, userRepoComponent, manager);
        }

        private static final class ResourcesProvider implements Provider<Resources> {
            private final AppComponent appComponent;

            ResourcesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Resources get() {
                // A null Resources from the app component becomes a NullPointerException at get()
                // time.
                return Preconditions.checkNotNullFromComponent(appComponent.getResources());
            }
        }
    }

    /**
     * Child object bound to one ReleaseDayGridModule. It caches nothing, so every dependency is
     * fetched from the parent again on each request.
     */
    private static final class ReleaseDayGridPresenterImpl implements ReleaseDayGridPresenter {
        private final ReleaseDayGridPresenterImpl releaseDayGridPresenterImpl = this;
        private final ReleaseDayComponentImpl releaseDayComponentImpl;
        private final ReleaseDayGridModule domainModule;

        private GridMapper gridMapper() {
            // Builds a new mapper per call, configured by the module and the app's resources.
            return ReleaseDayGridConfigFactory.provideGridConfig(domainModule,
                    Preconditions.checkNotNullFromComponent(ReleaseDayComponentImpl.getAppComponent(releaseDayComponentImpl).getResources()));
        }

        private GridDataSource gridDataSource() {
            // Builds a new data source per call from the module plus the app's product variant and
            // currency repositories.
            return ReleaseDayGridFactory.provideGridInteractor(domainModule,
                    Preconditions.checkNotNullFromComponent(ReleaseDayComponentImpl.getAppComponent(releaseDayComponentImpl).getProductVariantRepository()),
                    Preconditions.checkNotNullFromComponent(ReleaseDayComponentImpl.getAppComponent(releaseDayComponentImpl).getCurrencyRepository()));
        }

        @Override
        public GridPresenter getViewModel() {
            // Builds a new presenter on each call, with a new data source and mapper. The calendar
            // and pagination flags and the title come from static calls, not from this module
            // instance. Any null dependency from the parent throws NullPointerException.
            return new GridPresenter(gridDataSource(), gridMapper(), ReleaseDayGridModule.isCalendarEnabled(),
                    ReleaseDayGridModule.isPaginationEnabled(), ReleaseDayTitleFactory.provideTitle(),
                    Preconditions.checkNotNullFromComponent(ReleaseDayComponentImpl.getUserRepoComponent(releaseDayComponentImpl).getUserCache()),
                    Preconditions.checkNotNullFromComponent(ReleaseDayComponentImpl.getPromoCodeRepositoryProvider(releaseDayComponentImpl)
                            .getPromoCodeRepository()),
                    Preconditions.checkNotNullFromComponent(ReleaseDayComponentImpl.getAppComponent(releaseDayComponentImpl).featureFlagManager()));
        }

        private ReleaseDayGridPresenterImpl(ReleaseDayComponentImpl releaseDayComponentImpl,
                ReleaseDayGridModule domainModule) {
            this.releaseDayComponentImpl = releaseDayComponentImpl;
            this.domainModule = domainModule;
        }
    }
}
