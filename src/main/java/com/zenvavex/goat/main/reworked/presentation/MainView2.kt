/*
 * Screen-side operations: show or hide tabs, show an announcement, refresh.
 */
package com.zenvavex.goat.main.reworked.presentation

import com.nortevan.announcements.AnnouncementMessage

interface MainView2 {
    fun showTabs()
    fun hideTabs()

    fun showAnnouncement(message: AnnouncementMessage)

    fun refresh()
}
