/*
 * Assembles the profile screen's presenters from fourteen objects passed to create().
 * factory().create() null-checks the required dependencies and hands everything to
 * ProfileComponentImpl. Its constructor stores them and runs initialize(), which wires thin
 * adapter providers that read the spaces service, error handler, error converter, context and
 * dispatchers from the supplied objects. Those adapters feed three repository factories whose
 * results are cached once per component. createProfilePresenter() combines those cached
 * repositories with freshly built interactors, and createTicketCountPresenter() just forwards the
 * ticket values given to create().
 */
package com.nortevan.blackfriday.profile;

import android.content.Context;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.blackfriday.BlackFridaySection;
import com.nortevan.blackfriday.ContestEarning;
import com.nortevan.blackfriday.profile.tickets.TicketCountPresenter;
import com.nortevan.config.AppConfig;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.implementation.ActiveBlackoutRoundInteractorImpl;
import com.nortevan.implementation.ContestEarningsInteractorImpl;
import com.nortevan.implementation.ContestInteractorImpl;
import com.nortevan.raffle.ContestRepoProvider;
import com.nortevan.raffle.RaffleApiComponent2;
import com.nortevan.raffle.RaffleApiRepository;
import com.nortevan.spaces.GroupRepository;
import com.nortevan.spaces.GroupRepositoryImpl;
import com.nortevan.spaces.GroupRepositoryImpl_Factory;
import com.nortevan.spaces.ProductCatalogFactory;
import com.nortevan.spaces.SpaceInfoSource;
import com.nortevan.spaces.SpaceShareRepositoryImpl;
import com.nortevan.spaces.SpacesFetcher;
import com.nortevan.spaces.SpacesRepositoryImpl;
import com.nortevan.spaces.SpacesService;
import com.nortevan.spaces.SpacesServiceCallFactory;
import com.nortevan.spaces.SpacesServiceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerProfileComponent {
    private DaggerProfileComponent() {
    }

    public static ProfileComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ProfileComponent.Factory {
        @Override
        public ProfileComponent create(ProfileCoordinator profileCoordinator, BlackFridaySection blackFridaySection, Integer ticketCount, List<ContestEarning> ticketEarnings, AndroidDependencies androidComponent, DispatcherProviderHolder dispatchersComponent, ApiConfig goatNetworkComponent, UserRepoComponent userRepoComponent, RaffleApiComponent2 raffleApiComponent, ContestRepoProvider contestRepoComponent, SpacesServiceProvider apiComponent, ActiveDropApiComponent activeDropComponent, AppConfig configComponent, AnalyticsProvider analyticsComponent) {
            // Eleven of the fourteen arguments are checked here. blackFridaySection, ticketCount
            // and ticketEarnings are not checked, so they may be null and are passed on unchanged
            // to the presenters.
            Preconditions.checkNotNull(profileCoordinator);
            Preconditions.checkNotNull(androidComponent);
            Preconditions.checkNotNull(dispatchersComponent);
            Preconditions.checkNotNull(goatNetworkComponent);
            Preconditions.checkNotNull(userRepoComponent);
            Preconditions.checkNotNull(raffleApiComponent);
            Preconditions.checkNotNull(contestRepoComponent);
            Preconditions.checkNotNull(apiComponent);
            Preconditions.checkNotNull(activeDropComponent);
            Preconditions.checkNotNull(configComponent);
            Preconditions.checkNotNull(analyticsComponent);
            // Arguments are reordered to match the constructor's parameter list, which differs
            // from the order in create().
            return new ProfileComponentImpl(androidComponent, goatNetworkComponent, dispatchersComponent, raffleApiComponent, contestRepoComponent, userRepoComponent, activeDropComponent, apiComponent, configComponent, analyticsComponent, profileCoordinator, blackFridaySection, ticketCount, ticketEarnings);
        }
    }

    private static final class ProfileComponentImpl implements ProfileComponent {
        private final ProfileComponentImpl profileComponentImpl = this;

        /**
         * These providers are assigned once in initialize(). The adapter ones re-read their source
         * component on every get(). The DoubleCheck-wrapped ones keep their first result for the
         * life of this component.
         */
        private Provider<SpacesService> getSpacesServiceProvider;

        private Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

        private Provider<GroupRepositoryImpl> groupRequesterImplProvider;

        private Provider<GroupRepository> groupRepositoryProvider;

        private Provider<SpacesRepositoryImpl> spacesRequesterImplProvider;

        private Provider<SpacesFetcher> spacesFetcherProvider;

        private Provider<Context> getContextProvider;

        private Provider<DispatcherProvider> getDispatchersProvider;

        private Provider<SpaceShareRepositoryImpl> spacesShareVideoRequesterImplProvider;

        private Provider<SpaceInfoSource> spaceInfoSourceProvider;

        /**
         * The values below are kept as direct fields because createProfilePresenter() and its
         * helper methods read them on every call instead of going through a provider.
         */
        private final ProfileCoordinator profileCoordinator;

        private final RaffleApiComponent2 raffleApiComponent;

        private final ApiConfig goatNetworkComponent;

        private final ContestRepoProvider contestRepoComponent;

        private final AppConfig configComponent;

        private final UserRepoComponent userRepoComponent;

        private final DispatcherProviderHolder dispatchersComponent;

        private final AnalyticsProvider analyticsComponent;

        /**
         * These three come straight from create() without null checks and only reach presenters:
         * blackFridaySection goes to ProfilePresenter, and the ticket values go to
         * TicketCountPresenter.
         */
        private final BlackFridaySection blackFridaySection;

        private final Integer ticketCount;

        private final List<ContestEarning> ticketEarnings;

        /**
         * Stores the values the create methods read later, then calls initialize() to build the
         * provider graph. androidComponent and apiComponent are not stored as fields; they are
         * reachable only through the adapter providers built in initialize().
         */
        private ProfileComponentImpl(AndroidDependencies androidComponent, ApiConfig goatNetworkComponent, DispatcherProviderHolder dispatchersComponent, RaffleApiComponent2 raffleApiComponent, ContestRepoProvider contestRepoComponent, UserRepoComponent userRepoComponent, ActiveDropApiComponent activeDropComponent, SpacesServiceProvider apiComponent, AppConfig configComponent, AnalyticsProvider analyticsComponent, ProfileCoordinator profileCoordinator, BlackFridaySection blackFridaySection, Integer ticketCount, List<ContestEarning> ticketEarnings) {

            this.profileCoordinator = profileCoordinator;
            this.raffleApiComponent = raffleApiComponent;
            this.goatNetworkComponent = goatNetworkComponent;
            this.contestRepoComponent = contestRepoComponent;
            this.configComponent = configComponent;
            this.userRepoComponent = userRepoComponent;
            this.dispatchersComponent = dispatchersComponent;
            this.analyticsComponent = analyticsComponent;
            this.blackFridaySection = blackFridaySection;
            this.ticketCount = ticketCount;
            this.ticketEarnings = ticketEarnings;
            initialize(androidComponent, goatNetworkComponent, dispatchersComponent, raffleApiComponent, contestRepoComponent, userRepoComponent, activeDropComponent, apiComponent, configComponent, analyticsComponent, profileCoordinator, blackFridaySection, ticketCount, ticketEarnings);

        }

        private void initialize(final AndroidDependencies androidComponent,
                final ApiConfig goatNetworkComponent,
                final DispatcherProviderHolder dispatchersComponent,
                final RaffleApiComponent2 raffleApiComponent,
                final ContestRepoProvider contestRepoComponent,
                final UserRepoComponent userRepoComponent,
                final ActiveDropApiComponent activeDropComponent,
                final SpacesServiceProvider apiComponent,
                final AppConfig configComponent,
                final AnalyticsProvider analyticsComponent,
                final ProfileCoordinator profileCoordinator,
                final BlackFridaySection blackFridaySection,
                final Integer ticketCount,
                final List<ContestEarning> ticketEarnings) {
            // Adapter providers only capture their source object here. The actual
            // getSpacesService(), getPxErrorHandler() and getErrorConverter() calls happen later,
            // on get(), and so does any null failure from them.
            this.getSpacesServiceProvider = new GetSpacesServiceProvider(apiComponent);
            this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
            this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent);
            // The same three adapters are shared by the group, spaces and share repository
            // factories, so every repository draws its service, handler and converter from the
            // same sources.
            this.groupRequesterImplProvider = GroupRepositoryImpl_Factory.create(getSpacesServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
            // DoubleCheck makes the first get() build the GroupRepositoryImpl and makes every
            // later get() on this component return that same instance. The raw cast lets a
            // provider typed to the implementation be stored as a Provider<GroupRepository>.
            this.groupRepositoryProvider = DoubleCheck.provider((Provider) groupRequesterImplProvider);
            // SpacesServiceCallFactory returns a provider of SpacesRepositoryImpl built from the
            // same three adapters; it does not cache until it is wrapped on the next step.
            this.spacesRequesterImplProvider = SpacesServiceCallFactory.create(getSpacesServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider);
            // Cached like groupRepositoryProvider. The same cached provider is also passed into the
            // share repository below, so that repository and the presenter see one SpacesFetcher
            // instance.
            this.spacesFetcherProvider = DoubleCheck.provider((Provider) spacesRequesterImplProvider);
            // Context and dispatchers are read from their holders on each get(). Of the providers
            // here, only the share repository factory below receives them.
            this.getContextProvider = new GetContextProvider(androidComponent);
            this.getDispatchersProvider = new GetDispatchersProvider(dispatchersComponent);
            // spacesFetcherProvider, getContextProvider and getDispatchersProvider must be assigned
            // before this line, because create() captures the provider objects themselves.
            this.spacesShareVideoRequesterImplProvider = ProductCatalogFactory.create(getContextProvider, getSpacesServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider, spacesFetcherProvider, getDispatchersProvider);
            // Caches the share repository, so every presenter created from this component receives
            // the same SpaceInfoSource instance.
            this.spaceInfoSourceProvider = DoubleCheck.provider((Provider) spacesShareVideoRequesterImplProvider);
        }

        @Override
        public ProfilePresenter createProfilePresenter() {
            // The argument order must match ProfilePresenter's constructor, the same order
            // ProfilePresenter_Factory.newInstance() uses. The group repository, SpacesFetcher and
            // SpaceInfoSource come from cached providers and are shared across calls, while the
            // three interactors are new each call. The URL, user cache, dispatcher provider and
            // analytics listener are read from their components at this point, and a null from any
            // of them throws from checkNotNullFromComponent.
            return new ProfilePresenter(profileCoordinator, getContestEarningsInteractorImpl(), getContestInteractorImpl(), groupRepositoryProvider.get(), spacesFetcherProvider.get(), getActiveBlackoutRoundInteractorImpl(), spaceInfoSourceProvider.get(), Preconditions.checkNotNullFromComponent(configComponent.getCommunitySpacesUrl()), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()), blackFridaySection);
        }

        @Override
        public TicketCountPresenter createTicketCountPresenter() {
            // Returns a new presenter on each call, built from the stored ticket count and
            // earnings, which were never null-checked and are passed through as they are.
            return new TicketCountPresenter(ticketCount, ticketEarnings, profileCoordinator);
        }

        /**
         * Each interactor helper builds its own RaffleApiRepository, so one
         * createProfilePresenter() call makes two separate repositories: one for the earnings
         * interactor and one for the blackout interactor.
         */
        private ActiveBlackoutRoundInteractorImpl getActiveBlackoutRoundInteractorImpl() {
            return new ActiveBlackoutRoundInteractorImpl(raffleApiClient());
        }

        private ContestEarningsInteractorImpl getContestEarningsInteractorImpl() {
            return new ContestEarningsInteractorImpl(raffleApiClient());
        }

        private ContestInteractorImpl getContestInteractorImpl() {
            // Builds a new interactor over the contest repository, which is read fresh from
            // contestRepoComponent on each call and rejected if null.
            return new ContestInteractorImpl(Preconditions.checkNotNullFromComponent(contestRepoComponent.getContestRepository()));
        }

        private RaffleApiRepository raffleApiClient() {
            // Reads the raffle service, error handler and error converter directly from their
            // components on every call instead of through the adapter providers, so a null from
            // any of them throws here.
            return new RaffleApiRepository(Preconditions.checkNotNullFromComponent(raffleApiComponent.getService()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter()));
        }

        /**
         * Each nested adapter wraps one component getter as a Provider. Its get() re-reads the
         * getter every time and throws from checkNotNullFromComponent when the getter returns
         * null; any caching is left to DoubleCheck.
         */
        private static final class GetSpacesServiceProvider implements Provider<SpacesService> {
            private final SpacesServiceProvider apiComponent;

            GetSpacesServiceProvider(SpacesServiceProvider apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public SpacesService get() {
                return Preconditions.checkNotNullFromComponent(apiComponent.getSpacesService());
            }
        }

        /**
         * Reads the same getPxErrorHandler() that raffleApiClient() calls directly, so the spaces
         * repositories and the raffle repositories take their handler from the same component.
         */
        private static final class ProvidePerimeterXErrorHandlerProvider implements Provider<PerimeterXHandler> {
            private final ApiConfig goatNetworkComponent;

            ProvidePerimeterXErrorHandlerProvider(ApiConfig goatNetworkComponent) {
                this.goatNetworkComponent = goatNetworkComponent;
            }

            @Override
            public PerimeterXHandler get() {
                return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler());
            }
        }

        /**
         * Reads a different getter on the same goatNetworkComponent as the handler adapter above;
         * the two are separate adapter objects.
         */
        private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig goatNetworkComponent;

            ErrorConverterProvider(ApiConfig goatNetworkComponent) {
                this.goatNetworkComponent = goatNetworkComponent;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter());
            }
        }

        /**
         * The context is read only when the share repository factory asks this adapter for it, not
         * when the adapter is created.
         */
        private static final class GetContextProvider implements Provider<Context> {
            private final AndroidDependencies androidComponent;

            GetContextProvider(AndroidDependencies androidComponent) {
                this.androidComponent = androidComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(androidComponent.getContext());
            }
        }

        /**
         * Only the share repository factory uses this adapter. createProfilePresenter() calls
         * dispatchersComponent.getDispatcherProvider() directly instead, so the two paths call the
         * same getter separately.
         */
        private static final class GetDispatchersProvider implements Provider<DispatcherProvider> {
            private final DispatcherProviderHolder dispatchersComponent;

            GetDispatchersProvider(DispatcherProviderHolder dispatchersComponent) {
                this.dispatchersComponent = dispatchersComponent;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider());
            }
        }
    }
}
