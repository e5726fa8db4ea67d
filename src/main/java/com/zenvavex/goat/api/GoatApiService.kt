/*
 * Describes the app's main backend as a Retrofit interface. Each method maps one HTTP verb and
 * relative path: @Path arguments fill the {placeholders}, @Query arguments are appended, and @Body
 * objects or multipart parts form the payload. Every call except the two collections lookups
 * returns a Single of a Retrofit Response. A non-2xx status therefore arrives as a Response for
 * the caller to inspect rather than as an error, while transport failures still error the Single.
 * Several paths are reached by more than one method with different body types, such as sign-in,
 * sign-up and PUT users/{userSlug}, so the method chosen decides the payload shape.
 */
package com.zenvavex.goat.api

import com.zenvavex.goat.api.request.DefaultSizeRequest
import com.zenvavex.goat.api.request.LoginRequest
import com.zenvavex.goat.api.request.PhoneNumberSignInRequest
import com.zenvavex.goat.api.request.RegistrationRequest
import com.zenvavex.goat.api.request.SignUpByPhoneNumberRequest
import com.zenvavex.goat.api.request.WantRequest
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.api.request.afterpay.AfterpayTokenResponse
import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.api.request.klarna.KlarnaSessionRequestBody
import com.zenvavex.goat.api.request.klarna.KlarnaSessionResponse
import com.zenvavex.goat.api.request.offer.CreateOfferRequest
import com.zenvavex.goat.api.request.offer.UpdateOfferRequest
import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.api.request.orders.CreateOrderRequest
import com.zenvavex.goat.api.request.orders.OfferProductRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdatePromoCode
import com.zenvavex.goat.api.request.user.UpdateUserInfoRequest
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.zenvavex.goat.currency.v2.models.response.SetCurrencyResponse
import com.zenvavex.goat.legacy.model.AllStringsDTO
import com.zenvavex.goat.legacy.model.CashOutResponse
import com.zenvavex.goat.legacy.model.ForgotPasswordDTO
import com.zenvavex.goat.legacy.model.MicropostDTO
import com.zenvavex.goat.legacy.model.UserDTO
import com.zenvavex.goat.legacy.response.CurrencyResponse
import com.zenvavex.goat.legacy.response.GetCollectionsResponse
import com.zenvavex.goat.legacy.response.OfferDataResponse
import com.zenvavex.goat.legacy.response.PostMicropostDTO
import com.zenvavex.goat.legacy.response.SizeMeta
import com.zenvavex.goat.legacy.response.WantDTO
import com.zenvavex.goat.legacy.response.addresses.AddressListResponse
import com.zenvavex.goat.legacy.response.addresses.AddressResponse
import com.zenvavex.goat.legacy.response.billinginfos.BillingInfoResponse
import com.zenvavex.goat.legacy.response.billinginfos.GetAllBillingInfosResponse
import com.zenvavex.goat.legacy.response.checkout.CreateOrderResponse
import com.zenvavex.goat.legacy.response.checkout.CreateProductTemplateOrderResponse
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
import com.zenvavex.goat.legacy.response.productvariants.ProductVariantsResponse
import com.zenvavex.goat.legacy.response.states.StatesResponse
import com.zenvavex.goat.legacy.response.storage.StorageProductResponse
import com.zenvavex.goat.legacy.response.want.WantsResponse
import com.zenvavex.goat.micropost.models.requests.MicropostUpVoteRequest
import com.zenvavex.goat.micropost.models.requests.ReportMicropostRequest
import com.zenvavex.goat.micropost.models.respoonses.GetMicropostsResponse
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.nortevan.collections.GetCollectionResponse

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one against the full base URL, keeping
 * any path segment the base URL has.
 */
interface GoatApiService {

    // region user

    @POST(value = "users/sign_in")
    fun login(
        @Body loginRequest: LoginRequest
    ): Single<Response<UserDTO>>

