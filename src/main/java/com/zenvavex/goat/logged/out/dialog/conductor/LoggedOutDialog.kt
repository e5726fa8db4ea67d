/*
 * Conductor dialog for signed-out users that turns its view's button taps into sign-in or sign-up
 * activities and reports the outcomes to an optional coordinator. createContentView inflates the
 * layout, checks that the root is a LoggedOutDialogView, injects dependencies and registers this
 * dialog as the view's listener. The sign-up tap starts SignInActivity and the dismiss tap starts
 * SignUpActivity, each for a result. onActivityResult then dismisses on RESULT_OK and picks
 * onSignedIn or onSignedUp by request code. Login and cancel notify the coordinator directly,
 * without starting any activity.
 */
package com.zenvavex.goat.logged.out.dialog.conductor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.credentials.signup.SignUpActivity
import com.zenvavex.goat.logged.out.dialog.view.LoggedOutDialogListener
import com.zenvavex.goat.logged.out.dialog.view.LoggedOutDialogView
import com.nortevan.conductor.dialogs.ConductorDialog

internal class LoggedOutDialog : ConductorDialog, LoggedOutDialogListener {

    private val component: LoggedOutDialogComponent by lazy { LoggedOutDialogComponent.create() }

    private var coordinator: LoggedOutDialogCoordinator? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): LoggedOutDialogView {

        val layoutId = DialogConductorLayout.dialogLayoutId
        val contentView = inflater.inflate(layoutId, container, false)

        // Fails fast, naming the layout resource, when the inflated root is any other view type,
        // because the listener assignment below needs a LoggedOutDialogView.
        if (contentView !is LoggedOutDialogView) {
            val layoutName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of $layoutName is not " + LoggedOutDialogView::class.java.canonicalName
            )
        }

        val dialogView = contentView

        component.inject(this)

        dialogView.listener = this

        return dialogView
    }

    override fun onLoginClicked() {
        coordinator?.onClosed()
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as a cancelled activity, leaves the dialog open
        // and reports nothing.
        if (resultCode == Activity.RESULT_OK) {
            dismiss()

            // Every request code except REQUEST_SIGN_IN_CODE is treated as sign-up, for example
            // 2022 or any other code routed to this dialog.
            if (requestCode == REQUEST_SIGN_IN_CODE) {
                coordinator?.onSignedIn()
            } else {
                coordinator?.onSignedUp()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        coordinator?.onCancelled()
        super.onCancel(dialog)
    }

    override fun onSignUpClicked() {

        val activity: Activity = activity ?: return
        val intent = SignInActivity.newIntent(activity)

        startActivityForResult(intent, REQUEST_SIGN_IN_CODE)

        activity.overridePendingTransition(
            DialogConductorAttrs.dialogThemeAttr,
            DialogConductorAttrs.dialogStyleAttr
        )
    }

    override fun onDismissClicked() {
        val activity: Activity = activity ?: return
        val intent = SignUpActivity.createIntent(activity)

        startActivityForResult(intent, REQUEST_SIGN_UP_CODE)

        activity.overridePendingTransition(
            DialogConductorAttrs.dialogThemeAttr,
            DialogConductorAttrs.dialogStyleAttr
        )
    }

    companion object {
        private const val REQUEST_SIGN_IN_CODE: Int = 2021
        private const val REQUEST_SIGN_UP_CODE: Int = 2022

        fun create(coordinator: LoggedOutDialogCoordinator? = null): LoggedOutDialog {
            return LoggedOutDialog(coordinator)
        }
    }

    /**
     * Only create reaches this constructor, so only dialogs built through create hold a
     * coordinator; dialogs built from a Bundle leave it null and report nothing.
     */
    private constructor(coordinator: LoggedOutDialogCoordinator?) {
        this.coordinator = coordinator
    }

    constructor(args: Bundle) : super(args)
}
