/*
 * Drives the change-password form. Edits in the first field and the save menu item become
 * view-model intents pushed through a PublishSubject. The view model answers with view states,
 * drawn by render(), and one-off events, handled in onEvent(). A Show2FAActivity event launches
 * the two-factor flow with request code 0, and either a success event or an unfinished 2FA result
 * pops this controller. The binding is assigned in onViewCreated, so render and submitNewInfo
 * depend on the view existing first.
 */
package com.zenvavex.goat.editprofile.view.controllers

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.zenvavex.goat.editprofile.EditProfileColors
import com.zenvavex.goat.editprofile.EditProfileIds
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.EditProfileLayouts
import com.zenvavex.goat.editprofile.EditProfileStrings
import com.zenvavex.goat.editprofile.databinding.FormBinding
import com.zenvavex.goat.editprofile.domain.models.UpdateUserPasswordViewModel
import com.zenvavex.goat.editprofile.domain.models.UpdateUserPasswordViewModel.Event
import com.zenvavex.goat.editprofile.domain.models.UpdateUserPasswordViewModel.ViewState
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity
import com.zenvavex.goat.twofa.ui.init.InitActivity
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class UpdatePasswordController :
    BaseMviController<ViewState, UpdateUserPasswordViewModel.Intent, Event>(),
    TextWatcher {

    private lateinit var binding: FormBinding

    /**
     * This is the shared sink for every intent, and createIntents hands out only its read side. A
     * PublishSubject keeps no history, so intents sent before the view model subscribes are lost.
     */
    private val intentsSubject = PublishSubject.create<UpdateUserPasswordViewModel.Intent>()

    override val layoutRes: Int = EditProfileLayouts.updatePassword

    // The injector is provided by the hosting activity as a system service keyed by its class name
    private val injector by lazy {
        // This throws if the controller is not attached to an activity when the injector is first
        // read. The lazy delegate then caches the first result.
        val context = activity!!
        val systemService = context.getSystemService(EditProfileViewModels::class.java.name)
        // The lookup returns Any?, so a non-null result of another type aborts with
        // NoSuchInjectorException, naming the actual type and the context class.
        if (systemService !is EditProfileViewModels) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + EditProfileViewModels::class.java.name +
                    " but actual type was " + systemService!!.javaClass.simpleName +
                    ". Context: " + context.javaClass.name
            )
        }
        systemService
    }

    override val pageTitle: CharSequence? get() = getString(EditProfileStrings.pageTitle)

    override val viewModel: StateViewModel<ViewState, UpdateUserPasswordViewModel.Intent, Event>
        get() = getViewModelProvider(UpdateUserPasswordViewModel.ViewModelFactory(injector))
            .get(UpdateUserPasswordViewModel::class.java)

    override fun createIntents(): Observable<UpdateUserPasswordViewModel.Intent> {
        return intentsSubject.hide()
    }

    private fun submitNewInfo() {
        // Both fields are sent as raw strings, empty ones included, because this controller runs
        // no checks before SaveNewInfo.
        val newPassword = binding.firstInputEdit.text.toString()
        val confirmPassword = binding.secondInputEdit.text.toString()
        intentsSubject.onNext(UpdateUserPasswordViewModel.Intent.SaveNewInfo(newPassword, confirmPassword))
    }

    private fun show2FA(isPhoneVerified: Boolean) {
        // A verified phone selects phone-number code input, otherwise email is used. Request code
        // 0 is the one onActivityResult tests.
        val twoFA = if(isPhoneVerified) CodeInputActivity.InputType.TYPE_PHONE_NUMBER else CodeInputActivity.InputType.TYPE_EMAIL
        val codeInputIntent = InitActivity.createIntent(this.activity!!, twoFA)
        codeInputIntent.apply {
            // FLAG_ACTIVITY_CLEAR_TOP makes an instance of the target activity already in the task
            // receive the intent and closes the activities above it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivityForResult(codeInputIntent, 0)
    }

    override fun onEvent(event: Event) {
        // Events of any other type fall through with no effect.
        when {
            event is Event.Show2FAActivity -> show2FA(event.isPhoneVerified)
            event is Event.UserInfoUpdateSuccess -> {
                router.popCurrentController()
            }
            event is Event.Error -> setError(event.error, this)
        }
    }

    override fun render(viewState: ViewState) {
        binding.includedBinding.root.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE

        if (viewState.showPasswordEmptyError) binding.secondInputLayout.error = getString(EditProfileStrings.passwordEmptyError)
        else binding.secondInputLayout.error =""

        if (viewState.showConfirmPasswordEmptyError) binding.firstInputLayout.error = getString(EditProfileStrings.confirmPasswordEmptyError)
        else binding.firstInputLayout.error = ""

        // This runs after the check above. When the mismatch flag is set, its message replaces
        // whatever error the line above wrote to firstInputLayout. When it is clear, only
        // secondInputEdit's own error is reset, and firstInputLayout keeps its earlier value.
        if (viewState.showBothPasswordsDoNotMatchError) binding.firstInputLayout.error = getString(EditProfileStrings.passwordsDoNotMatchError)
        else binding.secondInputEdit.error = null
    }

    override fun onViewCreated(view: View) {
        binding = FormBinding.bind(view)
        setHasOptionsMenu(true)
        // Only the first field is watched, so typing in the second field does not clear errors.
        binding.firstInputEdit.addTextChangedListener(this@UpdatePasswordController)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(EditProfileColors.accentColor, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The save item consumes the click and submits, and every other item goes to the
        // superclass.
        if (item.itemId == EditProfileIds.saveMenuItem) {
            submitNewInfo()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun afterTextChanged(editable: Editable?) {  }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This fires on each character change in the first field, so every edit sends another
        // ClearErrors intent.
        intentsSubject.onNext(UpdateUserPasswordViewModel.Intent.ClearErrors)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for request 0 other than OK, including the user backing out, runs router.popCurrentController().
        if (requestCode == 0 && resultCode != Activity.RESULT_OK) {
            // 2FA was not completed
            router.popCurrentController()
        }
    }

    companion object
}
