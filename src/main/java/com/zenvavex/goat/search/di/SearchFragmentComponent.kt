/*
 * Injection contract for SearchFragment, built by its Factory from the app-wide AppComponent
 * alone.
 */
package com.zenvavex.goat.search.di

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.search.ui.SearchFragment

interface SearchFragmentComponent {
    fun inject(fragment: SearchFragment)

    interface Factory {
        fun create(
            baseAppComponent: AppComponent
        ): SearchFragmentComponent
    }
}
