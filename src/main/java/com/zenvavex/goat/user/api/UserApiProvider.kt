package com.zenvavex.goat.user.api

interface UserApiProvider {

    fun getUserApiService (): UserApiService

    companion object {
        /**
         * Process-wide holder, null until userApiComponent first runs.
         */
        var component: UserApiProvider? = null
    }

}
