/*
 * Fragment that hosts its own Conductor router in the root view of an inflated
 * ChangeHandlerBinding. onCreateView inflates the binding, and onViewCreated then attaches the
 * router to the host activity and passes it to onRouterReady. handleBackPressed lets the host ask
 * this fragment to pop one screen in the child router of the first backstack entry.
 */
package com.zenvavex.goat.conductor

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.commons.databinding.ChangeHandlerBinding
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import timber.log.Timber

abstract class ConductorFragment : Fragment() {

    lateinit var router: Router
    private lateinit var binding: ChangeHandlerBinding

    /**
     * @return true if the back button is handled by this Fragment, false otherwise
     */
    fun handleBackPressed(): Boolean {

        var handled = false

        // Takes entry 0, the bottom of the backstack, not the top one.
        val currentController = if (router.backstackSize > 0) {
            router.getBackstack()[0].controller
        } else {
            null
        }

        if (currentController is ChildRouterHost) {

            val childRouter = currentController.childRouter

            // Pops only while more than one controller remains, so the child's root stays; for
            // example, 3 entries become 2 and return true, while 1 entry returns false.
            if (childRouter.backstackSize > 1) {
                childRouter.popCurrentController()
                handled = true
            }
        } else {
            Timber.e("Child Controller has to implement ContainerController to support back button navigation")
        }

        return handled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ChangeHandlerBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // binding is assigned in onCreateView, which runs before this, so its root view is ready
        // to host the router.
        router = Conductor.attachRouter(activity as Activity, binding.emptyConductorActivityRoot, savedInstanceState)

        onRouterReady(router)
    }


    abstract fun onRouterReady(router: Router)

}
