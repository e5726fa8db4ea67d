/*
 * Dagger component that builds the countries repository graph from CountriesRepoModule on top of
 * AppComponent. It keeps one process-wide instance, handed out through getComponent.
 */
package com.zenvavex.goat.countries.repo.android

import com.zenvavex.goat.inject.core.AppComponent
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [CountriesRepoModule::class])
interface CountriesRepoComponent : AndroidCountryRepositoryProvider {
    
    @Component.Factory
    interface ComponentFactory {
        fun create(goatComponent: AppComponent): CountriesRepoComponent
    }
    
    companion object {
        @Volatile
        private lateinit var instance: CountriesRepoComponent
        
        // Builds the component once and reuses it afterwards.
        fun getComponent(goatComponent: AppComponent): CountriesRepoComponent {
            // The outer check skips the lock once the component exists. The inner check stops two
            // threads that both passed the outer check from each building a component. After the
            // first build, the AppComponent passed in is ignored.
            if (!this::instance.isInitialized) {
                synchronized(CountriesRepoComponent::class) {
                    if (!this::instance.isInitialized) {
                        instance = CountriesRepoComponentFactory
                            .builder()
                            .create(goatComponent)
                    }
                }
            }
            return instance
        }
    }
}
