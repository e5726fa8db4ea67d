/*
 * Implements SignInDataSource by adapting the region, sign-in and SMS services into suspend calls
 * that do not throw. Failures become a default country or a Result2.Error carrying the exception
 * message. Both sign-in paths look up the country first and pass its ISO code to the interactor.
 * They log a sign-in analytics event only after a user is returned.
 */
package com.zenvavex.goat.credentials.signin

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.user.interactor.SignInInteractor
import com.zenvavex.goat.user.models.UserDMO
import com.nortevan.analytics.userSignIn
import com.nortevan.signin.SignInDataSource
import com.nortevan.sms.verification.SMSVerificationRepository
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.rx2.await

internal class SignInRepositoryImpl(
        private val loginInteractor: SignInInteractor,
        private val getShoppingRegionInteractor: CountryProvider,
        private val smsVerificationService: SMSVerificationRepository
) : SignInDataSource {

    /**
     * Any failure yields Country.defaultCountry, so the sign-in methods below never see an
     * exception from this step.
     */
    override suspend fun fetchCountry(): Country = try {
        getShoppingRegionInteractor.awaitCountry()
    } catch (e: Throwable) {
        Country.defaultCountry
    }

    override suspend fun verifyPhoneNumber(
            phoneNumber: String,
            code: String,
            isSignUp: Boolean
    ): Result2<Unit, String> = try {
        smsVerificationService.sendCode(phoneNumber, code, isSignUp)
        // Whatever sendCode returns is discarded; completing without throwing counts as success.
        Result2.Success(Unit)
    } catch (e: Throwable) {
        Result2.Error(e.message ?: "Something went wrong, please try again.")
    }

    override suspend fun signInWithPhone(
        type: String,
        code: String,
        phone: String,
        password: String
        ): Result2<String, String> {
        val user: UserDMO = try {
            val country = fetchCountry()
            // await suspends until the Rx result arrives and rethrows its error, which the catch
            // turns into Result2.Error.
            loginInteractor.signInWithPhone(type, code, phone, password, country.isoCode).await()
            } catch (e: Throwable) {
                return Result2.Error(e.message ?: "Something went wrong, please try again.")
            }
        logAnalyticsEvent(userSignIn())
        // A user with a null username still counts as success, with an empty string as the value.
        return Result2.Success(user.username ?: "")
        }

    override suspend fun signInWithEmail(emailOrUsername: String, password: String): Result2<String, String> {
        val user: UserDMO = try {
            val country = fetchCountry()
            loginInteractor.signInWithEmail(emailOrUsername, password, country.isoCode).await()
        } catch (e: Throwable) {
            return Result2.Error(e.message ?: "Something went wrong, please try again.")
        }
        logAnalyticsEvent(userSignIn())
        return Result2.Success(user.username ?: "")
    }
}
