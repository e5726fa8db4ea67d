/*
 * Shows the Seller 101 image pager and lets the user move on to the Seller 101 screen once the
 * base pager class reports enough progress. The inflated binding fills the inherited pager, option
 * group, continue button and adapter, and only then does the base onViewCreated run. After the
 * first layout, the title and description slide down, and when the description's slide ends the
 * real images are loaded and the option group and button are shown. A tap on the button either
 * replaces the container with the screen fragment or shows a dialog asking the user to swipe
 * through.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.seller.onboarding.AnimationRes
import com.zenvavex.goat.seller.onboarding.OnboardingStrings
import com.zenvavex.goat.seller.onboarding.PageIndicatorIds
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.databinding.OptionPagerBinding
import com.zenvavex.goat.view.image.ImageFragmentAdapter

class Seller101Fragment : Seller101PagerFragment() {

    companion object Factory {
        fun create(): Seller101Fragment = Seller101Fragment()
    }

    private lateinit var binding: OptionPagerBinding

    private val usedTitleView: TextView
        get() = binding.titleText

    private val usedDescriptionView: TextView
        get() = binding.subtitleText

    /**
     * The button's isProgressEnabled decides the branch: when true the container is swapped with a
     * fade-style custom animation, otherwise an error dialog with the swipe prompt is shown.
     */
    private fun onNextClicked(view: View) {
        if (btnOk.isProgressEnabled) {
            val screenFragment = Seller101ScreenFragment.newInstance()
            fragmentManager!!
                    .beginTransaction()
                    .setCustomAnimations(AnimationRes.fragment_enter, AnimationRes.fragment_exit)
                    .replace(ViewIds.container, screenFragment)
                    .commit()
        } else {
            val string = getString(OnboardingStrings.please_swipe_through)
            showErrorDialog(string)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OptionPagerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The inherited fields are assigned before super.onViewCreated is called at the end, so the
     * base class sees them already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPager = binding.viewPager
        radioGroup = binding.optionGroup
        btnOk = binding.continueButton
        // The adapter starts with the single default image; the three real images are only set
        // once the description animation ends.
        adapter = ImageFragmentAdapter(childFragmentManager, PageIndicatorIds.seller101_default_image)
        viewPager.adapter = adapter
        viewPager.pageMargin = DisplayUtils.dpToPx(context!!, 12f).toInt()
        viewPager.offscreenPageLimit = 3
        // Checks the first indicator so the group matches page 0 from the start.
        radioGroup.check(radioGroup.getChildAt(0).id)

        (viewPager.layoutParams as RelativeLayout.LayoutParams).height = DisplayUtils.getScreenHeight(context!!) - DisplayUtils.dpToPx(context!!, 48f).toInt()

        val vto = btnOk.viewTreeObserver
        vto.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val vto = btnOk.viewTreeObserver
                        // Removing the listener at once makes the animations run only on the first
                        // layout pass, when the views' y positions have been measured.
                        vto.removeOnGlobalLayoutListener(this)

                        // The title moves down 25dp over 400ms after a 500ms delay; the
                        // description animator below uses the same timing.
                        val animator = ObjectAnimator.ofFloat(usedTitleView, "y",
                                usedTitleView.y,
                                usedTitleView.y + DisplayUtils.dpToPx(context!!, 25f))
                                .apply {
                                    duration = 400
                                    startDelay = 500
                                }
                        animator.start()

                        val animator2 = ObjectAnimator.ofFloat(usedDescriptionView, "y",
                                usedDescriptionView.y,
                                usedDescriptionView.y + DisplayUtils.dpToPx(context!!, 25f))
                                .apply {
                                    addListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            // The animation can end after the fragment is
                                            // detached, and every later step needs the context.
                                            if (context == null) return
                                            val onboardingY = usedDescriptionView.y + usedDescriptionView.height
                                            // Raise the description when it ends below the top of the button
                                            if (onboardingY > btnOk.y) {
                                                val params = usedDescriptionView.layoutParams as RelativeLayout.LayoutParams
                                                // The bottom margin becomes 10dp plus offScreenY
                                                // plus overlap, which reduces to window height minus
                                                // the button's top: with a 2000px window, button top
                                                // 1700 and description bottom 1750, offScreenY is
                                                // 250, overlap is 50 and the margin is 10dp plus
                                                // 300px.
                                                val offScreenY = DisplayUtils.getWindowHeight(context!!) - onboardingY
                                                val overlap = onboardingY - btnOk.y
                                                params.setMargins(
                                                        DisplayUtils.dpToPx(context!!, 30f).toInt(),
                                                        DisplayUtils.dpToPx(context!!, 20f).toInt(),
                                                        DisplayUtils.dpToPx(context!!, 30f).toInt(),
                                                        DisplayUtils.dpToPx(context!!, 10f).toInt() + (offScreenY + overlap).toInt())
                                                usedDescriptionView.requestLayout()
                                            }

                                            // Keys 0 to 2 are the page positions of the three
                                            // images.
                                            val intArray = SparseIntArray().apply {
                                                put(0, PageIndicatorIds.seller101_image_1)
                                                put(1, PageIndicatorIds.seller101_image_2)
                                                put(2, PageIndicatorIds.seller101_image_3)
                                            }

                                            adapter.setDrawableResources(intArray)

                                            // This runs whether or not the description was moved,
                                            // so the controls appear only after the intro
                                            // animation.
                                            radioGroup.visibility = View.VISIBLE
                                            btnOk.visibility = View.VISIBLE

                                        }
                                    })
                                    duration = 400
                                    startDelay = 500
                                }
                        animator2.start()
                    }
                }
        )

        btnOk.setOnClickListener { onNextClicked(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Does nothing when the fragment has no fragment manager. An existing dialog with the same tag
     * is removed in the same transaction, so at most one such dialog is added.
     * commitAllowingStateLoss lets the commit happen even after the state has been saved, at the
     * risk of losing the dialog on restore.
     */
    fun showErrorDialog(error: String) {
        fragmentManager?.let {
            val t = it.beginTransaction()
            var prev = it.findFragmentByTag(SimpleDialogFragment.TAG_ERROR)

            if (prev != null) {
                t.remove(prev)
            }

            SimpleDialogFragment.newInstance(
                    null,
                    error,
                    getString(OnboardingStrings.ok),
                    null).let {
                t.add(it, SimpleDialogFragment.TAG_ERROR)
            }

            t.commitAllowingStateLoss()
        }
    }

}
