package com.nortevan.gcm.api

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The request body is sent as JSON nested under one device key.
 */
public interface GcmApiService {
    /**
     * Registers a device for push notifications
     */
    @POST("devices")
    public suspend fun registerPushNotifications(@Body pushRegistrationRequest: PushRegistrationRequest)
}
