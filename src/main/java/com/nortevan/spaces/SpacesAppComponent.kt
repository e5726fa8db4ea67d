/*
 * Declares the spaces feature's component surface by merging the spaces, space viewer, product
 * template database, product template API and product search API components, and adds the shared
 * preferences store. The nested Factory builds it from an app component and a shared-prefs
 * component provider.
 */
package com.nortevan.spaces

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.nortevan.producttemplate.api.inject.ProductTemplateApiComponent
import com.nortevan.producttemplate.api.inject.SearchProductApiComponent
import com.nortevan.producttemplate.db.ProductTemplateDbComponent

import goat.spaces.SpacesComponent
import goat.spaces.viewer.SpaceViewerComponent

interface SpacesAppComponent :
    SpacesComponent,
    SpaceViewerComponent,
    ProductTemplateDbComponent,
    ProductTemplateApiComponent,
    SearchProductApiComponent {

    val sharedPreferencesRepository: AppPrefs

    interface Factory {
        fun create(
            goatComponent: AppComponent,
            sharedPreferencesRepositoryComponent: SharedPrefsComponentProvider,
        ): SpacesAppComponent
    }
}
