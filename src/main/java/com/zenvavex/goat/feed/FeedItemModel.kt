/*
 * Binds one product feed entry into a recycled list row. Epoxy calls bind, which passes the
 * listener, position and feed item to the holder; the holder stores them and then fills the date,
 * the top-right text, the number, the image and the name. The optional grid item adds only a code
 * to click events. A click reports the item, position, code and image view to the listener, then
 * blocks every feed row for one second through a flag in the companion object. listener and
 * feedItem are lateinit, so both must be set before bind runs.
 */
package com.zenvavex.goat.feed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.grid.domain.PDPBannerPromoCode
import com.zenvavex.goat.utils.DateUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

abstract class FeedItemModel : EpoxyModelWithHolder<FeedItemModel.FeedItemHolder>() {
    lateinit var listener: ProductFeedListener

    lateinit var feedItem: ProductFeedItem

    var position = -1

    var gridItem: PDPBannerPromoCode? = null

    /**
     * The holder is reused across rows, so each bind rewrites all of its views.
     */
    override fun bind(holder: FeedItemHolder) {
        holder.bindItem(position, feedItem, listener)
        gridItem?.let { holder.setGridItem(it) }
        // The image view is also passed to onProductClicked, so the slug gives each row's image
        // its own transition name as long as slugs differ.
        holder.feedItemSneakerImage.transitionName = feedItem.slug
    }

    class FeedItemHolder : ViewBindingHolder(), View.OnClickListener {
        private val topLeftText: TextView by bindView(R.id.topLeftText)
        private val topRightText: TextView by bindView(R.id.topRightText)
        private val feedItemNumber: TextView by bindView(R.id.feedItemNumber)
        private val feedItemTrendingImage: ImageView by bindView(R.id.feedItemTrendingImage)
        val feedItemSneakerImage: ImageView by bindView(R.id.feedItemSneakerImage)
        private val feedItemSneakerNameTextView: TextView by bindView(R.id.feedItemSneakerNameTextView)

        private lateinit var feedItem: ProductFeedItem
        private var position: Int = -1
        private lateinit var listener: ProductFeedListener
        private var gridItem: PDPBannerPromoCode? = null

        private fun bindFeedItemNumber() {
            feedItemNumber.text = feedItem.numberText
            // The number shows only when type is 6; any other type hides it with GONE.
            feedItemNumber.isVisible = feedItem.type == 6
        }

        private fun loadSneakerImage() {
            val imageLoader = Glide.with(context)
            imageLoader
                .load(feedItem.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.feed_item_placeholder)
                .into(feedItemSneakerImage)
        }

        private fun bindSneakerName() {
            feedItemSneakerNameTextView.text = feedItem.name
        }

        private fun bindDate() {
            // A null releaseDate gives an empty string, which also clears any date left by the
            // previous row.
            val dateText: String = feedItem.releaseDate?.let {
                val dateFormat = context.getString(R.string.timePatternMonthDay)
                DateUtils2.formatDate(it, dateFormat)
            } ?: ""

            topLeftText.text = dateText
        }

        private fun bindTopRightText() {
            topRightText.text = feedItem.topRightText
            // isInvisible keeps the icon's space in the layout, unlike isVisible, so the text
            // keeps its position whether or not the icon shows.
            feedItemTrendingImage.isInvisible = feedItem.type != 1
        }

        fun bindItem(
            position: Int,
            feedItem: ProductFeedItem,
            listener: ProductFeedListener,
        ) {
            // The fields are set first because each bind helper and the click handler read them.
            this.position = position
            this.feedItem = feedItem
            this.listener = listener

            bindDate()
            bindTopRightText()
            bindFeedItemNumber()
            loadSneakerImage()
            bindSneakerName()
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The holder is registered as the click listener once, when the view is bound, and
            // later clicks use whatever item was bound most recently.
            itemView.setOnClickListener(this)
        }

        fun setGridItem(item: PDPBannerPromoCode) {
            this.gridItem = item
        }

        override fun onClick(v: View) {
            // Ignore further clicks until the delayed runnable enables them again
            if (!isClickEnabled) return
            // The flag lives in the companion object, so for this one second taps on every feed
            // row are ignored, not only on this one.
            isClickEnabled = false
            listener.onProductClicked(feedItem, position, gridItem?.code, feedItemSneakerImage)
            v.postDelayed(enableClickRunnable, 1000L)
        }
    }

    /**
     * State shared by all rows in the process; only the runnable restores the flag after onClick
     * clears it.
     */
    companion object {
        val enableClickRunnable = Runnable { isClickEnabled = true }

        var isClickEnabled: Boolean = true
            private set
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_feed_item_list
}