    /**
     * Shares login's users/sign_in endpoint and UserDTO result; the two calls differ only in the
     * request body that is serialised.
     */
    @POST(value = "users/sign_in")
    fun phoneNumberSignIn(
        @Body signInRequest: PhoneNumberSignInRequest
    ): Single<Response<UserDTO>>

    @POST(value = "users")
    fun register(
        @Body registrationRequest: RegistrationRequest
    ): Single<Response<UserDTO>>

    /**
     * Posts to the same users path as register, so only the request body type separates phone
     * sign-up from the regular one.
     */
    @POST(value = "users")
    fun signUpByPhoneNumber(
        @Body signUpRequest: SignUpByPhoneNumberRequest
    ): Single<Response<UserDTO>>

    /**
     * Sends a DELETE with no body, yet the result is still typed as UserDTO.
     */
    @DELETE(value = "users/sign_out")
    fun logout(): Single<Response<UserDTO>>

    /**
     * Returns the raw ResponseBody with no converter, so the caller reads the bytes itself and
     * must close the body when done.
     */
    @GET(value = "users/qr_code")
    fun getUserQrCode(): Single<Response<ResponseBody>>

    /**
     * This is one of four methods that PUT users/{userSlug}. This one sends an
     * UpdateUserInfoRequest body; the others send multipart parts or a DefaultSizeRequest.
     */
    @PUT("users/{userSlug}")
    fun updateUserInfo(
        @Path("userSlug") userSlug: String,
        @Body updateUsernameRequest: UpdateUserInfoRequest
    ): Single<Response<UserDTO>>

    @PUT("users/{userSlug}")
    @Multipart
    fun updateUserPhoto(
        @Path("userSlug") userSlug: String,
        @Part image: MultipartBody.Part,
    ) : Single<Response<UserDTO>>

    /**
     * The username and name parts are nullable, and a null value leaves that part out of the
     * request. The image part is non-null, so it is always sent.
     */
    @Multipart
    @PUT("users/{userSlug}")
    fun completeAccount(@Path("userSlug") userSlug: String, @Part("user[username]") username: RequestBody?, @Part("user[name]") name: RequestBody?, @Part image: MultipartBody.Part): Single<Response<UserDTO>>

    /**
     * Posts with no body; the slug in the path alone selects the user, and a UserDTO comes back.
     */
    @POST(value = "users/{user_slug}/request_seller_status_v2")
    fun requestSellerStatus(
        @Path(value = "user_slug") userSlug: String
    ): Single<Response<UserDTO>>

    /**
     * Sends the email as a query parameter on a GET, so the address becomes part of the request
     * URL.
     */
    @GET(value = "users/forgot_password")
    fun restPassword(
        @Query("email") email: String
    ): Single<Response<ForgotPasswordDTO>>

    // endregion user

    // region micropost

    @POST(value = "microposts")
    @Multipart
    fun uploadMicropost(
        @PartMap partMap: MutableMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): Single<Response<PostMicropostDTO>>

    /**
     * Looks up one post by slug, whereas deleteMicropost below addresses posts by a numeric id.
     */
    @GET(value = "microposts/{micropostSlug}")
    fun getMicropost(@Path("micropostSlug") micropostSlug: String): Single<Response<MicropostDTO>>

    /**
     * Overloaded with the next method on the same path. This one filters by category, fullPost and
     * featured and pages with page. The Boolean is sent as the text true or false.
     */
    @GET(value = "microposts")
    fun getMicroposts(
        @Query("postCategory") postCategory: String,
        @Query("fullPost") fullPost: Boolean,
        @Query("featured") featured: String,
        @Query("page") page: Int
    ): Single<Response<GetMicropostsResponse>>

    /**
     * The argument productTemplateSlug is sent under the query name slug, together with the
     * category and page.
     */
    @GET(value = "microposts")
    fun getMicroposts(
        @Query("postCategory") postCategory: String,
        @Query("slug") productTemplateSlug: String,
        @Query("page") page: Int
    ): Single<Response<GetMicropostsResponse>>

