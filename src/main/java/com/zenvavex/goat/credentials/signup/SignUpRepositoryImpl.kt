/*
 * Implements SignUpRepository by turning Rx-based region, SMS, country and interactor calls into
 * suspend results with await. Every method catches any Throwable. Lookups turn failures into null,
 * while actions return Result2.Error holding the exception message or a fixed fallback text.
 */
package com.zenvavex.goat.credentials.signup

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.countries.repo.CountryRepository
import com.zenvavex.goat.credentials.domain.SignUpInteractor
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.nortevan.signup.SignUpRepository
import com.nortevan.sms.verification.SMSVerificationRepository
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.rx2.await

class SignUpRepositoryImpl(
    private val signUpInteractor: SignUpInteractor,
    private val regionalSettingsRepo: RegionRepository,
    private val smsVerificationService: SMSVerificationRepository,
    private val countriesRepo: CountryRepository
) : SignUpRepository {

    // Any failure while loading the selected region yields null.
    override suspend fun fetchCountry(): Country? {
        return try {
            regionalSettingsRepo.getSelectedRegion().await()
        }
        catch (cause: Throwable) {
            null
        }
    }

    override suspend fun verifyPhoneCode(
        phoneNumber: String,
        code: String,
        isSignUp: Boolean
    ): Result2<Unit, String> {
        return try {
            // The result is Success only if sendCode returns without throwing; any value it
            // returns is discarded, and isSignUp is forwarded unchanged.
            smsVerificationService.sendCode(
                phoneNumber,
                code,
                isSignUp
            )

            Result2.Success(Unit)
        } catch (e: Throwable) {
            Result2.Error(
                e.message ?: "Something went wrong, please try again."
            )
        }
    }

    override suspend fun registerWithEmail(
        name: String,
        email: String,
        password: String,
        emailSubscribed: Boolean
    ): Result2<String, String> {
        return try {
            // fetchCountry never throws, so a failed region lookup only sends null as isoCountry
            // and registration still goes ahead.
            val selectedCountry = fetchCountry()
            val isoCountry = selectedCountry?.isoCode

            // The interactor takes email and password before name, which is a different order from
            // this method's parameters.
            val result = signUpInteractor.register(email, password, name, emailSubscribed, isoCountry).await()

            Result2.Success(result.username)
        } catch (cause: Throwable) {
            Result2.Error(
                error = cause.message ?: "Something went wrong, please try again."
            )
        }
    }

    override suspend fun findCountryByIsoCode(isoCode: String): CountryEntity? {
        return try {
            countriesRepo.getCountry(isoCode).await()
        }
        catch (cause: Throwable) {
            null
        }
    }

    override suspend fun registerWithPhone(
        name: String,
        phone: String,
        password: String,
        region: String
    ): Result2<String, String> {
        return try {
            // The region string is forwarded unchecked, and on success only the username of the
            // returned user entity is kept.
            val userEntity = signUpInteractor.signUpByPhoneNumber(phone, password, name, region).await()

            Result2.Success(userEntity.username)
        } catch (cause: Throwable) {
            Result2.Error(
                error = cause.message ?: "Something went wrong, please try again."
            )
        }
    }
}
