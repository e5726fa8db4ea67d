package com.zenvavex.goat.sell

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The sell flow's first step that the sell search opens for a hit (SellSearchFragment.openCondition): size and shoe condition, then the box condition. */
@RunWith(RobolectricTestRunner::class)
class ConditionTest {

    @Test
    fun sizeAndNewConditionLeadToTheBoxConditionStep() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        val template = Gson().fromJson("""{"id":1,"name":"Air Jordan 1","slug":"air-jordan-1"}""", ProductTemplate::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ConditionActivity::class.java)
            .putExtra("PRODUCT_TEMPLATE", template).putExtra("TYPE", 0)
        val activity: FragmentActivity = Robolectric.buildActivity(ConditionActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Condition: Air Jordan 1", activity.title.toString())

        val sizes = activity.findViewById<RecyclerView>(R.id.rec_sizes)
        val size = (0 until sizes.childCount).map { sizes.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtSize)?.text == "4.0" }
        size.performClick()
        activity.findViewById<View>(R.id.shoe_condition_btn_new).performClick()
        activity.findViewById<View>(R.id.shoe_condition_btn_next).performClick()
        ShadowLooper.idleMainLooper()
        val box = activity.supportFragmentManager.findFragmentByTag("BoxConditionFragment")
        assertNotNull(box)
        val product = box!!.requireArguments().getSerializable("PRODUCT") as GoatProduct
        assertEquals(4.0f, product.size)
        assertEquals("new", product.shoeCondition)
    }
}
