/*
 * Conductor controller hosting the regional settings screen. It builds its presenter lazily from
 * RegionalSettingsComponent2, inflates the layout, forwards the view's event stream to the
 * presenter and pushes rendered states back to the view. The profile flag lives in the args
 * Bundle, so it survives recreation. Back navigation is handed to the target controller, which
 * must implement RegionalSettingsBackCoordinator, and the companion create's type bound guarantees
 * that.
 */
package com.zenvavex.goat.regional.settings.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsCoordinator
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsEvent
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsState
import com.zenvavex.goat.regional.settings.ui.RegionalSettingsView
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.PresenterController
import io.reactivex.Observable

class RegionalSettingsController(args: Bundle) : PresenterController<RegionalSettingsState, RegionalSettingsEvent>(args),
    RegionalSettingsCoordinator {

    /**
     * Puts the flag into args rather than a field so the Bundle constructor can restore it when
     * Conductor re-creates the controller.
     */
    private constructor(
        isComingFromProfile: Boolean,
        backCoordinator: Controller
    ) : this(
        args = Bundle().apply { putBoolean(COMING_FROM_PROFILE_ARG_KEY, isComingFromProfile) }
    ) {
        // navigateBack later casts this target to RegionalSettingsBackCoordinator, so it must
        // implement that interface.
        targetController = backCoordinator
    }

    /**
     * Lazy, so the component graph is built only on first access; reading the flag from args works
     * for both constructors.
     */
    override val presenter: Presenter<RegionalSettingsState, RegionalSettingsEvent> by lazy {
        val isComingFromProfile = args.getBoolean(COMING_FROM_PROFILE_ARG_KEY)
        RegionalSettingsComponent2.create(this, isComingFromProfile).getPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        return inflater.inflate(ConductorLayoutIds.layoutId, container, false)
    }

    /**
     * The inflated layout root must be a RegionalSettingsView, otherwise this cast throws.
     */
    override fun onBindViewEvents(view: View): Observable<RegionalSettingsEvent> {
        return (view as RegionalSettingsView).events
    }

    override fun render(state: RegionalSettingsState) {
        (view as RegionalSettingsView).render(state)
    }

    /**
     * Fails if no target is set or it is not a RegionalSettingsBackCoordinator; going through
     * create rules out both.
     */
    override fun navigateBack() {
        (targetController as RegionalSettingsBackCoordinator).navigateBack()
    }

    companion object RegionalSettingsControllerFactory {
        private const val COMING_FROM_PROFILE_ARG_KEY = "com.nortevan.regional-settings.fromProfile"

        /**
         * Defaults to the profile entry point; the where clause requires the caller to be both a
         * Controller and a RegionalSettingsBackCoordinator.
         */
        fun <T> create(isComingFromProfile: Boolean = true, coordinator: T): RegionalSettingsController
            where T : Controller, T : RegionalSettingsBackCoordinator {
            return RegionalSettingsController(isComingFromProfile, coordinator)
        }
    }
}
