/*
 * Keeps China ID form input in ChinaIdDomainCache and submits it to GoatApiClient. Each setter
 * copies the cached item with one field changed and writes it back, which also notifies observers.
 * saveCnId checks a snapshot of the form and uploads it as multipart parts, then refreshes the
 * user. observeEnabled turns each changed item into an all-valid flag.
 */
package com.zenvavex.goat.chinaid.domain

import android.net.Uri
import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem
import com.zenvavex.goat.chinaid.model.CnIdValidationState
import com.zenvavex.goat.chinaid.ui.info.validators.CitizenIdValidator
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ChinaIdRepositoryImpl(
        private val chinaIdDomainCache: ChinaIdDomainCache,
        private val userCache: UserCache,
        private val userRepository: UserRepository,
        private val chinaCitizenIdValidator: CitizenIdValidator,
        private val goatApiClient: GoatApiClient
) : ChinaIdRepository {

    /**
     * Deferred: nothing changes until the Completable is subscribed, and each subscription writes
     * to the cache again. The copy keeps the number and the back photo.
     */
    override fun setFrontPhoto(frontPhotoUri: String): Completable {
        return Completable.fromCallable {
            val newItem =
                    chinaIdDomainCache.getItem().copy(frontPhotoUri = frontPhotoUri)
            chinaIdDomainCache.setItem(newItem)
        }
    }

    /**
     * Same copy-and-store step, changing only backPhotoUri.
     */
    override fun setBackPhoto(backPhotoUri: String): Completable {
        return Completable.fromCallable {
            val newItem =
                    chinaIdDomainCache.getItem().copy(backPhotoUri = backPhotoUri)
            chinaIdDomainCache.setItem(newItem)
        }
    }

    override fun setCardNumber(chineseIdCardNumber: String): Completable {
        return Completable.fromCallable {
            val newItem =
                    chinaIdDomainCache.getItem().copy(chineseIdCardNumber = chineseIdCardNumber)
            chinaIdDomainCache.setItem(newItem)
        }
    }

    /**
     * Runs only the length check, with the same true flag as validateInfo. The check runs when the
     * Single is subscribed.
     */
    override fun validateCardNumber(chineseIdCardNumber: String): Single<Boolean> {
        return Single.fromCallable {
            chinaCitizenIdValidator.validateLength(true, chineseIdCardNumber)
        }
    }

    override fun saveCnId(): Single<CnIdValidationState> {
        // The user and the form snapshot are read when saveCnId is called, not on subscription.
        // With no cached user, the !! throws right here, before a Single is returned.
        val user: User = userCache.read()!!
        // Edits made after this call but before subscription are not included in the upload.
        val info = chinaIdDomainCache.getItem()
        return validateInfo(info)
                .flatMap {
                    // Files are built and the request is sent only when validation passes.
                    if (it.isAllValid()) {
                        val front = File(Uri.parse(info.frontPhotoUri).path)
                        val back = File(Uri.parse(info.backPhotoUri).path)

                        val reqSlug = user.slug.toRequestBody()
                        val reqNumber = info.chineseIdCardNumber!!.toRequestBody()
                        // Both photos are labelled image/png, whatever their actual format.
                        val reqFront = front.asRequestBody("image/png".toMediaTypeOrNull())
                        val reqBack = back.asRequestBody("image/png".toMediaTypeOrNull())

                        // The first argument becomes the form field name for each image part.
                        val frontData = MultipartBody.Part.createFormData(
                                "chinaIdCardImageFrontData", front.name,
                                reqFront
                        )
                        val backData = MultipartBody.Part.createFormData(
                                "chinaIdCardImageBackData", back.name,
                                reqBack
                        )

                        // After upload, reload the user before reporting the result
                        goatApiClient.createCnId(reqSlug, reqNumber, frontData, backData)
                                .flatMap {
                                    // The upload response passes through the refresh only to be
                                    // replaced by Unvalidated. A failure in either the upload or
                                    // the refresh makes the whole Single fail.
                                    userRepository.refreshUser()
                                            .andThen(Single.just(it))
                                            .map {
                                                CnIdValidationState.Unvalidated
                                            }
                                }
                    } else {
                        // Invalid input returns the CnIdValidation itself, whose three flags show
                        // which checks failed.
                        Single.just(it)
                    }
                }
    }

    /**
     * PublishSubject does not replay, so a new subscriber waits for the next setItem.
     */
    override fun observeInfo(): Observable<ChinaIdInformationItem> {
        return chinaIdDomainCache.observe()
    }

    /**
     * Builds three flags: the length check on the number (a null number is checked as an empty
     * string) and whether each photo URI is set. For example, a number with only the front photo
     * gives (length result, true, false).
     */
    private fun validateInfo(item: ChinaIdInformationItem): Single<CnIdValidationState.CnIdValidation> {
        return Single.fromCallable {
            val result = CnIdValidationState.CnIdValidation(
                    chinaCitizenIdValidator.validateLength(true, item.chineseIdCardNumber.orEmpty())
                    , item.frontPhotoUri != null, item.backPhotoUri != null
            )
            result
        }
    }

    /**
     * distinctUntilChanged drops an item equal to the previous one, so re-setting the same values
     * emits nothing. Any other change emits a fresh flag, which can repeat the last one.
     */
    override fun observeEnabled(): Observable<Boolean> {
        return chinaIdDomainCache.observe()
                .distinctUntilChanged()
                .flatMapSingle {
                    validateInfo(it).map { it.isAllValid() }
                }
    }
}
