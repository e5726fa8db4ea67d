package com.zenvavex.goat.sell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.R
import com.zenvavex.goat.sell.selling.learnMoreBoxCondition.activity.view.BoxConditionLearnMoreActivity
import com.zenvavex.goat.sell.selling.learnMoreDefects.activity.view.DefectsLearnMoreActivity
import com.zenvavex.goat.sell.selling.learnMoreShoeCondition.activity.view.ShoeConditionLearnMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The sell flow's learn-more screens, opened by the shoe condition, box condition and defects steps
 * (ShoeConditionFragment, BoxConditionFragment, DefectsFragment.openLearnMore): each shows its title and,
 * once its texts have slid in, the three further pictures, the page dots and the OK button, which closes it.
 */
@RunWith(RobolectricTestRunner::class)
class LearnMoreTest {

    private fun opensAndCloses(screen: Class<out Activity>, title: Int) {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        assertEquals(activity.getString(title), activity.findViewById<TextView>(R.id.selling_learn_more_title).text.toString())
        val ok = activity.findViewById<View>(R.id.selling_learn_more_button_ok)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, ok.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.selling_learn_more_radio_group).visibility)
        assertEquals(4, activity.findViewById<ViewPager>(R.id.selling_learn_more_view_pager).adapter!!.count)
        ok.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shoeConditionLearnMore() = opensAndCloses(ShoeConditionLearnMoreActivity::class.java, R.string.seller_101_used_title)

    @Test
    fun boxConditionLearnMore() = opensAndCloses(BoxConditionLearnMoreActivity::class.java, R.string.seller_101_damaged_box_title)

    @Test
    fun defectsLearnMore() = opensAndCloses(DefectsLearnMoreActivity::class.java, R.string.seller_101_defective_title)

    /** Left before its first layout (its texts' animator is made there): stopping must not throw. */
    @Test
    fun boxConditionLearnMoreStopsBeforeItsFirstLayout() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BoxConditionLearnMoreActivity::class.java)
        Robolectric.buildActivity(BoxConditionLearnMoreActivity::class.java, intent).create().start().stop()
    }
}
