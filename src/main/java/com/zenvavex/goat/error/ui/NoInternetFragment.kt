/*
 * Fragment that only inflates the no-internet layout, with a companion factory for new instances.
 */
package com.zenvavex.goat.error.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.commons.LayoutResources

class NoInternetFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the layout params declared on the layout's root view are not
        // applied.
        return inflater.inflate(LayoutResources.noInternet,
            null)
    }

    companion object {
        fun newInstance() = NoInternetFragment()
    }
}
