/*
 * Declares the component interface, a factory that builds it from an ApiConfig, and a static
 * provider that creates SMSVerificationApi from Retrofit.
 */
package com.nortevan.sms.verification

import com.zenvavex.goat.api2.ApiConfig
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

interface SMSVerificationComponent : SMSVerificationApiComponent {
    interface SMSVerificationComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): SMSVerificationComponent
    }

    object SMSVerificationApiProvider {
        @JvmStatic
        fun createSMSVerificationApi(retrofit: Retrofit): SMSVerificationApi {
            // Retrofit builds a runtime proxy that implements the interface.
            return retrofit.create(SMSVerificationApi::class.java)
        }
    }
}
