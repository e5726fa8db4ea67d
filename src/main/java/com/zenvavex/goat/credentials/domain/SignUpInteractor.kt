/*
 * Registers a user by email or by phone number and turns the API's user response into a signed-in
 * User. Both entry points clear the cookie jar on subscription, send their request, then run one
 * shared pipeline. The pipeline maps the DTO, stores the auth token, sets the shopping region's
 * currency, fills in the size unit, caches and identifies the user, logs the registration and
 * updates the region preference. Every failure that reaches the end comes out as SignUpException.
 */
package com.zenvavex.goat.credentials.domain

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api.request.RegistrationRequest
import com.zenvavex.goat.api.request.SignUpByPhoneNumberRequest
import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.credentials.signup.SignUpException
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.legacy.model.UserDTO
import com.zenvavex.goat.regionalsettings.interactor.RegionPreferenceUpdater
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.nortevan.analytics.userRegistrationCompleted
import io.reactivex.Single

class SignUpInteractor(
    private val apiService: GoatApiClient,
    private val cookieJar: ClearableCookieJar,
    private val userCache: UserCache,
    private val sharedPreferencesRepository: AuthPrefs,
    private val updateRegionInteractor: RegionPreferenceUpdater, // update region on success signup
    private val regionalSettingsRepository: RegionRepository, // get shoppingCountry
    private val mParticleRepository: AnalyticsTracker,
    private val currenciesRepository: CurrencyRepository
) {

    /**
     * Clears the cookies on each subscription and emits [Unit].
     */
    private val cookieClearSignal = Single.fromCallable { cookieJar.clear() }

    /**
     * This is an extension on the registration response, so both sign-up paths share one chain.
     * Nothing runs until the returned Single is subscribed, because updateCurrency is only
     * assembled here.
     */
    private fun Single<UserDTO>.buildUserPipeline() : Single<User> {
        // the shopping country with its currency set, or the default country on error
        val updateCurrency = regionalSettingsRepository
            .getSelectedRegion()
            .flatMap { shoppingCountry ->
                // set the shopping country's currency
                if (shoppingCountry.currency != null) {
                    // The country passes on only after the currency request succeeds. If that
                    // request fails, onErrorReturnItem below catches it, and sign-up goes on with
                    // Country.defaultCountry instead of failing.
                    currenciesRepository
                        .setCurrency(SetCurrencyRequest(shoppingCountry.currency!!))
                        .map { shoppingCountry }
                }
                else {
                    Single.just(shoppingCountry)
                }
            }
            .onErrorReturnItem(Country.defaultCountry)

        return this
                .map { userDTO ->
                    userDTO.toUser()
                }
                .doOnSuccess {
                    // The token is stored before the currency step runs, and it is not removed if
                    // a later step fails.
                    sharedPreferencesRepository.setAuthToken(it.authToken)
                }
                // waits for the currency update and updates the user object with the country's convertedSizeUnit
                .flatMap { user ->
                    updateCurrency.doOnSuccess { country ->
                        user.convertedSizeUnit = country.sizeUnit ?: "us"
                        // The user is cached only after convertedSizeUnit is set, which falls back
                        // to "us" when the country has no size unit.
                        userCache.write(user)
                        //mparticle
                        mParticleRepository.identifyUser(user)

                        // The event reports the country actually used, which is
                        // Country.defaultCountry if the region or currency step failed. It sends
                        // "USD" when that country has no currency.
                        logAnalyticsEvent(
                            userRegistrationCompleted(
                                country.isoCode,
                                country.currency ?: "USD",
                                "SignUpActivity"
                            )
                        )
                    }.map { user }
                }
                .flatMap { user ->
                    updateRegionInteractor.updateRegionPreference(true)
                        .andThen(Single.just(user))
                }
                .onErrorResumeNext { error: Throwable ->
                    Single.error(SignUpException(error))
                }
    }

    fun register(
        email: String,
        password: String,
        name: String?,
        emailSubscribed: Boolean,
        regionISO: String?
    ): Single<User> {
        // cookieClearSignal is built with fromCallable, so the cookies are cleared again on every
        // subscription, before the request is sent.
        return cookieClearSignal.flatMap {
            apiService.register(
                RegistrationRequest(
                    registrationRequestBody = RegistrationRequest.RegistrationRequestBody(
                        name = name,
                        email = email,
                        password = password,
                        regionISO = regionISO
                    ),
                    emailSubscribed = emailSubscribed
                )
            ).buildUserPipeline()
        }
    }

    fun signUpByPhoneNumber(
        phone: String,
        password: String,
        name: String?,
        region: String
    ): Single<User> {
        // This follows the same flow as register and differs only in the request, which is built
        // from the name, region, password and phone.
        return cookieClearSignal.flatMap {
            apiService.signUpByPhoneNumber(
                SignUpByPhoneNumberRequest.invoke(name, region, password, phone)
            ).buildUserPipeline()
        }
    }
}
