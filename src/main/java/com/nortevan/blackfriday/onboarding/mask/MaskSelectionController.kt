/*
 * A Conductor controller that hosts the mask-selection screen in an MVI setup. It inflates the
 * view, hands the view's event flow to the presenter, and builds the presenter lazily. The
 * presenter comes from a Dagger component built from targetController. If the target is not a
 * MaskSelectionCoordinator, the first access to the presenter throws an error.
 */
package com.nortevan.blackfriday.onboarding.mask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.onboarding.conductor.R
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow

class MaskSelectionController : MviController<MaskSelectionState, MaskSelectionEvent, MaskSelectionView> {

    constructor(args: Bundle?) : super(args)
    /**
     * Passes null args to the Bundle constructor, then records the coordinator as target
     * controller.
     */
    private constructor(coordinator: Controller) : this(null) {
        targetController = coordinator
    }

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, and the first access creates both the
     * component and the presenter.
     */
    override val presenter: Presenter<MaskSelectionState, MaskSelectionEvent> by lazy(LazyThreadSafetyMode.NONE) {
        val coordinator = targetController as? MaskSelectionCoordinator
        (coordinator
            ?: error("targetController not instance of ${MaskSelectionCoordinator::class.java.canonicalName}"))
            .run(MaskSelectionComponent.Companion::invoke)
            .createMaskSelectionPresenter()
    }

    override fun onBindViewEvents(view: View): SharedFlow<MaskSelectionEvent> {
        // The cast holds for views from onCreateView, which only returns a MaskSelectionView.
        return (view as MaskSelectionView).events
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): MaskSelectionView {
        // attachToRoot is false, so the container is used only for layout params. If the root is
        // not a MaskSelectionView, this throws a ClassCastException that names the layout
        // resource.
        return inflater.inflate(
            R.layout.mask_selection_view,
            container,
            false
        ) as? MaskSelectionView
            ?: throw ClassCastException("Root tag of ${container.resources.getResourceName(R.layout.mask_selection_view)} is not ${MaskSelectionView::class.java.canonicalName}")
    }

    companion object {
        // The coordinator becomes the target controller the presenter is built from.
        operator fun <C> invoke(coordinator: C): MaskSelectionController
            where C : Controller, C : MaskSelectionCoordinator = MaskSelectionController(coordinator)
    }
}
