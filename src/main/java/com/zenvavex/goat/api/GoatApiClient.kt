/*
 * Wraps each call on the injected service in one shared reactive pipeline. Most calls subscribe
 * the service's Single on the RxJava IO scheduler, then compose it with a transformer built from
 * the PerimeterX handler and the error-body converter. Callers pass request objects, slugs, ids or
 * multipart parts straight through and get back the typed Single the service returns, with no
 * mapping of results in between. The only state is the three constructor dependencies, which every
 * call shares, and the class itself requires no call order. Five offer and want methods skip the
 * IO scheduler step, and one method fills fixed query values from the nested filter enum.
 */
package com.zenvavex.goat.api

import com.zenvavex.goat.api.request.DefaultSizeRequest
import com.zenvavex.goat.api.request.LoginRequest
import com.zenvavex.goat.api.request.RegistrationRequest
import com.zenvavex.goat.api.request.SignUpByPhoneNumberRequest
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.api.request.offer.CreateOfferRequest
import com.zenvavex.goat.api.request.offer.UpdateOfferRequest
import com.zenvavex.goat.api.request.orders.OfferProductRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.api.request.user.UpdateUserInfoRequest
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.zenvavex.goat.currency.v2.models.response.SetCurrencyResponse
import com.zenvavex.goat.legacy.model.AllStringsDTO
import com.zenvavex.goat.legacy.model.ForgotPasswordDTO
import com.zenvavex.goat.legacy.model.UserDTO
import com.zenvavex.goat.legacy.response.CurrencyResponse
import com.zenvavex.goat.legacy.response.OfferDataResponse
import com.zenvavex.goat.legacy.response.PostMicropostDTO
import com.zenvavex.goat.legacy.response.SizeMeta
import com.zenvavex.goat.legacy.response.addresses.AddressListResponse
import com.zenvavex.goat.legacy.response.addresses.AddressResponse
import com.zenvavex.goat.legacy.response.billinginfos.BillingInfoResponse
import com.zenvavex.goat.legacy.response.billinginfos.GetAllBillingInfosResponse
import com.zenvavex.goat.legacy.response.cnid.CreateChinaIdResponse
import com.zenvavex.goat.legacy.response.countries.CountriesResponse
import com.zenvavex.goat.legacy.response.discoveryfeed.DiscoveryFeedResponse
import com.zenvavex.goat.legacy.response.greatestarticle.GreatestArticleResponse
import com.zenvavex.goat.legacy.response.offers.HighestOfferResponse
import com.zenvavex.goat.legacy.response.orders.OrderProgressResponse
import com.zenvavex.goat.legacy.response.orders.OrderResponse
import com.zenvavex.goat.legacy.response.orders.VerifyBillingResponse
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.legacy.response.producttemplate.CollectionsRecommendationsResponse
import com.zenvavex.goat.legacy.response.producttemplate.ListingPriceDataResponse
import com.zenvavex.goat.legacy.response.producttemplate.ProductTemplateRecommendationsResponse
import com.zenvavex.goat.legacy.response.states.StatesResponse
import com.zenvavex.goat.legacy.response.storage.StorageProductResponse
import com.zenvavex.goat.legacy.response.want.WantsResponse
import com.zenvavex.goat.user.models.requests.UpdateUserRequest

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.http.Path
import javax.inject.Inject

/**
 * Gets its three collaborators by constructor injection. The two error-handling ones are used only
 * to build a new transformer on each call. The class also serves as the DiscoveryFeedApi
 * implementation through the two feed overrides near the end.
 */
