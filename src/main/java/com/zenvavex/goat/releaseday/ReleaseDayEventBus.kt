package com.zenvavex.goat.releaseday

import io.reactivex.subjects.PublishSubject

/**
 * Carries requests to switch the release day screen to one of its pages: ReleaseDayFragment
 * shows each page that is sent on releasesPages.
 */
object ReleaseDayEventBus {

    /**
     * The pages of the release day screen, in tab order.
     */
    enum class ReleasesPage {
        CALENDAR
    }

    val releasesPages: PublishSubject<ReleasesPage> = PublishSubject.create()
}
