package com.zenvavex.goat.countries.repo.android

import dagger.Module

/**
 * CountriesRepoComponent's own module. It adds no bindings: the repository comes from the
 * AppComponent the component depends on.
 */
@Module
class CountriesRepoModule
