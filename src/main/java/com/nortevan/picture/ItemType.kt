/*
 * Each item type pairs an API value with a deeplink identifier.
 */
package com.nortevan.picture

enum class ItemType(val apiValue: String, val deeplinkIdentifier: String) {
    MICROPOST("Micropost", "micropost"),
    PICTURE("Picture", "style");
}
