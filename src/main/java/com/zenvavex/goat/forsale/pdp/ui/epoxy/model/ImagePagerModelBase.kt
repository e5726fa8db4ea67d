/*
 * Epoxy model for the product page's image pager. bind turns imageUrls, plus the on-feet photo URL
 * when one is set, into PhotoPagerAdapter pages and reports page taps to the listener. The holder
 * keeps the last bound model, and the click listener reads that model at tap time, so an adapter
 * kept across binds reports the current values.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.IdRes
import com.zenvavex.goat.forsale.R
import com.nortevan.productinventory.ui.PhotoPagerAdapter

/**
 * Pager of the product's images, plus an optional on-feet photo after them. The generated
 * ProductTemplateImagePagerModel holds the attribute setters; the InventoryModelBuilder setters
 * the page controller calls write the same attributes.
 */
abstract class ImagePagerModelBase : EpoxyModelWithHolder<ImagePagerModelBase.Holder>(), InventoryModelBuilder {

    /**
     * Null is read as no images, and the size of this list marks which tap position is the on-feet
     * page.
     */
    var imageUrls: List<PhotoPagerAdapter.Image>? = null
    var shouldShowArExperienceButton: Boolean = false
    /**
     * When non-null, one extra page with this URL follows the images.
     */
    var onFeetPhotoUrl: String? = null
    var onFeetPhotoMicropostSlug: String? = null
    var listener: InventoryCallback? = null
    var onFeetPhotoId: Int = 0
    var productSlug: String? = null
    /**
     * True makes each bind build a new adapter and listener instead of updating the current one.
     */
    var shouldReloadImages: Boolean = false

    /**
     * Receives taps on the pager's images.
     */
    interface InventoryCallback {
        /**
         * totalImageCount includes the on-feet page, selectedImageId is onFeetPhotoId for that
         * page and the page index otherwise, and galleryImage is the pager.
         */
        fun onGallerySelected(
            index: Int,
            totalImageCount: Int,
            selectedImageId: Int,
            fromMicropost: Boolean,
            galleryImage: View?
        )
    }

    // Attribute setters of the generated model.
    abstract fun imageUrls(imageUrls: List<PhotoPagerAdapter.Image>?): ImagePagerModelBase
    abstract fun listener(listener: InventoryCallback?): ImagePagerModelBase
    abstract fun onFeetPhotoId(onFeetPhotoId: Int): ImagePagerModelBase
    abstract fun onFeetPhotoMicropostSlug(onFeetPhotoMicropostSlug: String?): ImagePagerModelBase
    abstract fun onFeetPhotoUrl(onFeetPhotoUrl: String?): ImagePagerModelBase
    abstract fun productSlug(productSlug: String?): ImagePagerModelBase
    abstract fun shouldReloadImages(shouldReloadImages: Boolean): ImagePagerModelBase

    override fun id(id: Long): ImagePagerModelBase {
        super.id(id)
        return this
    }

    override fun setInventoryItems(inventoryItems: List<PhotoPagerAdapter.Image>?): InventoryModelBuilder =
        imageUrls(inventoryItems)

    override fun setInventoryCallback(callback: InventoryCallback?): InventoryModelBuilder = listener(callback)

    /**
     * maxQuantity lands in onFeetPhotoId, and the setters below map isVisible, title, subtitle and
     * label to shouldReloadImages, productSlug, onFeetPhotoMicropostSlug and onFeetPhotoUrl.
     */
    override fun setMaxQuantity(maxQuantity: Int): InventoryModelBuilder = onFeetPhotoId(maxQuantity)

    override fun setVisible(isVisible: Boolean): InventoryModelBuilder = shouldReloadImages(isVisible)

    override fun setTitle(title: String?): InventoryModelBuilder = productSlug(title)

    override fun setSubtitle(subtitle: String?): InventoryModelBuilder = onFeetPhotoMicropostSlug(subtitle)

    override fun setLabel(label: String?): InventoryModelBuilder = onFeetPhotoUrl(label)

    override fun getDefaultLayout(): Int = R.layout.item_pdp_image_pager

    override fun bind(holder: Holder) {
        super.bind(holder)
        val images = imageUrls.orEmpty()
        // The on-feet photo, when there is one, is the last page.
        val pages = onFeetPhotoUrl?.let { images + PhotoPagerAdapter.Image(it, null) } ?: images
        // The safe cast gives null when the pager has no adapter or one of another type, and a new
        // PhotoPagerAdapter is then set.
        val adapter = holder.imagePager.adapter as? PhotoPagerAdapter
        // Written before the adapter is chosen, so a listener made by an earlier bind reads this
        // model on its next tap.
        holder.boundModel = this
        if (adapter == null || shouldReloadImages) {
            holder.imagePager.adapter = PhotoPagerAdapter(object : PhotoPagerAdapter.OnImageClickListener {
                override fun onImageClick(position: Int) {
                    // Returns without a callback while no model has been bound.
                    val model = holder.boundModel ?: return
                    val imageCount = model.imageUrls.orEmpty().size
                    // Example: three images and an on-feet URL give four pages; position 3 equals
                    // imageCount, so it reports onFeetPhotoId and a total of 4, while position 1
                    // reports id 1.
                    val fromMicropost = model.onFeetPhotoUrl != null && position == imageCount
                    val selectedImageId = if (fromMicropost) model.onFeetPhotoId else position
                    val totalImageCount = if (model.onFeetPhotoUrl != null) imageCount + 1 else imageCount
                    model.listener?.onGallerySelected(position, totalImageCount, selectedImageId, fromMicropost, holder.imagePager)
                }
            }).also { it.images = pages }
        } else {
            // Only the page list changes here, and the listener from the earlier bind stays.
            adapter.images = pages
        }
    }

    class Holder : ViewBindingHolder() {
        val imagePager by bindView<ViewPager>(IdRes.imagePager)
        var boundModel: ImagePagerModelBase? = null
    }
}
