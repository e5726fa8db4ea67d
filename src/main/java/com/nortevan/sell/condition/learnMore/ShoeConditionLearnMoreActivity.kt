/*
 * Shows an introductory screen about shoe condition with a title, a description, a three-page
 * image pager, a radio-button page indicator and a button that closes the screen. After the first
 * layout pass, the title and description slide down 25dp. When the description's slide ends, the
 * real pages are loaded into the adapter and the indicator and button are made visible. A
 * page-change listener scales the image fragments so that the centred page is full size and its
 * neighbours are at 0.9. onStop ends a running slide so that this setup still happens.
 */
package com.nortevan.sell.condition.learnMore

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.nortevan.commons.base.activity.BaseActivity
import com.nortevan.commons.utils.DisplayUtils
import com.zenvavex.goat.view.image.ImageFragment
import com.zenvavex.goat.view.image.ImageFragmentAdapter
import com.nortevan.sell.IntIds
import com.nortevan.sell.LayoutIds
import com.nortevan.sell.StringIds
import com.nortevan.sell.ViewIds

class ShoeConditionLearnMoreActivity : BaseActivity() {
    /**
     * The views are null until onCreate assigns them; they can be read from outside but only set
     * here.
     */
    var titleView: TextView? = null
        private set
    var descriptionView: TextView? = null
        private set
    var pager: ViewPager? = null
        private set
    var indicatorGroup: RadioGroup? = null
        private set
    var button: Button? = null
        private set
    private var adapter: ImageFragmentAdapter? = null
    /**
     * Only the description animator is kept, because its end listener finishes the setup and
     * onStop may need to end it.
     */
    private var animator: ObjectAnimator? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityShoeConditionLearnMore)

        titleView = findViewById<TextView>(ViewIds.learnMoreTitle)
        descriptionView = findViewById<TextView>(ViewIds.learnMoreDescription)
        pager = findViewById<ViewPager>(ViewIds.learnMorePager)
        indicatorGroup = findViewById<RadioGroup>(ViewIds.learnMoreIndicator)
        button = findViewById<Button>(ViewIds.learnMoreButton)

        // The adapter starts with a single default page id; the three real pages are supplied once
        // the slide animation ends.
        adapter = ImageFragmentAdapter(supportFragmentManager, IntIds.learnMoreDefaultPage)
        pager!!.adapter = adapter
        pager!!.pageMargin = DisplayUtils.dpToPx(this, 12f).toInt()
        // Keeping up to three pages attached on each side means that, with three pages, none is
        // torn down while swiping.
        pager!!.offscreenPageLimit = 3

        // This needs the indicator group to have at least one child.
        indicatorGroup!!.check(indicatorGroup!!.getChildAt(0).id)
        titleView!!.setText(StringIds.shoeConditionLearnMoreTitle)
        descriptionView!!.setText(StringIds.shoeConditionLearnMoreDescription)

        val pagerLayout = pager!!.layoutParams as RelativeLayout.LayoutParams
        // The pager fills the screen height minus 48dp; for example, a 1920px screen at density 3
        // gives 1920 - 144 = 1776px.
        pagerLayout.height = DisplayUtils.getScreenHeight(this) - DisplayUtils.dpToPx(this, 48f).toInt()

        // Slide the texts down once laid out, then load the pages and reveal the controls
        button!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first so that the animations start only once, even
                // though layout passes keep recurring.
                button!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val titleAnimation = ObjectAnimator.ofFloat(titleView, "y", titleView!!.y, titleView!!.y + DisplayUtils.dpToPx(this@ShoeConditionLearnMoreActivity, 25f))
                titleAnimation.duration = 400
                titleAnimation.startDelay = 500
                titleAnimation.start()
                animator = ObjectAnimator.ofFloat(descriptionView, "y", descriptionView!!.y, descriptionView!!.y + DisplayUtils.dpToPx(this@ShoeConditionLearnMoreActivity, 25f))
                animator!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        val descriptionPosition = descriptionView!!.y + descriptionView!!.height
                        // Keep the description clear of the button when they overlap
                        if (descriptionPosition > button!!.y) {
                            // The terms reduce to the usable height minus the button's top. For
                            // example, with a usable height of 1800, a button at y 1600 and a
                            // description bottom at 1650, the offset is 150 + 50 = 200, so the
                            // bottom margin becomes 200px plus 10dp.
                            val offset = DisplayUtils.getUsableHeight(this@ShoeConditionLearnMoreActivity) - descriptionPosition + (descriptionPosition - button!!.y)
                            val descriptionLayoutParams = descriptionView!!.layoutParams as RelativeLayout.LayoutParams
                            descriptionLayoutParams.setMargins(DisplayUtils.dpToPx(this@ShoeConditionLearnMoreActivity, 30f).toInt(), DisplayUtils.dpToPx(this@ShoeConditionLearnMoreActivity, 20f).toInt(), DisplayUtils.dpToPx(this@ShoeConditionLearnMoreActivity, 30f).toInt(), offset.toInt() + DisplayUtils.dpToPx(this@ShoeConditionLearnMoreActivity, 10f).toInt())
                            descriptionView!!.requestLayout()
                        }
                        // The keys are page positions 0 to 2, matching the three indicator
                        // buttons.
                        val pagesIds = SparseIntArray()
                        pagesIds.put(0, IntIds.learnMorePageOne)
                        pagesIds.put(1, IntIds.learnMorePageTwo)
                        pagesIds.put(2, IntIds.learnMorePageThree)
                        adapter!!.setPageIds(pagesIds)
                        indicatorGroup!!.visibility = View.VISIBLE
                        button!!.visibility = View.VISIBLE
                    }
                })
                animator!!.duration = 400
                animator!!.startDelay = 500
                animator!!.start()
            }
        })
        button!!.setOnClickListener { finish() }
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Once scrolling settles, the current page is reset to full size and the pages on
                // either side to 0.9, which clears any in-between scale left by onPageScrolled.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val fragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(pager!!.currentItem) as ImageFragment
                    fragment.setScale(1.0f)
                    if (pager!!.currentItem > 0) {
                        val fragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(pager!!.currentItem - 1) as ImageFragment
                        fragment.setScale(0.9f)
                    }
                    if (pager!!.currentItem + 1 < pager!!.adapter!!.count) {
                        val fragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(pager!!.currentItem + 1) as ImageFragment
                        fragment.setScale(0.9f)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val fragment = adapter!!.getFragment(position) as ImageFragment
                // The page being left shrinks while the next one grows; at offset 0.5 both are at
                // 0.95, and at offset 1 they have swapped to 0.9 and 1.0.
                fragment.setScale(1.0f - positionOffset * 0.1f)
                if (position + 1 < pager!!.adapter!!.count) {
                    val fragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(position + 1) as ImageFragment
                    fragment.setScale(0.9f + positionOffset * 0.1f)
                }
            }

            override fun onPageSelected(position: Int) {
                // The indicator child at the same index as the page is checked, so the group needs
                // at least as many children as there are pages.
                indicatorGroup!!.check(indicatorGroup!!.getChildAt(position).id)
                if (pager!!.currentItem + 1 < pager!!.adapter!!.count) {
                    val fragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(pager!!.currentItem + 1) as ImageFragment
                    fragment.setScale(0.9f)
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Ending jumps to the final position and still calls onAnimationEnd, so the pages and
        // controls are still set up after an early stop.
        if (animator?.isStarted == true) animator?.end()
    }
}
