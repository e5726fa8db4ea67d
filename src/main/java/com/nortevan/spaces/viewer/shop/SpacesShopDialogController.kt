package com.nortevan.spaces.viewer.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.bluelinelabs.conductor.Controller
import com.nortevan.spaces.SpaceProductTemplateVM
import com.nortevan.spaces.viewer.conductor.ConductorLayoutIds
import com.nortevan.spaces.viewer.likes.SpacesLikesDialogListener

/**
 * Conductor controller that holds and manages a view.
 *
 * @param args Data sent from the parent controller.
 */
class SpacesShopDialogController(args: Bundle) : Controller(args),
    SpacesLikesDialogListener,
    SpacesShopDialogListener {

    /**
     * Constructor that takes the listener of this conductor controller, aka the calling
     * conductor controller. It must implement the [SpacesShopDialogListener] in order to be
     * passed to the constructor.
     */
    private constructor(
        shopData: List<SpaceProductTemplateVM>,
        coordinator: Controller,
    ) : this(bundleOf(EXTRA_SPACES_SPACE_PT_DATA to shopData)) {
        // The target receives every callback. If it is null or does not implement
        // SpacesShopDialogListener, the casts below throw.
        targetController = coordinator
    }

    /**
     * This is null if the extra is missing or is not a List, and an empty list is shown instead.
     */
    private val shopItems: List<SpaceProductTemplateVM>? =
        this.args.getSerializable(EXTRA_SPACES_SPACE_PT_DATA) as? List<SpaceProductTemplateVM>

    private val epoxyController: SpacesViewerShopEpoxyController =
        SpacesViewerShopEpoxyController(this)

    //region SpacesShopDialog ParentListener Implementation
    override fun onDismiss() {
        (targetController as SpacesShopDialogListener).onDismiss()
    }

    override fun onShopItemClick(shopItem: SpaceProductTemplateVM) {
        (targetController as SpacesShopDialogListener).onShopItemClick(shopItem)
    }

    override fun onBack() {
        (targetController as SpacesShopDialogListener).onBack()
    }

    //endregion

    override fun handleBack(): Boolean {
        // The target decides what back does.
        onBack()

        // Returning true stops Conductor from popping this controller by itself.
        return true
    }

    /**
     * Inflate the view for this conductor controller.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?,
    ): SpacesViewerShopDialogView {

        // Inflated unattached, because Conductor adds the view to container.
        val view: View = inflater.inflate(ConductorLayoutIds.layoutDetail, container, false)
        if (view is SpacesViewerShopDialogView) {
            view.apply {
                epoxyController = this@SpacesShopDialogController.epoxyController
                listener = this@SpacesShopDialogController
                // distinct() drops repeated equal products before display. The controller must
                // already be assigned on the line above, or setData is skipped.
                updateShopItems(this@SpacesShopDialogController.shopItems?.distinct() ?: emptyList())
            }

            return view
        } else {
            val tagName = container.resources.getResourceName(ConductorLayoutIds.layoutDetail)
            throw ClassCastException(
                """
                Root tag of $tagName is not ${SpacesViewerShopDialogView::class.java.canonicalName}
                """.trimIndent()
            )
        }
    }

    //region Implementation Factory
    companion object {
        private const val EXTRA_SPACES_SPACE_PT_DATA = "extra_space_pt_data"

        /**
         * Factory that must be used in order to instantiate this conductor controller; it
         * requires an implementation of [SpacesShopDialogListener] to be passed in.
         */
        fun <T> create(
            shopData: List<SpaceProductTemplateVM>,
            listener: T,
        ): SpacesShopDialogController where T : Controller, T : SpacesShopDialogListener {
            // shopData must be Serializable at runtime for bundleOf to store it.
            return SpacesShopDialogController(shopData, listener)
        }
    }

    //endregion
}
