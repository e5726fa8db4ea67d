/*
 * Hosts the gallery screen: it reads the launch intent, builds a GalleryFragment from its extras,
 * and reports back the page the user stopped on. createIntent and createDeepLinkIntent write the
 * extras under GalleryExtras keys, init reads them back, and onBackPressed queries the fragment
 * through the tag both sides share. The dark theme is chosen from the location extra before
 * super.onCreate. On back, an analytics event fires only for galleries opened from a template, and
 * then a RESULT_OK intent carries the final position.
 */
package com.zenvavex.goat.gallery.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.gallery.R
import com.zenvavex.goat.parcel.GalleryItem
import com.nortevan.analytics.onfeetPhotoBackTap

class GalleryActivity : AppCompatActivity() {

    /**
     * Read from the intent once, on first use; it is null when the intent has no list, as with
     * deep-link intents.
     */
    private val items by lazy {
        intent.getParcelableArrayListExtra<GalleryItem>(GalleryExtras.dataKey)
    }

    private fun createResultIntent(): Intent {
        // The tag must match the one given to replace in init, or the lookup finds nothing.
        val fragment = supportFragmentManager.findFragmentByTag("com.zenvavex.goat.gallery.ui.galleryFragmentTag") as GalleryFragment
        // The zoom is reset before the position is read, so the page is left unzoomed while the
        // back transition runs.
        fragment.resetZoom()
        // The position is already reduced modulo the adapter count by the fragment, so callers get
        // an index into the item list.
        return Intent().putExtra("GALLERY_LEFT_OFF_POSITION", fragment.getCurrentGalleryPosition())
    }

    @JvmName("getItemsList") private fun getItems() = items

    /**
     * The toolbar Up button goes through onBackPressed, so it sends the same result and analytics
     * event as the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe cast yields null when the extra is missing, so the default theme is kept.
        val location = intent?.getSerializableExtra(GalleryExtras.itemLocationKey) as? GalleryItemLocation

        // setTheme has to run before super.onCreate for the theme to take effect on the window.
        if (location === GalleryItemLocation.USED_PDP_DARK) {
            setTheme(R.style.styleGalleryTheme)
        }

        super.onCreate(savedInstanceState)

        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            val currentPosition = intent.getIntExtra(GalleryExtras.positionKey, 0)
            val productTemplateSlug = intent.getStringExtra(GalleryExtras.templateSlugKey)
            val isFromDiscover = intent.getBooleanExtra(GalleryExtras.fromTemplateKey, false)
            val uploadedPhotoSlug = intent.getStringExtra(GalleryExtras.micropostSlugKey)
            // Both the type and the location extras are required, because the plain casts fail if
            // either is absent.
            val itemType = intent.getSerializableExtra(GalleryExtras.itemTypeKey) as GalleryItemType
            val itemLocation = intent.getSerializableExtra(GalleryExtras.itemLocationKey) as GalleryItemLocation

            // A micropost slug from a deep link replaces the whole list with a single item built
            // from that slug.
            val fixedItems = uploadedPhotoSlug?.let {
                arrayListOf(GalleryItem(micropostSlug = it))
            }
            // Precedence is deep-link item, then the intent list, then an exception. For example,
            // a deep-link intent yields a one-item list even though it carries no data list.
            val currentItems = fixedItems ?: getItems() ?: throw IllegalStateException("Gallery page instantiated with null item list")

            val f = GalleryFragment.newInstance(currentItems, currentPosition, productTemplateSlug, isFromDiscover, itemType, itemLocation)
            supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, f, "com.zenvavex.goat.gallery.ui.galleryFragmentTag")
                .commit()

            val fade = Fade()
            // Keep the status bar background out of the fade
            fade.excludeTarget(android.R.id.statusBarBackground, true)

            window.apply {
                enterTransition = fade
                exitTransition = fade
            }
            // The enter fade is held back until startPostponedEnterTransition is called.
            postponeEnterTransition()
        }
    }

    override fun onBackPressed() {
        if (intent.getBooleanExtra(GalleryExtras.fromTemplateKey, false)) {
            val fragment = supportFragmentManager.findFragmentByTag("com.zenvavex.goat.gallery.ui.galleryFragmentTag") as GalleryFragment
            val position = fragment.getCurrentGalleryPosition()
            // The index is bounds-checked. With 3 items and position 5, the lookup gives null and
            // the event is logged with an empty slug.
            val slug = getItems()?.let {
                when {
                    position < it.size && position >= 0 -> it[position]
                    else -> null
                }
            }?.productTemplateSlug ?: ""
            logAnalyticsEvent(onfeetPhotoBackTap(slug))
        }
        // The result has to be set before super.onBackPressed finishes the activity.
        setResult(Activity.RESULT_OK, createResultIntent())
        super.onBackPressed()
    }

    companion object {

        /**
         * A list that is not already an ArrayList is copied into one, because the parcelable extra
         * needs an ArrayList. The template slug is stored only when it is non-null.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
                context: Context,
                galleryItems: List<GalleryItem>,
                position: Int,
                productTemplateSlug: String?,
                isFromDiscover: Boolean,
                galleryItemType: GalleryItemType,
                galleryItemLocation: GalleryItemLocation
        ) = Intent(context, GalleryActivity::class.java).apply {
            putParcelableArrayListExtra(GalleryExtras.dataKey, galleryItems as? ArrayList<GalleryItem> ?: ArrayList(galleryItems))
            putExtra(GalleryExtras.positionKey, position)
            putExtra(GalleryExtras.fromTemplateKey, isFromDiscover)
            productTemplateSlug?.let {
                putExtra(GalleryExtras.templateSlugKey, it)
            }
            putExtra(GalleryExtras.itemTypeKey, galleryItemType)
            putExtra(GalleryExtras.itemLocationKey, galleryItemLocation)
        }

        /**
         * Only the slug, the ON_FEET type and the DEEP_LINK location are set. The position is then
         * read as 0 and the from-template flag as false.
         */
        fun createDeepLinkIntent(
                context: Context,
                micropostSlug: String
        ) = Intent(context, GalleryActivity::class.java).apply {
            putExtra(GalleryExtras.micropostSlugKey, micropostSlug)
            putExtra(GalleryExtras.itemTypeKey, GalleryItemType.ON_FEET)
            putExtra(GalleryExtras.itemLocationKey, GalleryItemLocation.DEEP_LINK)
        }
    }
}
