/*
 * Hosts the dark room as a Conductor controller. It packs the starting pictures and options into
 * its args Bundle, and when its view is created it builds a DarkRoomViewController from those args
 * and sets it as root of a child router on the toolbar container. As the DarkRoomCoordinator, it
 * receives calls from the child's presenter to show dialogs, share a link or open authorization.
 * Like updates and draft-picture opens go to the navigation callback, or to the hosting activity
 * cast to DarkRoomNavigationCallback when no callback is set. The args take one of two shapes:
 * PictureVM lists with a collection slug, or PictureItemVM lists with an inspiration section.
 */
package com.zenvavex.goat.darkroom.conductor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.android.extensions.createShareTextIntent
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedviewmodels.PictureItemVM
import com.zenvavex.goat.cms.feedviewmodels.PictureVM
import com.zenvavex.goat.darkroom.presenter.DarkRoomCoordinator
import com.zenvavex.goat.darkroom.presenter.DarkRoomPresenter2
import com.zenvavex.goat.dialog.ConfirmationDialog
import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.inspiration.InspirationSection
import com.nortevan.utils.branch.BranchLinks

class DarkRoomController : Controller, DarkRoomCoordinator {
    /**
     * May stay null. In that case updateLikeState and showDraftPicture cast the activity instead,
     * which throws if the activity does not implement DarkRoomNavigationCallback.
     */
    private var navigationCallback: DarkRoomNavigationCallback? = null
    private var childController: DarkRoomViewController? = null
    /**
     * Assigned in onCreateView; until then the report confirmation dialog cannot be shown.
     */
    private var childRouter: Router? = null

    //region States
    private companion object {
        private const val PICTURES_LIST_KEY = "DR_pictures_list"
        private const val PICTURES_ITEMS_KEY = "DR_pictures_items"
        private const val SELECTED_PICTURE_INDEX_KEY = "DR_selected_picture_index"
        private const val COLLECTION_SLUG_KEY = "DR_collection_slug"
        private const val HAS_FULL_PICTURE_KEY = "DR_has_full_picture"
        private const val SOURCE_ACTIVITY_KEY = "DR_from_location"
        private const val INSPIRATION_SECTION = "inspiration_section"
    }

    /**
     * Conductor uses this no-argument constructor to recreate the controller; its args Bundle is
     * restored separately.
     */
    constructor() : super()

    /**
     * Full-picture mode: a null selectedIndex is stored as 0, and the flag is set to true.
     */
    constructor(
        pictures: ArrayList<PictureVM>?,
        selectedIndex: Int?,
        collectionSlug: String?,
        fromLocation: String?,

        ) : super(Bundle().apply {
        putParcelableArrayList(PICTURES_LIST_KEY, pictures)
        putInt(SELECTED_PICTURE_INDEX_KEY, selectedIndex ?: 0)
        putString(COLLECTION_SLUG_KEY, collectionSlug)
        putString(SOURCE_ACTIVITY_KEY, fromLocation)
        // Stored as a boxed Boolean through putSerializable and read back with getBoolean, which
        // works because the Bundle keeps the value as a Boolean object.
        putSerializable(HAS_FULL_PICTURE_KEY, true)
    })

    constructor(
        pictureItems: ArrayList<PictureItemVM>?,
        selectedPictureIndex: Int?,
        inspirationSection: InspirationSection?,
        fromLocation: String?,
        ) : super(Bundle().apply {
        putParcelableArrayList(PICTURES_ITEMS_KEY, pictureItems)
        putInt(SELECTED_PICTURE_INDEX_KEY, selectedPictureIndex ?: 0)
        // Read back in onCreateView with a safe cast, so a missing value becomes null rather than
        // an exception.
        putSerializable(INSPIRATION_SECTION, inspirationSection)
        putSerializable(HAS_FULL_PICTURE_KEY, false)
        putString(SOURCE_ACTIVITY_KEY, fromLocation)
    })
    //endregion

    //region Getters/Setters
    fun setNavigationCallback(navigationCallback: DarkRoomNavigationCallback) {
        this.navigationCallback = navigationCallback
    }

    //endregion

    //region Dialogs
    override fun showUnknownError() {
        // Does nothing while the controller has no application context. The dialog goes on this
        // controller's own router, not the child router.
        applicationContext?.let {
            val title = it.getString(R.string.photo_reported_title)
            val message = it.getString(R.string.photo_reported_message)
            ConfirmationDialog(
                title,
                message,
                it.getString(R.string.ok))
                .show(router, "Dialog")
        }
    }

