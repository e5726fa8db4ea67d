/*
 * Converts a schedule response into the app's schedule model. The campaign section feeds the
 * schedule's top-level fields, every other section becomes a day tab, and nested assets are mapped
 * through one nullable extension that chooses picture or video and substitutes a placeholder
 * picture when an asset is absent.
 */
package com.nortevan.schedule

import com.nortevan.blackfriday.models.MediaAsset
import com.nortevan.blackfriday.models.ScheduleResponse
import com.nortevan.blackfriday.models.ScheduleSection
import java.time.Instant

const val CAMPAIGN_ONBOARDING_SECTION = "CampaignOnboardingSection"
const val CAMPAIGN_SECTION = "CampaignSection"

/**
 * Drops campaign sections, maps the rest to tabs and orders them by position; the sort is stable,
 * so tabs with equal positions keep response order.
 */
fun buildDailySchedule(scheduleResponse: ScheduleResponse): List<BFScheduleTab> {
    return scheduleResponse.sections
        .filter { it.type != CAMPAIGN_SECTION }
        .map { it.toBFScheduleSection() }
        .sortedBy { it.position }
        .toList()
}

/**
 * Placeholder picture with id 1 and aspect ratio 1, used wherever an asset is missing.
 */
private fun getDefaultPicture() =
    BFMediaAsset.PictureAsset(1, "", 1f, "", "", "", "")

/**
 * Every tab gets type CAMPAIGN_TAB_SECTION regardless of the section's type; a missing start
 * becomes the epoch, so getContestProgress sees it as already started, and null assets become the
 * placeholder picture.
 */
fun ScheduleSection.toBFScheduleSection() = BFScheduleTab(
    id = id,
    type = BFScheduleTab.Type.CAMPAIGN_TAB_SECTION,
    position = position,
    landingAsset = landingAsset?.toMediaAsset() ?: getDefaultPicture(),
    title = title,
    startTime = startTime ?: Instant.EPOCH,
    endTime = endTime,
    shareText = shareText,
    shareLinkUrl = shareLinkUrl,
    dropsHeaderAsset = dropsHeaderAsset.toMediaAsset(),
    dropsClosedAsset = dropsClosedAsset.toMediaAsset(),
    triviaHeaderAsset = triviaHeaderAsset.toMediaAsset(),
    triviaClosedAsset = triviaClosedAsset.toMediaAsset(),
    auctionsHeaderAsset = auctionsHeaderAsset.toMediaAsset(),
    auctionsClosedAsset = auctionsClosedAsset.toMediaAsset(),
    giftShopHeaderAsset = giftShopHeaderAsset.toMediaAsset(),
    giftShopClosedAsset = giftShopClosedAsset.toMediaAsset(),
    hostLabel = hostLabel,
    acceptTermsAsset = acceptTermsAsset.toMediaAsset(),
    shareAsset = shareAsset.toMediaAsset(),
    opensInCountdownSeconds = opensInCountdownSeconds,
    mysteryDetailsAsset = mysteryDetailsAsset.toMediaAsset(),
    openMediaAsset = openMediaAsset.toMediaAsset(),
    closedMediaAsset = closedMediaAsset.toMediaAsset(),
    headerMediaAsset = headerMediaAsset.toMediaAsset(),
    carouselBrandAsset = carouselBrandAsset.toMediaAsset(),
    drawerMediaAsset = drawerMediaAsset.toMediaAsset(),
)

// A missing asset falls back to an empty default picture
fun MediaAsset?.toMediaAsset(): BFMediaAsset {
    if (this == null) return getDefaultPicture()
    // Only the exact type "picture" yields a picture; any other type, including unknown ones,
    // becomes a video. Missing size variants reuse the main url.
    return if (type == "picture") {
        BFMediaAsset.PictureAsset(
            id = id,
            url = url,
            aspectRatio = aspect,
            thumbUrl = thumbUrl ?: url,
            smallUrl = smallUrl ?: url,
            mediumUrl = mediumUrl ?: url,
            largeUrl = largeUrl ?: url
        )
    } else {
        // The poster is mapped recursively; if it is not a picture the safe cast leaves it null.
        BFMediaAsset.VideoAsset(
            id = id,
            url = url,
            aspectRatio = aspect,
            poster = poster?.toMediaAsset() as? BFMediaAsset.PictureAsset?
        )
    }
}

fun ScheduleResponse.toSchedule(): BFSchedule {
    // Only the first campaign section is used; when none exists the assets stay null, because ?.
    // skips the placeholder fallback, the countdown defaults to 300 seconds and texts default to
    // empty.
    val campaignSection = sections.find { it.type == CAMPAIGN_SECTION }
    return BFSchedule(
        id = id,
        slug = slug,
        category = category,
        draftId = draftId,
        dailySchedule = buildDailySchedule(this),
        campaignSection?.homeFeedAsset.toMediaAsset(),
        homeFeedAsset = campaignSection
            ?.homeFeedAsset
            ?.toMediaAsset(),
        triviaOnboardingAsset = campaignSection
            ?.triviaOnboardingAsset
            ?.toMediaAsset(),
        acceptTermsAsset = campaignSection
            ?.acceptTermsAsset
            ?.toMediaAsset(),
        headerMediaAsset = campaignSection
            ?.headerMediaAsset
            ?.toMediaAsset(),
        drawerMediaAsset = campaignSection
            ?.drawerMediaAsset
            ?.toMediaAsset(),
        shareAsset = campaignSection
            ?.shareAsset
            ?.toMediaAsset(),
        opensInCountdownSeconds = campaignSection?.opensInCountdownSeconds
            ?: 300,
        startTime = campaignSection?.startTime,
        endTime = campaignSection?.endTime,
        shareText = campaignSection?.shareText ?: "",
        shareLinkUrl = campaignSection?.shareLinkUrl ?: "",
        triviaOnboardingText = campaignSection?.triviaOnboardingText ?: "",
        triviaFaq = campaignSection?.triviaFaq ?: "",
        dropsScheduleShareLink = campaignSection?.dropsScheduleShareLink,
        dropsScheduleShareText = campaignSection?.dropsScheduleShareText
    )
}
