/*
 * Dagger component that builds the wants repository from its module and from the add-wants API
 * component, and keeps a single instance for the process. getInstance builds it on the first call
 * from the given API config and returns that same object on every later call, even if a different
 * config is passed.
 */
package com.zenvavex.goat.wants.add.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.wants.add.api.AddWantsApiComponent
import com.zenvavex.goat.wants.add.api.addWantsApiComponent

import dagger.Component

@Component(
    modules = [AddWantsRepoModule::class],
    dependencies = [AddWantsApiComponent::class])
interface AddWantsRepoComponent : AddWantsRepoProvider {

    @Component.Factory
    interface Factory {
        fun create(addWantsApiComponent: AddWantsApiComponent): AddWantsRepoComponent
    }

    companion object {
        /**
         * Volatile so a thread that reads instance outside the lock sees a fully assigned
         * reference.
         */
        @Volatile
        private lateinit var instance: AddWantsRepoComponent

        // Lazily creates the shared component with double-checked locking
        fun getInstance(goatNetworkComponent: ApiConfig): AddWantsRepoComponent {
            if (!::instance.isInitialized) {
                synchronized(AddWantsRepoComponent::class) {
                    // This second check, made inside the lock, stops two threads that both passed
                    // the first check from each building a component.
                    if (!::instance.isInitialized) {
                        instance = AddWantsRepoComponent2.builder()
                            .create(goatNetworkComponent.addWantsApiComponent())
                    }
                }
            }
            return instance
        }
    }
}
