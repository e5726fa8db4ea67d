package com.nortevan.cxautomation.chat

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

/**
 * Interface for managing and providing chat-related API components.
 */
interface ChatModule : ChatApiComponent {

    /**
     * Factory interface for creating an instance of [ChatApiComponent].
     */
    interface ChatComponentFactory {
        /**
         * Builds a chat API component from the shared network configuration.
         */
        fun create(goatNetworkComponent: ApiConfig): ChatApiComponent
    }

    /**
     * Object that provides static methods for creating chat API instances.
     */
    object ChatApiCompanion {

        /**
         * Creates an implementation of the [ChatApi] interface using Retrofit.
         *
         * @param retrofit The Retrofit instance to create the API implementation.
         * @return A [ChatApi] instance.
         */
        @JvmStatic
        fun createChatApi(retrofit: Retrofit): ChatApi {
            // Retrofit generates the implementation at runtime, so ChatApi must stay an interface.
            return retrofit.create(ChatApi::class.java)
        }
    }
}
