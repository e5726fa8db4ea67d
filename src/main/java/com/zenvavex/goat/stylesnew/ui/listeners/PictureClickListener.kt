/*
 * One callback that carries the Picture that was tapped.
 */
package com.zenvavex.goat.stylesnew.ui.listeners

import com.zenvavex.goat.cms.feedmodels.Picture

interface PictureClickListener {
    fun onPictureClick(picture: Picture)
}