class GoatApiClient @Inject constructor(
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val goatApiService: GoatApiService,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) : DiscoveryFeedApi {

    /**
     * subscribeOn sits directly on the service Single, so the request subscribes on the IO
     * scheduler. In RxJava the subscribeOn nearest the source wins, so a subscribeOn added later
     * by the transformer would not move it. The transformer is applied after, so it sees errors
     * raised by the request itself.
     */
    fun login(request: LoginRequest): Single<UserDTO> = goatApiService.login(request)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun register(request: RegistrationRequest): Single<UserDTO> = goatApiService.register(request)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Takes no arguments but still yields a UserDTO, passed on exactly as the service emits it.
     */
    fun logout(): Single<UserDTO> = goatApiService.logout()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Takes an UpdateUserRequest, while updateUserInfo below takes an UpdateUserInfoRequest. Both
     * send the slug and return the user the service emits.
     */
    fun updateUser(
        slug: String,
        request: UpdateUserRequest
    ): Single<UserDTO> = goatApiService.updateUser(slug, request)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun updateUserInfo(
        userSlug: String,
        request: UpdateUserInfoRequest
    ): Single<UserDTO> = goatApiService.updateUserInfo(userSlug, request)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))


    /**
     * The caller must already have packaged the image as a multipart part. It is forwarded
     * unchanged together with the slug.
     */
    fun updateUserPhoto(
        userSlug: String,
        image: MultipartBody.Part
    ): Single<UserDTO> = goatApiService.updateUserPhoto(userSlug, image)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Forwards the email string as given. Any checking of its format is left to the caller or the
     * service.
     */
    fun restPassword(email: String): Single<ForgotPasswordDTO> = goatApiService.restPassword(email)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getStrings(): Single<AllStringsDTO> = goatApiService.getStrings()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Returns the raw ResponseBody rather than a parsed model. The subscriber decodes the bytes
     * itself and owns closing the body once read.
     */
    fun getUserQrCode(): Single<ResponseBody> = goatApiService.getUserQrCode()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * The ISO code is passed as given, with no trimming or case change here.
     */
    fun getStates(countryIsoCode: String): Single<StatesResponse> =
        goatApiService.getStates(countryIsoCode)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getCountries(): Single<CountriesResponse> = goatApiService.getCountries()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getCurrencies(): Single<CurrencyResponse> = goatApiService.getCurrencies()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun setCurrency(setCurrencyRequest: SetCurrencyRequest): Single<SetCurrencyResponse> = goatApiService.setCurrency(setCurrencyRequest)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getAddresses(): Single<AddressListResponse> = goatApiService.getAddresses()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * getAddress and deleteAddress both take the numeric id and both emit a single
     * AddressResponse.
     */
    fun getAddress(addressId: Int): Single<AddressResponse> = goatApiService.getAddress(addressId)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun createAddress(request: AddressRequest): Single<AddressResponse> =
        goatApiService.createAddress(request)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun deleteAddress(addressId: Int): Single<AddressResponse> = goatApiService.deleteAddress(addressId)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * The four bodies reach the service in parameter order. A call site that swaps the front and
     * back image parts would send them swapped.
     */
    fun createCnId(
        user: RequestBody,
        chinaIdNumber: RequestBody,
        chinaIdCardImageFrontData: MultipartBody.Part,
        chinaIdCardImageBackData: MultipartBody.Part
    ): Single<CreateChinaIdResponse> = goatApiService.createCnId(user, chinaIdNumber, chinaIdCardImageFrontData, chinaIdCardImageBackData)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Emits the service's map of strings without typing it. getHighestOffersLocalized below calls
     * getHighestOffersNew instead, adds a country code and yields typed HighestOfferResponse
     * items.
     */
    fun getHighestOffers(productTemplateId: Int): Single<Map<String, String>> =
        goatApiService.getHighestOffers(productTemplateId)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getHighestOffersLocalized(productTemplateId: Int, countryCode: String): Single<List<HighestOfferResponse>> =
        goatApiService.getHighestOffersNew(productTemplateId, countryCode)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * userSlug is nullable and a null is forwarded as is. What a null slug means is decided by the
     * service.
     */
    fun setDefaultSize(userSlug: String?, request: DefaultSizeRequest): Single<UserDTO> =
        goatApiService.setDefaultSize(userSlug, request)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun acceptSellerAgreement(userSlug: String): Single<UserDTO> =
        goatApiService.acceptSellerAgreement(userSlug)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun requestSellerStatus(userSlug: String): Single<UserDTO> =
        goatApiService.requestSellerStatus(userSlug)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * toMutableMap copies the caller's read-only map into a new mutable map. The service therefore
     * receives its own instance, never the caller's map.
     */
    fun uploadMicropost(
        partMap: Map<String, RequestBody>,
        file: MultipartBody.Part
    ): Single<PostMicropostDTO> = goatApiService.uploadMicropost(partMap.toMutableMap(), file)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getGreatestArticleData(greatestSlug: String): Single<GreatestArticleResponse> = goatApiService.getGreatestArticleData(greatestSlug)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Three levels of string keys end in lists of floats. The structure is returned as
     * deserialised, with no flattening here.
     */
    fun getSizes(): Single<Map<String, Map<String, Map<String, List<Float>>>>> = goatApiService.getSizes()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * fromUnit may be null and is forwarded unchanged, while the target gender and unit are
     * required.
     */
    fun getConvertedSizes(toGender: String, toUnit: String, fromUnit: String?): Single<Map<String, Map<String, List<SizeMeta>>>> =
        goatApiService.getConvertedSizes(toGender, toUnit, fromUnit)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getAllBillingInfos(): Single<GetAllBillingInfosResponse> = goatApiService.getAllBillingInfos()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun createBillingInfo(request: CreateBillingInfoRequest): Single<BillingInfoResponse> = goatApiService.createBillingInfo(request)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getBillingInfo(id: Int): Single<BillingInfoResponse> = goatApiService.getBillingInfo(id)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Reuses CreateBillingInfoRequest for updates, so the same body type serves create and update,
     * with the id selecting the record.
     */
    fun updateBillingInfo(billingInfoId: Int, request: CreateBillingInfoRequest): Single<BillingInfoResponse> = goatApiService.updateBillingInfo(billingInfoId, request)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Deletion still emits a BillingInfoResponse, so callers receive a body, not just completion.
     */
    fun deleteBillingInfo(billingInfoId: Int): Single<BillingInfoResponse> = goatApiService.deleteBillingInfo(billingInfoId)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getOrderProgress(@Path("orderNumber") orderNumber: String): Single<List<OrderProgressResponse>> =
        goatApiService.getOrderProgress(orderNumber)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Both the id and the locale are strings forwarded unchanged. The locale travels with the
     * request, as it does for completeOfferOrder and alipay.
     */
    fun getOrder(id: String, locale: String): Single<OrderResponse> = goatApiService.getOrder(id, locale)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * The size is a Float forwarded without rounding, so 10.5 reaches the service as 10.5.
     */
    fun getProductTemplateOfferData(productTemplateSlug: String, size: Float): Single<OfferDataResponse> =
        goatApiService.getProductTemplateOfferData(productTemplateSlug, size)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getProductOfferData(productSlug: String): Single<OfferDataResponse> = goatApiService.getProductOfferData(productSlug)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * No subscribeOn is applied here, unlike most methods. Unless the service or transformer
     * schedules it, the request subscribes on whichever thread subscribes to the returned Single.
     * The same holds for getWant, createWant, updateWant and completeOfferOrder.
     */
    fun getWants(productTemplateId: Int): Single<WantsResponse> = goatApiService.getWants(productTemplateId)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getWant(id: Int): Single<WantResponse> = goatApiService.getWant(id)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Delegates to the service's createWantOffer, so the name differs between the two layers.
     */
    fun createWant(createOfferRequest: CreateOfferRequest): Single<WantResponse> = goatApiService.createWantOffer(createOfferRequest)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun updateWant(wantId: Int, updateWantRequest: UpdateOfferRequest): Single<WantResponse> = goatApiService.updateWant(wantId, updateWantRequest)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getListingPriceData(productTemplateSlug: String): Single<ListingPriceDataResponse> = goatApiService.getListingPriceData(productTemplateSlug)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Pairs the order number with a token id and forwards both as strings.
     */
    fun verifyBilling(orderNumber: String, tokenId: String): Single<VerifyBillingResponse> = goatApiService.verifyBilling(orderNumber, tokenId)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Delegates to the service's offerProduct with the want id, request and locale. Like the other
     * want methods, it has no IO scheduler step.
     */
    fun completeOfferOrder(wantId: Int, request: OfferProductRequest, locale: String): Single<WantResponse> = goatApiService.offerProduct(wantId, request, locale)
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Builds the query from fixed values: the PENDING filter string "pending", with metadata and
     * total count both turned off. Only page varies; page 2 is forwarded as 2 under whatever
     * numbering the service uses.
     */
    fun getUserPendingProducts(page: Int): Single<StorageProductResponse> = goatApiService.getProducts(
        filter = ProductFilterType.PENDING.getType(),
        includeMetadata = false,
        includeTotalCount = false,
        page = page
    )
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))


    /**
     * Takes the template id as a String here, while the offer and want methods take template ids
     * as Int. Count is forwarded unchanged.
     */
    fun getRecommendedProductTemplates(productTemplateId: String, count: Int): Single<ProductTemplateRecommendationsResponse> =
        goatApiService.getRecommendedProductTemplates(productTemplateId, count)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    fun getRecommendedCollections(productTemplateId: String, count: Int): Single<CollectionsRecommendationsResponse> =
        goatApiService.getRecommendedCollections(productTemplateId, count)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * The body type is the nested AliPay variant of UpdateOrderRequest, sent with the order number
     * and locale.
     */
    fun alipay(
        orderNumber: String,
        request: UpdateOrderRequest.AliPay,
        locale: String
    ): Single<OrderResponse> = goatApiService.alipay(orderNumber, request, locale)
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Each constant supplies its query string by overriding the abstract getType, so a new
     * constant will not compile without one. PENDING is the only constant and maps to "pending".
     */
    enum class ProductFilterType {
        PENDING {
            override fun getType() = "pending"
        };

        abstract fun getType(): String
    }

    /**
     * Implements DiscoveryFeedApi, so code that holds only that interface still gets the IO
     * scheduler and transformer pipeline. The fashion variant below differs only in the service
     * method it calls.
     */
    override fun getDiscoveryFeedData(): Single<DiscoveryFeedResponse> = goatApiService.getDiscoveryFeedData()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    override fun getDiscoveryFeedFashionData(): Single<DiscoveryFeedResponse> = goatApiService.getDiscoveryFeedFashionData()
        .subscribeOn(Schedulers.io())
        .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))

    /**
     * Returns the same UserDTO type as login and register, so callers can handle all three results
     * alike.
     */
    fun signUpByPhoneNumber(request: SignUpByPhoneNumberRequest): Single<UserDTO> =
        goatApiService.signUpByPhoneNumber(request)
            .subscribeOn(Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
}
