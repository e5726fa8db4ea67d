/*
 * Keeps the banner's announcements link visible only while the banner's delegated property holds a
 * callback.
 */
package com.nortevan.pubnub.ui

import android.view.View
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Shows the announcements link only while an action is set.
class AnnouncementsActionProperty(
    initialValue: (() -> Unit)?,
    private val banner: AnnouncementBanner
) :
    ObservableProperty<(() -> Unit)?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: (() -> Unit)?,
        newValue: (() -> Unit)?
    ) {
        // Runs after every assignment; null maps to GONE, so the link also takes up no layout
        // space.
        banner.binding.firstText.visibility = if (newValue == null) View.GONE else View.VISIBLE
    }
}
