/*
 * Builds a small object graph whose end product is one OffersRepository per graph. factory()
 * returns a builder that rejects null inputs and constructs OffersRepoGraphImpl. Its constructor
 * runs initialize(), which wraps each outside dependency in an adapter provider and chains them:
 * OffersUseCaseFactory builds the OffersRepositoryImpl, OffersInteractorFactory wraps that in a
 * CachedOffersRepository, and two DoubleCheck layers cache the results. getRepository() then
 * returns the cached repository; nothing is built until its first call.
 */
package com.zenvavex.goat.user.offers.repo.android;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.offers.repo.OffersRepository;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.offers.api.OffersApiService;
import com.zenvavex.goat.user.offers.api.OffersApiServices;
import com.zenvavex.goat.user.offers.api.OffersDataApiService;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.schedulers.SchedulerProvider;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Component for retrieving {@link OffersRepository} instances.
 */
public final class OffersRepoComponent {
    /**
     * Every call returns a new builder, and each build() on it yields an independent graph with
     * its own cached repository.
     */
    public static OffersRepoComponent2.Builder factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements OffersRepoComponent2.Builder {
        @Override
        public OffersRepoComponent2 build(
                AndroidDependencies androidDependencies,
                OffersApiServices offersApiServices,
                ApiConfig apiConfig,
                RepoProvider sizeConversionChartsRepoProvider,
                UserRepoComponent userRepositoryProvider,
                RegionDependencies regionDependencies
        ) {
            // Each check throws NullPointerException at build time, so a missing dependency fails
            // here rather than later inside a provider.
            dagger.internal.Preconditions.checkNotNull(androidDependencies);
            dagger.internal.Preconditions.checkNotNull(offersApiServices);
            dagger.internal.Preconditions.checkNotNull(apiConfig);
            dagger.internal.Preconditions.checkNotNull(sizeConversionChartsRepoProvider);
            dagger.internal.Preconditions.checkNotNull(userRepositoryProvider);
            dagger.internal.Preconditions.checkNotNull(regionDependencies);
            // The constructor takes the user repository before the size conversion provider, the
            // reverse of build()'s parameter order; the two types differ, so a mismatched swap
            // would not compile.
            return new OffersRepoGraphImpl(androidDependencies, offersApiServices, apiConfig, userRepositoryProvider,
                    sizeConversionChartsRepoProvider, regionDependencies);
        }
    }

    /**
     * Every provider field is set once in initialize() during construction and never reassigned
     * afterwards.
     */
    private static final class OffersRepoGraphImpl implements OffersRepoComponent2 {
        private Provider<OffersApiService> offersApiServiceProvider;
        private Provider<OffersDataApiService> offersDataApiServiceProvider;
        private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
        private Provider<PerimeterXHandler> perimeterXHandlerProvider;
        private Provider<UserRepository> userRepoProvider;
        private Provider<SizeConversionRepository> sizeConversionRepoProvider;
        private Provider<CountryProvider> countryProviderProvider;
        private Provider<OffersRepositoryImpl> offersRepositoryImplProvider;
        private Provider<CachedOffersRepository> cachedOffersRepositoryProvider;
        private Provider<OffersRepository> offersRepositoryProvider;
        private final OffersRepoGraphImpl offersRepoGraphImpl = this;

