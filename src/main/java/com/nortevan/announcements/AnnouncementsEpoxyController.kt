package com.nortevan.announcements

import com.airbnb.epoxy.TypedEpoxyController

class AnnouncementsEpoxyController(
    val announcementListener: AnnouncementListener,
) : TypedEpoxyController<List<AnnouncementMessage>>() {

    override fun buildModels(data: List<AnnouncementMessage>) {
        // The id joins message and publishTime with the position, so announcements sharing both still get distinct ids.
        data.forEachIndexed { index, announcement ->
            add(
                AnnouncementItemViewModel()
                    .id(announcement.message + announcement.publishTime, index.toLong())
                    .listener(announcementListener)
                    .announcement(announcement)
            )
        }
    }
}
