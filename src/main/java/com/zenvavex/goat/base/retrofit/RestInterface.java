/*
 * Retrofit service interface, marked @Deprecated, with one annotated method per HTTP call, each
 * returning an RxJava Flowable, Observable or Single. Relative paths resolve against the base URL
 * of the Retrofit instance that creates it. A few methods carry absolute URLs, which override that
 * base and reach other hosts. @Path arguments fill the braces in the path, @Query arguments become
 * URL parameters, and @Body objects are serialized by the configured converter. Methods that wrap
 * results in Response emit non-2xx replies as values with status and headers instead of failing
 * the stream.
 */
package com.zenvavex.goat.base.retrofit;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.models.ConfirmNewProductTemplateRequest;
import com.zenvavex.goat.models.ach.request.CreateACHAccountRequest;
import com.zenvavex.goat.legacy.response.GetCollectionsResponse;
import com.zenvavex.goat.models.domain.credits.CashOutRequest;
import com.zenvavex.goat.models.domain.credits.CashOutResponse;
import com.zenvavex.goat.models.domain.credits.CreditsResponse;
import com.zenvavex.goat.models.domain.instagram.InstagramSelfResponse;
import com.zenvavex.goat.models.domain.notification.NotificationPreference;
import com.zenvavex.goat.models.domain.product.ProductsResponse;
import com.zenvavex.goat.models.domain.productTemplate.HistoricalDataResponse;
import com.zenvavex.goat.models.domain.productTemplate.ListingPriceResponse;
import com.zenvavex.goat.models.domain.user.SellerScoreResponse;
import com.zenvavex.goat.models.domain.zendesk.ArticleSearch;
import com.zenvavex.goat.models.domain.zendesk.HelpCenterCountResponse;
import com.zenvavex.goat.models.domain.zendesk.HelpCenterResponse;
import com.zenvavex.goat.models.gcm.PushRegistrationRequest;
import com.zenvavex.goat.models.offer.request.CreateOfferRequest;
import com.zenvavex.goat.models.orders.request.UpdateOrderStatusRequest;
import com.zenvavex.goat.models.orders.response.OrdersResponse;
import com.zenvavex.goat.models.paypal.request.CreatePayPalAccountRequest;
import com.zenvavex.goat.models.product.RequestedPicturesDTO;
import com.zenvavex.goat.models.product.request.CreateMultiProductsRequest;
import com.zenvavex.goat.models.product.request.CreateProductRequest;
import com.zenvavex.goat.models.product.request.ProductReadRequest;
import com.zenvavex.goat.models.product.request.SaveProductRequest;
import com.zenvavex.goat.models.product.request.UpdateBoxConditionRequest;
import com.zenvavex.goat.models.product.request.UpdateProductDefectsRequest;
import com.zenvavex.goat.models.product.request.UpdateShoeConditionRequest;
import com.zenvavex.goat.models.selling.UserSellingResponse;
import com.zenvavex.goat.models.user.vacationMode.VacationModeRequest;
import com.zenvavex.goat.models.want.WantReadRequest;
import com.zenvavex.goat.user.models.User;
import com.nortevan.address.Address;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Deprecated
public interface RestInterface {

  /**
   * The reply is typed as Object, so no model is bound to it here; the same holds for the other
   * Object-typed calls.
   */
  @POST("users/process_cash_out") io.reactivex.Flowable<Object> cashOut(@Body CashOutRequest cashOutRequest);

  @POST("product_templates") io.reactivex.Flowable<ProductTemplate> confirmProductTemplate(
      @Body ConfirmNewProductTemplateRequest confirmNewProductTemplateRequest);

  @POST("users/create_account") io.reactivex.Flowable<User> createACHAccount(
      @Body CreateACHAccountRequest createACHAccountRequest);

  @POST("products/batch_create") io.reactivex.Flowable<GoatProduct> createMultiProducts(
      @Body CreateMultiProductsRequest createMultiProductsRequest);

  @POST("wants") io.reactivex.Flowable<Want> createOffer(@Body CreateOfferRequest createOfferRequest);

