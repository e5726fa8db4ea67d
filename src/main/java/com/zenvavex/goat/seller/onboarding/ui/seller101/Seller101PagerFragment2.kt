/*
 * Sets up an image pager screen that fills fields it inherits (the pager, radio group, continue
 * button and adapter). The pager is made window height minus 48dp tall. After the first layout,
 * the title and footer each slide down 25dp over 400ms, after a 500ms delay. When the footer slide
 * ends, the code moves the footer clear of the button if they overlap, gives the adapter its dot
 * drawables, and only then shows the radio group and the button. The button goes on to the
 * security step only when its progress flag is set; otherwise it shows an error dialog asking the
 * user to swipe through.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.os.Bundle
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.seller.onboarding.AnimationRes
import com.zenvavex.goat.seller.onboarding.OnboardingStrings
import com.zenvavex.goat.seller.onboarding.PageIndicatorIds
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.databinding.SellerPagerBinding
import com.zenvavex.goat.view.image.ImageFragmentAdapter

class Seller101PagerFragment2:Seller101PagerFragment(){

    /**
     * Set in onCreateView; every view getter below throws until then.
     */
    private lateinit var binding:SellerPagerBinding

    private val defectiveTitleView
        get() = binding.titleText

    private val defectiveDescriptionView
        get() = binding.footerText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = SellerPagerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The inherited fields must be assigned here, before the layout listener and the click
        // listener below read them.
        viewPager = binding.viewPager
        radioGroup = binding.optionGroup
        btnOk = binding.continueButton
        adapter = ImageFragmentAdapter(childFragmentManager,
            PageIndicatorIds.pageIndicator)

        viewPager.adapter = adapter
        // Adds a 12dp gap between pages and keeps up to three pages on each side of the current
        // one alive.
        viewPager.pageMargin = DisplayUtils.dpToPx(context!!, 12f).toInt()
        viewPager.offscreenPageLimit = 3

        // Checks the first option, so the group must have at least one child or this line throws.
        radioGroup.check(radioGroup.getChildAt(0).id)

        val params = viewPager.layoutParams as RelativeLayout.LayoutParams
        val windowHeight: Int = DisplayUtils.getWindowHeight(context!!)
        // There is no requestLayout call, because the first layout pass has not happened yet. For
        // example, a 1920px window at density 3 gives 1920 - 144 = 1776px.
        params.height = windowHeight - DisplayUtils.dpToPx(context!!, 48f).toInt()

        binding.continueButton.viewTreeObserver
            .addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    binding.continueButton.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)

                    // Starting values are read here, after layout, so each view moves 25dp down
                    // from its laid-out position.
                    var anim = ObjectAnimator.ofFloat(defectiveTitleView,
                        "y",
                        defectiveTitleView.y,
                        defectiveTitleView
                            .y+DisplayUtils.dpToPx(context!!, 25f))

                    anim.duration = 400
                    anim.startDelay = 500
                    anim.start()

                    anim = ObjectAnimator.ofFloat(defectiveDescriptionView,
                        "y",
                        defectiveDescriptionView.y,
                        defectiveDescriptionView.y+DisplayUtils.dpToPx(context!!, 25f))

                    // Only the footer animation has a listener; both animations share the same
                    // delay and duration, so this fires when the slide-in finishes.
                    anim.addListener(object: AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // A local context shadows the property, and the method returns early
                            // if the fragment was detached before the animation ended.
                            val context = context ?: return
                            // Keep the description clear of the OK button when they overlap
                            if(defectiveDescriptionView.y +
                                defectiveDescriptionView.height > btnOk.y){

                                // This works out to screen height minus the button's top, because
                                // the footer-bottom terms cancel. For example, with screen 1920,
                                // footer bottom 1800 and button y 1700: 1920 - 1800 + 100 = 220.
                                val bottomMargin: Float = DisplayUtils.screenHeight(context!!) -
                                    (defectiveDescriptionView.y +
                                        defectiveDescriptionView.height) +
                                    (((defectiveDescriptionView.y +
                                        defectiveDescriptionView.height) -
                                        btnOk.y))

                                val params = defectiveDescriptionView.layoutParams as RelativeLayout.LayoutParams
                                params.setMargins(
                                    DisplayUtils.dpToPx(context!!, 30f).toInt(),
                                    DisplayUtils.dpToPx(context!!, 20f).toInt(),
                                    DisplayUtils.dpToPx(context!!, 30f).toInt(),
                                    bottomMargin.toInt() + DisplayUtils.dpToPx(context!!, 10f).toInt()
                                )
                                defectiveDescriptionView.requestLayout()
                            }

                            // Keys 0, 1 and 2 map page positions to their indicator dot drawables.
                            val drawableResources = SparseIntArray()
                            drawableResources.put(0, PageIndicatorIds.dot0)
                            drawableResources.put(1, PageIndicatorIds.dot1)
                            drawableResources.put(2, PageIndicatorIds.dot2)

                            adapter.setDrawableResources(drawableResources)
                            // The radio group and the button stay hidden until the slide-in is
                            // done.
                            radioGroup.visibility = View.VISIBLE
                            btnOk.visibility = View.VISIBLE
                        }
                    })
                    anim.duration = 400
                    anim.startDelay = 500
                    anim.start()
                }
            })

        btnOk.setOnClickListener {
            // The continue step depends only on the button's progress flag; if it is not set, the
            // click falls through to the swipe-through error below.
            if(btnOk.isProgressEnabled){
                val securityFragment = Seller101SecurityFragment.newInstance()
                fragmentManager!!.beginTransaction()
                    .setCustomAnimations(AnimationRes.stepEnter, AnimationRes.stepExit)
                    .replace(ViewIds.fragmentContainer, securityFragment)
                    .commit()
                return@setOnClickListener
            }
            showErrorDialog(getString(OnboardingStrings.pleaseSwipeThrough))
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Removes any dialog already shown under the error tag and adds the new one in the same
     * transaction, so only one error dialog is ever shown. It does nothing if there is no
     * fragmentManager. commitAllowingStateLoss lets it run even after the state has been saved.
     */
    fun showErrorDialog(error:String){
        fragmentManager?.let {
            val transaction = it.beginTransaction()
            it.findFragmentByTag(SimpleDialogFragment.TAG_ERROR)?.let { fragment ->
                transaction.remove(fragment)
            }
            transaction.add(
                SimpleDialogFragment.newInstance(
                    null,
                    error,
                    getString(OnboardingStrings.okText),
                    null
                ),
                SimpleDialogFragment.TAG_ERROR
            )
            transaction.commitAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(): Seller101PagerFragment2 {
            return Seller101PagerFragment2()
        }
    }

}
