/*
 * Lets the user edit their full name and sends it to UpdateFullNameViewModel when the save menu
 * action is tapped. The only intent source is intentSubject, which saveFullName feeds. The view
 * model answers with view states that toggle a loading view and an empty-input error. It also
 * sends events that either pop this controller on success or show an alert dialog. Errors are
 * shown on a child router built lazily over the controller's own view.
 */
package com.zenvavex.goat.editprofile.view.controllers

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.editprofile.EditProfileColors
import com.zenvavex.goat.editprofile.EditProfileIds
import com.zenvavex.goat.editprofile.EditProfileLayouts
import com.zenvavex.goat.editprofile.EditProfileStrings
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.databinding.SecondInputBinding
import com.zenvavex.goat.editprofile.domain.models.UpdateFullNameViewModel
import com.zenvavex.goat.editprofile.domain.models.UpdateFullNameViewModel.Event
import com.zenvavex.goat.editprofile.domain.models.UpdateFullNameViewModel.Intent
import com.zenvavex.goat.editprofile.domain.models.UpdateFullNameViewModel.ViewState
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class UpdateFullNameController :
    BaseMviController<ViewState, Intent, Event>(), AlertDialogController.ButtonListener {

    override val layoutRes: Int
        get() = EditProfileLayouts.updateFullNameLayout
    private lateinit var binding: SecondInputBinding

    // The hosting activity exposes the injector as a system service
    private val injector: EditProfileViewModels by lazy {
        // Resolved once, on first access, from the hosting activity's system services, so the
        // controller must be attached to an activity.
        val context: Context = activity!!
        val systemService = context.getSystemService(EditProfileViewModels::class.java.name)
        if (systemService !is EditProfileViewModels) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + EditProfileViewModels::class.java.name +
                    " but actual type was " + systemService!!.javaClass.simpleName +
                    ". Context: " + context.javaClass.name)
        }
        systemService
    }
    private val intentSubject: PublishSubject<Intent> = PublishSubject.create()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(EditProfileColors.accentColor, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Saving is triggered only from the options menu item with id saveAction. Returning true
        // consumes the click.
        if (item.itemId  == EditProfileIds.saveAction) {
            saveFullName()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDialogButtonClicked(dialog: TaggedDismissible,
                                       button: AlertDialogController.ButtonType) {
        // Every alert button just closes the dialog; no retry is attempted.
        dialog.dismiss()
    }

    private val screenRouter by lazy {
        // Built on the first error from the root view, so the view must exist.
        // setPopsLastView(true) lets the alert, the only controller on this router, be popped when
        // it is dismissed.
        getChildRouter(view as ViewGroup)
            .setPopsLastView(true)
    }

    private fun saveFullName() {
        // The text is sent as typed, untrimmed. Checking for an empty name is left to the view
        // model, which reports it through isInputFieldEmpty.
        val fullName = binding.inputEdit.text.toString()
        intentSubject.onNext(Intent.SaveNewInfo(fullName))
    }

    private fun showError(message: String?) {
        AlertDialogController.create(title = getString(EditProfileStrings.errorDialogTitle),
                                             message = message,
                                             rightButton = getString(EditProfileStrings.errorDialogButton),
                                             isCancelable = true,
                                             listener = this)
            .show(screenRouter)
    }

    override val pageTitle: CharSequence? get() = getString(EditProfileStrings.updateFullNameTitle)

    override fun onEvent(event: Event) {
        when(event) {
            is Event.UserInfoUpdateSuccess ->router.popCurrentController()
            is Event.Error ->showError(event.error.message)
        }
    }

    override fun render(viewState: ViewState) {
        binding.includedBinding.root.visibility =
            if (viewState.isLoading) VISIBLE else GONE
        // The error is set on every render from isInputFieldEmpty, so a later state without the
        // flag replaces it with an empty message.
        if (viewState.isInputFieldEmpty)
            binding.inputLayout.error = getString(EditProfileStrings.emptyInputError)
        else
            binding.inputLayout.error = ""
    }

    override fun createIntents(): Observable<Intent> {
        return intentSubject
    }

    override val viewModel: StateViewModel<ViewState, Intent, Event> get() =
        getViewModelProvider(UpdateFullNameViewModel.ViewModelFactory(injector))
            .get(UpdateFullNameViewModel::class.java)

    override fun onViewCreated(view: View) {
        binding = SecondInputBinding.bind(view)
        // Options menu callbacks run only after setHasOptionsMenu(true); without it the save
        // action never appears.
        setHasOptionsMenu(true)
    }
}
