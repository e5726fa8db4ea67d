/*
 * Shows the profile section list and turns taps on its rows into navigation. The view model is
 * built from an injector that the hosting activity supplies as a system service. `render` copies
 * each `ViewState` into the bound views. `createIntents` maps each button's clicks to a fixed
 * `Intent`, and `onEvent` answers the view model's `Event`s by pushing a controller or starting
 * phone verification. `binding` must be assigned in `onViewCreated` before `render`,
 * `createIntents` or `loadProfileImage` read it.
 */
package com.zenvavex.goat.editprofile.view.controllers

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.view.isVisible
import com.zenvavex.goat.conductor.extensions.pushWithFadeHandlers
import com.zenvavex.goat.conductor.extensions.pushWithSwapHandlers
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.R
import com.zenvavex.goat.editprofile.databinding.ContentBinding
import com.zenvavex.goat.editprofile.domain.models.EditProfileSectionListViewModel
import com.zenvavex.goat.editprofile.domain.models.EditProfileSectionListViewModel.Event
import com.zenvavex.goat.editprofile.domain.models.EditProfileSectionListViewModel.Intent
import com.zenvavex.goat.editprofile.domain.models.EditProfileSectionListViewModel.ViewState
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity
import com.zenvavex.goat.twofa.ui.init.InitActivity
import com.zenvavex.goat.utils.maskRange
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nortevan.deleteaccount.DeleteAccountController
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

class EditProfileSectionListController : BaseMviController<ViewState, Intent, Event>() {

    private val layoutResId =
        R.layout.content

