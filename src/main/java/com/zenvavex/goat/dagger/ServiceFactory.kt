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

    @JvmStatic
    fun createAlgoliaClient(appId: String, apiKey: String): Client = Client(appId, apiKey)
}
