/*
 * Shows a one-screen explainer with a title, a description and a paged image strip, then reveals
 * more content once an entrance animation finishes. onCreate binds the views and sets up the pager
 * with one drawable. It then waits for the first global layout so it can slide the title and the
 * description down by 25dp from their laid-out positions. When the description's slide ends, the
 * description is pushed clear of the OK button if it overlaps it, three more drawables go to the
 * adapter, and the radio indicator and button become visible. A page listener keeps the indicator
 * in step with the pager and gives each nearby fragment a value that is lower by alphaStepValue
 * for pages beside the current one.
 */
package com.zenvavex.goat.sell.selling.learnMoreDefects.activity.view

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
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvavex.goat.R
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.base.activity.BaseActivity
import com.zenvavex.goat.view.image.ImageFragment
import com.zenvavex.goat.view.image.ImageFragmentAdapter

class DefectsLearnMoreActivity : BaseActivity() {

    // ==============================================================================================
    // Fields
    // ==============================================================================================

    private var animator: ObjectAnimator? = null
    /**
     * Kept as a field so the animation end handler and onPageScrolled can reach the adapter after
     * onCreate returns.
     */
    private var imageAdapter: ImageFragmentAdapter? = null

    @BindView(R.id.selling_learn_more_title)
    lateinit var txtTitle: TextView

    @BindView(R.id.selling_learn_more_description)
    lateinit var txtDescription: TextView

    @BindView(R.id.selling_learn_more_view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.selling_learn_more_radio_group)
    lateinit var radioGroup: RadioGroup

    @BindView(R.id.selling_learn_more_button_ok)
    lateinit var btnOk: Button

    // ==============================================================================================
    // Activity
    // ==============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selling_learn_more)
        ButterKnife.bind(this)

        // The adapter starts with a single drawable; the rest are supplied only after the
        // description animation ends.
        imageAdapter = ImageFragmentAdapter(supportFragmentManager, R.drawable.img_sell_defective)
        viewPager.adapter = imageAdapter
        viewPager.pageMargin = DisplayUtils.dpToPx(this, 12f).toInt()
        viewPager.offscreenPageLimit = 3

        // Selects the first indicator, which needs the radio group to have at least one child;
        // onPageSelected likewise expects one child per page index.
        radioGroup.check(radioGroup.getChildAt(0).id)

        txtTitle.setText(R.string.seller_101_defective_title)
        txtDescription.setText(R.string.seller_101_defective_description)

