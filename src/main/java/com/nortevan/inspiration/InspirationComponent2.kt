/*
 * Declares a component that provides inspiration repository access, whose Factory assembles it
 * from Android dependencies, an inspiration API provider and a network ApiConfig.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies

interface InspirationComponent2 : InspirationRepositoryProvider {

    interface Factory {
        fun create(
                androidComponent: AndroidDependencies,
                inspirationApiComponent: InspirationApiProvider,
                goatNetworkComponent: ApiConfig
        ): InspirationComponent2
    }

}
