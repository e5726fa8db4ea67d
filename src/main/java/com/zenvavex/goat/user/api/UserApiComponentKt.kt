package com.zenvavex.goat.user.api

import com.zenvavex.goat.api2.ApiConfig

/**
 * Only the first call's ApiConfig builds the component; later receivers are ignored.
 */
fun ApiConfig.userApiComponent () : UserApiProvider {
    val rc = UserApiProvider.Companion
    // Lazily create the shared component once, guarded by double-checked locking.
    if (rc.component == null) {
        synchronized(UserApiProvider::class) {
            if (rc.component == null) {
                rc.component = UserApiComponent.factory().create(this)
            }
        }
    }
    // Non-null here, since the block above assigns it whenever it was null.
    return rc.component!!

}
