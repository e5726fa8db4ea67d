package com.zenvavex.goat.dagger

import dagger.Subcomponent

/**
 * Gives GOATAppGlideModule its fields; Glide creates that module itself, so it is injected here.
 */
interface GlideModuleInjector2 {

    fun glideModuleInjector(): GlideModuleSubcomponent

    @Subcomponent
    interface GlideModuleSubcomponent {
        fun injectGlideModule(glideModule: GOATAppGlideModule)
    }
}
