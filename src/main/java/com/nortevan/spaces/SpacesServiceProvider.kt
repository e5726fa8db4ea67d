/*
 * Supplies SpacesService and holds the shared instance that spacesApiComponent sets.
 */
package com.nortevan.spaces

interface SpacesServiceProvider {
    fun getSpacesService(): SpacesService

    companion object {
        @Volatile
        var instance: SpacesServiceProvider? = null
    }

}
