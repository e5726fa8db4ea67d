/*
 * Describes the dependency entry point for the dark room screen. The nested builder takes the
 * screen's inputs plus a repo, an analytics provider and a user repo component, and returns a
 * component that exposes a DarkRoomPresenter2. Factory.create gets a builder from
 * DarkRoomConductorComponents.create(). It fills those three providers from app-wide instances, so
 * callers only pass the screen inputs.
 */
package com.zenvavex.goat.darkroom.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.darkroom.presenter.DarkRoomCoordinator
import com.zenvavex.goat.darkroom.presenter.DarkRoomPresenter2
import com.zenvavex.goat.darkroom.repo.android.DarkRoomAndroidRepo
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.inspiration.InspirationSection

interface DarkRoomComponent {

    interface ComponentBuilder {
        fun create(
            coordinator: DarkRoomCoordinator,
            pictures: List<Picture>,
            selectedPictureIndex: Int,
            collectionSlug: String,
            fromLocation: String,
            inspirationSection: InspirationSection,
            hasFullPictures: Boolean,
            darkRoomRepoComponent: DarkRoomAndroidRepo,
            analyticsComponent: AnalyticsProvider,
            userRepoComponent: UserRepoComponent
        ): DarkRoomComponent
    }

    val presenter: DarkRoomPresenter2

    companion object Factory {
        /**
         * fromLocation is the last parameter here but the fifth in ComponentBuilder.create, and
         * the call reorders it by position. collectionSlug and fromLocation are both Strings, so
         * swapping them would still compile; keep the two lists aligned when adding parameters.
         */
        fun create(
            coordinator: DarkRoomCoordinator,
            pictures: List<Picture>,
            selectedPictureIndex: Int,
            collectionSlug: String,
            inspirationSection: InspirationSection,
            hasFullPictures: Boolean,
            fromLocation: String
            ) =
            DarkRoomConductorComponents.create().create(
                coordinator,
                pictures,
                selectedPictureIndex,
                collectionSlug,
                fromLocation,
                inspirationSection,
                hasFullPictures,
                DarkRoomAndroidRepo.getInstance(),
                AppHost.getComponent(),
                AppHost.getComponent().toUserRepoComponent(),
                )
    }
}
