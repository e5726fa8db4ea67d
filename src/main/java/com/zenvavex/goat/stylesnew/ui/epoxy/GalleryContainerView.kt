/*
 * Shows a gallery section as a staggered grid that grows page by page. setState hands the pictures
 * to a GalleryEpoxyController and keeps the Gallery for later lookups. Taps come back through
 * onPictureAction, which finds the picture's position in that stored gallery and reports it to
 * gallerySectionListener. Scrolling near the end asks the same listener for the next page.
 * onFinishInflate must run first, because it attaches the adapter and expects the inflated layout
 * manager to be a StaggeredGridLayoutManager.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenvavex.goat.cms.feedmodels.FeedSection.Gallery
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.recyclerview.endlessscroll.EndlessStaggeredScrollListener
import com.zenvavex.goat.recyclerview.itemdecorations.StaggeredGridSpacingDecoration
import com.zenvavex.goat.stylesnew.ui.UiDimenIds
import com.zenvavex.goat.stylesnew.ui.listeners.GalleryPageListener
import com.zenvavex.goat.stylesnew.ui.listeners.PictureActionListener

class GalleryContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs), PictureActionListener {
    var gallerySectionListener: GalleryPageListener? = null
    /**
     * Set only in setState, so a tap that arrives before the first setState throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentGallery: Gallery

    private val epoxyController = GalleryEpoxyController(this)

    override fun onPictureAction(picture: Picture) {
        // indexOf matches by equality, so a picture that is not in the stored gallery gives -1.
        val index = currentGallery.galleryItems.indexOf(picture)
        gallerySectionListener?.onPictureClick(index, picture, currentGallery, picture.mediumUrl)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = epoxyController.adapter
        // The layout manager must come from the inflated attributes; if it is null or another
        // type, this cast throws.
        val layoutManager = layoutManager as StaggeredGridLayoutManager
        addOnScrollListener(object : EndlessStaggeredScrollListener(layoutManager, 0) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The listener receives page + 1; for example, scroll page 1 is reported as 2.
                gallerySectionListener?.onPageChanged(page + 1)
            }
        })
        val spacing = resources.getDimensionPixelSize(UiDimenIds.thirdResId)
        addItemDecoration(StaggeredGridSpacingDecoration(spacing, 4))
    }

    fun setState(gallery: Gallery) {
        // The controller gets only the item list; the whole Gallery is kept for the click path.
        epoxyController.setData(gallery.galleryItems)
        currentGallery = gallery
    }

    companion object
}
