/*
 * Fragment that hosts Conductor. On view creation it attaches a router to the container view. It
 * sets StubSellContainerController as root only when the router has no root, since a router
 * restored from savedInstanceState already has one. Back presses go to RouterHost's child-router
 * back handler.
 */
package com.zenvavex.goat.sell.selling.unauthorized.view.v2

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.container.RouterHost
import com.zenvavex.goat.databinding.ContainerFrameBinding
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class StubSellFragment2 : Fragment(R.layout.stub_sell_fragment_v2),
    RouterHost {


    override lateinit var router: Router
    private var _binding: ContainerFrameBinding? = null

    private val binding
        get() = _binding!!

    override fun handleBackPress(): Boolean = RouterHost.ChildRouterBackHandler.popChildRouter(this)

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ContainerFrameBinding.bind(view)
        // Reassigned on every view creation, tying the router to the current container view and
        // saved state.
        router = Conductor.attachRouter(activity as Activity, binding.container, savedInstanceState)
        val controller = StubSellContainerController()
        // A new controller is built on each call but used only when the router is empty.
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(controller))
    }

    companion object {

        fun create() = StubSellFragment2()
    }

}
