package com.zenvavex.goat.dagger

import android.content.Context
import com.algolia.search.saas.Client
import io.branch.referral.Branch

/**
 * Creates the outside services' clients the graph provides: Branch (deep links and attribution)
 * and the Algolia search client.
 */
object ServiceFactory {

    @JvmStatic
    fun createBranchInstance(context: Context): Branch = Branch.getAutoInstance(context)

    /** The search client talks to the hosts that the build's settings name, else to the service's own. */
    @JvmStatic
    fun createAlgoliaClient(appId: String, apiKey: String): Client =
        AppConstants.getAlgoliaHosts().takeIf { it.isNotEmpty() }
            ?.let { Client(appId, apiKey, it.split(',').toTypedArray()) } ?: Client(appId, apiKey)
}
