/*
 * Base controller for the sign-in screen: it inflates a SignInView and hands that view's event
 * flow to the MVI base class. It also carries out the navigator calls. Reset password and SMS
 * verification become the root of a child router inside the view's child container, and leaving
 * the flow finishes the hosting activity with a result.
 */
package com.nortevan.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.conductor.navigateTo
import com.zenvavex.goat.conductor.openCustomTab
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Router
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.navigation.NavigationLocation
import com.nortevan.resetpassword.ResetPasswordController
import com.nortevan.signin.conductor.SignInConductorLayoutIds
import com.nortevan.signin.conductor.SignInConductorStringIds
import com.nortevan.sms.verification.conductor.SMSVerificationConductorCoordinator
import com.nortevan.sms.verification.conductor.SMSVerificationScreen
import kotlinx.coroutines.flow.SharedFlow

abstract class SignInController : MviController<SignInState, SignInEvent, SignInView>,
    SignInNavigator,
    SMSVerificationConductorCoordinator,
    ResetPasswordController.ResetPasswordListener,
    AlertDialogController.ButtonListener {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    final override fun navigateToCreateAccount() {
        navigateTo(this, getString(SignInConductorStringIds.createAccount))
    }

    /**
     * Builds an alert with a localized title and an OK button, and registers this controller as
     * its listener so that onDialogButtonClicked handles the press.
     */
    private fun showError(error: String) {
        val dialog = AlertDialogController.create(
            getString(SignInConductorStringIds.error),
            error,
            null,
            null,
            true,
            getString(SignInConductorStringIds.ok),
            listener = this
        )
        dialog.show(router)
    }

    override fun onError(error: String) {
        showError(error)
    }

    /**
     * Dismisses the dialog whatever button type was pressed.
     */
    override fun onDialogButtonClicked(
        dialog: TaggedDismissible,
        button: AlertDialogController.ButtonType
    ) {
        dialog.dismiss()
    }

    /**
     * Hides the keyboard, then reports RESULT_CANCELED and finishes. With no attached activity,
     * only the keyboard step runs.
     */
    override fun cancel() {
        hideKeyboard()
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    override fun navigateToResetPassword() {
        childRouter.setRootWithSwapHandlers(
            ResetPasswordController.create(this)
        )
    }

    /**
     * The origin location goes back to the caller under KEY_EXTRA_FROM_LOCATION with RESULT_OK. If
     * no activity is attached, no result is set and nothing finishes.
     */
    override fun finishWithResult(fromLocation: NavigationLocation?) {
        hideKeyboard()
        activity?.let {
            val result = Intent().apply {
                putExtra(KEY_EXTRA_FROM_LOCATION, fromLocation)
            }
            it.setResult(Activity.RESULT_OK, result)
            it.finish()
        }
    }

    final override fun navigateToSignUp() {
        navigateTo(this, getString(SignInConductorStringIds.close))
    }

    override fun onTerms() {
        openCustomTab(getString(SignInConductorStringIds.termsUrl))
    }

    override fun onPrivacy() {
        openCustomTab(getString(SignInConductorStringIds.privacyUrl))
    }

    override fun goBack() {
        childRouter.popCurrentController()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SignInView {
        // Inflates without attaching to the container. The layout's root must itself be a
        // SignInView, otherwise the ClassCastException names the resource so the wrong layout is
        // easy to spot.
        val layoutId = SignInConductorLayoutIds.conductorLayoutId
        val view = inflater.inflate(layoutId, container, false)
        if (view !is SignInView) {
            val resName = container.resources.getResourceName(layoutId)
            throw ClassCastException("Root tag of $resName is not ${SignInView::class.java.canonicalName}")
        }
        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<SignInEvent> {
        return (view as SignInView).events
    }

    /**
     * Looked up again on every access from the child container in the current view, so it throws
     * through view!! when no view exists. setPopsLastView(true) lets the last child controller be
     * popped too.
     */
    private val childRouter: Router
        get() {
            val childRouters = getChildRouter(view!!.findViewById<ViewGroup>(R.id.sign_in_child_container))
            return childRouters.setPopsLastView(true)
        }

    /**
     * Only the result code is forwarded; the incoming data Intent is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            activity?.setResult(resultCode)
            activity?.finish()
        }
    }

    /**
     * Passes the verified number straight to the view; the cast throws if no SignInView is
     * attached.
     */
    override fun onPhoneNumberVerified(verifiedPhoneNumber: String) {
        (view as SignInView).onPhoneNumberVerified(verifiedPhoneNumber)
    }

    /**
     * SMSVerificationScreen.create takes the country code before the phone number, which is the
     * reverse of this method's parameter order.
     */
    override fun navigateToPhoneVerification(phoneNumber: String, countryCode: String) {
        childRouter.setRootWithSwapHandlers(
            SMSVerificationScreen.create(this, countryCode, phoneNumber, false)
        )
    }

    companion object {
        private const val KEY_EXTRA_FROM_LOCATION = "sign_in_registration_location"

        // Request code whose result is forwarded to the hosting activity.
        private const val REQUEST_CODE = 101
    }
}