  @POST("users/create_paypal_cashout_account") io.reactivex.Flowable<User> createPayPalAccount(
      @Body CreatePayPalAccountRequest createPayPalAccountRequest);

  /**
   * Returns an Observable rather than a Flowable, as do saveProduct and the update calls that
   * share its product model.
   */
  @POST("products") Observable<GoatProduct> createProduct(
      @Body CreateProductRequest createProductRequest);

  /**
   * Cancelling is a POST to the cancel sub-path, while deleteTestListing sends an HTTP DELETE to
   * the product path itself.
   */
  @POST("products/{productId}/cancel") io.reactivex.Flowable<GoatProduct> deleteListing(
      @Path("productId") int productId);

  @DELETE("products/{productId}") io.reactivex.Flowable<GoatProduct> deleteTestListing(
      @Path("productId") int productId);

  /**
   * Wrapped in Response, so a 404 arrives as an emitted Response whose body is null rather than as
   * an error.
   */
  @GET("addresses/{addressId}") Observable<Response<Address>> getAddress(
      @Path("addressId") int addressId);

  @GET("users/cash_out") io.reactivex.Flowable<CashOutResponse> getCashoutAmount();

  @GET("collections") io.reactivex.Flowable<GetCollectionsResponse> getCollections();

  /**
   * page is a primitive int, so it is always sent, for example page=1.
   */
  @GET("credits") io.reactivex.Flowable<CreditsResponse> getCredits(@Query("page") int page);

  /**
   * The absolute URL replaces the base URL. The include and sort_by parameters are fixed in the
   * string, and only locale varies. No paging parameters are sent, unlike getHelpCenterData, which
   * targets the same URL.
   */
  @GET("https://support.shoe-market.example/api/v2/help_center/{locale}/articles.json"
      + "?include=categories,sections&sort_by=position")
  io.reactivex.Flowable<HelpCenterCountResponse> getHelpCenterCount(@Path("locale") String localeId);

  /**
   * page is a boxed Integer, so passing null drops the page parameter, because Retrofit omits null
   * query values. per_page is passed as text.
   */
  @GET("https://support.shoe-market.example/api/v2/help_center/{locale}/articles.json"
      + "?include=categories,sections&sort_by=position")
  io.reactivex.Flowable<HelpCenterResponse> getHelpCenterData(@Path("locale") String localeId,
      @Query("page") Integer page, @Query("per_page") String perPage);

  /**
   * Non-string query values are sent in their string form: withDefects false becomes
   * withDefects=false and size 10.5f becomes size=10.5.
   */
  @GET("product_templates/{productTemplateSlug}/offer_data")
  io.reactivex.Flowable<HistoricalDataResponse> getHistoricalData(
      @Path("productTemplateSlug") String productTemplateSlug,
      @Query("shoeCondition") String shoeCondition, @Query("boxCondition") String boxCondition,
      @Query("withDefects") boolean withDefects, @Query("size") float size);

  /**
   * Absolute URL on an external host; the access token travels as a URL query parameter.
   */
  @GET("https://api.instagram.com/v1/users/self") io.reactivex.Flowable<InstagramSelfResponse> getInstagramUser(
      @Query("access_token") String accessToken);

  @GET("products/listing_prices") io.reactivex.Flowable<ListingPriceResponse> getListingPriceData(
      @Query("productTemplateId") String productTemplateId);

  /**
   * Same products path as searchSellingListing, without the free-text query parameter.
   */
  @GET("products") io.reactivex.Flowable<ProductsResponse> getListings(@Query("page") int page,
      @Query("filter") String filter);

  /**
   * The JSON object in the reply is read as a map from string keys to NotificationPreference
   * values.
   */
  @GET("users/notification_preferences") io.reactivex.Flowable<Map<String, NotificationPreference>> getNotificationPreferences();

  /**
   * The order number fills the path as given, so any characters it contains are URL-encoded.
   */
  @GET("orders/{orderNumber}") Observable<Response<Order>> getOrderResponse(
      @Path("orderNumber") String orderNumber);

