/*
 * Declares a hook that reports a selected tab page by its position.
 */
package com.nortevan.buybar

public interface BuyBarPageListener {
  public fun onTabPositionSelected(position: Int)
}
