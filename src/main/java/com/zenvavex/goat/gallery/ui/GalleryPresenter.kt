/*
 * Sets up the gallery's initial state at a virtual page near the middle of the adapter's 1024
 * wrapped pages. After that, scroll events only produce analytics. For on-feet galleries, the
 * initial state and every scroll both go through trackPageChange. It keeps lastPosition so it can
 * tell a left swipe from a right one; the initial call runs first and sets that baseline without
 * logging a swipe. Product-image galleries instead log a zoom-swipe event with the slug and the
 * item count, but only when a slug exists.
 */
package com.zenvavex.goat.gallery.ui

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.enums.GalleryItemType.ON_FEET
import com.zenvavex.goat.enums.GalleryItemType.PRODUCT_IMAGE
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.parcel.GalleryItem
import com.nortevan.analytics.onfeetPhotoSwipeLeft
import com.nortevan.analytics.onfeetPhotoSwipeRight
import com.nortevan.analytics.onfeetPhotoTap
import com.nortevan.analytics.pdpGalleryZoomSwipe
import io.reactivex.Observable
import java.util.concurrent.Callable

class GalleryPresenter(
    private val galleryItems: MutableList<GalleryItem>,
    private val position: Int,
    private val isFromDiscover: Boolean,
    private val productTemplateSlug: String?,
    private val galleryItemType: GalleryItemType,
    private val galleryItemLocation: GalleryItemLocation
) : GoatStateReducingPresenter<GalleryView, GalleryViewState, GalleryViewState.GalleryPartial>() {

    /**
     * -1 means no page has been seen yet, so the first trackPageChange logs only the tap.
     */
    private var lastPosition: Int = -1

    /**
     * Subtracting the remainder keeps the virtual page mapped to the same item. With 3 items and
     * position 1: 512 % 3 = 2, so the result is 512 - 2 + 1 = 511, and 511 % 3 = 1.
     */
    private fun getVirtualPosition(position: Int) = if (galleryItems.isEmpty())
        512 + position
    else
        512 - 512 % galleryItems.size + position

    override fun createViewStateObservable(): Observable<GalleryViewState.GalleryPartial> {
        // Every scroll maps to NoOp, so this filter leaves nothing and the state never changes
        // after the initial one.
        return createPageChangeObservable().filter { it != GalleryViewState.GalleryPartial.NoOp }
    }

    override fun getInitialStateCallable() = Callable {
        val position = position
        if (galleryItemType == ON_FEET) trackPageChange(position)
        // isFromDiscover fills the state's showViewSneakers field.
        GalleryViewState(galleryItems, getVirtualPosition(position), isFromDiscover)
    }

    private fun createPageChangeObservable(): Observable<GalleryViewState.GalleryPartial> {
        return intent(GalleryView::scrolledIntents)
            .doOnNext {
                when (galleryItemType) {
                    ON_FEET -> trackPageChange(it.position)
                    PRODUCT_IMAGE -> productTemplateSlug?.let { slug ->
                        val total = galleryItems.size
                        logAnalyticsEvent(
                            pdpGalleryZoomSwipe(
                                slug,
                                total,
                                it.position,
                                slug,
                                total,
                                ""
                            )
                        )
                    }
                    else -> Unit
                }
            }
            // Scroll events only feed analytics; they never change the view state
            .map<GalleryViewState.GalleryPartial> { GalleryViewState.GalleryPartial.NoOp }
    }

    private fun trackPageChange(position: Int) {
        // A position outside the list logs an empty slug instead of throwing.
        val previousSlug = if (position >= galleryItems.size || position < 0) "" else
            galleryItems[position].productTemplateSlug.orEmpty()
        logAnalyticsEvent(onfeetPhotoTap(previousSlug))
        if (lastPosition != -1) {
            val dataSize = galleryItems.size
            val method = ""
            val cardLocation = galleryItemLocation.locationName
            when {
                // A higher position logs a left swipe; for example, going from 2 to 3 is a left
                // swipe. An equal or lower position falls to the right-swipe branch.
                position > lastPosition -> logAnalyticsEvent(
                    onfeetPhotoSwipeLeft(
                        previousSlug, dataSize, position, previousSlug, dataSize, method, cardLocation
                    )
                )
                else -> logAnalyticsEvent(
                    onfeetPhotoSwipeRight(
                        previousSlug, dataSize, position, previousSlug, dataSize, method, cardLocation
                    )
                )
            }
        }
        lastPosition = position
    }
}
