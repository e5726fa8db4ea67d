/*
 * Builds the product-variant graph from the repo and Algolia modules; AppConfig and
 * UserRepoComponent come from outside, so callers must pass both to the factory before anything
 * resolves.
 */
package com.zenvavex.goat.repo.productvariant

import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.nortevan.config.AppConfig
import dagger.Component

@Component(dependencies = [AppConfig::class, UserRepoComponent::class], modules = [ProductVariantRepoModule::class, AlgoliaModule::class])
internal interface InternalProductVariantRepoComponent : ProductVariantRepoComponent {

    @Component.Factory
    interface Factory {
        fun create(configComponent: AppConfig, userRepoComponent: UserRepoComponent): InternalProductVariantRepoComponent
    }
}
