/*
 * Navigation callbacks that the controller's target must implement.
 */
package com.nortevan.blackfriday.ticketscount

interface TicketsCountCoordinator {

    fun showPreContest()

    fun showBlackFriday()

}