    @DELETE(value = "microposts/{micropostId}")
    fun deleteMicropost(@Path("micropostId") micropostId: Int): Single<Response<Any>>

    /**
     * Like deleteMicropost and upVoteMicropost, the result body is typed Any, so no response model
     * is bound to it.
     */
    @POST(value = "report_abuse")
    fun reportMicropost(@Body requestBody: ReportMicropostRequest): Single<Response<Any>>

    /**
     * Posts to the top-level votes path rather than under microposts.
     */
    @POST(value = "votes")
    fun upVoteMicropost(@Body requestBody: MicropostUpVoteRequest): Single<Response<Any>>

    // endregion micropost

    // region want

    @POST(value = "wants")
    fun createWant(
        @Body wantRequest: WantRequest
    ): Single<Response<WantDTO>>

    /**
     * Hits the same wants endpoint as createWant, but sends a CreateOfferRequest and parses a
     * WantResponse instead of a WantDTO.
     */
    @POST(value = "wants")
    fun createWantOffer(
        @Body createOfferRequest: CreateOfferRequest
    ): Single<Response<WantResponse>>

    /**
     * Although it sits in the want region, this PUTs to an orders path. The locale goes in the
     * query string alongside the body.
     */
    @PUT("orders/{orderNumber}/buy")
    fun buyProduct(
        @Path("orderNumber") orderNumber: String,
        @Body request: BuyProductRequest,
        @Query("locale") locale: String
    ): Single<Response<OrderResponse>>

    /**
     * Activates the want whose numeric id fills the path, posting an OfferProductRequest plus the
     * locale query.
     */
    @POST(value = "wants/{wantId}/activate")
    fun offerProduct(
        @Path("wantId") wantId: Int,
        @Body request: OfferProductRequest,
        @Query("locale") locale: String
    ): Single<Response<WantResponse>>

    /**
     * Replaces a want's offer data by PUTting an UpdateOfferRequest to the want's id path.
     */
    @PUT("wants/{wantId}")
    fun updateWant(
        @Path("wantId") wantId: Int,
        @Body updateOfferRequest: UpdateOfferRequest
    ): Single<Response<WantResponse>>

    /**
     * Lists wants filtered by one product template id, which is sent as the query value.
     */
    @GET(value = "wants")
    fun getWants(
        @Query("productTemplateId") productTemplateId: Int
    ): Single<Response<WantsResponse>>

    /**
     * Returns a list of typed offers filtered by template id and country code. getHighestOffers
     * below instead returns a plain string-to-string map from a path nested under the template.
     */
    @GET(value = "highest_offers")
    fun getHighestOffersNew(
        @Query("productTemplateId") productTemplateId: Int,
        @Query("countryCode") countryCode: String
    ): Single<Response<List<HighestOfferResponse>>>

    @GET("product_templates/{productTemplateId}/highest_offers")
    fun getHighestOffers(
        @Path("productTemplateId") productTemplateId: Int
    ): Single<Response<Map<String, String>>>

    /**
     * Fetches one want by its numeric id; the Kotlin parameter wantId fills the {id} placeholder.
     */
    @GET(value = "wants/{id}")
    fun getWant(
        @Path("id") wantId: Int
    ): Single<Response<WantResponse>>

    // endregion want

    // region order

    @GET("orders/{orderNumber}")
    fun getOrder(
        @Path("orderNumber") id: String,
        @Query("locale") locale: String
    ): Single<Response<OrderResponse>>

    /**
     * The progress endpoint returns a JSON array, decoded here as a list of OrderProgressResponse.
     */
    @GET("orders/{orderNumber}/progress")
    fun getOrderProgress(
        @Path("orderNumber") orderNumber: String
    ): Single<Response<List<OrderProgressResponse>>>

    /**
     * Creates an order from a CreateOrderRequest body, with the locale passed as a query
     * parameter.
     */
    @POST("orders")
    fun createOrder(
        @Body request: CreateOrderRequest,
        @Query("locale") locale: String
    ): Single<Response<CreateOrderResponse>>

