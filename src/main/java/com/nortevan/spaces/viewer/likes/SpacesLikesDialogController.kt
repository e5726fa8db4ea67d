package com.nortevan.spaces.viewer.likes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.bluelinelabs.conductor.Controller
import com.nortevan.spaces.SpacesLikeDataVM
import com.nortevan.spaces.viewer.conductor.ConductorLayoutIds

/**
 * Conductor controller that holds and manages a view.
 *
 * @param args Data sent from the parent controller.
 */
class SpacesLikesDialogController(args: Bundle) : Controller(args),
    SpacesLikesDialogListener {

    /**
     * Constructor that takes the listener of this conductor controller, aka the calling
     * conductor controller. It must implement the [SpacesLikesDialogListener] in order to be
     * passed to the constructor.
     */
    private constructor(
        likesData: List<SpacesLikeDataVM>,
        coordinator: Controller,
    ) : this(bundleOf(EXTRA_SPACES_LIKES_DATA to likesData)) {
        // Conductor keeps targetController across recreation. After a restore the instance is
        // rebuilt through the Bundle constructor, so the list must travel in args rather than in a
        // field.
        targetController = coordinator
    }

    /**
     * This is null if the extra is missing or is not a List. onCreateView then falls back to an
     * empty list.
     */
    private val likesData: List<SpacesLikeDataVM>? =
        this.args.getSerializable(EXTRA_SPACES_LIKES_DATA) as? List<SpacesLikeDataVM>

    /**
     * Created once per controller and reused each time the view is recreated.
     */
    private val epoxyController: SpacesViewerLikesEpoxyController =
        SpacesViewerLikesEpoxyController(this)

    //region SpacesLikesDialog ParentListener Implementation
    override fun onDismiss() {
        (targetController as SpacesLikesDialogListener).onDismiss()
    }

    /**
     * Throws if targetController is null or does not implement the listener. create() enforces
     * both through its type bound.
     */
    override fun onBack() {
        (targetController as SpacesLikesDialogListener).onBack()
    }

    //endregion

    override fun handleBack(): Boolean {
        // Back handling is left to the target through onBack.
        onBack()

        // Returning true consumes the press, so Conductor does not pop this controller by itself.
        return true
    }

    /**
     * Inflate the view for this conductor controller.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?,
    ): SpacesViewerLikesDialogView {

        // Conductor attaches the view itself, so the inflated view must not be attached to
        // container here.
        val view: View = inflater.inflate(ConductorLayoutIds.layoutMain, container, false)
        if (view is SpacesViewerLikesDialogView) {
            // Order matters: the controller must be set before updateLikes, or setData is skipped
            // because the controller is still null.
            view.apply {
                epoxyController = this@SpacesLikesDialogController.epoxyController
                listener = this@SpacesLikesDialogController
                updateLikes(this@SpacesLikesDialogController.likesData ?: emptyList())
            }

            return view
        } else {
            // Resolves the layout's resource name so the error shows which layout has the wrong
            // root.
            val tagName = container.resources.getResourceName(ConductorLayoutIds.layoutMain)
            throw ClassCastException(
                """
                Root tag of $tagName is not ${SpacesViewerLikesDialogView::class.java.canonicalName}
                """.trimIndent()
            )
        }
    }

    //region Implementation Factory
    companion object {
        private const val EXTRA_SPACES_LIKES_DATA = "extra_space_likes_data"

        /**
         * Factory that must be used in order to instantiate this conductor controller; it
         * requires an implementation of [SpacesLikesDialogListener] to be passed in.
         */
        fun <T> create(
            likesData: List<SpacesLikeDataVM>,
            listener: T,
        ): SpacesLikesDialogController where T : Controller, T : SpacesLikesDialogListener {
            // bundleOf accepts the list only if its runtime type is Serializable.
            return SpacesLikesDialogController(likesData, listener)
        }
    }

    //endregion
}
