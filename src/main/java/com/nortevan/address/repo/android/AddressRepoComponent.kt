/*
 * Builds and keeps one process-wide Dagger component that supplies the address repository.
 * getOrCreate creates it lazily from an ApiConfig and takes the AddressApi from that same config.
 * Every later call returns the first instance, whatever config it is given. The nested factory
 * sets the two dependencies the component needs.
 */
package com.nortevan.address.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.nortevan.address.AddressApi
import com.nortevan.address.getAddressApi
import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [AddressApi::class, ApiConfig::class],
    modules = [AndroidRepoModule::class]
)
@Singleton
internal interface AddressRepoComponent : AddressRepositoryProvider {
    companion object {
        @Volatile
        private lateinit var instance: AddressRepoComponent

        fun getOrCreate(goatNetworkComponent: ApiConfig): AddressRepoComponent {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two racing threads from both building it.
            if (!this::instance.isInitialized) {
                synchronized(AddressRepoComponent::class) {
                    if (!this::instance.isInitialized) {
                        instance = DaggerRepoComponent
                            .builder()
                            .build(goatNetworkComponent.getAddressApi(), goatNetworkComponent)
                    }
                }
            }
            return instance
        }
    }

    @Component.Factory
    interface ComponentFactory {
        fun build(
            addressApiComponent: AddressApi,
            goatNetworkComponent: ApiConfig
        ): AddressRepoComponent
    }
}