    /**
     * Takes the same CreateOrderRequest as createOrder but posts to a different path and parses a
     * different response type.
     */
    @POST("orders/create_for_product_template")
    fun createProductTemplateOrder(
        @Body request: CreateOrderRequest,
        @Query("locale") locale: String
    ): Single<Response<CreateProductTemplateOrderResponse>>
    
    /**
     * The argument tokenId is sent as the cvcUpdateToken query parameter on a POST with no body.
     */
    @POST("orders/{orderNumber}/verify_billing")
    fun verifyBilling(
        @Path("orderNumber") orderNumber: String,
        @Query("cvcUpdateToken") tokenId: String
    ): Single<Response<VerifyBillingResponse>>

    /**
     * updateOrder is overloaded. This version and the UpdatePromoCode one PUT the same path, and
     * Kotlin picks between them by the static type of the body argument.
     */
    @PUT("orders/{orderNumber}")
    fun updateOrder(
        @Path("orderNumber") orderNumber: String,
        @Body request: UpdateOrderRequest.Info,
        @Query("locale") locale: String
    ): Single<Response<OrderResponse>>

    /**
     * alipay and giropay each PUT their own sub-path of the order, with a nested
     * UpdateOrderRequest body type matched to that path.
     */
    @PUT("orders/{orderNumber}/alipay")
    fun alipay(
        @Path("orderNumber") orderNumber: String,
        @Body request: UpdateOrderRequest.AliPay,
        @Query("locale") locale: String
    ): Single<Response<OrderResponse>>

    /**
     * Mirrors alipay with the giropay sub-path and the UpdateOrderRequest.Giropay body.
     */
    @PUT("orders/{orderNumber}/giropay")
    fun giropay(
        @Path("orderNumber") orderNumber: String,
        @Body request: UpdateOrderRequest.Giropay,
        @Query("locale") locale: String
    ): Single<Response<OrderResponse>>

    /**
     * Sends only an UpdatePromoCode body to the same path as the Info overload; the response is
     * again an OrderResponse.
     */
    @PUT("orders/{orderNumber}")
    fun updateOrder(
        @Path(value = "orderNumber") orderNumber: String,
        @Body request: UpdatePromoCode,
        @Query("locale") locale: String
    ): Single<Response<OrderResponse>>

    /**
     * Create a session for paying with Klarna in the specified order.
     */
    @POST("orders/{orderNumber}/klarna")
    fun createKlarnaSession(
        @Path(value = "orderNumber") orderNumber: String,
        @Body requestBody: KlarnaSessionRequestBody
    ): Single<Response<KlarnaSessionResponse>>

    /**
     * Get an Afterpay token for an order.
     */
    @POST("orders/{orderNumber}/afterpay")
    fun createAfterpayToken(
        @Path(value = "orderNumber") orderNumber: String,
        @Query("finalPriceCents") finalPriceCents: Int,
        @Query("redirectConfirmUrl") redirectConfirmUrl: String,
        @Query("redirectCancelUrl") redirectCancelUrl: String
    ): Single<Response<AfterpayTokenResponse>>

    // endregion order

    // region product

    @GET("products")
    fun getProducts(
        @Query("filter") filter: String,
        @Query("includeMetadata") includeMetadata: Boolean,
        @Query("includeTotalCount") includeTotalCount: Boolean,
        @Query("page") page: Int
    ): Single<Response<StorageProductResponse>>

    /**
     * Here the template id is a String, while getWants and getProductVariants take it as an Int.
     * Either way it travels as text in the query.
     */
    @GET("products/listing_prices")
    fun getListingPriceData(
        @Query("productTemplateId") productTemplateId: String,
    ): Single<Response<ListingPriceDataResponse>>

    /**
     * The query key productTemplateId is filled from the parameter named id.
     */
    @GET("product_variants")
    fun getProductVariants(
        @Query("productTemplateId") id: Int
    ): Single<Response<List<ProductVariantsResponse>>>

