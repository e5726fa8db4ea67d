/*
 * Seller 101 pager screen that binds its views to the base pager fields and sizes and configures
 * the ViewPager. Once the continue button has been laid out, it slides the title and description
 * down, and ScreenAnimationEndListener finishes the layout. Tapping the button moves on to
 * Seller101SecurityFragment when progress is enabled, which the base class does after page index 3
 * is selected. Otherwise it shows a single error dialog asking the user to swipe through.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.seller.onboarding.R
import com.zenvavex.goat.seller.onboarding.databinding.Seller101PagerBinding
import com.zenvavex.goat.view.image.ImageFragmentAdapter

class Seller101ScreenFragment : Seller101PagerFragment() {
    private lateinit var binding: Seller101PagerBinding

    private fun getTitleText(): TextView {
        return binding.titleText
    }

    private fun getDescriptionText(): TextView {
        return binding.subtitleText
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Seller101PagerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The inherited lateinit fields are assigned first because super.onViewCreated, called
        // last, registers the page listener on viewPager.
        viewPager = binding.viewPager

        radioGroup = binding.optionGroup
        btnOk = binding.continueButton
        adapter = ImageFragmentAdapter(childFragmentManager, R.drawable.radioDrawables)
        viewPager.adapter = adapter
        viewPager.pageMargin = DisplayUtils.dpToPx(context!!, 12f).toInt()
        // Up to three pages on each side stay created, so the neighbour fragments scaled by the
        // scroll callbacks exist.
        viewPager.offscreenPageLimit = 3
        // Starts with the first radio selected. The pager height set next is the screen height
        // less 48 dp; e.g. a 1920 px screen at density 3 gives 1920 - 144 = 1776 px.
        radioGroup.check(radioGroup.getChildAt(0).id)
        (viewPager.layoutParams as RelativeLayout.LayoutParams).height =
            DisplayUtils.getScreenHeight(context!!) - DisplayUtils.dpToPx(context!!, 48f)
                .toInt()

        // Slides the title and description down once the button has been laid out.
        btnOk.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the animations start only once, not on every later layout pass.
                btnOk.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val titleAnimation = ObjectAnimator.ofFloat(
                    titleTextOf(this@Seller101ScreenFragment),
                    "y", titleTextOf(this@Seller101ScreenFragment).y,
                    titleTextOf(this@Seller101ScreenFragment).y + DisplayUtils.dpToPx(context!!, 25f)
                )
                titleAnimation.setDuration(400L)
                titleAnimation.startDelay = 500L
                titleAnimation.start()

                val descriptionAnimation = ObjectAnimator.ofFloat(
                    descriptionTextOf(this@Seller101ScreenFragment),
                    "y", descriptionTextOf(this@Seller101ScreenFragment).y,
                    descriptionTextOf(this@Seller101ScreenFragment).y + DisplayUtils.dpToPx(context!!, 25f)
                )
                // Only the description animation carries the end listener. Both animations share a
                // duration and delay, so the listener runs when both are done.
                descriptionAnimation.addListener(ScreenAnimationEndListener(this@Seller101ScreenFragment))
                descriptionAnimation.setDuration(400L)
                descriptionAnimation.startDelay = 500L
                descriptionAnimation.start()
            }
        })
        btnOk.setOnClickListener { onOkClicked(this) }

        super.onViewCreated(view, savedInstanceState)
    }

    fun showErrorDialog(error: String) {
        // Without a fragment manager, e.g. when detached, nothing is shown.
        fragmentManager?.let {
            val transaction: FragmentTransaction = it.beginTransaction()
            val dialogFragment: Fragment? = it.findFragmentByTag(SimpleDialogFragment.TAG_ERROR)
            // Any existing error dialog is removed in the same transaction, so repeated errors
            // leave only one on screen.
            if (dialogFragment != null) {
                transaction.remove(dialogFragment)
            }
            transaction.add(
                SimpleDialogFragment.newInstance(
                    null, error,
                    getString(R.string.buttonText), null
                ), SimpleDialogFragment.TAG_ERROR
            )
            // Allowing state loss lets this commit run after the state is saved without throwing,
            // though the change can then be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance() = Seller101ScreenFragment()

        @JvmStatic
        private fun onOkClicked(screen: Seller101ScreenFragment) {
            // Only true after the base class has seen page index 3 selected.
            if (screen.btnOk.isProgressEnabled) {
                val nextFragment = Seller101SecurityFragment.newInstance()
                val fragmentManager = screen.fragmentManager!!
                fragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slideInFromRight,
                        R.anim.fadeOutAnimation
                    )
                    .replace(R.id.container, nextFragment)
                    .commit()
            } else {
                screen.showErrorDialog(screen.getString(R.string.please_swipe_through))
            }
        }

        @JvmStatic
        private fun titleTextOf(screen: Seller101ScreenFragment) = screen.getTitleText()

        @JvmStatic
        fun descriptionTextOf(screen: Seller101ScreenFragment) = screen.getDescriptionText()

    }
}
