/*
 * Callback the drops screen uses to ask its host to open the drop flow.
 */
package com.nortevan.blackfriday

interface DropsCoordinator {
    fun openDropFlow()
}
