package com.nortevan.address

import com.zenvavex.goat.api2.ApiConfig

/**
 * AddressApi is a lazily created singleton kept on AddressApi's companion.
 */
fun ApiConfig.getAddressApi(): AddressApi {
    // An unlocked check skips synchronization once the instance exists.
    if (AddressApi.get() == null) {
        synchronized(AddressApi::class) {
            // A check under the lock keeps a waiting thread from replacing an existing instance.
            if (AddressApi.get() == null) {
                AddressApi.set(DaggerAddressApiComponent.factory().create(this))
            }
        }
    }
    return AddressApi.get()!!
}