        val layoutParams: RelativeLayout.LayoutParams = viewPager.layoutParams as RelativeLayout.LayoutParams
        // Sizes the pager from the screen width, e.g. a 1080px-wide screen at 3px per dp gives
        // 1080 - 144 = 936px tall.
        layoutParams.height = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 48f).toInt()

        val viewTreeObserver: ViewTreeObserver = btnOk.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // Removed at once so the animations start only on the first layout pass; the y
                // positions read below are meaningful only after layout.
                btnOk.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val titleMove: Float = DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 25f)
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(txtTitle, "y", txtTitle.y, txtTitle.y + titleMove)
                animator.duration = 400L
                animator.startDelay = 500L
                animator.start()

                val descriptionMove: Float = DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 25f)
                // Stored in the field so onStop can cancel it.
                this@DefectsLearnMoreActivity.animator = ObjectAnimator.ofFloat(txtDescription, "y", txtDescription.y, txtDescription.y + descriptionMove)
                this@DefectsLearnMoreActivity.animator!!.addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        val descriptionBottom: Float = txtDescription.y + txtDescription.height
                        // Runs only when the description's bottom edge, after sliding, lies below
                        // the top of the OK button.
                        if (descriptionBottom > btnOk.y) {
                            // The bottom terms cancel, leaving screen height minus the button's y;
                            // e.g. 1920 - 1700 = 220px, and the margin set below adds 10dp more.
                            val descriptionDisplace: Float = DisplayUtils.getScreenHeight(this@DefectsLearnMoreActivity) - descriptionBottom + (descriptionBottom - btnOk.y)

                            val layoutParams1: RelativeLayout.LayoutParams = txtDescription.layoutParams as RelativeLayout.LayoutParams
                            layoutParams1.setMargins(
                                DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 30f).toInt(),
                                DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 20f).toInt(),
                                DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 30f).toInt(),
                                descriptionDisplace.toInt() + DisplayUtils.dpToPx(this@DefectsLearnMoreActivity, 10f).toInt())
                            // The new margins take effect only on a layout pass, which
                            // requestLayout schedules.
                            txtDescription.requestLayout()
                        }

                        val array: SparseIntArray = SparseIntArray()
                        array.put(0, R.drawable.img_sell_defective2)
                        array.put(1, R.drawable.img_sell_defective3)
                        array.put(2, R.drawable.img_sell_defective4)

                        // Three more drawables keyed 0 to 2 are handed to the adapter, and only
                        // then are the indicator and button shown.
                        imageAdapter!!.setDrawableResources(array)
                        radioGroup.visibility = View.VISIBLE
                        btnOk.visibility = View.VISIBLE
                    }
                })
                this@DefectsLearnMoreActivity.animator!!.duration = 400L
                this@DefectsLearnMoreActivity.animator!!.startDelay = 500L
                this@DefectsLearnMoreActivity.animator!!.start()
            }
        })

        // Tapping OK closes the screen.
        btnOk.setOnClickListener { finish() }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
                // Once scrolling settles, the shown page is set to full alpha and
                // its neighbours to the dimmed value.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val fragmentCurrent: ImageFragment = (viewPager.adapter as ImageFragmentAdapter).getRegisteredFragment(viewPager.currentItem) as ImageFragment
                    fragmentCurrent.setImageScale(1f)
                    if (viewPager.currentItem > 0) {
                        val fragmentBehind: ImageFragment = (viewPager.adapter as ImageFragmentAdapter).getRegisteredFragment(viewPager.currentItem - 1) as ImageFragment
                        // Neighbours get 1 - 0.1 = 0.9, the same value onPageScrolled gives a page
                        // that is one full step away.
                        fragmentBehind.setImageScale(1 - alphaStepValue)
                    }
                    // The bounds check skips the last page, which has no following page.
                    if (viewPager.currentItem + 1 < viewPager.adapter!!.count) {
                        val fragmentNext: ImageFragment = (viewPager.adapter as ImageFragmentAdapter).getRegisteredFragment(viewPager.currentItem + 1) as ImageFragment
                        fragmentNext.setImageScale(1 - alphaStepValue)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val fragmentCurrent: ImageFragment = imageAdapter!!.getRegisteredFragment(position) as ImageFragment
                // The current page falls from 1 at offset 0 toward 0.9 as the drag nears the next
                // page, e.g. 0.95 at offset 0.5.
                fragmentCurrent.setImageScale((1 - alphaStepValue * positionOffset))
                if (position + 1 < viewPager.adapter!!.count) {
                    val fragmentNext: ImageFragment = (viewPager.adapter as ImageFragmentAdapter).getRegisteredFragment(position + 1) as ImageFragment
                    // The next page rises from 0.9 at offset 0 toward 1, so at offset 0.5 both
                    // pages receive 0.95.
                    fragmentNext.setImageScale(positionOffset * alphaStepValue + (1 - alphaStepValue))
                }
            }

            override fun onPageSelected(position: Int) {
                // Keeps the indicator in step with the selected page by checking the radio child
                // at the same index.
                radioGroup.check(radioGroup.getChildAt(position).id)
                // After a selection the following page is set back to 0.9, if one exists within
                // the adapter count.
                if (viewPager.currentItem + 1 < viewPager.adapter!!.count) {
                    val nextFragment: ImageFragment = (viewPager.adapter as ImageFragmentAdapter).getRegisteredFragment(viewPager.currentItem + 1) as ImageFragment
                    nextFragment.setImageScale(1 - alphaStepValue)
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Cancels the description animation if it was created; the field stays null until the
        // first layout pass.
        animator?.cancel()
    }

    // ==============================================================================================
    // Object
    // ==============================================================================================

    companion object {
        // How much the pages next to the current one are dimmed
        val alphaStepValue = 0.1f
    }
}
