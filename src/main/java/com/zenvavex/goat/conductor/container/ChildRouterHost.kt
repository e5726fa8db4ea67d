/*
 * Declares the contract for controllers that expose a nested child router.
 */
package com.zenvavex.goat.conductor.container

import com.bluelinelabs.conductor.Router

interface ChildRouterHost {
    val childRouter: Router
}
