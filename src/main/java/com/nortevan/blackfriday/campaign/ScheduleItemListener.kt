/*
 * Callbacks a schedule item sends to its host: space creation by mask id, raffle and drop entry,
 * auction opening, reminder changes and timer end.
 */
package com.nortevan.blackfriday.campaign

import com.nortevan.auction.UserAuctionLite
import com.nortevan.blackfriday.UserDrop
import com.nortevan.blackfriday.UserRaffle
import com.nortevan.schedule.EventGroupType

interface ScheduleItemListener {
    fun onCreateSpaceClicked(maskId: String)
    fun onEnterRaffleClicked(raffle: UserRaffle)
    fun onEnterOrUnlockDropClicked(drop: UserDrop)
    fun timerFinished()
    fun onOpenAuctionClicked(auctionInfo: UserAuctionLite)
    fun onReminderToggled(reminderSet: Boolean, eventType: EventGroupType, eventId: String)
}
