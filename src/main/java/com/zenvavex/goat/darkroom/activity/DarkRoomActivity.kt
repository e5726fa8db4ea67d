/*
 * Hosts a full-screen picture viewer: it reads intent extras, builds one of two DarkRoomController
 * variants from them, mounts that controller as the Conductor root, and answers the controller's
 * navigation callbacks. The companion factories write the extras that onRouterCreated reads. The
 * "has_full_picture" flag picks the variant: a PictureVM list with a collection slug, or a
 * PictureItemVM list with an InspirationSection. openPicture shows a shoppable dialog over the
 * viewer, and onLikeDataUpdated sets a result for the caller and then leaves.
 */
package com.zenvavex.goat.darkroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.zenvavex.goat.cms.feedviewmodels.PictureItemVM
import com.zenvavex.goat.cms.feedviewmodels.PictureVM
import com.zenvavex.goat.cms.feedviewmodels.fromPictureFeedModel
import com.zenvavex.goat.cms.feedviewmodels.fromPictureItemModel
import com.zenvavex.goat.darkroom.conductor.DarkRoomController
import com.zenvavex.goat.darkroom.conductor.DarkRoomNavigationCallback
import com.zenvavex.goat.shoppabledialog.ShoppableDialogFragment
import com.zenvavex.goat.shoppabledialog.epoxy.ShoppableDialogModel
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.inspiration.InspirationSection

class DarkRoomActivity : AppCompatActivity(), DarkRoomNavigationCallback {

    private lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dark_room)
        // Passing savedInstanceState lets a recreated activity get back its router with the
        // controller it already had, so onRouterCreated then finds a root and builds nothing.
        router = Conductor.attachRouter(
            this,
            findViewById<ChangeHandlerFrameLayout>(R.id.root),
            savedInstanceState
        )
        onRouterCreated(router)

        window.apply {
            val transition = Fade().apply {
                // Leaving the status bar background out of the fade keeps it from flickering while
                // the content fades in or out.
                excludeTarget(android.R.id.statusBarBackground, true)
            }
            enterTransition = transition
            exitTransition = transition
        }

        // Holds back the Fade enter transition until startPostponedEnterTransition is called for
        // this activity.
        postponeEnterTransition()
    }

    private fun onRouterCreated(router: Router) {
        // A root is built only when the router has none, that is, on a fresh launch rather than
        // after a restore.
        if (!router.hasRootController()) {
            val fullPhoto = intent.getBooleanExtra("has_full_picture", false)
            val location = intent.getStringExtra("location")
            // The true branch reads the extras written by createPicturesIntent. The false branch
            // reads those written by createInspirationIntent or createDeepLinkIntent. A missing
            // index extra falls back to 0.
            val darkRoomController = if (fullPhoto) {
                val initialIndex = intent.getIntExtra("selected_picture_index", 0)
                val pictures = intent.getParcelableArrayListExtra<PictureVM>("pictures")
                val slug = intent.getStringExtra("collection_slug")
                DarkRoomController(pictures, initialIndex, slug, location)
            } else {
                val availableItems = intent.getParcelableArrayListExtra<PictureItemVM>("picture_items")
                val selectedPictureIndex = intent.getIntExtra("selected_picture_index", 0)
                // Falls back to LIKED_CONTENT when the extra is absent or not an
                // InspirationSection, for example for a deep-link intent, which writes none.
                val inspirationSection = intent.getSerializableExtra("inspiration_section") as? InspirationSection
                    ?: InspirationSection.LIKED_CONTENT
                DarkRoomController(availableItems, selectedPictureIndex, inspirationSection, location)
            }
            // Makes this activity the receiver of the controller's openPicture and
            // onLikeDataUpdated calls.
            darkRoomController.setNavigationCallback(this)
            router.setRoot(RouterTransaction.with(darkRoomController))
        }
    }

    override fun onBackPressed() {
        // Back goes to the router first; the activity's own back handling runs only when the
        // router reports it handled nothing.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    /**
     * section_id falls back to 0 when the launching intent lacks it, as with
     * createInspirationIntent. location is null if it was never written.
     */
    override fun openPicture(picture: Picture, draftId: Int) {
        ShoppableDialogFragment().apply {
            setShoppableDialogModel(
                ShoppableDialogModel(
                    picture.containsList,
                    picture.relatedList,
                    picture.id,
                    this@DarkRoomActivity.intent.getIntExtra("section_id", 0),
                    this@DarkRoomActivity.intent.getStringExtra("location"),
                    draftId
                )
            )
        }.show(supportFragmentManager, "Shoppable dialog")
    }

    /**
     * is_micropost is written only when wasLikeDataUpdated is true. The section id and the
     * position are always returned with RESULT_OK, and then the base back handling runs directly,
     * skipping the router check in onBackPressed.
     */
    override fun onLikeDataUpdated(wasLikeDataUpdated: Boolean, isMicropost: Boolean, picturePosition: Int) {
        Intent().apply {
            if (wasLikeDataUpdated) {
                putExtra("is_micropost", isMicropost)
            }
            putExtra("dark_room_close_section_id", this@DarkRoomActivity.intent.getIntExtra("section_id", 0))
            putExtra("dark_room_close_position", picturePosition)
            setResult(RESULT_OK, this)
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun createPicturesIntent(
            context: Context,
            pictures: List<Picture>,
            selectedItemIndex: Int,
            collectionSlug: String?,
            sectionId: Int,
            fromLocation: String
        ): Intent {
            // Converts each Picture to a PictureVM in an ArrayList, the list type that
            // putParcelableArrayListExtra takes.
            val pictureViewModels = pictures.mapTo(ArrayList(), Picture::fromPictureFeedModel)
            return Intent(context, DarkRoomActivity::class.java).apply {
                putParcelableArrayListExtra("pictures", pictureViewModels)
                putExtra("selected_picture_index", selectedItemIndex)
                putExtra("collection_slug", collectionSlug)
                putExtra("section_id", sectionId)
                putExtra("location", fromLocation)
                // true sends onRouterCreated down the branch that reads pictures and
                // collection_slug.
                putExtra("has_full_picture", true)
            }
        }

        @JvmStatic
        fun createInspirationIntent(
            context: Context,
            selectedPictureIndex: Int,
            availableItems: List<PictureItem>,
            inspirationSection: InspirationSection,
            fromLocation: String
        ): Intent = Intent(context, DarkRoomActivity::class.java).apply {
            // No section_id is written here, so openPicture and onLikeDataUpdated both report 0
            // for viewers opened this way.
            val pictures: List<PictureItemVM> = availableItems.map(PictureItem::fromPictureItemModel)
            putParcelableArrayListExtra("picture_items", ArrayList(pictures))
            putExtra("has_full_picture", false)
            putExtra("selected_picture_index", selectedPictureIndex)
            putExtra("inspiration_section", inspirationSection)
            putExtra("location", fromLocation)
        }

        /**
         * Builds a viewer for a single item that carries only its id and type, at index 0, with
         * location "deep_link". With no inspiration_section extra, LIKED_CONTENT is used.
         */
        fun createDeepLinkIntent(context: Context, photoType: String, photoId: Int): Intent =
            Intent(context, DarkRoomActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "picture_items",
                    arrayListOf(PictureItemVM(itemId = photoId, itemType = photoType))
                )
                putExtra("selected_picture_index", 0)
                putExtra("section_id", 0)
                putExtra("location", "deep_link")
                putExtra(
                    "has_full_picture",
                    false
                )
            }
    }
}
