/*
 * Callback an item view invokes with the space the user tapped.
 */
package com.nortevan.blackfriday.spacesoverview.ui

import com.nortevan.protos.buying.spaces.api.v1.UserSpace

interface OnSpaceItemClickListener {
    fun onSpaceClick(space: UserSpace)
}
