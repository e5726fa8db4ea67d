/*
 * Hosts the SMS verification UI as a Conductor controller on an MVI base. It inflates
 * SMSVerificationView and passes the view's event flow to a view model built lazily by the Dagger
 * component. The screen also acts as that view model's coordinator. Verification results and back
 * navigation go to the target controller set in create(), while the exit prompt is shown as an
 * alert dialog on this screen's router.
 */
package com.nortevan.sms.verification.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.android.extensions.copyToClipboard
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.sms.verification.SMSVerificationCoordinator
import com.nortevan.sms.verification.SMSVerificationEvent
import com.nortevan.sms.verification.SMSVerificationState
import com.nortevan.sms.verification.SMSVerificationView
import com.nortevan.sms.verification.SmsVerificationViewModel
import kotlinx.coroutines.flow.SharedFlow

class SMSVerificationScreen : MviController<SMSVerificationState, SMSVerificationEvent, SMSVerificationView>,
    SMSVerificationCoordinator,
    AlertDialogController.ButtonListener {

    /**
     * Built on first access from the arguments Bundle. The !! reads throw if the phone number or
     * country code key is absent, so the Bundle must be filled as the private constructor does.
     */
    override val presenter: SmsVerificationViewModel by lazy {
        SMSVerificationConductorComponent.create(
            coordinator = this,
            phoneNumber = args.getString(ARG_PHONE_NUMBER)!!,
            countryCode = args.getString(ARG_COUNTRY_CODE)!!,
            isFromSignUp = args.getBoolean(ARG_IS_FROM_SIGN_UP)
        ).getPresenter()
    }

    constructor() : super()

    /**
     * Conductor recreates controllers through this Bundle constructor, which is why every input
     * lives in args instead of in fields.
     */
    constructor(args: Bundle) : super(args)

    /**
     * Stores the inputs in the Bundle and records the caller as target controller. goBack and
     * onPhoneNumberVerified later cast that target to SMSVerificationConductorCoordinator.
     */
    private constructor(
        targetController: Controller,
        countryCode: String,
        phoneNumber: String,
        isFromSignUp: Boolean,
    ) : this(
        Bundle().apply {
            putString(ARG_COUNTRY_CODE, countryCode)
            putString(ARG_PHONE_NUMBER, phoneNumber)
            putBoolean(ARG_IS_FROM_SIGN_UP, isFromSignUp)
        }
    ) {
        val controller = requireNotNull(targetController) { "caller last must be a controller" }
        setTargetController(controller)
    }

    companion object {
        private const val ARG_COUNTRY_CODE = "com.nortevan.sms.verification.countryCode"
        private const val ARG_PHONE_NUMBER = "com.nortevan.sms.verification.phoneNumber"
        private const val ARG_IS_FROM_SIGN_UP = "com.nortevan.sms.verification.isFromSignUp"

        /**
         * The type bound requires the caller to be both a Controller and an
         * SMSVerificationConductorCoordinator, so the casts on targetController hold for screens
         * created here.
         */
        fun <T> create(
                targetController: T,
                countryCode: String,
                phoneNumber: String,
                isFromSignUp: Boolean,
        ): SMSVerificationScreen where T : Controller, T: SMSVerificationConductorCoordinator=
            SMSVerificationScreen(
                targetController = targetController,
                countryCode = countryCode,
                phoneNumber = phoneNumber,
                isFromSignUp = isFromSignUp
            )
    }

    /**
     * Back navigation is handed to the target controller; if the target is not the coordinator
     * type, the cast throws.
     */
    override fun goBack() {
        (targetController as SMSVerificationConductorCoordinator).goBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SMSVerificationView {
        val layoutId = R.layout.sms_verification_conductor_layout
        val view = inflater.inflate(layoutId, container, false)
        // Fails fast with the layout's resource name when the root view is not
        // SMSVerificationView, because the toolbar setup and onBindViewEvents both depend on that
        // type.
        if (view !is SMSVerificationView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of " + resourceName + " is not " + SMSVerificationView::class.java.canonicalName
            )
        }
        (activity as? AppCompatActivity)?.setSupportActionBar(view.toolbar)
        return view
    }

    /**
     * The cast holds because onCreateView only returns SMSVerificationView roots.
     */
    override fun onBindViewEvents(view: View): SharedFlow<SMSVerificationEvent> =
        (view as SMSVerificationView).events

    /**
     * Every button type is handled the same way, and the dialog is dismissed at the end.
     */
    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        run {
            activity?.copyToClipboard(copyString = getString(R.string.app_sms_verification_close) )
        }
        dialog.dismiss()
    }

    /**
     * Cancelable dialog with a single right button; its click comes back to this screen through
     * onDialogButtonClicked.
     */
    override fun showExitDialog() {
        AlertDialogController.create(
            title = getString(R.string.app_sms_verification_title),
            message = getString(R.string.app_sms_verification_message),
            isCancelable = true,
            rightButton = getString(R.string.app_sms_verification_button),
            listener = this
        ).show(router = router)
    }

    /**
     * Forwards the number reported by the view model to the target controller.
     */
    override fun onPhoneNumberVerified(phoneNumber: String) {
        (targetController as SMSVerificationConductorCoordinator).onPhoneNumberVerified(phoneNumber)
    }
}