  @GET("orders") Observable<Response<OrdersResponse>> getOrders(@Query("filter") String filter,
      @Query("query") String query, @Query("page") int page);

  @GET("products/{id}") io.reactivex.Flowable<GoatProduct> getProductById(@Path("id") String id);

  /**
   * A Single emits exactly one value or an error, unlike the Flowable and Observable calls.
   */
  @GET("products/{productSlug}/requested_pictures") Single<RequestedPicturesDTO> getRequestedPicturesWithSlug(
      @Path("productSlug") String productSlug);

  @GET("seller_scores") io.reactivex.Flowable<SellerScoreResponse> getSellerScores(
      @Query("page") int page);

  @GET("users/{userSlug}") io.reactivex.Flowable<User> getUser(@Path("userSlug") String userSlug);

  @Deprecated @GET("users/{userSlug}/selling") io.reactivex.Flowable<UserSellingResponse> getUserSelling(
      @Path("userSlug") String userSlug, @Query("page") int page);

  @GET("wants/{id}") io.reactivex.Flowable<Want> getWant(@Path("id") String id);

  /**
   * Sign-out is an HTTP DELETE whose reply is read as a User.
   */
  @DELETE("users/sign_out") io.reactivex.Flowable<User> logout();

  @POST("users/pause_products") io.reactivex.Flowable<User> postVacationMode(
      @Body VacationModeRequest vacationModeRequest);

  @PUT("products/{productSlug}") io.reactivex.Flowable<Object> putProductRead(
      @Path("productSlug") String productSlug, @Body ProductReadRequest productReadRequest);

  @PUT("wants/{wantId}") io.reactivex.Flowable<Object> putWantRead(@Path("wantId") int wantId,
      @Body WantReadRequest wantReadRequest);

  @POST("devices") io.reactivex.Flowable<Object> registerPushNotifications(
      @Body PushRegistrationRequest pushRegistrationRequest);

  /**
   * The four PUT calls to products/{productId} share one path and differ only in the body type
   * they send.
   */
  @PUT("products/{productId}") Observable<GoatProduct> saveProduct(
      @Path("productId") int productId, @Body SaveProductRequest saveProductRequest);

  /**
   * Absolute search URL; the query text is appended as the query parameter.
   */
  @GET("https://support.shoe-market.example/api/v2/help_center/articles/search.json")
  io.reactivex.Flowable<ArticleSearch> searchArticles(@Query("query") String query);

  @GET("products") io.reactivex.Flowable<ProductsResponse> searchSellingListing(
      @Query("query") String query, @Query("page") int page, @Query("filter") String filter);

  /**
   * The map becomes the JSON body, one field per entry with a boolean value, for example {"x":
   * true}.
   */
  @POST("users/notification_preferences") io.reactivex.Flowable<Object> toggleNotificationPreference(
      @Body Map<String, Boolean> toggle);

  /**
   * Same path as putWantRead, but it sends an offer body and reads the reply as a Want.
   */
  @PUT("wants/{wantId}") io.reactivex.Flowable<Want> updateOffer(@Path("wantId") int wantId,
      @Body CreateOfferRequest createOfferRequest);

  /**
   * Here the order number is an int, while getOrderResponse takes a String; both become text in
   * the path segment.
   */
  @PUT("orders/{orderNumber}/update_status") Observable<Response<Order>> updateOrderStatusResponse(
      @Path("orderNumber") int orderNumber,
      @Body UpdateOrderStatusRequest updateOrderStatusRequest);

  @PUT("products/{productId}") Observable<GoatProduct> updateProductBoxCondition(
      @Path("productId") int productId, @Body UpdateBoxConditionRequest saveProductRequest);

  @PUT("products/{productId}") Observable<GoatProduct> updateProductDefects(
      @Path("productId") int productId, @Body UpdateProductDefectsRequest saveProductRequest);

  @PUT("products/{productId}") Observable<GoatProduct> updateProductShoeCondition(
      @Path("productId") int productId, @Body UpdateShoeConditionRequest saveProductRequest);
}
