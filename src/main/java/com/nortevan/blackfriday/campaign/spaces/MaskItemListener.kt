/*
 * Callback that receives the list index of a tapped mask.
 */
package com.nortevan.blackfriday.campaign.spaces

interface MaskItemListener {
  fun onMaskSelected(position: Int)
}
