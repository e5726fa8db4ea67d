/*
 * Exposes the owns API service and holds one shared, lazily set instance.
 */
package com.zenvavex.goat.owns.add.api

interface AddOwnsApiComponent {

    fun getService(): AddOwnsApiService

    companion object AddOwnsApiSingleton {

        @Volatile
        var service: AddOwnsApiComponent? = null
    }

}
