/*
 * Builds the data for a screen where the user records which sizes of a product they own, and sends
 * updates. loadUserOwns combines three inputs: the product template, the user's stored own sizes
 * and the logged-in user. buildOwnSizes then turns each size option into an OwnsSize, using a
 * brand size conversion map fetched for that user. The user stream is cached, so later
 * subscriptions reuse its lookup. Both public methods turn errors into Result.failure instead of
 * passing them on as error signals.
 */
package com.zenvavex.goat.owns.add.presentation

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.owns.add.interactor.UpdateUserOwnsInteractor
import com.zenvavex.goat.owns.add.interactor.UserOwnSizesInteractor
import com.zenvavex.goat.owns.add.models.UserOwnSizeEntity
import com.zenvavex.goat.owns.add.models.domain.OwnsSize
import com.zenvavex.goat.owns.add.models.requests.UpdateUserOwnsRequest
import com.zenvavex.goat.owns.add.models.response.UserOwnSizesResponse
import com.zenvavex.goat.product.template.interactor.ProductTemplateInteractor
import com.zenvavex.goat.size.conversion.extensions.buildConvertedSizeBox
import com.zenvavex.goat.size.conversion.extensions.findSizeMetaMap
import com.zenvavex.goat.size.conversion.extensions.toBrandSizeMap
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.errors.UserNotLoggedInError
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Also implements UserOwnSizesInteractor and ProductTemplateInteractor by delegating their calls
 * to the injected instances, so the presenter can be used wherever either is expected.
 */
