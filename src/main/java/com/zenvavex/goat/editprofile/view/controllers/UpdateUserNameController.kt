/*
 * Lets the user edit their display name and send it to a state-holding view model. The save menu
 * action pushes a SaveNewInfo intent into a subject exposed through createIntents. States come
 * back to render, which switches the loading overlay and the empty-name error. Events come back to
 * onEvent, which closes the screen on success or opens a titled error dialog. The dialog is hosted
 * on a child router inside this controller's own view, unlike the email screen, which uses the
 * main router. The injector comes from the hosting activity's system services, so an activity must
 * be attached when viewModel is first read.
 */
package com.zenvavex.goat.editprofile.view.controllers

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.editprofile.EditProfileIds
import com.zenvavex.goat.editprofile.EditProfileLayouts
import com.zenvavex.goat.editprofile.EditProfileColors
import com.zenvavex.goat.editprofile.EditProfileStrings
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.databinding.EditProfileFieldBinding
import com.zenvavex.goat.editprofile.domain.models.UpdateUserNameViewModel
import com.zenvavex.goat.editprofile.domain.models.UpdateUserNameViewModel.Event
import com.zenvavex.goat.editprofile.domain.models.UpdateUserNameViewModel.Intent
import com.zenvavex.goat.editprofile.domain.models.UpdateUserNameViewModel.ViewModelFactory
import com.zenvavex.goat.editprofile.domain.models.UpdateUserNameViewModel.ViewState
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class UpdateUserNameController : BaseMviController<ViewState, Intent, Event>(), AlertDialogController.ButtonListener {

    /**
     * This is resolved lazily on the first read of viewModel, throws if no activity is attached,
     * and is cached after that.
     */
    private val injector by lazy {
        // The hosting activity exposes the injector as a system service keyed by its class name
        val context: Context = activity!!
        val systemService = context.getSystemService(EditProfileViewModels::class.java.name)
        if (systemService !is EditProfileViewModels) {
            // A service of the wrong type ends up here, but a null service makes the !! below
            // throw a NullPointerException first.
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + EditProfileViewModels::class.java.name +
                    " but actual type was " + systemService!!.javaClass.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        systemService
    }
    private val layoutResId by lazy { EditProfileLayouts.editProfileField }
    /**
     * This subject replays nothing, so intents sent before the base controller subscribes are
     * dropped.
     */
    private val intentsSubject = PublishSubject.create<Intent>()
    /**
     * The child router is built on the first error, inside this controller's root view, and the
     * cast throws if that view is null or not a ViewGroup.
     */
    private val screenRouter by lazy { getChildRouter(view as ViewGroup).setPopsLastView(true) }

    /**
     * render and saveName read this binding, so neither may run before onViewCreated assigns it.
     */
    private lateinit var binding: EditProfileFieldBinding

    override fun onViewCreated(view: View) {
        binding = EditProfileFieldBinding.bind(view)
        // This turns on the options-menu callbacks, which are the only way saveName is reached.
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
            // Only the save item is handled here and returns true, and every other id goes to the
            // base controller.
            EditProfileIds.saveAction -> {
                saveName()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override val pageTitle: CharSequence
        get() {
            return getString(EditProfileStrings.editProfileNameControllerTitle)
        }

    override val viewModel: StateViewModel<ViewState, Intent, Event>
        get() {
            // A new factory wraps the cached injector on every read of this property.
            return getViewModelProvider(ViewModelFactory(injector)).get(UpdateUserNameViewModel::class.java)
        }

    override fun createIntents(): Observable<Intent> {
        // Unlike the email screen, this returns the subject itself rather than a hide() view of
        // it.
        return intentsSubject
    }

    override fun render(viewState: ViewState) {
        // The included overlay is visible only while the state reports loading, and otherwise it
        // is GONE, so it takes no space.
        binding.commonLayout.root.visibility =
            if (viewState.isLoading) View.VISIBLE else View.GONE

        // The name is not checked here, so the error comes only from a state with
        // isInputFieldEmpty, and an empty string clears it again.
        if (viewState.isInputFieldEmpty) {
            binding.nameInputLayout.error = getString(EditProfileStrings.nameFieldCannotBeEmpty)
        } else {
            binding.nameInputLayout.error = ""
        }
    }

    private fun saveName() {
        // The text is sent untrimmed, so a name made only of spaces still goes to the view model.
        val newName = binding.nameInput.text.toString()
        intentsSubject.onNext(Intent.SaveNewInfo(newName))
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.UserInfoUpdateSuccess -> router.popCurrentController()
            is Event.Error -> showError(event.error.message)
        }
    }

    private fun showError(message: String?) {
        // The dialog's title names the failed name update, and it is shown on screenRouter, so it
        // sits inside this screen's view rather than on the main router.
        AlertDialogController.create(
            title = getString(EditProfileStrings.nameUpdateErrorTitle),
            message = message,
            rightButton = getString(EditProfileStrings.ok),
            isCancelable = true,
            listener = this
        ).also { it.show(screenRouter) }
    }

    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        // All button types just dismiss the dialog, so the user stays on the edit screen and can
        // try again.
        dialog.dismiss()
    }
}
