package com.nortevan.announcements

/**
 * Carries no data, and AnnouncementsView.render ignores it.
 */
class AnnouncementsState