class OwnsAddPresenterImpl(
    private val fetchProductTemplateInteractor: ProductTemplateInteractor,
    private val getUserOwnSizesInteractor: UserOwnSizesInteractor,
    private val updateOwnsInteractor: UpdateUserOwnsInteractor,
    getUserInteractor: UserResultInteractor,
    sizesRepository: SizeConversionRepository,
): OwnsAddPresenter,
        UserOwnSizesInteractor by getUserOwnSizesInteractor,
        ProductTemplateInteractor by fetchProductTemplateInteractor {
    /**
     * Any emission that is not LoggedIn throws UserNotLoggedInError, which ends the stream with
     * that error. Because cache replays that error, later subscribers get it too, and loadUserOwns
     * reports it as Result.failure.
     */
    private val userObservable =
        getUserInteractor
            .observeUser()
            .map { userResult: UserResult ->
                if(userResult !is UserResult.LoggedIn){
                    throw UserNotLoggedInError
                }
                // The !! throws if a LoggedIn result carries a null user, which also ends the
                // stream with an error.
                userResult.user!!
            }
            .cache()

    /**
     * Pairs each user emission with a brand size map converted to that user's size gender and
     * preferred unit. The cache sits inside flatMap, so each new subscription or user emission
     * starts its own conversion request.
     */
    private val sizeMapObservable = userObservable
        .flatMap { user ->
            sizesRepository
                .getConvertedSizes(
                    SizeConversionMapRequest(userPreferredGender = user.sizeGender,
                        toUnit = user.convertedSizeUnit)
                )
                .toObservable()
                .map { sizeConversionEntity -> sizeConversionEntity.toBrandSizeMap() }
                .map { conversionMap -> Pair(user, conversionMap) }
                .cache()
        }

    /**
     * zip pairs emissions by position, so each triple joins the n-th product template, own-size
     * list and user. flatMap can then yield several results for one triple, one for every emission
     * of sizeMapObservable.
     */
    override fun loadUserOwns(productTemplateSlug: String, productTemplateId: Int): Observable<Result<AddOwnsDataResult>> = Observable.zip(
        fetchProductTemplateInteractor.fetchProductTemplate(productTemplateSlug)
            .toObservable(),
        getUserOwnSizesInteractor.getUserOwnSizes(productTemplateId)
            .toObservable(),
        userObservable,
        ::createTriple
    )
        .flatMap { (productTemplateEntity, userOwnSizeEntitiesList, user) ->
            buildOwnSizes(
                productTemplateEntity.sizeOptions,
                userOwnSizeEntitiesList,
                productTemplateEntity.isFashionProduct,
                productTemplateEntity.sizeBrand ?: "default",
                productTemplateEntity.singleGender ?: ""
            ).map { initialSizeList ->
                // For a product the user does not own yet, preselect the single size or the user's own size
                val updatedSizeList =
                    if (productTemplateEntity.isUserOwn == false) {
                        // With exactly one size option, that size is raised from 0 to 1. For
                        // example, a one-size item the user holds none of shows an amount of 1.
                        if (initialSizeList.size == 1) {
                            initialSizeList.map { ownsSize ->
                                if (ownsSize.currentAmount == 0) {
                                    ownsSize.copy(currentAmount = 1)
                                } else {
                                    ownsSize
                                }
                            }
                        } else {
                            // With several options, only the option whose size equals the user's
                            // profile size is raised from 0 to 1. If no option matches, the list
                            // stays as built.
                            initialSizeList.map { ownsSize ->
                                if (ownsSize.currentAmount == 0 && ownsSize.size == user.size) {
                                    ownsSize.copy(currentAmount = 1)
                                } else {
                                    ownsSize
                                }
                            }
                        }
                    } else {
                        // Reached when isUserOwn is true or null; the stored amounts are kept
                        // unchanged.
                        initialSizeList
                    }

                // initialOwnsList keeps the amounts derived from storage, while ownsList carries
                // any preselection applied above.
                Result.success(
                    AddOwnsDataResult(
                        user = user,
                        productTemplateEntity = productTemplateEntity,
                        initialOwnsList = initialSizeList,
                        ownsList = updatedSizeList
                    )
                )
            }
        }.onErrorReturn { throwable -> Result.failure(throwable) }

    /**
     * Wraps the interactor's response list in Result.success and any error in Result.failure, so
     * the returned Single does not signal an error.
     */
    override fun updateUserOwns(updateUserOwnsRequest: UpdateUserOwnsRequest): Single<Result<List<UserOwnSizesResponse>>> =
        updateOwnsInteractor
            .updateUserOwns(updateUserOwnsRequest)
            .map { userOwnSizeResponse -> Result.success(userOwnSizeResponse) }
            .onErrorReturn { throwable -> Result.failure(throwable) }

    /**
     * Emits one OwnsSize list for each item from sizeMapObservable, with entries in the same order
     * as sizeOptions.
     */
    private fun buildOwnSizes(
        sizeOptions: List<WantResponse.SizeOption>,
        userOwnSizeEntitiesList: List<UserOwnSizeEntity>,
        isFashionProduct: Boolean,
        productBrand: String,
        productGender: String
    ): Observable<List<OwnsSize>> = sizeMapObservable.flatMapSingle { (user, conversionMap) ->
        val variance = ""

        // Looks up conversion data by the product's brand and gender; loadUserOwns passes
        // "default" when the template has no size brand.
        val productSizeMeta = conversionMap.findSizeMetaMap(
            productBrand,
            productGender
        )

        val list = Observable.fromIterable(sizeOptions)
            .map { sizeOption ->
                val displayString = if (isFashionProduct) {
                    // Fashion products show the size label exactly as the option presents it.
                    sizeOption.presentation
                } else {
                    // Other products show the primary converted size for the user's gender, with
                    // the fixed variance value passed as the product unit.
                    buildConvertedSizeBox(
                        sizeToInsert = sizeOption.value,
                        productGender = productGender,
                        productUnit = variance,
                        userGender = user.sizeGender,
                        originalSizeToConversionDataMap = productSizeMeta
                    ).primarySizeDataEntity
                        ?.size.toString()
                }

                // Matches stored owns by exact size value; if several entries share a size, only
                // the first is used.
                val matchingUserOwnSize =
                    userOwnSizeEntitiesList.find { it.size == sizeOption.value }

                // For example, a stored entry with own 2 and forSale 1 gives currentAmount 3 and
                // minimumAmount 1. A size with no stored entry gets 0 for both.
                OwnsSize(
                    size = sizeOption.value,
                    sizePresentation = displayString,
                    originalSizePresentation = sizeOption.presentation,
                    minimumAmount = matchingUserOwnSize?.forSale ?: 0,
                    currentAmount =
                    if (matchingUserOwnSize != null) {
                        matchingUserOwnSize.own + matchingUserOwnSize.forSale
                    } else {
                        0
                    }
                )
            }
            .toList()
        list
    }

    /**
     * Packs the three zipped values so loadUserOwns can destructure them in a single lambda.
     */
    private fun createTriple(
        productTemplateEntity: ProductTemplateEntity,
        userOwnSizeEntitiesList: List<UserOwnSizeEntity>,
        user: User
    ) = Triple(productTemplateEntity, userOwnSizeEntitiesList, user)
}
