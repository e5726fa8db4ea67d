/*
 * Shows a screen with a title, a description, a pager of three images with a radio-button page
 * indicator, and an OK button that closes it. After the first layout pass, the title and
 * description each slide down 25dp. When the description's slide ends, its bottom margin may be
 * raised to clear the button, the adapter gets the three image ids, and the indicator and button
 * become visible. While paging, the centred image is scaled toward full size and its neighbours
 * toward 1 - FADE_RATIO.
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

class DefectsLearnMoreActivity : BaseActivity() {
    
    lateinit var txtTitle:TextView
    lateinit var txtDescription:TextView
    lateinit var viewPager:ViewPager
    lateinit var radioGroup:RadioGroup
    lateinit var btnOk:Button
    /**
     * Built in onCreate with a single resource id, then given the three image ids once the
     * description slide ends.
     */
    private var pagerAdapter:ImageFragmentAdapter? = null
    /**
     * Only the description slide is kept, so onStop can end it; the title slide is not stored.
     */
    private var fadeAnimator:ObjectAnimator? = null
   
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityDefectsLearnMore)
        txtTitle = findViewById(ViewIds.txtTitle)
        txtDescription = findViewById(ViewIds.txtDescription)
        viewPager = findViewById(ViewIds.viewPager)
        radioGroup = findViewById(ViewIds.radioGroup)
        btnOk = findViewById(ViewIds.btnOk)
        pagerAdapter = ImageFragmentAdapter(supportFragmentManager, IntIds.defectsImagePlaceholder)
        viewPager.adapter = pagerAdapter
        viewPager.pageMargin = DisplayUtils.dpToPx(this, 12f).toInt()
        // With three pages, a limit of 3 keeps every page attached while swiping.
        viewPager.offscreenPageLimit = 3
        // Selects the first indicator button, so the radio group needs at least one child, one per
        // page.
        radioGroup.check(radioGroup.getChildAt(0).id)
        txtTitle.setText(StringIds.defectsLearnMoreTitle)
        txtDescription.setText(StringIds.defectsLearnMoreDescription)
        (viewPager.layoutParams as RelativeLayout.LayoutParams).height = DisplayUtils.screenHeight(this)- DisplayUtils.dpToPx(this, 48f).toInt()
        // The y positions are read here because they are only settled after layout. The listener
        // removes itself first so the slides run only once.
        btnOk.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                btnOk.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Uses the same 400ms duration and 500ms delay as the description slide, so both
                // texts move together.
                val animator = ObjectAnimator.ofFloat(txtTitle, "y", txtTitle.y, txtTitle.y + DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 25f))
                animator.duration = 400
                animator.startDelay = 500
                animator.start()
                fadeAnimator = ObjectAnimator.ofFloat(txtDescription, "y", txtDescription.y, txtDescription.y + DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 25f))
                fadeAnimator!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // This is the description's bottom edge after sliding.
                        val value = txtDescription.y + txtDescription.height
                        if (value > btnOk.y) {
                            // The sum reduces to screen height minus the button's top. For
                            // example, with a 2000px screen, a bottom edge of 1800 and the button
                            // at 1700, spacing is 200 + 100 = 300.
                            val spacing = (DisplayUtils.screenHeightPx(this@DefectsLearnMoreActivity) - value) + (value - btnOk.y)
                            (txtDescription.layoutParams as RelativeLayout.LayoutParams).setMargins(
                                    DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 30f).toInt(),
                                    DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 20f).toInt(),
                                    DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 30f).toInt(),
                                    spacing.toInt() + DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 10f).toInt())
                            txtDescription.requestLayout()
                        }
                        // Keys 0 to 2 are page positions in the pager.
                        val drawableIdMap = SparseIntArray()
                        drawableIdMap.put(0, IntIds.defectsImage1)
                        drawableIdMap.put(1, IntIds.defectsImage2)
                        drawableIdMap.put(2, IntIds.defectsImage3)
                        pagerAdapter!!.setImageResources(drawableIdMap)
                        // The indicator and button appear only after the images are set.
                        radioGroup.visibility = View.VISIBLE
                        btnOk.visibility = View.VISIBLE
                    }
                })
                fadeAnimator!!.duration = 400
                fadeAnimator!!.startDelay = 500
                fadeAnimator!!.start()
            }
        })
        btnOk.setOnClickListener { finishActivity(this, it) }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Once scrolling stops, scales are snapped to exact values: 1 for the current page
                // and 1 - FADE_RATIO for each neighbour that exists.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    ((viewPager.adapter as ImageFragmentAdapter).getFragment(viewPager.currentItem) as ImageFragment).setScale(1f)
                    if (viewPager.currentItem > 0) {
                        ((viewPager.adapter as ImageFragmentAdapter).getFragment(viewPager.currentItem - 1) as ImageFragment).setScale(1f-FADE_RATIO)
                    }
                    if (viewPager.currentItem + 1 < viewPager.adapter!!.count) {
                        ((viewPager.adapter as ImageFragmentAdapter).getFragment(viewPager.currentItem + 1) as ImageFragment).setScale(1f-FADE_RATIO)
                    }
                }
            }

            // positionOffset runs from 0 to 1 across a swipe. At 0.5, the left page gets 1 - 0.05
            // = 0.95 and the right page gets 0.05 + 0.9 = 0.95. At 1 they reach 0.9 and 1.0.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                (pagerAdapter!!.getFragment(position) as ImageFragment).setScale((1f - FADE_RATIO * positionOffset))
                val nextPosition = position + 1
                if (nextPosition < viewPager.adapter!!.count) {
                    ((viewPager.adapter as ImageFragmentAdapter).getFragment(nextPosition) as ImageFragment).setScale((positionOffset * FADE_RATIO + (1f-FADE_RATIO)))
                }
            }

            override fun onPageSelected(position: Int) {
                // Keeps the indicator in step, which requires a radio child for every page
                // position.
                radioGroup.check(radioGroup.getChildAt(position).id)
                // Shrinks the following page in advance, so it starts small before any swipe
                // toward it.
                if (viewPager.currentItem + 1 < viewPager.adapter!!.count) {
                    ((viewPager.adapter as ImageFragmentAdapter).getFragment(viewPager.currentItem + 1) as ImageFragment).setScale(1f-FADE_RATIO)
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // On Android, ending a running animator jumps it to its final value and calls
        // onAnimationEnd, so images still load and the controls still appear.
        if (fadeAnimator?.isStarted == true) fadeAnimator?.end()
    }

    private fun finishActivity(activity: DefectsLearnMoreActivity, v: View) {
        activity.finish()
    }
    
    companion object{
        /**
         * 0.1 gives neighbouring pages 90% scale.
         */
        val FADE_RATIO = 0.1f
    }

}
