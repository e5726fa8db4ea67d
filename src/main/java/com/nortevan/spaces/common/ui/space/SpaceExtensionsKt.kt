/*
 * Picks the first mask item from a SpaceInfo, or null if there is none, and maps a UserSpace onto
 * a SpaceView.
 */
package com.nortevan.spaces.common.ui.space

import com.nortevan.protos.buying.spaces.api.v1.UserSpace

import goat.spaces.model.SpaceInfo
import goat.spaces.model.SpaceItemInfo

fun SpaceInfo.findMask(): SpaceItemInfo.Mask? {
    return items.filterIsInstance<SpaceItemInfo.Mask>().firstOrNull()
}

fun SpaceView.bindUserSpace(userSpace: UserSpace) {
    setSpaceInfo(userSpace.toSpaceInfo())
}
