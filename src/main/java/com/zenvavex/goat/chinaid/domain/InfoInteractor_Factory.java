/*
 * Builds a ChinaIdRepositoryImpl from five providers. get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor directly. Each get() builds a new
 * repository. Whether the five dependencies are shared between repositories depends on the
 * providers given to create. Callers that already hold the dependencies can call newInstance and
 * skip the providers.
 */
package com.zenvavex.goat.chinaid.domain;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.chinaid.ui.info.validators.CitizenIdValidator;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;
import javax.inject.Provider;

/**
 * Factory for ChinaIdRepositoryImpl over the cache, the user stores, the citizen id validator and
 * the API client. Written by hand in place of Dagger's generated factory (its callers:
 * DaggerCheckoutComponent, ReturnAddressComponent); the class was missing from the first commit.
 */
public final class InfoInteractor_Factory implements dagger.internal.Factory<ChinaIdRepositoryImpl> {
    /**
     * Providers are stored, not resolved, so no dependency is fetched until get() runs.
     */
    private final Provider<ChinaIdDomainCache> chinaIdDomainCacheProvider;
    private final Provider<UserCache> userCacheProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<CitizenIdValidator> chinaCitizenIdValidatorProvider;
    private final Provider<GoatApiClient> goatApiClientProvider;

    public InfoInteractor_Factory(Provider<ChinaIdDomainCache> chinaIdDomainCacheProvider,
            Provider<UserCache> userCacheProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<CitizenIdValidator> chinaCitizenIdValidatorProvider,
            Provider<GoatApiClient> goatApiClientProvider) {
        this.chinaIdDomainCacheProvider = chinaIdDomainCacheProvider;
        this.userCacheProvider = userCacheProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.chinaCitizenIdValidatorProvider = chinaCitizenIdValidatorProvider;
        this.goatApiClientProvider = goatApiClientProvider;
    }

    @Override
    public ChinaIdRepositoryImpl get() {
        // The providers are asked in this fixed order on every call; if one throws, the build
        // stops before the constructor runs and no repository is returned.
        return newInstance(chinaIdDomainCacheProvider.get(), userCacheProvider.get(),
                userRepositoryProvider.get(), chinaCitizenIdValidatorProvider.get(),
                goatApiClientProvider.get());
    }

    /**
     * Only wraps the providers; none of them is resolved here, so an unready dependency fails
     * later, at get().
     */
    public static InfoInteractor_Factory create(Provider<ChinaIdDomainCache> chinaIdDomainCacheProvider,
            Provider<UserCache> userCacheProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<CitizenIdValidator> chinaCitizenIdValidatorProvider,
            Provider<GoatApiClient> goatApiClientProvider) {
        return new InfoInteractor_Factory(chinaIdDomainCacheProvider, userCacheProvider,
                userRepositoryProvider, chinaCitizenIdValidatorProvider, goatApiClientProvider);
    }

    /**
     * Passes the five dependencies straight to the constructor with no checks, so a null argument
     * reaches the repository as is.
     */
    public static ChinaIdRepositoryImpl newInstance(ChinaIdDomainCache chinaIdDomainCache,
            UserCache userCache, UserRepository userRepository,
            CitizenIdValidator chinaCitizenIdValidator, GoatApiClient goatApiClient) {
        return new ChinaIdRepositoryImpl(chinaIdDomainCache, userCache, userRepository,
                chinaCitizenIdValidator, goatApiClient);
    }
}
