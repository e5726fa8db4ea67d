package com.nortevan.inspiration

import com.zenvavex.goat.api2.ApiConfig

/**
 * The first ApiConfig seen builds the shared provider. Later calls return it, whatever config they
 * pass.
 */
fun ApiConfig.inspirationApiComponent(): InspirationApiProvider {
    return with(InspirationApiProvider.FACTORY) {
        if (instance == null) {
            synchronized(InspirationApiProvider::class) {
                if (instance == null) {
                    instance = DaggerInspirationApiComponent.builder().create(this@inspirationApiComponent)
                }
            }
        }

        instance!!
    }
}
