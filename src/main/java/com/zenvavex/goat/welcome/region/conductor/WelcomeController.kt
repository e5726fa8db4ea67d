/*
 * Runs the welcome screen as a Conductor controller. It lazily builds its dependency component
 * with itself as navigator and takes its presenter from it. Its own relay of actions is merged
 * with the view's events into the stream it returns from onBindViewEvents. Each rendered state
 * goes to the view and, when hosted by RegionalSettingsWelcomeActivity, to that activity's
 * toolbar. A child router in the bottom-sheet container holds a RegionalSettingsController that
 * reports back through this controller. As navigator it starts sign-up and sign-in for a result,
 * clears the task when moving to MainActivity, and shows the terms and privacy dialog.
 */
package com.zenvavex.goat.welcome.region.conductor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.openCustomTab
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.credentials.signup.SignUpActivity
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.termsprivacy.TermsPrivacyDialogController
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.regional.settings.conductor.RegionalSettingsBackCoordinator
import com.zenvavex.goat.regional.settings.conductor.RegionalSettingsController
import com.zenvavex.goat.R
import com.zenvavex.goat.welcome.region.presentation.RegionalSettingsAction
import com.zenvavex.goat.welcome.region.presentation.WelcomeNavigator
import com.zenvavex.goat.welcome.region.presentation.WelcomeRegionStore
import com.zenvavex.goat.welcome.region.presentation.WelcomeRegionalSettingsState
import com.zenvavex.goat.welcome.region.ui.WelcomeRegionalSettingsView
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.flyknit2.PresenterController
import com.nortevan.navigation.NavigationLocation
import com.nortevan.signin.conductor.SignInConductorStringIds
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class WelcomeController :
    PresenterController<WelcomeRegionalSettingsState, RegionalSettingsAction>,
    WelcomeNavigator,
    RegionalSettingsBackCoordinator,
    TermsPrivacyDialogController.TermsPrivacyListener {

    constructor(args: Bundle) : super(args)

    constructor() : super()

    /**
     * Built on first access, at the latest by the inject call in onCreateView, with this
     * controller passed as the navigator.
     */
    private val component by lazy { WelcomeComponent.create(this) }
    override val presenter: WelcomeRegionStore by lazy { component.createPresenter() }
    /**
     * Lets dialog callbacks put actions into the same stream as view events. A PublishRelay
     * delivers only to current subscribers, so an action sent while nothing is subscribed is
     * dropped.
     */
    private val eventsRelay: PublishRelay<RegionalSettingsAction> = PublishRelay.create()
    private val termsDialog by lazy { TermsPrivacyDialogController.create(this, TERMS_PRIVACY_DIALOG_TAG) }
    /**
     * Assigned in setupBottomSheetRouter, so calling resetRegionalSettings before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetRouter: Router

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        component.inject(this)
        val view = inflater.inflate(R.layout.controller_welcome_regional_settings, container, false)
        setupBottomSheetRouter(view)
        return view
    }

    private fun setupBottomSheetRouter(view: View) {
        val childContainer = view.findViewById<ViewGroup>(R.id.regionalSettingsBottomSheetRoot)
        bottomSheetRouter = getChildRouter(childContainer)
        // A restored child router keeps its stack, so the root is set only when the router is
        // empty.
        if (!bottomSheetRouter.hasRootController()) {
            bottomSheetRouter.setRoot(RouterTransaction.with(RegionalSettingsController.create(coordinator = this)))
        }
    }

    override fun onBindViewEvents(view: View): Observable<RegionalSettingsAction> {
        // The cast requires the inflated layout's root to be a WelcomeRegionalSettingsView,
        // otherwise a ClassCastException is thrown.
        return Observable.mergeArray(eventsRelay, (view as WelcomeRegionalSettingsView).events)
    }

    override fun render(state: WelcomeRegionalSettingsState) {
        (activity as? RegionalSettingsWelcomeActivity)?.render(state)
        (view as WelcomeRegionalSettingsView).render(state)
    }

    fun refreshView() {
        (view as WelcomeRegionalSettingsView).collapseSheet()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful sign-up passes REGIONAL_WELCOME_SCREEN so that MainActivity receives the
        // registration extras. A successful sign-in passes nothing. Cancelled or unknown results
        // do nothing.
        if (requestCode == REQUEST_SIGN_UP && resultCode == Activity.RESULT_OK) {
            navigateToMainPage(NavigationLocation.REGIONAL_WELCOME_SCREEN)
        } else if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            navigateToMainPage()
        }
    }

    override fun navigateToMainPage(signupLocation: NavigationLocation?) {
        MainActivity.TAG
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the existing task, so pressing back from MainActivity
        // does not return to the welcome screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Both extras are added together, and only when a location is given.
        if (signupLocation != null) {
            intent.putExtra("sign_in_registration_location", signupLocation)
            intent.putExtra("relaunched_from_signup", true)
        }
        startActivity(intent)
        // Throws if the controller is no longer attached to an activity.
        activity!!.finish()
    }

    override fun navigateToStartBrowsing() {
        navigateToMainPage()
    }

    override fun releaseAppHost() {
        AppHost.release()
    }

    override fun navigateToSignUp() {
        val activity = activity ?: return
        startActivityForResult(
            SignUpActivity.createIntent(activity, NavigationLocation.REGIONAL_WELCOME_SCREEN),
            REQUEST_SIGN_UP
        )
        // Called right after starting the activity so the custom enter and exit animations replace
        // the default transition.
        activity.overridePendingTransition(R.anim.sign_up_enter, R.anim.sign_up_exit)
    }

    override fun navigateToLogin() {
        val activity = activity ?: return
        startActivityForResult(SignInActivity.newIntent(activity), REQUEST_LOGIN)
        activity.overridePendingTransition(R.anim.sign_up_enter, R.anim.sign_up_exit)
    }

    override fun navigateBack() {
        // Going back from the regional settings sheet only collapses it, and the child router's
        // stack stays as it is.
        refreshView()
    }

    override fun showError() {
        termsDialog.show(router)
    }

    override fun dismiss() {
        termsDialog.dismiss()
    }

    override fun onPositiveClicked(dialog: TaggedDismissible, dialogTag: String) {
        // Instead of closing the dialog here, this sends Dismiss into the relay so the action
        // reaches the presenter's stream.
        eventsRelay.accept(RegionalSettingsAction.Dismiss)
    }

    override fun onNegativeClicked(dialog: TaggedDismissible, dialogTag: String) {
        // Finishes this activity and those below it in the task that share its affinity.
        activity?.finishAffinity()
    }

    override fun onPrivacyClicked() {
        openCustomTab(getString(SignInConductorStringIds.privacyUrl))
    }

    override fun onTermsClicked() {
        openCustomTab(getString(SignInConductorStringIds.termsUrl))
    }

    override fun resetRegionalSettings() {
        // Replaces the whole child stack with a fresh RegionalSettingsController, discarding any
        // deeper pages, then expands the sheet again.
        bottomSheetRouter.setRoot(RouterTransaction.with(RegionalSettingsController.create(coordinator = this)))
        (view as WelcomeRegionalSettingsView).expandSheet()
    }

    companion object {
        /**
         * The two codes only need to differ so that onActivityResult can tell the sign-in and
         * sign-up results apart.
         */
        private const val REQUEST_LOGIN = 999
        private const val REQUEST_SIGN_UP = 666
        private const val TERMS_PRIVACY_DIALOG_TAG =
            "com.zenvavex.goat.welcome.region.conductor.TERMS_PRIVACY_DIALOG_TAG"
    }
}
