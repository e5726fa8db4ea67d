/*
 * One callback that carries a Picture when an action is taken on it.
 */
package com.zenvavex.goat.stylesnew.ui.listeners

import com.zenvavex.goat.cms.feedmodels.Picture

interface PictureActionListener {
    fun onPictureAction(picture: Picture)
}