    // The hosting activity exposes the injector as a system service.
    private val injector: EditProfileViewModels by lazy {
        // `activity!!` throws if the controller has no activity when the injector is first read,
        // and `by lazy` runs this block only on that first read.
        val context: Context = activity!!
        val service = context.getSystemService(EditProfileViewModels::class.java.name)
        // A null service also fails the `!is` check, so the message then reads "actual type was
        // null".
        if (service !is EditProfileViewModels) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + EditProfileViewModels::class.java.name +
                    " but actual type was " + service?.javaClass?.simpleName +
                    ". Context: " + context.javaClass.name
            )
        }
        // Reaching this line means the check above passed, so service is returned as an EditProfileViewModels;
        // any other type, including none, ends in NoSuchInjectorException.
        service
    }

    /**
     * Reading this before `onViewCreated` assigns it throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: ContentBinding

    override val layoutRes: Int get() = layoutResId

    override val pageTitle: CharSequence get() = getString(R.string.edit_profile)

    /**
     * The getter runs on every read and passes the lazy `injector` to the factory, so the first
     * read also triggers the injector lookup.
     */
    override val viewModel: StateViewModel<ViewState, Intent, Event>
        get() {
        val viewModelProvider = getViewModelProvider(EditProfileSectionListViewModel.ViewModelFactory(injector))
        return viewModelProvider.get(EditProfileSectionListViewModel::class.java)
    }

    override fun render(viewState: ViewState) {
        with(binding) {
            suffixText.text = viewState.username
            errorText.text = viewState.fullName
            hintText.text = when {
                viewState.isGoatFakeEmail ->
                    getString(R.string.what_is_goatfakeemail)
                // Masks the local part of the address after its first character.
                !viewState.email.isNullOrEmpty() ->
                    viewState.email.maskRange(1, viewState.email.indexOf("@"), '*')
                else -> viewState.email
            }
            // Compound drawables are cleared only in the fake-email case.
            if (viewState.isGoatFakeEmail)
                hintText.setCompoundDrawables(null, null, null, null)
            // The button, its label and its divider all follow the same flag, so they appear and
            // disappear together.
            deleteAccountButton.isVisible = viewState.shouldShowDeleteAccount
            deleteAccountLabel.isVisible = viewState.shouldShowDeleteAccount
            dividerDeleteAccount.isVisible = viewState.shouldShowDeleteAccount
            // `isNullOrBlank` also sends whitespace-only numbers to the placeholder, so "  " shows
            // the placeholder text.
            helperText.text = if (!viewState.phone.isNullOrBlank()) viewState.phone
                else getString(R.string.phone_number_placeholder)
            loadProfileImage(viewState.imageUrl)
            // This method only ever sets the group to visible.
            if (viewState.chinaIdNumber != null) {
                group.isVisible = true
            }
        }
    }

    /**
     * Each `clicks()` stream emits `Unit`, and the mapper turns that into one fixed `Intent`
     * object. `mergeArray` then interleaves all eight streams into the single stream that the view
     * model receives.
     */
    override fun createIntents(): Observable<Intent> =
        Observable.mergeArray(
            binding.editPhotoButton
                .clicks()
                .map(EditPhotoIntentMapper),
            binding.editUserNameButton
                .clicks()
                .map(EditUserNameIntentMapper),
            binding.editProfileFullNameButton
                .clicks()
                .map(EditFullNameIntentMapper),
            binding.editProfileCnidButton
                .clicks()
                .map(EditCnIdIntentMapper),
            binding.editProfileEmailButton
                .clicks()
                .map(EditEmailIntentMapper),
            binding.editProfilePhoneButton
                .clicks()
                .map(EditPhoneIntentMapper),
            binding.editProfilePasswordButton
                .clicks()
                .map(EditPasswordIntentMapper),
            binding.deleteAccountButton
                .clicks()
                .map(DeleteAccountIntentMapper)
        )

    /**
     * Each `Event` leads to one navigation helper. Only the phone event carries data: whether the
     * user's phone is verified.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is Event.OpenEditPhotoActivity -> openEditPhotoController()
            is Event.OpenEditUserNameController -> openEditUserNameController()
            is Event.OpenEditFullNameController -> openEditFullNameController()
            is Event.OpenEditCnIdController -> openEditCnIdController()
            is Event.OpenEditEmailController -> openEditEmailController()
            is Event.OpenEditPhoneController -> openEditPhoneController(event.isUserPhoneVerified)
            is Event.OpenEditPasswordController -> openEditPasswordController()
            is Event.OpenDeleteAccountController -> openDeleteAccountController()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The base class contributes its menu items first, then this screen's menu is inflated
        // into the same `Menu`.
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu, menu)
    }

    override fun onViewCreated(view: View) {
        binding = ContentBinding.bind(view)
    }

    private fun loadProfileImage(imageUrl: String?) {
        // The request is tied to the activity through `Glide.with`, and the male avatar
        // placeholder shows until the image at `imageUrl` loads into `avatarImage`.
        Glide.with(activity!!)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder_avatar_male)
            )
            .into(binding.avatarImage)
    }

    /**
     * Unlike most other sections, the photo and CN ID routes push with fade handlers and pass
     * `true`; the remaining sections push with swap handlers.
     */
    private fun openEditPhotoController() {
        router.pushWithFadeHandlers(PhotoPickerController(), true)
    }

    private fun openEditFullNameController() {
        router.pushWithSwapHandlers(UpdateFullNameController())
    }

    /**
     * The CN ID row opens `DismissDialogController`, not a dedicated editor.
     */
    private fun openEditCnIdController() {
        router.pushWithFadeHandlers(DismissDialogController(), true)
    }

    private fun openEditEmailController() {
        router.pushWithSwapHandlers(UpdateUserEmailController())
    }

    private fun openEditUserNameController() {
        router.pushWithSwapHandlers(UpdateUserNameController())
    }

    private fun openEditPasswordController() {
        router.pushWithSwapHandlers(UpdatePasswordController())
    }

    private fun openDeleteAccountController() {
        router.pushWithSwapHandlers(DeleteAccountController.newInstance())
    }

    /**
     * An unverified phone must go through the verification activity. A verified one gets
     * `ConfirmDialogController` pushed onto the router.
     */
    private fun openEditPhoneController(isUserPhoneVerified: Boolean) {
        if (!isUserPhoneVerified) {
            startPhoneVerification()
        } else {
            router.pushWithSwapHandlers(ConfirmDialogController())
        }
    }

    private fun startPhoneVerification() {
        // The verification flow starts at `InitActivity` in phone-number mode.
        // `FLAG_ACTIVITY_CLEAR_TOP` makes Android clear the activities above an existing instance
        // of the target in the task, rather than stacking a new copy on top.
        val intent = InitActivity
            .createIntent(activity!!, CodeInputActivity.InputType.TYPE_PHONE_NUMBER)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is 0. No result handling appears in this file.
        startActivityForResult(intent, 0)
    }

    companion object

    /**
     * Each mapper is a singleton function object that ignores its `Unit` argument and returns the
     * same `Intent` singleton, so `map` never allocates per click.
     */
    private object EditCnIdIntentMapper : (Unit) -> Intent.CallEditCnId {
        override fun invoke(unit: Unit): Intent.CallEditCnId = Intent.CallEditCnId
    }

    private object EditEmailIntentMapper : (Unit) -> Intent.CallEditEmail {
        override fun invoke(unit: Unit): Intent.CallEditEmail = Intent.CallEditEmail
    }

    private object EditUserNameIntentMapper : (Unit) -> Intent.CallEditUserName {
        override fun invoke(unit: Unit): Intent.CallEditUserName =
            Intent.CallEditUserName
    }

    private object EditFullNameIntentMapper : (Unit) -> Intent.CallEditFullName {
        override fun invoke(unit: Unit): Intent.CallEditFullName =
            Intent.CallEditFullName
    }

    private object EditPhoneIntentMapper : (Unit) -> Intent.CallEditPhone {
        override fun invoke(unit: Unit): Intent.CallEditPhone = Intent.CallEditPhone
    }

    private object EditPasswordIntentMapper : (Unit) -> Intent.CallEditPassword {
        override fun invoke(unit: Unit): Intent.CallEditPassword =
            Intent.CallEditPassword
    }

    private object EditPhotoIntentMapper : (Unit) -> Intent.CallEditPhoto {
        override fun invoke(unit: Unit): Intent.CallEditPhoto = Intent.CallEditPhoto
    }

    /**
     * Delete-account clicks reach this mapper only while `render` has left the button visible.
     */
    private object DeleteAccountIntentMapper : (Unit) -> Intent.CallDeleteAccount {
        override fun invoke(unit: Unit): Intent.CallDeleteAccount = Intent.CallDeleteAccount
    }
}
