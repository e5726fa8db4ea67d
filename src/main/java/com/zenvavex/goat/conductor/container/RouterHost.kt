package com.zenvavex.goat.conductor.container

import com.bluelinelabs.conductor.Router

interface RouterHost {
    val router: Router
    /**
     * By default a back press pops the child router of the root controller, when it is a
     * [ChildRouterHost] with something to pop.
     */
    fun handleBackPress(): Boolean = ChildRouterBackHandler.popChildRouter(this)

    object ChildRouterBackHandler {
        fun popChildRouter(routerHost: RouterHost): Boolean {
            var controllerIsSwallowingBackPress = false

            val router = routerHost.router
            // Only element 0 of i() is inspected, and only when j() is above zero; otherwise there
            // is no controller and false is returned.
            val controller = if (router.backstackSize > 0) router.backstack[0].controller else null
            if (controller is ChildRouterHost) {
                val childRouter = (controller as ChildRouterHost).childRouter
                if (childRouter.backstackSize > 0) {
                    // True is returned only when P() is called here, which needs the child
                    // router's j() to be above zero.
                    childRouter.popCurrentController()
                    controllerIsSwallowingBackPress = true
                }
            }

            return controllerIsSwallowingBackPress
        }
    }
}
