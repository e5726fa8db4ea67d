/*
 * Lets the user type a new email address and send it to a state-holding view model. The save menu
 * action pushes a SaveNewInfo intent into a subject, and the base controller reads that subject
 * through createIntents. The view model answers in two ways: states go to render, which drives the
 * loading overlay and the blank-field error, and one-off events go to onEvent. An event can open
 * an error dialog, close the screen after success, or start a two-factor flow whose result comes
 * back to onActivityResult. The view model's factory needs an injector that is looked up lazily
 * from the hosting activity, so an activity must be attached first.
 */
package com.zenvavex.goat.editprofile.view.controllers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.editprofile.EditProfileIds
import com.zenvavex.goat.editprofile.EditProfileLayouts
import com.zenvavex.goat.editprofile.EditProfileColors
import com.zenvavex.goat.editprofile.EditProfileStrings
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.databinding.InputFieldBinding
import com.zenvavex.goat.editprofile.domain.models.UpdateUserEmailViewModel
import com.zenvavex.goat.editprofile.domain.models.UpdateUserEmailViewModel.Event
import com.zenvavex.goat.editprofile.domain.models.UpdateUserEmailViewModel.ViewModelFactory
import com.zenvavex.goat.editprofile.domain.models.UpdateUserEmailViewModel.ViewState
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity
import com.zenvavex.goat.twofa.ui.init.InitActivity
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class UpdateUserEmailController : BaseMviController<ViewState, UpdateUserEmailViewModel.Intent, Event>(),
    AlertDialogController.ButtonListener {

    companion object {
        /**
         * onActivityResult matches this request code to tell the two-factor result apart from any
         * other activity result.
         */
        const val REQ_CODE_2FA = 0
    }

    private val layoutResId by lazy { EditProfileLayouts.editProfileInputField }
    /**
     * A PublishSubject keeps no history, so a save made before the base controller subscribes
     * through createIntents is lost.
     */
    private val intentsSubject = PublishSubject.create<UpdateUserEmailViewModel.Intent>()
    /**
     * The lookup runs on the first read of viewModel and is then cached, and activity!! throws if
     * no activity is attached at that moment.
     */
    private val injector by lazy {
        // The hosting activity exposes the injector as a system service keyed by its class name
        val context: Context = activity!!
        val systemService = context.getSystemService(EditProfileViewModels::class.java.name)
        if (systemService !is EditProfileViewModels) {
            // A service of the wrong type ends up here, but a null service makes the !! below
            // throw a NullPointerException before the message is built.
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + EditProfileViewModels::class.java.name +
                    " but actual type was " + systemService!!.javaClass.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        systemService
    }

    /**
     * render and saveEmail both use this binding, so they throw
     * UninitializedPropertyAccessException if they run before onViewCreated.
     */
    private lateinit var binding: InputFieldBinding

    override fun onViewCreated(view: View) {
        binding = InputFieldBinding.bind(view)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called, and
        // the save action is unreachable.
        setHasOptionsMenu(true)
    }

    override val layoutRes: Int
        get() {
            return layoutResId
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(EditProfileColors.accentColor, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the click as handled, and any other item id falls through to
            // the base controller.
            EditProfileIds.saveAction -> {
                saveEmail()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun saveEmail() {
        // The text is sent as typed, with no trimming or checking here, and the field error
        // appears only when a later state sets isInputFieldLeftBlank.
        val newEmail = binding.inputEdit.text.toString()
        intentsSubject.onNext(UpdateUserEmailViewModel.Intent.SaveNewInfo(newEmail))
    }

    override val pageTitle get() = getString(EditProfileStrings.editProfileEmailControllerTitle)

    override val viewModel: StateViewModel<ViewState, UpdateUserEmailViewModel.Intent, Event>
        get() {
            // Each read builds a new ViewModelFactory, while the injector it wraps is resolved
            // only once.
            return getViewModelProvider(ViewModelFactory(injector))
                .get(UpdateUserEmailViewModel::class.java)
        }

    override fun createIntents(): Observable<UpdateUserEmailViewModel.Intent> {
        // hide() hands out a plain Observable, so the subscriber cannot cast it back to the
        // subject and push intents itself.
        return intentsSubject.hide()
    }

    override fun render(viewState: ViewState) {
        binding.includedBinding.root.visibility =
            if (viewState.isLoading) View.VISIBLE else View.GONE
        if (viewState.isInputFieldLeftBlank) {
            binding.inputLayout.error = getString(EditProfileStrings.fieldCannotBeEmpty)
        } else {
            // The error is reset to an empty string on every non-blank render, which clears a
            // message left by an earlier state.
            binding.inputLayout.error = ""
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.Error -> showError(event.error)
            is Event.Show2FAActivity -> launchTwoFactorAuth(event.isPhoneVerified ?: false)
            is Event.UserInfoUpdateSuccess -> router.popCurrentController()
        }
    }

    private fun showError(error: Throwable) {
        // The dialog has no title and a single right button, and error.message may be null, so the
        // body can be empty; button clicks go to onDialogButtonClicked.
        val errorDialogController = AlertDialogController.create(
            null, error.message, rightButton = getString(EditProfileStrings.ok), isCancelable = true,
            listener = this
        )
        errorDialogController.show(router)
    }

    private fun launchTwoFactorAuth(isPhoneVerified: Boolean) {
        val input = when (isPhoneVerified) {
            true -> CodeInputActivity.InputType.TYPE_PHONE_NUMBER
            false -> CodeInputActivity.InputType.TYPE_EMAIL
        }
        // The request code lets onActivityResult recognise the result, and FLAG_ACTIVITY_CLEAR_TOP
        // is added to the intent from InitActivity.createIntent.
        startActivityForResult(
            InitActivity.createIntent(
                context = activity!!,
                twoFaType = input
            ).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }, REQ_CODE_2FA
        )
    }

    /**
     * Handle the result from 2FA verification
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed 2FA result calls router.popCurrentController(). RESULT_OK and other request codes are
        // ignored here.
        if (requestCode == REQ_CODE_2FA && resultCode != Activity.RESULT_OK) {
            router.popCurrentController()
        }
    }

    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        // Every button, whatever its type, only dismisses the dialog, so the user stays on the
        // email screen.
        dialog.dismiss()
    }
}
