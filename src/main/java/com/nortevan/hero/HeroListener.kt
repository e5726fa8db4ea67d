/*
 * Receives the tapped picture and view when a hero view is clicked.
 */
package com.nortevan.hero

import android.view.View
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem

interface HeroListener {
    fun onHeroItemSelected(heroPicture: SimplePictureItem, heroView: View)
}
