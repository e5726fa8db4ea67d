/*
 * Navigation callbacks that the pre-boarding screen invokes on its host.
 */
package com.nortevan.preboarding

interface PreBoardingCoordinator {

    fun goBack()

    fun onBoardingComplete()

    fun onLearnMore()

}
