/*
 * Converts auction, media, gift shop and trivia assets into the schedule's BFMediaAsset form. Each
 * source with a video URL becomes a VideoAsset and each other source becomes a PictureAsset that
 * repeats one URL in every slot. All converters pass the same 0 and 1f constants.
 */
package com.nortevan.blackfriday.schedule

import com.nortevan.auction.UserAuction
import com.nortevan.blackfriday.GiftShop
import com.nortevan.blackfriday.MediaAsset
import com.nortevan.blackfriday.trivia.Trivia
import com.nortevan.schedule.BFMediaAsset

fun UserAuction.AdpAsset.toBFMediaAsset(): BFMediaAsset =
     if (mp4Url != null) {
         // The nested PictureAsset is built from the same mp4Url, not from thumbnailUrl.
         BFMediaAsset.VideoAsset(0,
             mp4Url!!,
             1f,
             BFMediaAsset.PictureAsset(0,
                 mp4Url!!,
                 1f,
                 mp4Url!!,
                 mp4Url!!,
                 mp4Url!!,
                 mp4Url!!)
         )
     } else {
         // Used only when mp4Url is null.
         BFMediaAsset.PictureAsset(0,
             thumbnailUrl,
             1f,
             thumbnailUrl,
             thumbnailUrl,
             thumbnailUrl,
             thumbnailUrl)
     }

/**
 * Unlike the auction mapper, a video here carries no PictureAsset.
 */
fun MediaAsset.toBFMediaAsset(): BFMediaAsset =
    if (videoUrl != null) {
        BFMediaAsset.VideoAsset(0,
            videoUrl!!,
            1f,
            null
        )
    } else {
        BFMediaAsset.PictureAsset(0,
            imageUrl,
            1f,
            imageUrl,
            imageUrl,
            imageUrl,
            imageUrl)
    }

/**
 * Always a picture, since gift shops expose only a product image.
 */
fun GiftShop.toBFMediaAsset(): BFMediaAsset =
    BFMediaAsset.PictureAsset(0,
        productImageUrl,
        1f,
        productImageUrl,
        productImageUrl,
        productImageUrl,
        productImageUrl)

/**
 * Returns null when scheduleAsset is null.
 */
fun Trivia.toBFMediaAsset(): BFMediaAsset? =
    scheduleAsset?.let {
        // Any asset type other than VIDEO or IMAGE also yields null.
        when(it.assetType) {
            Trivia.AssetType.VIDEO -> BFMediaAsset.VideoAsset(0,
                it.url,
                1f,
                null
            )
            Trivia.AssetType.IMAGE -> BFMediaAsset.PictureAsset(0,
                it.url,
                1f,
                it.url,
                it.url,
                it.url,
                it.url)
            else -> null
        }
    }
