/*
 * Supplies the user API service, and its companion holds one shared, volatile instance.
 */
package com.zenvavex.goat.user.api

interface UserApiProvider {

    fun getUserApiService (): UserApiService

    companion object {
        @Volatile
        var component: UserApiProvider? = null
    }

}
