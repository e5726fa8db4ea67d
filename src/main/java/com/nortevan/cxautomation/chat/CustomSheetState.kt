/*
 * The two display states a custom sheet can take: expanded or collapsed.
 */
package com.nortevan.cxautomation.chat

enum class CustomSheetState {
  EXPANDED, COLLAPSED;
}
