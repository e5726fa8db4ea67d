/*
 * Builds the search dependencies: a search Client created through ServiceFactory from an
 * application id and search API key, and a Gson configured for underscore-style JSON keys.
 */
package com.nortevan.collections.repo.android

import com.algolia.search.saas.Client
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenvavex.goat.dagger.ServiceFactory

internal class AlgoliaModule {

    fun provideAlgoliaClient(algoliaApplicationId: String, algoliaSearchApiKey: String): Client {
        return ServiceFactory.createAlgoliaClient(algoliaApplicationId, algoliaSearchApiKey)
    }

    /**
     * For example, a property named imageFileName maps to the JSON key image_file_name.
     */
    fun provideAlgoliaGson(): Gson {
        return GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
    }

}