    /**
     * The argument named productTemplateSlug fills the {productSlug} segment of a products path,
     * not a product_templates path.
     */
    @GET("products/{productSlug}/offer_data_v2")
    fun getProductOfferData(
        @Path("productSlug") productTemplateSlug: String
    ): Single<Response<OfferDataResponse>>

    /**
     * size is a Float, so its toString form is sent. For example, 10.5f gives size=10.5, and 10f
     * gives size=10.0.
     */
    @GET("product_templates/{productTemplateSlug}/offer_data_v2")
    fun getProductTemplateOfferData(
        @Path("productTemplateSlug") productTemplateSlug: String,
        @Query("size") size: Float,
    ): Single<Response<OfferDataResponse>>

    // endregion product

    // region product template

    @GET("product_templates/recommended")
    fun getRecommendedProductTemplates(
        @Query("productTemplateId") productTemplateId: String,
        @Query("count") count: Int
    ): Single<Response<ProductTemplateRecommendationsResponse>>

    // endregion product template

    // region collections

    @GET("collections/recommended")
    fun getRecommendedCollections(
        @Query("productTemplateId") productTemplateId: String,
        @Query("count") count: Int
    ): Single<Response<CollectionsRecommendationsResponse>>

    /**
     * These two return Observable rather than Single, unlike the rest of the interface.
     */
    @GET("collections")
    fun getCollections(): Observable<Response<GetCollectionsResponse>>

    /**
     * Returns an Observable like getCollections, but its response type comes from a separate
     * collections package rather than the legacy responses.
     */
    @GET("collections/{slug}")
    fun getCollection(@Path("slug") slug: String): Observable<Response<GetCollectionResponse>>

    // endregion collections

    // region other

    @GET(value = "allstrings_android")
    fun getStrings(): Single<Response<AllStringsDTO>>

    /**
     * fromUnit is nullable, and a null value drops the from_unit query entirely. The result is
     * decoded as two levels of string-keyed maps ending in SizeMeta lists.
     */
    @GET("size_conversions")
    fun getConvertedSizes(
        @Query("to_gender") gender: String,
        @Query("to_unit") toUnit: String,
        @Query("from_unit") fromUnit: String?
    ): Single<Response<Map<String, Map<String, List<SizeMeta>>>>>

    /**
     * Decoded straight into three levels of string-keyed maps ending in lists of Float, with no
     * model class, so any change in nesting breaks conversion.
     */
    @GET("sizes")
    fun getSizes(): Single<Response<Map<String, Map<String, Map<String, List<Float>>>>>>

    /**
     * Fetches the country list with no parameters.
     */
    @GET("countries")
    fun getCountries(): Single<Response<CountriesResponse>>

    @GET("currencies")
    fun getCurrencies(): Single<Response<CurrencyResponse>>

    /**
     * PUTs a SetCurrencyRequest body and parses a SetCurrencyResponse.
     */
    @PUT("currencies/set_preferred_currency")
    fun setCurrency(
        @Body setCurrencyRequest: SetCurrencyRequest
    ): Single<Response<SetCurrencyResponse>>

    /**
     * The country ISO code is URL-encoded into the path before the request is sent.
     */
    @GET("countries/{countryIsoCode}/states")
    fun getStates(
        @Path("countryIsoCode") countryIsoCode: String
    ): Single<Response<StatesResponse>>

    @GET("addresses")
    fun getAddresses(): Single<Response<AddressListResponse>>

    /**
     * Fetches one address by its numeric id.
     */
    @GET("addresses/{addressId}")
    fun getAddress(
        @Path("addressId") addressId: Int
    ): Single<Response<AddressResponse>>

    /**
     * Posts an AddressRequest body and parses an AddressResponse.
     */
    @POST("addresses")
    fun createAddress(
        @Body request: AddressRequest
    ): Single<Response<AddressResponse>>

