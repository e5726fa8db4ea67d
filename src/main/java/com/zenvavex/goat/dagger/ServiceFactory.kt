package com.zenvavex.goat.dagger

import android.content.Context
import com.algolia.search.saas.Client
import io.branch.referral.Branch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * Creates the outside services' clients the graph provides: Branch (deep links and attribution)
 * and the Algolia search client; and points the API client's help center requests.
 */
object ServiceFactory {

    @JvmStatic
    fun createBranchInstance(context: Context): Branch = Branch.getAutoInstance(context)

    /** The search client talks to the hosts that the build's settings name, else to the service's own. */
    @JvmStatic
    fun createAlgoliaClient(appId: String, apiKey: String): Client =
        AppConstants.getAlgoliaHosts().takeIf { it.isNotEmpty() }
            ?.let { Client(appId, apiKey, it.split(',').toTypedArray()) } ?: Client(appId, apiKey)

    /**
     * The API client, whose requests to the help center's support host (the absolute addresses of RestInterface's help
     * center articles) go to the address that the build's settings name, when one is set.
     */
    @JvmStatic
    fun pointHelpCenter(client: OkHttpClient): OkHttpClient {
        val to = AppConstants.getHelpCenterUrl().toHttpUrlOrNull() ?: return client
        return client.newBuilder().addInterceptor { chain ->
            val url = chain.request().url
            chain.proceed(if (url.host != "support.shoe-market.example") chain.request() else chain.request().newBuilder()
                .url(url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build())
        }.build()
    }
}