    override fun showReportPictureConfirmationDialog(
        onPositiveButtonClickListener: () -> Unit,
        onNegativeButtonClickListener: (() -> Unit)?) {
        // Needs both a context and the child router. Before onCreateView nothing is shown, and
        // neither listener ever runs.
        applicationContext?.let { context ->
            childRouter?.let {
                val confirmationDialog = ConfirmationDialog(
                    title = context.getString(R.string.confirmation_dialog_title),
                    message = context.getString(R.string.confirmation_dialog_message),
                    positiveButtonText = context.getString(R.string.report_post_button_title),
                    negativeButtonText = context.getString(R.string.cancel),
                    positiveButtonClickListener = { onPositiveButtonClickListener() },
                    negativeButtonClickListener = { onNegativeButtonClickListener?.invoke() }
                )
                confirmationDialog.show(it, "Dialog")
            }
        }
    }

    //endregion

    //region Like
    override fun updateLikeState(wasLikeDataUpdated: Boolean, isMicropost: Boolean, picturePosition: Int) {
        // The elvis falls back only when navigationCallback is null, because the callback's Unit
        // result is never null. The fallback cast throws if the activity lacks the interface.
        navigationCallback?.onLikeDataUpdated(wasLikeDataUpdated, isMicropost, picturePosition)
            ?: (activity as DarkRoomNavigationCallback).onLikeDataUpdated(wasLikeDataUpdated, isMicropost, picturePosition)
    }

    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dark_room_controller, container, false)

        val toolbar = view.findViewById<ViewGroup>(R.id.toolBar)
        // With setPopsLastView(true), the child router pops its last remaining controller instead
        // of keeping it.
        childRouter = getChildRouter(toolbar).setPopsLastView(true)
        childRouter.let { router ->
            if (router != null && !router.hasRootController()) {
                val startingPictureIndex = args.getInt(SELECTED_PICTURE_INDEX_KEY, 0)
                val hasFullPicture = args.getBoolean(HAS_FULL_PICTURE_KEY)
                val fromLocation = args.getString(SOURCE_ACTIVITY_KEY, "")
                childController =
                    if (hasFullPicture) {
                        val startingPictures = args.getParcelableArrayList<PictureVM>(PICTURES_LIST_KEY)
                        val startingCollectionSlug = args.getString(COLLECTION_SLUG_KEY, "")

                        // this becomes the target controller. The child's presenter takes its
                        // coordinator from parentController, which is this controller because it
                        // hosts the child router.
                        DarkRoomViewController(
                            startingPictures,
                            startingPictureIndex,
                            startingCollectionSlug,
                            fromLocation,
                            this
                        )
                    } else {
                        val startingPictures = args.getParcelableArrayList<PictureItemVM>(PICTURES_ITEMS_KEY)

                        val inspirationSection = args.getSerializable(INSPIRATION_SECTION) as? InspirationSection

                        // hasFullPicture is always false in this branch, so the child reads
                        // PICTURES_ITEMS_KEY.
                        DarkRoomViewController(
                            startingPictures,
                            startingPictureIndex,
                            inspirationSection,
                            hasFullPicture,
                            fromLocation,
                            this
                        )
                    }
                childController?.let { childController ->
                    childRouter?.setRoot(RouterTransaction.with(childController))
                }
            }
        }
        return view
    }

    //endregion

    //region UI Actions
    override fun openProductTemplate(productTemplateSlug: String?) {
        // activity!! throws if the controller is not attached to an activity.
        startActivity(
            Intent(activity!!, AuthorizationActivity::class.java).putExtras(Bundle().apply {
                putString(
                    AuthorizationActivity.EXTRA_PRODUCT_TEMPLATE_SLUG,
                    productTemplateSlug
                )
            }))
    }

    override fun showDraftPicture(picture: Picture, draftId: Int) {
        // Uses the same fallback as updateLikeState: the callback if set, otherwise the activity
        // cast.
        navigationCallback?.openPicture(picture, draftId) ?: (activity as DarkRoomNavigationCallback).openPicture(picture, draftId)
    }

    //endregion

    //region Infodialogs
    override fun showUnauthorized() {
    }

    //endregion

    override fun showShareOptions(picture: Picture, isMicropost: Boolean) {
        // Skipped when detached. The item type is picture.itemType if it is non-null, otherwise
        // the typeName of MICROPOST or PICTURE depending on isMicropost; .typeName binds to the if
        // result before the elvis applies.
        activity?.let { activity ->
            BranchLinks.createPhotoLink(
                context = activity,
                imageId = picture.id,
                itemType = picture.itemType
                    ?: (if (isMicropost) DarkRoomPresenter2.ContentType.MICROPOST else DarkRoomPresenter2.ContentType.PICTURE)
                    .typeName,
                contentUrl = picture.mediumUrl).let {
                // The link from createPhotoLink is formatted into the share title string and sent
                // as a text share intent.
                activity.startActivity(activity.createShareTextIntent(
                    activity.getString(R.string.darkRoomShareImageTitle, it)))
            }
        }
    }
}