    /**
     * Deletes an address by its numeric id, and the response is parsed as an AddressResponse.
     */
    @DELETE("addresses/{addressId}")
    fun deleteAddress(
        @Path("addressId") addressId: Int
    ): Single<Response<AddressResponse>>

    /**
     * Reads the cash-out amount from a path under users, with no parameters.
     */
    @GET("users/cash_out")
    fun getCashoutAmount(): Single<Response<CashOutResponse>>

    /**
     * Puts the slug into the cms_articles path; getDiscoveryFeedData and
     * getDiscoveryFeedFashionData use the same path with fixed slugs.
     */
    @GET("cms/cms_articles/{greatestSlug}")
    fun getGreatestArticleData(
        @Path("greatestSlug") greatestSlug: String
    ): Single<Response<GreatestArticleResponse>>

    /**
     * This is getGreatestArticleData's cms_articles lookup with the discovery-feed slug built in.
     */
    @GET("cms/cms_articles/discovery-feed")
    fun getDiscoveryFeedData(): Single<Response<DiscoveryFeedResponse>>

    /**
     * The same lookup again, with the fashion-feed slug built in.
     */
    @GET("cms/cms_articles/fashion-feed")
    fun getDiscoveryFeedFashionData(): Single<Response<DiscoveryFeedResponse>>

    // endregion other

    // region seller

    @PATCH(value = "users/{user_slug}")
    @Deprecated("Use UserApiService")
    fun updateUser(
        @Path("user_slug") slug: String,
        @Body request: UpdateUserRequest
    ): Single<Response<UserDTO>>

    /**
     * Posts with no body; the user slug in the path is the only input.
     */
    @POST("users/{userSlug}/seller_agreement_accepted")
    fun acceptSellerAgreement(
        @Path("userSlug") userSlug: String
    ): Single<Response<UserDTO>>

    /**
     * The update call reuses CreateBillingInfoRequest as its body, with the record's id in the
     * path.
     */
    @PUT("billing_infos/{id}")
    fun updateBillingInfo(
        @Path("id") id: Int,
        @Body request: CreateBillingInfoRequest
    ): Single<Response<BillingInfoResponse>>

    /**
     * Posts a new billing info and parses the created record as a BillingInfoResponse.
     */
    @POST("billing_infos")
    fun createBillingInfo(
        @Body request: CreateBillingInfoRequest
    ): Single<Response<BillingInfoResponse>>

    /**
     * Fetches one billing info by its numeric id.
     */
    @GET("billing_infos/{id}")
    fun getBillingInfo(
        @Path("id") id: Int
    ): Single<Response<BillingInfoResponse>>

    /**
     * Lists all billing infos with no parameters.
     */
    @GET("billing_infos")
    fun getAllBillingInfos(): Single<Response<GetAllBillingInfosResponse>>

    /**
     * Deletes a billing info by id, and the response is parsed as a BillingInfoResponse.
     */
    @DELETE("billing_infos/{billingInfoId}")
    fun deleteBillingInfo(
        @Path("billingInfoId") billingInfoId: Int
    ): Single<Response<BillingInfoResponse>>

    /**
     * In this multipart upload, user and chinaIdNumber are named text parts built as RequestBody.
     * Both card images are MultipartBody.Part objects that carry their own part names.
     */
    @Multipart
    @POST("china_id/create")
    fun createCnId(
        @Part("user") user: RequestBody,
        @Part("chinaIdNumber") chinaIdNumber: RequestBody,
        @Part chinaIdCardImageFrontData: MultipartBody.Part,
        @Part chinaIdCardImageBackData: MultipartBody.Part
    ): Single<Response<CreateChinaIdResponse>>

    // endregion seller

    // region setting

    @PUT(value = "users/{userSlug}")
    fun setDefaultSize(
        @Path(value = "userSlug") userSlug: String?,
        @Body defaultSizeRequest: DefaultSizeRequest
    ): Single<Response<UserDTO>>

    // endregion setting
}
