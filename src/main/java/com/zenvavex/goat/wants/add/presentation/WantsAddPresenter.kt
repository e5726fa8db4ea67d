/*
 * Builds add-wants screen data by zipping a product template, the user's wanted sizes and the
 * logged-in user, then turning each size option into a WantsSize row. Conversion tables are
 * fetched with the user's preferred gender and unit, then narrowed to the product's brand and
 * gender. Errors in getWantsSizes or updateUserWants become Result.failure values rather than
 * stream errors. One cached user stream is shared by every call on the instance.
 */
package com.zenvavex.goat.wants.add.presentation

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.product.template.interactor.ProductTemplateInteractor
import com.zenvavex.goat.size.conversion.extensions.buildConvertedSizeBox
import com.zenvavex.goat.size.conversion.extensions.findSizeMetaMap
import com.zenvavex.goat.size.conversion.extensions.firstLetterUpperCase
import com.zenvavex.goat.size.conversion.extensions.toBrandSizeMap
import com.zenvavex.goat.size.conversion.models.SizeDataEntity
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.errors.UserNotLoggedInError
import com.zenvavex.goat.wants.add.interactor.UpdateWantsInteractor
import com.zenvavex.goat.wants.add.interactor.WantsInteractor
import com.zenvavex.goat.wants.add.models.domain.WantsSize
import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.zenvavex.goat.wants.add.models.responses.UserWantsResponse

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Implements the contract and exposes ProductTemplateInteractor by delegation, so members not
 * overridden here go straight to fetchProductTemplateInteractor.
 */
