/*
 * Runs the styles screen as a Conductor controller that gets its presenter from a factory held by
 * its target controller. It inflates the styles layout, hands video player managers from the
 * target to the view, passes the view's event stream to the presenter base class and draws each
 * state into the view. Activity results with request code 1984 ask the presenter to refresh
 * microposts, and dark-room close data scrolls the view to a picture.
 */
package com.zenvavex.goat.stylesnew.conductor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.stylesnew.presentation.StylesPresenter
import com.zenvavex.goat.stylesnew.presentation.StylesEvent
import com.zenvavex.goat.stylesnew.presentation.StylesState
import com.zenvavex.goat.stylesnew.ui.LayoutIds
import com.zenvavex.goat.stylesnew.ui.StylesView
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit2.PresenterController
import com.nortevan.videoplayer.ManagersProvider
import io.reactivex.Observable
import timber.log.Timber

class StylesController() : PresenterController<StylesState, StylesEvent>() {

    constructor(targetController: Controller) : this() {
        targetControllerInitial = targetController
        this.targetController = targetController
    }

    // Target controller given at construction; used before [targetController] to provide the presenter.
    private var targetControllerInitial: Controller? = null

    /**
     * Created on first access. The `as` cast throws if the chosen controller is null or does not
     * implement StylesFactoryProvider.
     */
    private val presenterLazy: StylesPresenter by lazy {
        ((targetControllerInitial ?: targetController) as StylesFactoryProvider).stylesFactory.createPresenter()
    }

    override val presenter: StylesPresenter
        get() = presenterLazy

    /**
     * If the layout root is not a StylesView, nothing is wired. If the target is not a
     * ManagersProvider, an error is logged and the view gets no video dependencies.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.stylesLayout, container, false)
        (view as? StylesView)?.also { stylesView ->
            (targetController as? ManagersProvider)?.let { provider ->
                stylesView.setPlayerViewsManager(provider.playerViewsManager)
                stylesView.setVideoStatesStorage(provider.videoStatesStorage)
            } ?: Timber.e("Unable to get VideoDependenciesProvider and initialize video")
        }
        return view
    }

    /**
     * Unlike onCreateView, this cast is unchecked and throws if the root is not a StylesView.
     */
    override fun onBindViewEvents(view: View): Observable<StylesEvent> {
        return (view as StylesView).events
    }

    /**
     * Throws when the view is null or is not a StylesView.
     */
    override fun render(state: StylesState) {
        (view as StylesView).render(state)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are only handled by the base class.
        if (requestCode == 1984) {
            // Missing data or a missing extra counts as false.
            presenter.refreshMicroposts(data?.getBooleanExtra("is_micropost", false) ?: false)
        }
    }

    /**
     * The nullable cast makes this a no-op while no view is attached. Missing extras fall back to
     * section 0 and position 0.
     */
    fun onDarkRoomClosed(data: Intent?) {
        (view as StylesView?)?.scrollToPicture(
            data?.getIntExtra("dark_room_close_section_id", 0) ?: 0,
            data?.getIntExtra("dark_room_close_position", 0) ?: 0
        )
    }
}
