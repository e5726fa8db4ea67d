/*
 * Declares the user account's HTTP API as a Retrofit interface, from which Retrofit builds the
 * implementation. Calls cover sign in and sign up, profile edits, payout accounts, counts, seller
 * scores, notification preferences, two-factor codes and vacation mode. Each call is a suspend
 * function, so it runs inside a coroutine, and most return the updated User. Several updates share
 * the PUT users/{userSlug} route and differ only in the body they send.
 */
package com.nortevan.user.api

import com.nortevan.user.api.sell.SellerScoresResponse
import com.nortevan.user.api.sell.VacationModeRequest
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiService {

    @GET("users/me")
    suspend fun me(): User

    @POST("users/sign_in")
    suspend fun login(@Body request: LoginRequest): User

    @POST("users")
    suspend fun signUp(@Body request: SignUpRequest): User

    /**
     * Posts to the same route as signUp, so only the body's shape tells the two sign-up kinds
     * apart.
     */
    @POST("users")
    suspend fun signUpByPhoneNumber(@Body signUpByPhoneNumberRequest: SignUpByPhoneNumberRequest): User

    /**
     * Returns Unit, so any response body is dropped.
     */
    @DELETE("users/sign_out")
    suspend fun logout()

    @PUT("users/{userSlug}")
    suspend fun updatePassword(
        @Path("userSlug") userSlug: String,
        @Body request: UpdatePasswordRequest,
    ): User

    /**
     * Sends the image as a multipart part to the same route as the JSON updates.
     */
    @Multipart
    @PUT("users/{userSlug}")
    suspend fun updateUserPhoto(
        @Path("userSlug") userSlug: String,
        @Part image: MultipartBody.Part,
    ): User

    @PUT("users/{userSlug}")
    suspend fun updateUser(
        @Path("userSlug") userSlug: String,
        @Body request: UpdateUserRequest,
    ): User

    @GET("users/forgot_password")
    suspend fun forgotPassword(@Query("email") email: String): PasswordReset

    /**
     * Returns the raw, unparsed body, which the caller must read and close.
     */
    @GET("users/qr_code")
    suspend fun getUserQrCode(): ResponseBody

    @POST("users/create_link_account_token")
    suspend fun createLinkAccountToken(): AccountVerificationResponse

    @POST("users/create_account")
    suspend fun createACHAccount(
        @Body createAchAccountRequest: CreateACHAccountRequest
    ): User

    @POST("users/create_paypal_cashout_account")
    suspend fun createPayPalAccount(
        @Body createPayPalAccountRequest: CreatePayPalAccountRequest?
    ): User

    @GET("users/seller_counts")
    suspend fun getSellerCounts(): SellerCountsResponse

    @GET("users/buyer_counts")
    suspend fun getBuyerCounts(): BuyerCountsResponse

    /**
     * The page number goes out as the page query parameter.
     */
    @GET("seller_scores")
    suspend fun getSellerScores(
        @Query("page") page: Int
    ): SellerScoresResponse

    @PUT("users/{userSlug}")
    suspend fun updateUserSizePreferences(
        @Path("userSlug") userSlug: String,
        @Body request: UpdateSizePreferencesRequest
    ): User

    /**
     * The result is keyed by preference name; updateNotificationPreferences sends back a flat map
     * of name to Boolean.
     */
    @GET("users/notification_preferences")
    suspend fun getUserNotificationPreferences(): Map<String, NotificationPreference>

    @POST("users/notification_preferences")
    suspend fun updateNotificationPreferences(
        @Body request: Map<String, Boolean>
    )

    /**
     * If the caller leaves out the flag, the request carries force_two_factor_auth=false.
     */
    @POST("users/two_factor_auth")
    suspend fun requestTwofaCode(
        @Body requestTwoFARequest: RequestTwofaCodeRequest?,
        @Query("force_two_factor_auth") forceTwoFactorAuth: Boolean = false
    ): User

    /**
     * Takes the same LoginRequest credentials as login, but returns a SendOtpTokenResponse instead
     * of a User.
     */
    @POST("users/send_otp_token")
    suspend fun requestTwofaCodeAtLogin(
        @Body request: LoginRequest
    ): SendOtpTokenResponse

    @POST("users/two_factor_auth_user")
    suspend fun requestTwofaCodeToAddPhoneNumber(): User

    @POST("users/verify_two_factor_auth")
    suspend fun verifyTwofaCode(
        @Body verifyTwoFACodeRequest: VerifyTwofaCodeRequest
    ): User

    /**
     * Uses the same sign_in route as login, with a phone-number body.
     */
    @POST("users/sign_in")
    suspend fun signInByPhoneNumber(@Body signInRequest: PhoneNumberSignInRequest): User

    @POST("users/pause_products")
    suspend fun postVacationMode(@Body vacationModeRequest: VacationModeRequest): User
}
