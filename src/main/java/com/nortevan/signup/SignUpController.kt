/*
 * Conductor controller that hosts the sign-up screen: it inflates a layout whose root must be a
 * SignUpView and exposes that view's events through onBindViewEvents. It also carries out the
 * navigator's requests. SMS verification runs in a child router inside sign_up_child_container,
 * and a verified number is handed back to the view. The screen ends by setting the activity result
 * and finishing: canceled on cancel, OK with the originating location on success, or the forwarded
 * result code after the Facebook login request.
 */
package com.nortevan.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Router
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.openCustomTab
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.navigation.NavigationLocation
import com.nortevan.sms.verification.conductor.SMSVerificationConductorCoordinator
import com.nortevan.sms.verification.conductor.SMSVerificationScreen
import kotlinx.coroutines.flow.SharedFlow

abstract class SignUpController :
    MviController<SignUpState, SignUpEvent, SignUpView>,
    SignUpNavigator,
    SMSVerificationConductorCoordinator,
    AlertDialogController.ButtonListener {

    constructor() : super()

    constructor(args: Bundle?) : super(args)

    protected final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SignUpView {
        val layoutRes = SignUpLayout.layoutId
        // Inflated without attaching, because the controller framework attaches the returned view
        // itself.
        val view = inflater.inflate(layoutRes, container, false)
        // The root must be a SignUpView, since the toolbar, events and submitVerifiedPhoneNumber
        // calls all rely on that type; otherwise a ClassCastException naming the layout resource
        // is thrown.
        if (view !is SignUpView) {
            val resourceName = container.resources.getResourceName(layoutRes)
            throw ClassCastException(
                "Root tag of " + resourceName + " is not " + SignUpView::class.java.canonicalName
            )
        }
        (activity as? AppCompatActivity)?.setSupportActionBar(view.toolbar)
        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<SignUpEvent> {
        // Unchecked cast that relies on onCreateView having returned a SignUpView.
        return (view as SignUpView).events
    }

    private fun getChildRouter(): Router {
        // view!! throws if no view exists, so this may only be called while the view is attached;
        // setPopsLastView(true) lets goBack pop even the last child screen.
        return getChildRouter(view!!.findViewById<ViewGroup>(R.id.sign_up_child_container)).setPopsLastView(true)
    }

    override fun cancelSignUp() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    final override fun openTermsOfService() {
        openCustomTab(getString(SignUpStrings.termsOfService))
    }

    final override fun openPrivacyPolicy() {
        openCustomTab(getString(SignUpStrings.privacyPolicy))
    }

    override fun showError(error: String) {
        // No dialog is shown when there is no activity or it is finishing; otherwise it is pushed
        // on this controller's router, with this controller receiving the button click.
        activity?.takeUnless { it.isFinishing }?.let {
            AlertDialogController.create(
                title = getString(SignUpStrings.errorTitle),
                message = error,
                isCancelable = true,
                rightButton = getString(SignUpStrings.okButton),
                listener = this
            ).show(router)
        }
    }

    override fun startSmsVerification(
        fullName: String,
        password: String,
        phoneNumber: String,
        countryCode: String
    ) {
        // fullName and password are not used here; only the country code and phone number reach
        // the verification screen, which becomes the child root with this controller as its
        // coordinator.
        getChildRouter().setRootWithSwapHandlers(
            SMSVerificationScreen.create(this, countryCode, phoneNumber, true)
        )
    }

    override fun finishWithSignInResult(fromLocation: NavigationLocation?) {
        val activity = activity
        activity?.run {
            val resultIntent = Intent().apply {
                // fromLocation may be null, in which case the extra is put with a null value.
                putExtra("sign_in_registration_location", fromLocation)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onDialogButtonClicked(
        dialog: TaggedDismissible,
        button: AlertDialogController.ButtonType
    ) {
        // Every button, including OK, only dismisses the dialog.
        dialog.dismiss()
    }

    override fun goBack() {
        getChildRouter().popCurrentController()
    }

    override fun onPhoneNumberVerified(verifiedPhoneNumber: String) {
        (view as SignUpView).submitVerifiedPhoneNumber(verifiedPhoneNumber)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 is handled: its result code is passed straight to the activity,
        // which then finishes; any other code goes only to super.
        if (requestCode == REQUEST_CODE_FACEBOOK_LOGIN) {
            activity?.setResult(resultCode)
            activity?.finish()
        }
    }

    companion object {
        const val REQUEST_CODE_FACEBOOK_LOGIN = 101
    }
}