        /**
         * The adapter fields must be assigned before the chain on the last statement, because that
         * statement reads their current values; moving it earlier would pass nulls into
         * OffersUseCaseFactory.
         */
        private void initialize(
                AndroidDependencies androidDependencies,
                OffersApiServices offersApiServices,
                ApiConfig apiConfig,
                UserRepoComponent userRepositoryProvider,
                RepoProvider sizeConversionChartsRepoProvider,
                RegionDependencies regionDependencies
        ) {
            // Each adapter below calls back into its outside dependency on every get(), with no
            // caching of its own.
            offersApiServiceProvider = new GetOffersApiServiceProvider(offersApiServices);
            offersDataApiServiceProvider = new GetOffersDataApiServiceProvider(offersApiServices);
            errorConverterProvider = new GetErrorConverterProvider(apiConfig);
            perimeterXHandlerProvider = new GetPerimeterXHandlerProvider(apiConfig);
            userRepoProvider = new GetUserRepositoryProvider(userRepositoryProvider);
            sizeConversionRepoProvider = new GetSizeConversionRepositoryProvider(sizeConversionChartsRepoProvider);
            countryProviderProvider = new GetCountryProviderProvider(regionDependencies);
            // Read inside out: OffersUseCaseFactory builds a new OffersRepositoryImpl per get(),
            // and DoubleCheck caches that first one; OffersInteractorFactory wraps it in a
            // CachedOffersRepository, and the outer DoubleCheck caches that wrapper. The nested
            // assignments store the intermediate providers as a side effect. The raw casts bridge
            // the generic types, so OffersRepositoryImpl and CachedOffersRepository must each be
            // an OffersRepository, or the later casts at get() fail with ClassCastException.
            offersRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) (cachedOffersRepositoryProvider =
                    OffersInteractorFactory.create((Provider) (offersRepositoryImplProvider = dagger.internal.DoubleCheck.provider(
                            OffersUseCaseFactory.create(offersApiServiceProvider, offersDataApiServiceProvider,
                                    SchedulerProvider.create(), errorConverterProvider, perimeterXHandlerProvider,
                                    userRepoProvider, sizeConversionRepoProvider, countryProviderProvider))))));
        }

        /**
         * Example: the first call builds the impl, its wrapper and every adapter lookup; a second
         * call returns that same wrapper without touching any dependency.
         */
        @Override
        public OffersRepository getRepository() {
            return offersRepositoryProvider.get();
        }

        private OffersRepoGraphImpl(
                AndroidDependencies androidDependencies,
                OffersApiServices offersApiServices,
                ApiConfig apiConfig,
                UserRepoComponent userRepositoryProvider,
                RepoProvider sizeConversionChartsRepoProvider,
                RegionDependencies regionDependencies
        ) {
            // All wiring happens here, so a constructed graph is fully linked before
            // getRepository() can be called.
            initialize(androidDependencies, offersApiServices, apiConfig, userRepositoryProvider,
                    sizeConversionChartsRepoProvider, regionDependencies);
        }

        private static final class GetOffersApiServiceProvider implements Provider<OffersApiService> {
            private final OffersApiServices offersApiServices;

            GetOffersApiServiceProvider(OffersApiServices offersApiServices) {
                this.offersApiServices = offersApiServices;
            }

            @Override
            public OffersApiService get() {
                // checkNotNullFromComponent throws NullPointerException if the outside dependency
                // returns null. Because the impl provider is cached, this normally runs once per
                // graph.
                return dagger.internal.Preconditions.checkNotNullFromComponent(offersApiServices.getOffersApiService());
            }
        }

        private static final class GetOffersDataApiServiceProvider implements Provider<OffersDataApiService> {
            private final OffersApiServices offersApiServices;

            GetOffersDataApiServiceProvider(OffersApiServices offersApiServices) {
                this.offersApiServices = offersApiServices;
            }

            @Override
            public OffersDataApiService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(offersApiServices.getOffersDataApiService());
            }
        }

        private static final class GetErrorConverterProvider
                implements Provider<Converter<ResponseBody, ErrorResponse2>> {
            private final ApiConfig apiConfig;

            GetErrorConverterProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }

            @Override
            public Converter<ResponseBody, ErrorResponse2> get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
            }
        }

        private static final class GetPerimeterXHandlerProvider implements Provider<PerimeterXHandler> {
            private final ApiConfig apiConfig;

            GetPerimeterXHandlerProvider(ApiConfig apiConfig) {
                this.apiConfig = apiConfig;
            }

            @Override
            public PerimeterXHandler get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler());
            }
        }

        private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
            private final UserRepoComponent userRepositoryProvider;

            GetUserRepositoryProvider(UserRepoComponent userRepositoryProvider) {
                this.userRepositoryProvider = userRepositoryProvider;
            }

            @Override
            public UserRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(userRepositoryProvider.getUserRepository());
            }
        }

        /**
         * Takes the repository from the size conversion RepoProvider handed to build(), as the
         * SizeConversionRepository argument.
         */
        private static final class GetSizeConversionRepositoryProvider implements Provider<SizeConversionRepository> {
            private final RepoProvider sizeConversionChartsRepoProvider;

            GetSizeConversionRepositoryProvider(RepoProvider sizeConversionChartsRepoProvider) {
                this.sizeConversionChartsRepoProvider = sizeConversionChartsRepoProvider;
            }

            @Override
            public SizeConversionRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(sizeConversionChartsRepoProvider.getRepository());
            }
        }

        private static final class GetCountryProviderProvider implements Provider<CountryProvider> {
            private final RegionDependencies regionDependencies;

            GetCountryProviderProvider(RegionDependencies regionDependencies) {
                this.regionDependencies = regionDependencies;
            }

            @Override
            public CountryProvider get() {
                // The CountryProvider is whatever getSelectRegionInteractor() returns, so that
                // method's result must be a CountryProvider.
                return dagger.internal.Preconditions.checkNotNullFromComponent(regionDependencies.getSelectRegionInteractor());
            }
        }
    }
}
