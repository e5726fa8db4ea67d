/*
 * Shows a scrolling intro screen with a continue button that replaces this fragment in the shared
 * container with a Seller101Fragment, using the step enter and exit animations. After the first
 * layout pass, if the bottom of the body text reaches below the top of the button, the text gets
 * new margins so that it ends above the button. onCreateView must run first, because both view
 * getters read the lateinit binding.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.DisplayUtils.screenHeight
import com.zenvavex.goat.seller.onboarding.AnimationRes
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.databinding.HeroScrollBinding

class Seller101ContentFragment : Fragment() {

    private lateinit var binding: HeroScrollBinding

    private val okButton: Seller101Button
        get() = binding.continueButton

    private val descriptionView
        get() = binding.bodyText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HeroScrollBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener removes itself on its first callback, so the overlap check runs once, after
        // the views have real positions and heights.
        okButton.viewTreeObserver
            .addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    okButton.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    // Keep the description clear of the OK button when they overlap
                    if(descriptionView.y +
                        descriptionView.height > okButton.y){
                        val params = descriptionView.layoutParams as RelativeLayout.LayoutParams
                        // The bottom margin is the screen height minus the button's top plus 10dp.
                        // For example, with a 1920px screen, the button at y 1700 and a density of
                        // 3, the margin is 220 + 30 = 250px.
                        params.setMargins(
                            DisplayUtils.dpToPx(context!!, 30f).toInt(),
                            DisplayUtils.dpToPx(context!!, 20f).toInt(),
                            DisplayUtils.dpToPx(context!!, 30f).toInt(),
                            (screenHeight(context!!) - okButton.y).toInt() +
                                DisplayUtils.dpToPx(context!!, 10f).toInt()
                        )
                        // The margins only take effect after another layout pass, so one is
                        // requested here.
                        descriptionView.requestLayout()
                    }
                }
            })

        okButton.setOnClickListener {
            // fragmentManager!! throws if the fragment is detached when the button is clicked.
            fragmentManager!!.beginTransaction()
                .setCustomAnimations(AnimationRes.stepEnter, AnimationRes.stepExit)
                .replace(ViewIds.fragmentContainer, Seller101Fragment.create())
                .commit()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance(): Seller101ContentFragment {
            return Seller101ContentFragment()
        }
    }
}
