/*
 * Serializable sealed set of gallery modes: two singletons with fixed toString labels, plus Robot,
 * which carries a navigation URL.
 */
package com.nortevan.pdp.gallery

import java.io.Serializable

sealed interface GalleryContentMode : Serializable {

    data object DefaultMode : GalleryContentMode {
        override fun toString(): String = "Default"
    }

    data object DarkMode : GalleryContentMode {
        override fun toString(): String = "Dark"
    }

    data class Robot(val navigationUrl: String) : GalleryContentMode
}
