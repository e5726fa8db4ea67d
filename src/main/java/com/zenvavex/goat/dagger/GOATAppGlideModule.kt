/*
 * Configures Glide so GlideUrl images load through a custom OkHttp client. When Glide calls
 * registerComponents, buildHttpClient first injects this module from a freshly created component,
 * then builds the client with two-minute timeouts and three interceptors. The registry swap makes
 * Glide use that client for every GlideUrl load.
 */
package com.zenvavex.goat.dagger

import android.content.Context
import com.zenvavex.goat.App
import com.zenvavex.goat.network.ImageCropInterceptor
import com.zenvavex.goat.network.ImageHostInterceptor
import com.zenvavex.goat.network.ServerUrlSource
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient

@GlideModule
class GOATAppGlideModule : AppGlideModule() {
    /**
     * Set only by the injection inside buildHttpClient; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var dnsResolver: ServerUrlSource

    private fun buildHttpClient(context: Context): OkHttpClient {
        // Fills dnsResolver before it is handed to the interceptor
        App.componentFactory
            .createComponent(context)
            .glideModuleInjector()
            .injectGlideModule(this)

        // Interceptors run in the order added, so ImageHostInterceptor sees each request first.
        // followSslRedirects also allows redirects between HTTPS and HTTP.
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(ImageHostInterceptor(dnsResolver))
            .addInterceptor(ImageCropInterceptor())
            .addInterceptor(InterceptorModule.provideInterceptor(context))
            .build()
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = buildHttpClient(context)
        // Load GlideUrl models through the OkHttp client built above
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(client)
        )
    }
}
