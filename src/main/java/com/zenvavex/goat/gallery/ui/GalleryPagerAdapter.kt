/*
 * Makes one gallery page fragment per GalleryItem and fakes an endless pager. Once there is more
 * than one item, it reports 1024 pages and folds each requested position back onto the real list
 * with a modulo. For example, page 5 of a 3-item list shows item 2.
 */
package com.zenvavex.goat.gallery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvavex.goat.gallery.ui.image.ImageFragment
import com.zenvavex.goat.gallery.ui.micropost.GalleryMicropostFragment
import com.zenvavex.goat.gallery.ui.upclose.GalleryUpCloseFragment
import com.zenvavex.goat.parcel.GalleryItem

class GalleryPagerAdapter(
    fm: FragmentManager,
    private val showViewSneakers: Boolean,
    private val galleryItems: List<GalleryItem>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Handle if the position needs to be wrapped
        val pos: Int = position % itemCount
        val item = galleryItems[pos]
        val micropostSlug = item.micropostSlug
        val productTemplateSlug = item.productTemplateSlug
        val imageUrl = item.imageUrl
        // The type of fragment depends on which field is set: a micropost slug wins over a product
        // template slug, which wins over an image URL.
        return when {
            micropostSlug != null -> {
                GalleryMicropostFragment.newInstance(item, showViewSneakers)
            }
            productTemplateSlug != null -> {
                GalleryUpCloseFragment.newInstance(productTemplateSlug, pos, item)
            }
            imageUrl != null -> {
                ImageFragment.newInstance(imageUrl, pos)
            }
            else -> {
                // An item with none of the three fields makes page creation throw.
                throw RuntimeException("GalleryItem needs either a product template slug or micropost slug")
            }
        }
    }

    val itemCount: Int
        get() = galleryItems.size

    // With more than one item, report a large count so the pages wrap around
    override fun getCount(): Int {
        val size = galleryItems.size
        // An empty list reports 0 pages, so getItem is never asked for a page and the modulo never
        // divides by zero.
        return if (size > 1) 1024 else size
    }

    // Ensure the fragments are killed off
    override fun getItemPosition(obj: Any): Int {
        // Returning POSITION_NONE makes the pager recreate every existing page when the data set
        // changes.
        return POSITION_NONE
    }
}
