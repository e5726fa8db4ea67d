/*
 * Lets any AppComponent reach the shared countries component, typed only as
 * AndroidCountryRepositoryProvider.
 */
package com.zenvavex.goat.countries.repo.android

import com.zenvavex.goat.inject.core.AppComponent

fun <C : AppComponent> C.countriesRepoComponent(): AndroidCountryRepositoryProvider {
    return CountriesRepoComponent.getComponent(this)
}