internal class WantsAddPresenter(
    private val fetchProductTemplateInteractor: ProductTemplateInteractor,
    private val getUserWantsInteractor: WantsInteractor,
    private val updateUserWantsInteractor: UpdateWantsInteractor,
    private val sizesRepository: SizeConversionRepository,
    getUserInteractor: UserResultInteractor
) : WantsAddContract, ProductTemplateInteractor by fetchProductTemplateInteractor {

    /**
     * Any non-logged-in result throws UserNotLoggedInError. cache() subscribes upstream once and
     * replays the same values or error to every later subscriber, so all calls share one user
     * lookup.
     */
    private val userObservable: Observable<User> = getUserInteractor.observeUser()
        .map { user ->
            when (user) {
                is UserResult.LoggedIn -> user.user!!
                else -> throw UserNotLoggedInError
            }
        }.cache()

    override fun fetchProductTemplate(productTemplateSlug: String): Single<ProductTemplateEntity> {
        return fetchProductTemplateInteractor.fetchProductTemplate(productTemplateSlug)
    }

    private fun getUserAndSizeMap(
        productSizeUnit: String,
    ): Observable<Pair<User, Map<String, Map<String, Map<Float, SizeMetaEntity>>>>> {
        // For each user emission, requests conversion from the product's unit into the user's
        // converted unit and gender, then pairs the user with the brand-keyed size map.
        return userObservable.flatMap { user ->
            sizesRepository.getConvertedSizes(
                SizeConversionMapRequest(
                    userPreferredGender = user.sizeGender,
                    toUnit = user.convertedSizeUnit,
                    userPreferredUnit = productSizeUnit
                )
            ).toObservable().map { response ->
                response.toBrandSizeMap()
            }.map { userBrandSize ->
                Pair(user, userBrandSize)
            }.cache()
        }
    }

    /**
     * Non-fashion products get a converted size label, while fashion products keep the raw
     * presentation text.
     */
    private fun loadWantsSizes(
        sizeOptions: List<WantResponse.SizeOption>?,
        userWantSizes: List<Float>,
        isFashionProduct: Boolean,
        productSizeUnit: String,
        productBrand: String,
        productGender: String,
    ): Observable<List<WantsSize>> {
        // The brand and gender lookup runs once per user emission and is reused for every option
        // below.
        return getUserAndSizeMap(productSizeUnit).flatMapSingle { (user, brandSizeMap) ->
            val sizeMetaMap =
                brandSizeMap.findSizeMetaMap(productBrand = productBrand, productGender = productGender)
            Observable.fromIterable(sizeOptions)
                .map { sizeOption ->
                    val sizeNameToUse = if (isFashionProduct) {
                        sizeOption.presentation
                    } else {
                        val convertedSizeBox: SizeDataEntity? =
                            buildConvertedSizeBox(
                                sizeOption.value,
                                productGender,
                                productSizeUnit,
                                user.sizeGender,
                                sizeMetaMap
                            ).primarySizeDataEntity
                        convertedSizeBox?.size.toString()
                    }
                    // An option is pre-checked only when its float value exactly equals one of the
                    // user's wanted sizes, e.g. 9.5 matches 9.5 but not 9.0.
                    val isSizeChecked = userWantSizes.any { sizeListValue ->
                        sizeListValue == sizeOption.value
                    }
                    // sizePresentation uses the user's converted unit and gender, while
                    // originalSizePresentation uses the product's own. With unit "us" and
                    // presentation "10", the original label starts with "US" and ends with "10".
                    WantsSize(
                        size = sizeOption.value,
                        sizePresentation = "${user.convertedSizeUnit.uppercase()} " + "${
                            user.sizeGender.firstLetterUpperCase()
                        } $sizeNameToUse",
                        originalSizePresentation = "${productSizeUnit.uppercase()} ${
                            productGender.firstLetterUpperCase()
                        } ${sizeOption.presentation}",
                        isWant = isSizeChecked
                    )
                }
                .toList()
        }
    }

    override fun getWantsSizes(
        productTemplateSlug: String,
        productTemplateId: Int
    ): Observable<Result<AddWantsDataResult>> {
        // The template and wants sources are Singles, so zip yields at most one triple, pairing
        // them with the first user emission. An error in any source ends in Result.failure.
        return Observable.zip(
            fetchProductTemplateInteractor.fetchProductTemplate(productTemplateSlug).toObservable(),
            getUserWantsInteractor.getUserWants(productTemplateId).toObservable(),
            userObservable
        ) { productTemplateEntity, userWantSizes, user ->
            Triple(productTemplateEntity, userWantSizes, user)
        }.flatMap { (productTemplate, userWants, user) ->

            val userWantsEntity = user

            val sizeOptions = productTemplate.sizeOptions
            val isFashionProduct = productTemplate.isFashionProduct
            // Missing template fields fall back to "us", "default" and "men". These values drive
            // both the conversion lookup and the original-size label.
            val productSizeUnit: String = productTemplate.sizeUnit ?: "us"
            val productBrand: String = productTemplate.sizeBrand ?: "default"
            val productGender: String = productTemplate.singleGender ?: "men"

            loadWantsSizes(
                sizeOptions = sizeOptions,
                userWantSizes = userWants.filterNotNull(),
                isFashionProduct = isFashionProduct,
                productSizeUnit = productSizeUnit,
                productBrand = productBrand,
                productGender = productGender,
            ).map { initialWantsList ->

                val wantsList = if (productTemplate.isWanted == false) {
                    // When isWanted is false and exactly one option exists, that option is
                    // checked. Otherwise only the row whose size equals the user's size field is
                    // checked, e.g. options 9.5 and 10.0 with a user size of 10.0 check just 10.0.
                    val areAllSizeTheSame = initialWantsList.size == 1
                    if (areAllSizeTheSame) {
                        initialWantsList.map { initialWantSize ->
                            initialWantSize.copy(isWant = true)
                        }
                    } else {
                        initialWantsList.map { initialWantSize ->
                            val isSelected = initialWantSize.size == userWantsEntity.size
                            initialWantSize.copy(isWant = isSelected)
                        }
                    }
                } else {
                    // If isWanted is true or null, the rows keep the flags derived from the user's
                    // existing wanted sizes.
                    initialWantsList
                }

                // Carries both the unadjusted rows and the possibly adjusted selection, alongside
                // the user and template.
                val data = AddWantsDataResult(
                    user = user,
                    productTemplateEntity = productTemplate,
                    initialWantsList = initialWantsList,
                    wantsList = wantsList
                )

                Result.success(data)
            }
        }.onErrorReturn { throwable ->
            Result.failure(throwable)
        }
    }

    /**
     * Any error becomes Result.failure, so subscribers never receive onError from this Single.
     */
    override fun updateUserWants(updateWantsRequest: UpdateWantsRequest): Single<Result<UserWantsResponse>> {
        return updateUserWantsInteractor.updateUserWants(updateWantsRequest)
            .map { response ->
                Result.success(response)
            }
            .onErrorReturn { throwable ->
                Result.failure(throwable)
            }
    }
}
