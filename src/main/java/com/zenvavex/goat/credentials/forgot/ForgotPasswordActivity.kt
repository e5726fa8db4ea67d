/*
 * Drives the password-reset screen with Mosby MVI, where the user edits an email and taps a button
 * to request a reset. The presenter subscribes to emailChanges and resetPasswordIntent, and each
 * new state it reduces arrives in render. Failures skip the state and come through handleEvent,
 * which shows an error dialog. The field is prefilled from the "enteredEmail" extra. A success
 * state shows a dialog whose positive button closes the screen through onPositiveClick.
 */
package com.zenvavex.goat.credentials.forgot

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.credentials.AppStrings
import com.zenvavex.goat.credentials.CredentialsComponentProvider
import com.zenvavex.goat.credentials.CredentialsIds
import com.zenvavex.goat.credentials.CredentialsLayoutIds
import com.zenvavex.goat.dialog.showErrorDialog
import com.zenvavex.goat.dialog.GoatDialogFragment
import com.zenvavex.goat.view.ProgressButton
import com.hannesdorfmann.mosby3.mvi.MviActivity
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import com.zenvavex.goat.kotterknife.bindView

class ForgotPasswordActivity : MviActivity<ForgotPasswordView, ForgotPasswordPresenter>(), ForgotPasswordView, GoatDialogFragment.ButtonListener {

    private val toolbar: Toolbar by bindView(CredentialsIds.submitButtonId)
    private val btnForgotPassword: ProgressButton by bindView(CredentialsIds.emailInputId)
    private val etEmail: EditText by bindView(CredentialsIds.passwordInputId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CredentialsLayoutIds.layoutId)

        setSupportActionBar(toolbar)
        supportActionBar?.let { it.setDisplayHomeAsUpEnabled(true) }

        // getStringExtra yields null when the extra is absent, as it is for intents built by
        // newIntent.
        etEmail.setText(intent.getStringExtra("enteredEmail"))
        etEmail.requestFocus()
    }

    /**
     * Makes the toolbar's up arrow act the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Mosby asks for the presenter here, and it is taken from the credentials component obtained
     * for this activity.
     */
    override fun createPresenter(): ForgotPasswordPresenter = CredentialsComponentProvider.getComponent(this).getForgotPasswordComponent()

    /**
     * RxBinding's textChanges also emits the current text on subscribe, so a prefilled email is
     * validated at once and can enable the button.
     */
    override fun emailChanges(): Observable<EmailChange> = etEmail.textChanges()
            .map(EmailTextMapper)

    /**
     * The email is read from the field at click time, not taken from the last EmailChange.
     */
    override fun resetPasswordIntent(): Observable<ResetRequest> = btnForgotPassword.clicks()
            .map { ResetRequest(etEmail.text.toString()) }


    override fun render(viewState: ForgotPasswordViewState) {
        btnForgotPassword.setProgressEnabled(viewState.forgotPasswordEnabled)
        // The button can be tapped only when the email passed validation and no request is
        // running: enabled=true with isLoading=true leaves it disabled.
        btnForgotPassword.isEnabled = viewState.forgotPasswordEnabled && !viewState.isLoading
        btnForgotPassword.setLoading(viewState.isLoading)

        // The dialog is shown on every render of a state with this flag set. Only EnabledPartial
        // and LoadingPartial clear the flag again.
        if (viewState.resetPasswordSuccess) {
            hideKeyboard()
            GoatDialogFragment.Builder(this)
                    .setTitle(AppStrings.resetSuccessTitle)
                    .setMessage(AppStrings.resetSuccessMessage)
                    .setPositiveButton(AppStrings.positiveButton)
                    .create()
                    .show(supportFragmentManager, "dialog")
        }
    }

    /**
     * Errors reach the view as one-off events instead of state, so each failure shows its dialog
     * once.
     */
    override fun handleEvent(event: ForgotPasswordView.ViewEvent) {
        when (event) {
            is ForgotPasswordView.ViewEvent.ErrorEvent -> handleError(event.error)
        }
    }

    /**
     * Dismisses the dialog and finishes the activity, which closes the screen.
     */
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        dialog.dismiss()
        finish()
    }

    private fun handleError(error: Throwable) {
        hideKeyboard()

        when (error) {
            is ForgotPasswordException -> showErrorDialog(error)
            else -> showErrorDialog(error)
        }
    }

    /**
     * The message comes from the exception's cause, so a missing cause or message falls back to
     * the oopsTryAgain string.
     */
    private fun showErrorDialog(error: ForgotPasswordException) {
        GoatDialogFragment.Builder(this)
                .setTitle(AppStrings.errorTitle)
                .setMessage(error.message ?: getString(AppStrings.oopsTryAgain))
                .setPositiveButton(AppStrings.positiveButton)
                .create()
                .show(supportFragmentManager, "dialog")
    }

    companion object Navigator {

        @JvmStatic
        fun newIntent(context: Context) : Intent {
            // No extras are added, so a screen opened this way starts with an empty email field.
            return Intent(context, ForgotPasswordActivity::class.java)
        }
    }

    private object EmailTextMapper : (CharSequence) -> EmailChange {
        override fun invoke(it: CharSequence): EmailChange = EmailChange(it.toString())
    }
}
