/*
 * Lazily builds one InspirationApiProvider from the receiving ApiConfig using double-checked
 * locking, then returns the stored instance on later calls.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.inspirationApiComponent(): InspirationApiProvider {
    return with(InspirationApiProvider.InspirationApiProviderHolder) {
        if (getInstance() == null) {
            synchronized(InspirationApiProvider::class) {
                // The second check under the lock stops two racing threads from both creating an
                // instance.
                if (getInstance() == null) {
                    setInstance(InspirationApiComponent.builder().create(this@inspirationApiComponent))
                }
            }
        }

        getInstance()!!
    }
}
