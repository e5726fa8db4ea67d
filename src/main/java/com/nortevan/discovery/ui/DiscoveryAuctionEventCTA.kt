/*
 * Fills a discovery card from the first auction in a list. It sets a subtitle formatted with the
 * lot number, and a status line that shows a fixed string while the auction is open and otherwise
 * the time since the lobby started. It also loads a thumbnail through Glide with a placeholder.
 * The binding is inflated and attached at construction, so setEvents can run as soon as the view
 * exists.
 */
package com.nortevan.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.nortevan.auction.UserAuction
import com.nortevan.discovery.ui.databinding.DiscoveryCardBinding
import java.time.Instant
import java.time.temporal.ChronoUnit

class DiscoveryAuctionEventCTA @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: DiscoveryCardBinding =
        DiscoveryCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setEvents(auctions: List<UserAuction>) {
        // An empty list returns early and leaves whatever the card showed before.
        val auction = auctions.firstOrNull() ?: return

        binding.subtitleText.text = context.getString(
            DiscoveryStringIds.TITLE_ID,
            auction.lotNumber
        )

        val timeText = if (auction.auctionState == UserAuction.AuctionState.AUCTION_STATE_OPEN) {
            context.getString(DiscoveryStringIds.PRICE_ID)
        } else {
            // Time elapsed since the lobby started, shown with its two largest units
            val startInstant = auction.lobbyStartTime ?: Instant.now()
            val nowInstant = Instant.now()
            // Each diff is a whole count of its own unit, so the smaller unit is taken modulo the
            // next one up: a lobby that started 26 h 5 m ago gives daysDiff 1 and hoursDiff 26,
            // printed as 1d 2h. A missing start time makes every diff zero and prints 0s.
            val daysDiff = ChronoUnit.DAYS.between(startInstant, nowInstant)
            val hoursDiff = ChronoUnit.HOURS.between(startInstant, nowInstant)
            val minutesDiff = ChronoUnit.MINUTES.between(startInstant, nowInstant)
            val secondsDiff = ChronoUnit.SECONDS.between(startInstant, nowInstant)

            when {
                daysDiff > 0 -> "${daysDiff}d ${hoursDiff % 24}h"
                hoursDiff > 0 -> "${hoursDiff}h ${minutesDiff % 60}m"
                minutesDiff > 0 -> "${minutesDiff}m ${secondsDiff % 60}s"
                else -> "${secondsDiff}s"
            }
        }
        binding.priceText.text = timeText

        val imageUrl = auction.adpAssets?.firstOrNull()?.thumbnailUrl ?: ""

        Glide.with(context)
            .load(imageUrl)
            .placeholder(DiscoveryDrawableIds.DRAWABLE_ID)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            .into(binding.imageView)
    }
}
