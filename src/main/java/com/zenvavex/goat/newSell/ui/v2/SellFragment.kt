/*
 * Hosts the sell flow inside a fragment by attaching a Conductor router to its container view. The
 * router's root is a SellContainerController built from the deeplink flag in the fragment's
 * arguments, and back presses go to the child-router helper.
 */
package com.zenvavex.goat.newSell.ui.v2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.container.RouterHost
import com.zenvavex.goat.databinding.RootFrameBinding
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class SellFragment : Fragment(), RouterHost {

    override lateinit var router: Router

    private var binding: RootFrameBinding? = null
    private fun requireBinding(): RootFrameBinding {
        return binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sell_fragment_v2, container, false)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun handleBackPress(): Boolean = RouterHost.ChildRouterBackHandler.popChildRouter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RootFrameBinding.bind(view)

        // Attached with savedInstanceState on every view creation, so Conductor reuses a restored
        // backstack.
        router = Conductor.attachRouter(activity as Activity, requireBinding().container, savedInstanceState)

        val fromDeeplink = arguments?.getBoolean("EXTRA_FROM_DEEPLINK") ?: false
        SellContainerController.Factory
            .create(fromDeeplink)
            ?.let {
                // Factory.create may return null, which leaves no root; the root is set only when
                // the router has none, so a restored stack is not replaced.
                if (!router.hasRootController()) router.setRoot(RouterTransaction.with(it))
            }
    }

    companion object {
        /**
         * Stores the flag in the arguments Bundle so it survives fragment recreation; when it is
         * missing, onViewCreated reads false.
         */
        fun newInstance(fromDeeplink: Boolean): SellFragment {
            return SellFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("EXTRA_FROM_DEEPLINK", fromDeeplink)
                }
            }
        }
    }
}
