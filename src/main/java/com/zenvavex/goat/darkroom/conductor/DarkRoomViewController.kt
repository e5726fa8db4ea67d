/*
 * Presenter-backed child controller that renders dark room state. It stores the starting pictures
 * in its args. On first presenter access it converts them to feed Picture models and builds a
 * DarkRoomPresenter2 through DarkRoomComponent.Factory, with the parent controller as coordinator.
 * The inflated view must be a DarkRoomView, because render and onBindViewEvents both cast it. Back
 * presses reload the presenter and are always consumed.
 */
package com.zenvavex.goat.darkroom.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.cms.feedviewmodels.PictureItemVM
import com.zenvavex.goat.cms.feedviewmodels.PictureVM
import com.zenvavex.goat.cms.feedviewmodels.toPictureFeedModel
import com.zenvavex.goat.darkroom.presenter.DarkRoomAction
import com.zenvavex.goat.darkroom.presenter.DarkRoomCoordinator
import com.zenvavex.goat.darkroom.presenter.DarkRoomPresenter2
import com.zenvavex.goat.darkroom.presenter.DarkRoomState
import com.zenvavex.goat.darkroom.ui.DarkRoomView
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit2.PresenterController
import com.nortevan.inspiration.InspirationSection
import io.reactivex.Observable

class DarkRoomViewController : PresenterController<DarkRoomState, DarkRoomAction> {

    //region States
    companion object {
        private const val PICTURES_LIST_KEY = "DR_pictures_list"
        private const val PICTURES_ITEMS_KEY = "DR_pictures_items"
        private const val SELECTED_PICTURE_INDEX_KEY = "DR_selected_picture_index"
        private const val COLLECTION_SLUG_KEY = "DR_collection_slug"
        private const val SHOW_FULL_PICTURE_KEY = "DR_has_full_picture"
        private const val SOURCE_ACTIVITY_KEY = "DR_from_location"
        private const val INSPIRATION_SECTION = "inspiration_section"
    }

    constructor(): super()

    constructor(
        pictures: ArrayList<PictureVM>?,
        selectedIndex: Int?,
        collectionSlug: String?,
        fromLocation: String?,
        targetController: Controller,
    ) : super(
        Bundle().apply {
            putParcelableArrayList(PICTURES_LIST_KEY, pictures)
            putInt(SELECTED_PICTURE_INDEX_KEY, selectedIndex ?: 0)
            putString(COLLECTION_SLUG_KEY, collectionSlug)
            putString(SOURCE_ACTIVITY_KEY, fromLocation)
            putBoolean(SHOW_FULL_PICTURE_KEY, true)
        }) {
        // The host is also set as target controller; the presenter itself is wired through
        // parentController.
        setTargetController(targetController)
    }

    constructor(
        items: ArrayList<PictureItemVM>?,
        selectedIndex: Int?,
        inspirationSection: InspirationSection?,
        hasFullPictures: Boolean,
        fromLocation: String?,
        targetController: Controller,
    ) : super(
        Bundle().apply {
            putParcelableArrayList(PICTURES_ITEMS_KEY, items)
            putInt(SELECTED_PICTURE_INDEX_KEY, selectedIndex ?: 0)
            putSerializable(INSPIRATION_SECTION, inspirationSection)
            // The caller chooses the flag. DarkRoomController passes false here, so the items list
            // is used.
            putBoolean(SHOW_FULL_PICTURE_KEY, hasFullPictures)
            putString(SOURCE_ACTIVITY_KEY, fromLocation)
        }) {
        setTargetController(targetController)
    }
    //endregion

    //region Flyknit
    private val presenterLazy = lazy {
        // Item mode stores no slug, so the presenter gets an empty string there.
        val collectionSlug = args.getString(COLLECTION_SLUG_KEY, "")
        val fromLocation = args.getString(SOURCE_ACTIVITY_KEY, "")
        val startingIndex = args.getInt(SELECTED_PICTURE_INDEX_KEY, 0)
        val showFullPictures = args.getBoolean(SHOW_FULL_PICTURE_KEY)
        // Full-picture mode stores no section, so it falls back to LIKED_CONTENT, as does a value
        // of the wrong type.
        val inspirationSection = args.getSerializable(INSPIRATION_SECTION) as? InspirationSection ?: InspirationSection.LIKED_CONTENT

        // Only the list that matches the flag is read. A missing list becomes an empty list rather
        // than null, so the presenter always gets a List.
        val startingPictures = if (showFullPictures) {
            val picturesVM = args.getParcelableArrayList<PictureVM>(PICTURES_LIST_KEY)?.toList() ?: emptyList()
            picturesVM.map { it.toPictureFeedModel() }
        } else {
            val picturesItemVM = args.getParcelableArrayList<PictureItemVM>(PICTURES_ITEMS_KEY)?.toList() ?: emptyList()
            picturesItemVM.map { it.toPictureFeedModel() }
        }

        DarkRoomComponent.Factory.create(
            parentController as DarkRoomCoordinator,
            startingPictures,
            startingIndex,
            collectionSlug,
            inspirationSection,
            showFullPictures,
            fromLocation
        ).presenter
    }

    override val presenter: DarkRoomPresenter2 get() = presenterLazy.value

    override fun render(state: DarkRoomState) = (view as DarkRoomView).render(state)

    override fun handleBack(): Boolean {
        // Returning true stops Conductor from popping this controller; back triggers a reload
        // instead.
        presenter.reload()
        return true
    }

    override fun onBindViewEvents(view: View): Observable<DarkRoomAction> = (view as DarkRoomView).events
    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dark_room, container, false)
    }

    //endregion

}
