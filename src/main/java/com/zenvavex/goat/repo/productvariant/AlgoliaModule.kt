/*
 * Gives the Dagger graph an Algolia search client, built by ServiceFactory from the named
 * application id and search key, plus a Gson instance for that graph.
 */
package com.zenvavex.goat.repo.productvariant

import com.algolia.search.saas.Client
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenvavex.goat.dagger.ServiceFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AlgoliaModule {
    @Provides
    fun provideAlgoliaClient(
        @Named("AlgoliaAppId") algoliaApplicationId: String, @Named("AlgoliaSearchApiKey") algoliaSearchApiKey: String
    ): Client {
        return ServiceFactory.createAlgoliaClient(algoliaApplicationId, algoliaSearchApiKey)
    }

    @Provides
    fun provideAlgoliaGson(): Gson {
        // A field such as hitsPerPage maps to the JSON key hits_per_page, when reading and when
        // writing.
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    }
}
