/*
 * Builds OffersRepositoryImpl instances from eight providers, one per constructor argument. The
 * static create() only stores the providers; get() resolves all eight, in field order, and passes
 * them to createUseCase(), which calls the constructor. No result is cached here: each get()
 * produces a new repository and asks every provider again, so callers that want a single instance
 * must wrap this factory, as the offers graph does with DoubleCheck.
 */
package com.zenvavex.goat.user.offers.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.offers.api.OffersApiService;
import com.zenvavex.goat.user.offers.api.OffersDataApiService;
import com.zenvavex.goat.user.repo.UserRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class OffersUseCaseFactory implements Factory<OffersRepositoryImpl> {
    private final Provider<OffersApiService> apiService;

    private final Provider<OffersDataApiService> offersDataApiService;

    private final Provider<Scheduler> scheduler;

    private final Provider<Converter<ResponseBody, ErrorResponse2>> converter;

    /**
     * Holds the PerimeterXHandler provider despite its name; its value reaches the constructor's
     * fifth argument.
     */
    private final Provider<PerimeterXHandler> apiProvider;

    private final Provider<UserRepository> userRepo;

    private final Provider<SizeConversionRepository> sizeConversionRepo;

    /**
     * Supplies the CountryProvider, the last constructor argument.
     */
    private final Provider<CountryProvider> regionalSettings;

    /**
     * Stores the providers without calling them, so a provider whose dependency is not ready yet
     * can still be passed in.
     */
    public OffersUseCaseFactory(
        Provider<OffersApiService> apiServiceArg,
        Provider<OffersDataApiService> offersDataApiServiceArg,
        Provider<Scheduler> schedulerArg,
        Provider<Converter<ResponseBody, ErrorResponse2>> converterArg,
        Provider<PerimeterXHandler> apiProviderArg,
        Provider<UserRepository> userRepoArg,
        Provider<SizeConversionRepository> sizeConversionRepoArg,
        Provider<CountryProvider> regionalSettingsArg
    ) {
        apiService = apiServiceArg;
        offersDataApiService = offersDataApiServiceArg;
        scheduler = schedulerArg;
        converter = converterArg;
        apiProvider = apiProviderArg;
        userRepo = userRepoArg;
        sizeConversionRepo = sizeConversionRepoArg;
        regionalSettings = regionalSettingsArg;
    }

    /**
     * Static entry point that matches the constructor argument for argument; it adds no checks or
     * caching.
     */
    public static OffersUseCaseFactory create(
        Provider<OffersApiService> apiServiceArg,
        Provider<OffersDataApiService> offersDataApiServiceArg,
        Provider<Scheduler> schedulerArg,
        Provider<Converter<ResponseBody, ErrorResponse2>> converterArg,
        Provider<PerimeterXHandler> apiProviderArg,
        Provider<UserRepository> userRepoArg,
        Provider<SizeConversionRepository> sizeConversionRepoArg,
        Provider<CountryProvider> regionalSettingsArg
    ) {
        return new OffersUseCaseFactory(apiServiceArg, offersDataApiServiceArg, schedulerArg, converterArg, apiProviderArg, userRepoArg, sizeConversionRepoArg, regionalSettingsArg);
    }

    /**
     * Lets callers that already hold resolved dependencies build the repository directly, skipping
     * the providers.
     */
    public static OffersRepositoryImpl createUseCase(
        OffersApiService apiService,
        OffersDataApiService offersDataApiService,
        Scheduler scheduler, Converter<ResponseBody, ErrorResponse2> converter,
        PerimeterXHandler api,
        UserRepository userRepository,
        SizeConversionRepository sizeConversionRepository,
        CountryProvider countryProvider
    ) {
        // Argument order must match OffersRepositoryImpl's constructor; since all eight parameter
        // types differ, a swap shows up as a compile error rather than a silent mixup.
        return new OffersRepositoryImpl(apiService, offersDataApiService, scheduler, converter, api, userRepository, sizeConversionRepository, countryProvider);
    }

    @Override
    public OffersRepositoryImpl get() {
        // If any provider throws, no repository is built and the exception reaches the caller;
        // providers after the failing one are not called.
        return createUseCase(apiService.get(), offersDataApiService.get(), scheduler.get(), converter.get(), apiProvider.get(), userRepo.get(), sizeConversionRepo.get(), regionalSettings.get());
    }
}
