package com.nortevan.dropSchedule

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Component interface for the drop schedule API service.
 */
interface DropScheduleApiComponent : DropScheduleApiProvider {

    /**
     * Static builder to create the drop schedule API service
     */
    object DropScheduleApiBuilder {
        @JvmStatic
        fun createDropScheduleApiService(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): DropScheduleApiService {
            // A baseUrl with a path must end in '/', or Retrofit throws. The supplied gson decides
            // how responses and bodies are parsed.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(DropScheduleApiService::class.java)
        }
    }

    /**
     * Factory interface to create the component
     */
    interface DropScheduleApiComponentFactory {
        /**
         * Called from dropScheduleApiComponent only when no cached instance exists.
         */
        fun create(goatNetworkComponent: ApiConfig): DropScheduleApiComponent
    }
}
