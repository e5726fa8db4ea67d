package com.nortevan.announcements

import com.airbnb.epoxy.TypedEpoxyController

class AnnouncementsEpoxyController(
    val announcementListener: AnnouncementListener,
) : TypedEpoxyController<List<AnnouncementMessage>>() {

    override fun buildModels(data: List<AnnouncementMessage>) {
        // The id joins message and publishTime, so two announcements sharing both get the same id.
        data.forEach {announcement ->
            add(
                AnnouncementItemViewModel()
                    .id(announcement.message + announcement.publishTime)
                    .listener(announcementListener)
                    .announcement(announcement)
            )
        }
    }
}
