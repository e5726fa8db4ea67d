/*
 * Turns a UserProfileState into the Epoxy rows of the profile home screen: an optional image or
 * video hero, then one row per entry of sectionsList, in list order. Row labels come from string
 * resources. Each row's click is forwarded to the matching UserProfileHomeListener callback, so
 * navigation is handled outside this controller. Video hero rows also need playerViewsManager and
 * videoStatesStorage, which callers must assign before models are built.
 */
package com.zenvavex.goat.user.profile.home.ui.epoxy

import android.content.res.Resources
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.zenvavex.goat.user.profile.home.presentation.ProfileSection
import com.zenvavex.goat.user.profile.home.presentation.SectionItem
import com.zenvavex.goat.user.profile.home.presentation.UserProfileState
import com.zenvavex.goat.user.profile.home.ui.UserProfileHomeListener
import com.zenvavex.goat.user.profile.home.ui.utils.stringRes
import com.nortevan.hero.HeroImageModel
import com.nortevan.hero.HeroListener
import com.nortevan.hero.video.FeedVideoHeroViewModel
import com.nortevan.hero.video.VideoHeroClickListener
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

/**
 * This Epoxy controller is responsible for building items for user profile home screen.
 */
class UserProfileHomeEpoxyController(
    private val sectionClickListener: UserProfileHomeListener,
    private val resources: Resources
) : TypedEpoxyController<UserProfileState>() {

    /**
     * Read only when a VideoHero is built. Being lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, so both fields must be set before setData triggers
     * buildModels with a video hero.
     */
    lateinit var playerViewsManager: PlayerViewsManager
    lateinit var videoStatesStorage: VideoStatesStorage

    private fun buildHeroModel(heroItem: FeedSection.Hero) {
        // Only the first picture is shown; with an empty list the method returns and no hero row
        // is added.
        val picture = heroItem.pictures.firstOrNull() ?: return

        HeroImageModel().apply {
            id(heroItem.id)
            heroPicture(picture)
            heroListener(object : HeroListener {
                override fun onHeroItemSelected(
                    heroPicture: SimplePictureItem,
                    heroView: View,
                ) {
                    // Tapping the image hero opens orders, the same callback as the ORDERS row.
                    sectionClickListener.onOrdersClick()
                }
            })
            title(heroItem.title)
            subtitle(heroItem.subtitle)
            titleOrientation(heroItem.titleOrientation)
            subtitleOrientation(heroItem.subtitleOrientation)
            imageMarginBottom(0)
        }.also { add(it) }
    }

    private fun buildVideoHeroModel(videoHero: FeedSection.VideoHero) {
        // An empty videos list adds nothing; otherwise only the first video is played, and the
        // model is keyed by the section id.
        if (videoHero.videos.isNotEmpty()) {
            val videoItem = videoHero.videos.first()
            FeedVideoHeroViewModel().apply {
                id(videoHero.id)
                title(videoHero.title)
                subtitle(videoHero.subtitle)
                titleOrientation(videoHero.titleOrientation)
                subtitleOrientation(videoHero.subtitleOrientation)
                props(
                    FeedVideoProps(
                        videoId = videoItem.id,
                        url = videoItem.url,
                        aspectRatio = videoItem.aspect,
                    )
                )
                playerViewListener(this@UserProfileHomeEpoxyController.playerViewsManager)
                videoStatesStorage(this@UserProfileHomeEpoxyController.videoStatesStorage)
                videoHeroClickListener(object : VideoHeroClickListener {
                    override fun onVideoHeroClicked() {
                        sectionClickListener.onOrdersClick()
                    }
                })
                videoMarginBottom(0)
            }.also { add(it) }
        }
    }

    /**
     * Worked example: spaces empty, heroSection a Hero with two pictures, sectionsList [WANTS,
     * OFFERS, CREDITS], shouldShowOffers false and cashOutCredits non-null. This gives a hero with
     * the first picture, then a WANTS row, then a credits row; OFFERS is dropped.
     */
    override fun buildModels(data: UserProfileState) {
        val expiringOffersCount = data.expiringOffersCount
        val cashOutCredits = data.cashOutCredits

        // the hero section is only shown when there are no user spaces
        if (data.spaces.isNullOrEmpty()) {
            // A null heroSection or any other FeedSection type adds no hero.
            when (val heroSection = data.heroSection) {
                is FeedSection.Hero -> buildHeroModel(heroSection)
                is FeedSection.VideoHero -> buildVideoHeroModel(heroSection)
                else -> Unit
            }
        }

        // this code maps sections to their user-readable string labels. 'stringRes' is an extension property in
        // ui.utils.
        val items = data.sectionsList
            .map { item -> SectionItem(resources.getString(item.stringRes()), item) }

        // Each row's id is its resolved label, so two sections with the same label would share one
        // id.
        items.forEach { sectionItem ->
            when (sectionItem.section) {
                ProfileSection.WANTS,
                ProfileSection.OWNS,
                ProfileSection.STORAGE,
                ProfileSection.ORDERS,
                ProfileSection.INSPIRATION -> UserProfileHomeItemModel().apply {
                    id(sectionItem.label)
                    sectionLabel(sectionItem.label)
                    clickListener(
                        View.OnClickListener {
                            // Branches on the captured section when the click happens, mapping
                            // each of the five plain rows to its own callback.
                            when (sectionItem.section) {
                                ProfileSection.WANTS -> sectionClickListener.onWantsClick()
                                ProfileSection.OWNS -> sectionClickListener.onOwnsClick()
                                ProfileSection.STORAGE -> sectionClickListener.onStorageClick()
                                ProfileSection.ORDERS -> sectionClickListener.onOrdersClick()
                                ProfileSection.INSPIRATION -> sectionClickListener.onInspirationClick()
                                else -> Unit
                            }
                        }
                    )
                }.also { add(it) }
                // The OFFERS row appears only when shouldShowOffers is true, wherever it sits in
                // sectionsList.
                ProfileSection.OFFERS -> if (data.shouldShowOffers) {
                    UserProfileOffersItemModel().apply {
                        id(sectionItem.label)
                        sectionLabel(sectionItem.label)
                        // The badge shows for any non-empty count, for example "3"; a null or
                        // empty count hides it.
                        counterVisible(!expiringOffersCount.isNullOrEmpty())
                        expiringOffersCounter(expiringOffersCount)
                        clickListener(
                            View.OnClickListener {
                                // The listener passes on the count captured when the models were
                                // built, not a later value.
                                sectionClickListener.onOffersClick(expiringOffersCount)
                            }
                        )
                    }.also { add(it) }
                }
                ProfileSection.CREDITS ->
                    if (cashOutCredits != null) {
                        UserProfileCreditsItemModel().apply {
                            id(sectionItem.label)
                            sectionLabel(sectionItem.label)
                            cashOutCredits(cashOutCredits)
                            clickListener(
                                View.OnClickListener {
                                    sectionClickListener.onCreditsClick(cashOutCredits)
                                }
                            )
                        }.also { add(it) }
                    }
                else -> Unit
            }
        }
    }
}
