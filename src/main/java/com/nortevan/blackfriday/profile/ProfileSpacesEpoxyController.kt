/*
 * Builds the profile spaces list from a map of round name to that round's spaces, plus the active
 * group. Each build adds a three-entry rotating tips banner, then a single-entry community banner.
 * After that, for every round in the map's iteration order, it adds a header followed by one card
 * per space. Every click is routed to the one SpaceClickListener.
 */
package com.nortevan.blackfriday.profile

import android.content.res.Resources
import com.airbnb.epoxy.Typed2EpoxyController
import com.nortevan.blackfriday.Banner
import com.nortevan.protos.buying.spaces.api.v1.Group
import com.nortevan.protos.buying.spaces.api.v1.UserSpace

class ProfileSpacesEpoxyController(
  val resources: Resources,
  private val clickListener: SpaceClickListener
) :
  Typed2EpoxyController<@JvmSuppressWildcards Map<String, List<UserSpace>>, Group?>() {

  /**
   * The banners call the last four callbacks and the space cards call the first two.
   */
  interface SpaceClickListener {
    fun onSpaceClicked(space: UserSpace)
    fun onSpaceShareClicked(space: UserSpace)
    fun onWaysToEarnClicked()
    fun onOpenOnboardingVideoClicked()
    fun onShareUserClicked()
    fun onOpenCommunitySpacesClicked()
  }

  override fun buildModels(
    spaces: Map<String, List<UserSpace>>,
    activeGroup: Group?
  ) {
    // Fixed ids keep both banner models stable across rebuilds, so Epoxy can match them to their
    // existing views instead of treating them as new rows.
    ProfileSpacesBannerViewModel_().run {
      id("profileSpacesBanner")
      val ways = Banner(
        bannerText = resources.getString(R.string.profileSpaceBanner1),
        actionText = resources.getString(R.string.profileSpaceBannerAction1),
        showIcon = false
      ) {
        clickListener.onWaysToEarnClicked()
      }
      val onboardingVideo = Banner(
          bannerText = resources.getString(R.string.profileSpaceBanner2),
          actionText = resources.getString(R.string.profileSpaceBannerAction2),
          showIcon = false
      ) {
        clickListener.onOpenOnboardingVideoClicked()
      }
      val shareUser = Banner(
          bannerText = resources.getString(R.string.profileSpaceBanner3),
          actionText = resources.getString(R.string.profileSpaceBannerAction3),
          showIcon = false
      ) {
        clickListener.onShareUserClicked()
      }

      banners(
        listOf(
          ways,
          onboardingVideo,
          shareUser
        )
      )
      addTo(this@ProfileSpacesEpoxyController)
    }

    ProfileSpacesBannerViewModel_().run {
      id("profileSpacesCommunityBanner")
      // With only one entry this banner never rotates, because the view schedules rotation only
      // for more than one banner.
      val community = Banner(
          bannerText = resources.getString(R.string.profileSpaceBanner4),
          actionText = "",
          showIcon = true
      ) {
        clickListener.onOpenCommunitySpacesClicked()
      }

      banners(
          listOf(
              community
          )
      )
      addTo(this@ProfileSpacesEpoxyController)
    }

    // Iterate by round
    for ((key, value) in spaces) {
      ProfileSpacesHeaderViewModel_().run {
        // The round name serves as the header's id, and space.id below serves as each card's id.
        id(key)
        roundName(key ?: "")

        addTo(this@ProfileSpacesEpoxyController)
      }

      for (space in value) {
        // Rebuild the space field by field so that a missing items list becomes an empty one
        val space = UserSpace(
          space.id,
          space.device_width,
          space.device_height,
          space.items ?: emptyList(),
          space.user_id,
          space.group_id,
          space.background,
          space.published,
          space.username,
          space.likes,
          space.has_liked_space,
          space.watermark_url
        )

        ProfileSpacesViewModel_().run {
          id(space.id)
          space(space)
          // Every card gets the same active group, which the card uses to decide whether the space
          // is locked.
          activeGroup(activeGroup)
          listener(clickListener)
          addTo(this@ProfileSpacesEpoxyController)
        }
      }
    }
  }
}
