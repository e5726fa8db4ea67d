/*
 * Keeps one app-wide component that provides the product template repository. It is built lazily
 * on the first get call from the app component and its product template API, points API and
 * regional settings components. The holder uses double-checked locking. The volatile field makes a
 * finished assignment visible to other threads, and the second check inside the lock stops two
 * threads from both building it.
 */
package com.zenvavex.goat.product.template.repo.android

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.product.template.api.PointsApiComponentBase
import com.zenvavex.goat.product.template.api.ProductTemplateApiComponentBase
import com.zenvavex.goat.product.template.api.pointsApiComponent
import com.zenvavex.goat.product.template.api.productTemplateApiComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo

interface ProductTemplateRepoComponent: ProductTemplateRepoModule {
    companion object Holder {

        @Volatile
        private lateinit var instance: ProductTemplateRepoComponent

        /**
         * Only the first call's goatComponent is used. Later calls return the stored instance
         * whatever argument they pass.
         */
        fun get(goatComponent: AppComponent): ProductTemplateRepoComponent {
            if (!::instance.isInitialized) {
                synchronized(ProductTemplateRepoComponent::class) {
                    if (!::instance.isInitialized) {
                        instance = RepoComponentFactory.create().create(
                                goatComponent,
                                goatComponent.productTemplateApiComponent(),
                                goatComponent.pointsApiComponent(),
                                goatComponent.regionalSettingsRepo()
                        )
                    }
                }
            }
            return instance
        }
    }

    interface Factory {
        fun create(
                goatComponent: AppComponent,
                productTemplateApiComponent: ProductTemplateApiComponentBase,
                pointsApiComponent: PointsApiComponentBase,
                regionalSettingsRepoComponent: RegionDependencies
        ): ProductTemplateRepoComponent
    }
}
