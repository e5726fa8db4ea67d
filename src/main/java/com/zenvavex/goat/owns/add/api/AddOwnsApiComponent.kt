package com.zenvavex.goat.owns.add.api

interface AddOwnsApiComponent {

    fun getService(): AddOwnsApiService

    companion object AddOwnsApiSingleton {

        /**
         * Null until ApiConfig.addOwnsApiComponent() first builds it, then reused.
         */
        var service: AddOwnsApiComponent? = null
    }

}
