/*
 * Implements the two-factor interactor by combining the remote API, the user stored in auth prefs,
 * and a local cache of countries and codes. Network calls pass through an error transformer and
 * are subscribed on the io scheduler. Their UserDTO results are converted to User and written back
 * to prefs. Phone flows take their number from the argument, the stored user or the cache.
 * cancelVerification and updatePhoneNumber both depend on the stored user's current state.
 */
package com.zenvavex.goat.twofa.domain

import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.httpErrorTransformer
import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.models.twoFA.request.RequestTwoFAEmailRequest
import com.zenvavex.goat.models.twoFA.request.RequestTwoFAPhoneNumberRequest
import com.zenvavex.goat.models.twoFA.request.VerifyTwoFACodeRequest
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.twofa.data.TwoFaDataSource
import com.zenvavex.goat.twofa.remote.AuthError
import com.zenvavex.goat.twofa.remote.TwoFaApiService
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Converter

class TwoFaRepositoryImpl
constructor(
    private val restInterface: TwoFaApiService,
    private val sharedPreferencesRepository: AuthPrefs,
    private val twoFaCache: TwoFaDataSource,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val twoFAErrorConverter: Converter<ResponseBody, AuthError>
) : TwoFaInteractor {


    // A non-empty stored phone is emitted as is. A null or empty phone falls back to the cache.
    override fun getCountryCodes(): Observable<String> {
        return if (StringUtils.isNotEmpty(sharedPreferencesRepository.getUser().phone)) {
            Observable.just(sharedPreferencesRepository.getUser().phone)
        } else {
            twoFaCache.getCountryCodes()
        }

    }

    override fun verifyCode(verifyTwoFACodeRequest: VerifyTwoFACodeRequest): Observable<User> {
        // The transformer unwraps the HTTP response into its UserDTO body or a mapped error,
        // before the result is converted and stored.
        return restInterface.verifyTwoFACode(verifyTwoFACodeRequest)
            .compose(TwoFaResponseTransformer.twoFaErrorTransformer(twoFAErrorConverter))
            .subscribeOn(Schedulers.io())
            .map(UserDtoToUserMapper)
            .doOnNext { user -> sharedPreferencesRepository.updateUser(user) }
    }

    // Delegates to the cache and makes no network call.
    override fun requestCode(phoneNumber: String): Observable<String> {
        return twoFaCache.requestCode(phoneNumber)
    }

    override fun selectCountry(twoFACountry: TwoFACountry): Observable<TwoFACountry> {
        return twoFaCache.selectCountry(twoFACountry)
    }

    // Emits Unit once the request succeeds, after the returned user has been written to prefs.
    override fun resendCode(): Observable<Unit> {
        return restInterface.requestTwoFAEmail(RequestTwoFAEmailRequest(1))
            .compose(httpErrorTransformer(errorConverter))
            .subscribeOn(Schedulers.io())
            .doOnNext { userDTO -> sharedPreferencesRepository.updateUser(userDTO.toUser()) }
            .map(NoOpUserDtoConsumer)
    }


    // Only a null phone uses the cache. An empty string still goes straight to updatePhoneNumber,
    // and that empty value is then sent as the number.
    override fun cancelVerification(): Observable<Unit> {
        val phoneNumber = sharedPreferencesRepository.getUser().phone
        return if (phoneNumber == null) {
            // Each code the cache emits starts its own updatePhoneNumber request.
            twoFaCache.getCountryCodes()
                .flatMap { countryCode -> updatePhoneNumber(countryCode) }
        } else {
            updatePhoneNumber(phoneNumber)
        }
    }

    // A null argument falls back to the stored phone, which may also be null.
    override fun updatePhoneNumber(phoneNumber: String?): Observable<Unit> {
        val localPhone = phoneNumber ?: sharedPreferencesRepository.getUser().phone
        var reqObservable: Observable<Unit>

        // A null isPhoneVerified counts as unverified, so only an explicit true takes the
        // argument-free request.
        if (sharedPreferencesRepository.getUser().isPhoneVerified == true) {
            // The argument-free request leaves the number unused.
            reqObservable = restInterface.requestTwoFAPhoneNumber(RequestTwoFAPhoneNumberRequest())
                .compose(httpErrorTransformer(errorConverter))
                .subscribeOn(Schedulers.io())
                .flatMap(SaveUserFromDtoFunction(sharedPreferencesRepository))
                .map(NoOpUserConsumer)
        } else {
            // One request is sent for each country the cache emits, pairing that country's code
            // with the resolved phone.
            reqObservable = twoFaCache.getCountries().flatMap { twoFACountry ->
                restInterface.requestTwoFAPhoneNumber(
                    RequestTwoFAPhoneNumberRequest(
                        twoFACountry.code,
                        localPhone
                    )
                )
                    .compose(httpErrorTransformer(errorConverter))
                    .subscribeOn(Schedulers.io())
                    .flatMap(SaveUserFromDtoFunction(sharedPreferencesRepository))
                    .map(NoOpUserHandler)
            }
        }
        return reqObservable


    }

    override fun getUser(): User {
        return sharedPreferencesRepository.getUser()
    }

    // Blocks the calling thread until the cache emits its first country.
    override fun getSelectedCountry(): TwoFACountry? {
        val twofaCountry: TwoFACountry?
        try {
            twofaCountry = twoFaCache.getCountries().blockingFirst()
        } catch (ex: Exception) {
            return null
        }
        return twofaCountry
    }
}
