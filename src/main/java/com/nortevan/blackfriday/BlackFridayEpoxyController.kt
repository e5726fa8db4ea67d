/*
 * Turns a BlackFridayState into at most one Epoxy model for the hero section: an image hero for a
 * plain Hero section, a video hero for a VideoHero section, and nothing for any other section.
 * Clicks on either hero go to the single listener given at construction. Both lateinit player
 * fields must be set before a video hero is built.
 */
package com.nortevan.blackfriday

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.nortevan.hero.HeroImageModel
import com.nortevan.hero.HeroListener
import com.nortevan.hero.video.FeedVideoHeroViewModel
import com.nortevan.hero.video.VideoHeroClickListener
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class BlackFridayEpoxyController(val bFLandingClickListener: BFLandingClickListener) :
    TypedEpoxyController<BlackFridayState>() {
    interface BFLandingClickListener {
        fun onBFLandingClicked()
    }

    /**
     * Must be assigned before buildModels sees a VideoHero section, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var playerViewsManager: PlayerViewsManager

    internal lateinit var videoStatesStorage: VideoStatesStorage

    /**
     * Both branches use the section's id as the model id, so Epoxy can match the model across
     * rebuilds of the same section.
     */
    override fun buildModels(state: BlackFridayState) {
        val section = state.heroSection
        if (section is FeedSection.Hero) {
            // Only the first picture is used, and an empty list gives a null heroPicture rather
            // than an exception.
            HeroImageModel()
                .id(section.id)
                .heroPicture(section.pictures.getOrNull(0))
                .heroListener(object : HeroListener {
                    // The clicked picture and view are ignored, so every hero tap reports the same
                    // landing click.
                    override fun onHeroItemSelected(heroPicture: SimplePictureItem, heroView: View) {
                        bFLandingClickListener.onBFLandingClicked()
                    }
                })
                .title(section.title)
                .subtitle(section.subtitle)
                .titleOrientation(section.titleOrientation)
                .subtitleOrientation(section.subtitleOrientation)
                .addTo(this)
        } else if (section is FeedSection.VideoHero) {
            // Throws unless videos is non-empty. Later entries are ignored.
            val video = section.videos[0]
            FeedVideoHeroViewModel()
                .id(section.id)
                .title(section.title)
                .subtitle(section.subtitle)
                .titleOrientation(section.titleOrientation)
                .subtitleOrientation(section.subtitleOrientation)
                .props(
                    FeedVideoProps(
                        videoId = video.id,
                        url = video.url,
                        aspectRatio = video.aspect
                    )
                )
                .playerViewListener(playerViewsManager)
                .videoStatesStorage(videoStatesStorage)
                .videoHeroClickListener(object : VideoHeroClickListener {
                    override fun onVideoHeroClicked() {
                        bFLandingClickListener.onBFLandingClicked()
                    }
                })
                .addTo(this)
        }
    }
}
