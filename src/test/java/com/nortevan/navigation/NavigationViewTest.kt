package com.nortevan.navigation

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvavex.goat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The bottom navigation, inflated from its layout (navigation_view) as a host shows it: a tap on a tab reaches
 * the collector as that tab's event (flowbinding-material's item selections over the bottom navigation view), and
 * the tapped tab is selected.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationViewTest {

    @Test
    fun tappingATabSendsItsEvent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val view = LayoutInflater.from(activity).inflate(R.layout.navigation_view, null) as NavigationView
        activity.setContentView(view)
        val events = mutableListOf<NavigationEvent>()
        val collecting = view.events.onEach { events += it }.launchIn(CoroutineScope(Dispatchers.Main))
        ShadowLooper.idleMainLooper()

        view.findViewById<View>(R.id.nav_profile).performClick()
        ShadowLooper.idleMainLooper()
        collecting.cancel()

        assertEquals(listOf<NavigationEvent>(NavigationEvent.Profile()), events)
        assertEquals(R.id.nav_profile, view.findViewById<BottomNavigationView>(R.id.navigationBottomNavView).selectedItemId)
    }
}
