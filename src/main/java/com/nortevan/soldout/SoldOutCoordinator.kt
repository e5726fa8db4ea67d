/*
 * Lets the sold-out screen leave. The controller implements it by forwarding to the host activity.
 */
package com.nortevan.soldout

interface SoldOutCoordinator {

    fun goBack()
}
