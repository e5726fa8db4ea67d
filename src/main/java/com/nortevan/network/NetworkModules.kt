package com.nortevan.network

import android.content.Context
import coil.ImageLoader
import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * The provider objects that the generated network factories beside this file call
 * (HttpClient_Factory, JsonProvider_Factory, Ktorfit_Factory, ImageLoader_Factory).
 */
object JsonModule {
    /** Reads server replies that carry more fields than the models declare. */
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }
}

object HttpClientModule {
    /** A Ktor client over the app's OkHttp client, so it shares its interceptors and settings. */
    fun provideHttpClient(okHttpClient: OkHttpClient, json: Json): HttpClient = HttpClient(OkHttp) {
        engine { preconfigured = okHttpClient }
        install(ContentNegotiation) { json(json) }
    }
}

object KtorfitModule {
    fun provideKtorfit(baseUrl: String, httpClient: HttpClient): Ktorfit = Ktorfit.Builder()
        .baseUrl(baseUrl)
        .httpClient(httpClient)
        .build()
}

object ImageLoaderModule {
    /** Coil loads images through the app's OkHttp client. */
    fun provideImageLoader(context: Context, okHttpClient: OkHttpClient): ImageLoader = ImageLoader.Builder(context)
        .okHttpClient(okHttpClient)
        .build()
}
