/*
 * Shows a box-condition guide: a title and subtitle above a pager of images, a row of radio
 * buttons marking the page, and a button that finishes the activity. After the first layout pass,
 * title and subtitle slide down 25dp; when the subtitle's slide ends, its margins are adjusted if
 * it overlaps the button, three animated images are loaded into the adapter, and the radio group
 * and button are shown. A page listener scales the current page to full size and its neighbours to
 * 0.9 and keeps the radio selection on the current page. onStop ends a running subtitle slide so
 * that its end work still happens.
 */
package com.nortevan.sell.condition.learnMore

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.nortevan.commons.base.activity.BaseActivity
import com.nortevan.commons.utils.DisplayUtils
import com.nortevan.commons.view.GoatButton
import com.zenvavex.goat.view.image.ImageFragment
import com.zenvavex.goat.view.image.ImageFragmentAdapter
import com.nortevan.sell.R

class BoxConditionLearnMoreActivity : BaseActivity() {
    companion object

    var titleView: TextView? = null
        private set
    var subtitleView: TextView? = null
        private set
    var pager: ViewPager? = null
        private set
    var radioGroup: RadioGroup? = null
        private set
    var button: GoatButton? = null
        private set

    private var imageAdapter: ImageFragmentAdapter? = null
    /**
     * Keeps the subtitle animator so onStop can end it; the title animator is not kept.
     */
    private var animator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_box_condition_learn_more)

        titleView = findViewById(R.id.title)
        subtitleView =  findViewById(R.id.subtitle)
        pager = findViewById(R.id.pager)
        radioGroup  = findViewById(R.id.radio_group)
        button = findViewById(R.id.button)

        // Pages start with the placeholder drawable until setImages is called after the subtitle
        // slide.
        imageAdapter = ImageFragmentAdapter(supportFragmentManager, R.drawable.box_condition_placeholder)
        pager!!.adapter = imageAdapter

        val spacing = DisplayUtils.dpToPx(this, 12F).toInt()
        pager!!.pageMargin = spacing
        // Keeps up to three pages on each side of the current one created, so neighbouring pages
        // exist when the scale listener reaches them.
        pager!!.offscreenPageLimit = 3

        // Selects the first radio button to match page 0.
        radioGroup!!.check(radioGroup!!.getChildAt(0).id)

        titleView!!.setText(R.string.box_condition_learn_more_title)
        subtitleView!!.setText(R.string.box_condition_learn_more_subtitle)

        // Pager height
        val layoutParams = pager!!.layoutParams as RelativeLayout.LayoutParams
        // E.g. a 1080 px wide screen at density 3 gives 1080 - 144 = 936 px, keeping the pager
        // roughly square.
        layoutParams.height = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 48f).toInt()

        // Waits for layout so the views' y positions are measured before animating; removing the
        // listener on its first call makes the setup run once.
        button!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // We don't need the observer anymore
                button!!.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val slideFrom = titleView!!.y
                // Both views move down 25dp from their laid-out positions after a 500 ms delay,
                // over 400 ms.
                val slideTo = slideFrom + DisplayUtils.dpToPx(this@BoxConditionLearnMoreActivity, 25f)
                val titleAnimator = ObjectAnimator.ofFloat(titleView, "y", slideFrom, slideTo)
                titleAnimator.duration = 400
                titleAnimator.startDelay = 500
                titleAnimator.start()

                // Subtitle
                val subtitleSlideFrom = subtitleView!!.y
                val subtitleSlideTo = subtitleView!!.y + DisplayUtils.dpToPx(this@BoxConditionLearnMoreActivity, 25f)
                animator = ObjectAnimator.ofFloat(subtitleView, "y", subtitleSlideFrom, subtitleSlideTo)
                animator!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        // Check if there is an overlap between the subtitle and
                        // the button and apply margins correspondingly
                        val subtitleBottom = subtitleView!!.y + subtitleView!!.height
                        // The two margin steps add up to screenHeight - button.y; e.g. screen
                        // 1920, button.y 1700 and subtitleBottom 1750 give 220, plus 10dp (30 px
                        // at density 3) for a bottom margin of 250.
                        if (subtitleBottom > button!!.y) {
                            val screenHeight = DisplayUtils.getScreenHeight(this@BoxConditionLearnMoreActivity).toFloat()
                            var bottomMargin = screenHeight - subtitleBottom
                            bottomMargin += subtitleBottom - button!!.y
                            val params = subtitleView!!.layoutParams as RelativeLayout.LayoutParams
                            params.setMargins(DisplayUtils.dpToPx(this@BoxConditionLearnMoreActivity, 30f).toInt(),
                                    DisplayUtils.dpToPx(this@BoxConditionLearnMoreActivity, 20f).toInt(),
                                    DisplayUtils.dpToPx(this@BoxConditionLearnMoreActivity, 30f).toInt(),
                                    bottomMargin.toInt() + DisplayUtils.dpToPx(this@BoxConditionLearnMoreActivity, 10f).toInt())
                            subtitleView!!.requestLayout()
                        }

                        // Images
                        val imageResources = SparseIntArray()
                        // Keys are page indices 0 to 2.
                        imageResources.put(0, R.drawable.animated_shape_size_box_condition)
                        imageResources.put(1, R.drawable.animated_staining_box_condition)
                        imageResources.put(2, R.drawable.animated_tearing_box_condition)
                        imageAdapter!!.setImages(imageResources)

                        // Revealed only once the subtitle has finished moving, so the controls
                        // appear after the images are set.
                        radioGroup!!.visibility = View.VISIBLE
                        button!!.visibility = View.VISIBLE
                    }
                })
                animator!!.duration = 400
                animator!!.startDelay = 500
                animator!!.start()
            }
        })

        // The button only closes the screen.
        button!!.setOnClickListener { finish() }

        // The current page is shown at full scale, its neighbours slightly smaller
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // When scrolling settles, the current page is set to 1.0 and the pages on either
                // side to 0.9, skipping a side at either end of the pager.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val currentFragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(pager!!.currentItem) as ImageFragment
                    currentFragment.setScale(1.0f)

                    if (pager!!.currentItem > 0) {
                        val previousFragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(pager!!.currentItem - 1) as ImageFragment
                        previousFragment.setScale(0.9f)
                    }

                    if (pager!!.currentItem + 1 < pager!!.adapter!!.count) {
                        val nextFragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(pager!!.currentItem + 1) as ImageFragment
                        nextFragment.setScale(0.9f)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val currentFragment = imageAdapter!!.getFragment(position) as ImageFragment

                // position is the left page and positionOffset runs from 0 to 1, so at 0.5 both
                // the left and right pages are at 0.95, and the two scales always sum to 1.9.
                currentFragment.setScale(1.0f - (0.1f * positionOffset))

                if (position + 1 < pager!!.adapter!!.count) {
                    val nextFragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(position + 1) as ImageFragment
                    nextFragment.setScale(0.9f + (0.1f * positionOffset))
                }
            }

            override fun onPageSelected(position: Int) {
                // Checks the radio child at the same index as the new page.
                radioGroup!!.check(radioGroup!!.getChildAt(position).id)

                if (pager!!.currentItem + 1 < pager!!.adapter!!.count) {
                    val nextFragment = (pager!!.adapter as ImageFragmentAdapter).getFragment(pager!!.currentItem + 1) as ImageFragment
                    nextFragment.setScale(0.9f)
                }
            }

        })
    }

    override fun onStop() {
        super.onStop()
        // Ending a started ObjectAnimator jumps it to its final value and calls onAnimationEnd, so
        // the images and controls are still set up.
        if (animator?.isStarted == true) animator?.end()
    }
}
