/*
 * Checks the home screen's tab titles and that the home typography's fonts load. The first test
 * enables the refactored main screen and Black Friday flags on a saved User and builds
 * MainActivity against a StandInServer loaded from start.json. It then waits until at least three
 * tabTitle views exist; their texts must read Browse, Black Friday, Calendar in tree order. The
 * second test needs no server: every font of getTypography().h1 must be a ResourceFont whose
 * resource id ResourcesCompat.getFont resolves.
 */
package com.nortevan.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.content.res.ResourcesCompat
import com.nortevan.featureflag.GoatFeatureFlag
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The home screen's section tabs (HomeController2's buckets, titled through HomeStrings' numeric ids) read the
 * sections' names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class HomeTabsTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Collects the texts of TextViews with id tabTitle in depth-first order, visible or not. A
     * matching view's children are not searched.
     */
    private fun tabTitles(v: View): List<String> = when {
        v.id == R.id.tabTitle && v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { tabTitles(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeTabsShowTheSectionsTitles() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            HostVideoDecoder.install()
            app.appComponent.sharedPrefs.saveUser(User(), true)
            val flags = app.appComponent.featureFlagManager()
            flags.enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
            flags.enableFeatureFlag(GoatFeatureFlag.BlackFridayEnabled)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val deadline = System.currentTimeMillis() + 10_000
            // More than three titles would also end the wait and then fail the exact equality
            // below.
            while (tabTitles(activity.window.decorView).size < 3 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(listOf("Browse", "Black Friday", "Calendar"), tabTitles(activity.window.decorView))
        }
    }

    @Test
    fun homeTypographyLoadsItsFonts() {
        // The casts throw ClassCastException if h1's family is not a font list or one of its fonts
        // is not resource-based.
        for (font in (getTypography().h1.fontFamily as FontListFontFamily).fonts) {
            assertNotNull(ResourcesCompat.getFont(app, (font as ResourceFont).resId))
        }
    }
}
