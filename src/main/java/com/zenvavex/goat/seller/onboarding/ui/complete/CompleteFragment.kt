package com.zenvavex.goat.seller.onboarding.ui.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.seller.onboarding.LayoutIds

/**
 * Child shown by SellerOnboardingFragment once the view state reports a submitted request; the
 * fragment counterpart of the v2 CompleteController, showing the same completion layout.
 */
class CompleteFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutIds.complete, container, false)
}
