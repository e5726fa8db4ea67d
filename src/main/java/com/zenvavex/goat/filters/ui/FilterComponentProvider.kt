/*
 * Exposes the filters dependency component, which controllers reach by casting their host activity
 * to this type.
 */
package com.zenvavex.goat.filters.ui

import com.zenvavex.goat.filters.di.FiltersComponent

interface FilterComponentProvider {
    val component: FiltersComponent
}
