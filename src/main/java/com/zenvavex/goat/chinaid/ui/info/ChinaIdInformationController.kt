/*
 * Runs the China ID information screen: an ID number field, front and back card photos and a save
 * menu action, wired to ChinaIdInformationViewModel in an MVI loop. Input reaches the view model
 * through createIntents, which merges the view's text and click streams with intentSubject.
 * intentSubject carries the menu, clear, permission and picker results. The view model answers
 * with ViewState, drawn by render, and one-off Events, which onEvent turns into dialogs or screens
 * on routers supplied by the target controller through Container. Choosing a photo source checks a
 * permission, may request it, and then either sends PhotoTapped or opens the system document
 * picker.
 */
package com.zenvavex.goat.chinaid.ui.info

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.chinaid.ChinaIdDrawables
import com.zenvavex.goat.chinaid.ChinaIdIds
import com.zenvavex.goat.chinaid.ChinaIdLayouts
import com.zenvavex.goat.chinaid.ChinaIdNavigator
import com.zenvavex.goat.chinaid.ChinaIdStrings
import com.zenvavex.goat.chinaid.ColorResIds
import com.zenvavex.goat.chinaid.StringResIds
import com.zenvavex.goat.chinaid.databinding.IdCardInfoBinding
import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.zenvavex.goat.chinaid.ui.capture.ChinaIdCaptureFragment
import com.zenvavex.goat.chinaid.ui.cropper.CropperFragment
import com.zenvavex.goat.chinaid.ui.dialog.ConfirmDialog
import com.zenvavex.goat.chinaid.ui.dialog.PermissionSettingsDialog
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Event
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Factory
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.ViewState
import com.zenvavex.goat.chinaid.ui.view.IdCardClearListener
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.view.DialogListener
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bumptech.glide.Glide
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

/**
 * Implements IdCardClearListener for the ID field's clear action, and DialogListener so the
 * photo-source dialog's buttons come back here by tag.
 */
class ChinaIdInformationController : BaseMviController<ChinaIdInformationViewModel.ViewState, Intent, Event>,
    IdCardClearListener, DialogListener {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Resolved once, on first use, from the activity's system services keyed by ChinaIdNavigator's
     * class name. The first access needs an attached activity, and a service of any other type
     * throws NoSuchInjectorException naming the type found.
     */
    private val injector by lazy {
        val context = activity!!
        val systemService = context.getSystemService(ChinaIdNavigator::class.java.name)
        if (systemService !is ChinaIdNavigator) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + ChinaIdNavigator::class.java.name +
                    " but actual type was " + systemService?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        systemService
    }

    /**
     * Stores the parent as targetController; every show method later casts it to Container, so a
     * parent without that interface makes those calls throw ClassCastException.
     */
    constructor(container: Controller) : this() {
        require(container is Controller) { "Container must be a controller" }
        targetController = container
    }

    /**
     * PublishSubject replays nothing, so intents pushed here before the merged stream from
     * createIntents is subscribed are lost.
     */
    private val intentSubject: io.reactivex.subjects.PublishSubject<Intent> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Assigned in onViewCreated; render and createIntents read it, so calling them before the view
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: IdCardInfoBinding

    private var optionsMenu: Menu? = null

    private val layoutResId = ChinaIdLayouts.chinaIdInformation

    init {
        // Without this, onCreateOptionsMenu is not called and the save action never appears.
        setHasOptionsMenu(true)
    }

    override val layoutRes get() = layoutResId

    override val pageTitle: CharSequence? get() = getString(ChinaIdStrings.chinaIdInformationTitle)

    override fun onViewCreated(view: View) {
        binding = IdCardInfoBinding.bind(view).apply {
            idNumberInput.setListener(this@ChinaIdInformationController)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        inflater.inflate(StringResIds.chinaIdInformationMenu, menu)
    }

    /**
     * Hides the keyboard before sending LoadInitialState for the save action; returning false
     * leaves every item unconsumed for other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ChinaIdIds.actionSave) {
            activity?.hideKeyboard()
            intentSubject.onNext(Intent.LoadInitialState)
        }
        return false
    }

    override fun onClear() {
        intentSubject.onNext(Intent.BackPressed)
    }

    /**
     * Each read builds a Factory from the injector, so the first read also triggers the lazy
     * injector lookup.
     */
    override val viewModel: StateViewModel<ViewState, Intent, Event> get() {
        val factory =
            Factory(
                injector
            )
        return getViewModelProvider(factory).get(ChinaIdInformationViewModel::class.java)
    }

    override fun render(
        viewState: ChinaIdInformationViewModel.ViewState
    ) {
        // Save is only tinted from enableSave, not disabled, so onOptionsItemSelected still
        // handles taps while it shows the disabled color.
        val color = if (viewState.enableSave) {
            ContextCompat.getColor(activity!!, (ColorResIds.saveEnabled))
        } else {
            ContextCompat.getColor(activity!!, ColorResIds.saveDisabled)
        }
        DisplayUtils.tintMenuItem(
            activity,
            ChinaIdIds.actionSave,
            color
        )

        // A null URI leaves that image and its background as they were.
        viewState.frontPhotoUriString?.let { uriString ->

            binding.apply {
                cardFrontImage.background =
                    ContextCompat.getDrawable(activity!!, ChinaIdDrawables.photoBackground)

                Glide.with(activity!!)
                    .load(Uri.parse(uriString))
                    .into(cardFrontImage)
            }
        }

        viewState.backPhotoUriString?.let { uriString ->

            binding.apply {
                cardBackImage.background =
                    ContextCompat.getDrawable(activity!!, ChinaIdDrawables.photoBackground)

                Glide.with(activity!!)
                    .load(Uri.parse(uriString))
                    .into(cardBackImage)
            }
        }

        // Assigning error turns the error display on, while hiding it goes through isErrorEnabled
        // = false rather than a null error.
        binding.idNumberInputLayout.apply {
            val errorText =
                if (viewState.showCnIdError) getString(ChinaIdStrings.chinaIdNumberError) else null

            if (errorText == null) {
                isErrorEnabled = false
            } else {
                error = errorText
            }
        }

        // Runs after the photo blocks, so when a URI and the error flag are both set, the error
        // background replaces the normal one.
        if (viewState.showFrontPhotoError) {
            binding.apply {

                cardFrontImage.background =
                    ContextCompat.getDrawable(activity!!, ChinaIdDrawables.photoErrorBackground)
            }
        }

        if (viewState.showBackPhotoError) {
            binding.apply {

                cardBackImage.background =
                    ContextCompat.getDrawable(activity!!, ChinaIdDrawables.photoErrorBackground)
            }
        }
    }

    private fun launchImagePicker() {
        // Storage Access Framework open-document request limited to openable images; the chosen
        // URI returns through onActivityResult under REQUEST_CODE_PICK_IMAGE.
        android.content.Intent("android.intent.action.OPEN_DOCUMENT").apply {
            addCategory(android.content.Intent.CATEGORY_OPENABLE)
            type = "image/*"
            startActivityForResult(this, REQUEST_CODE_PICK_IMAGE)
        }
    }

    /**
     * textChanges emits the field's current text on subscription, so the view model gets the
     * starting value at once and then every edit.
     */
    override fun createIntents(): Observable<Intent> {

        val fieldHolderText = binding.idNumberInput
        val fieldChangeEvents =
            fieldHolderText.textChanges().map(
                TextChangeMapper
            )

        // Front image taps become CancelPhotoCapture and back image taps become ConfirmIntent
        // through the mapper objects.
        val startSearchIntents = binding.cardFrontImage
            .clicks()
            .map(FrontPhotoClickMapper)

        val saveIntents = binding.cardBackImage
            .clicks()
            .map(BackPhotoClickMapper)

        return Observable.merge(
            intentSubject,
            fieldChangeEvents,
            startSearchIntents,
            saveIntents
        )
    }

    override fun onEvent(event: Event) {
    // Dialog tags are the Event classes' simple names; onPositiveClick and onNegativeClick match
    // the photo-source dialog by that same name.
    when(event){
            is Event.ShowCNIdInfoDialog ->
                showCnIdInfoDialog(Event.ShowCNIdInfoDialog::class.java.simpleName)
            is Event.ShowPhotoCropper ->
                showCropper(event.chinaIdPhotoType, event.photoUriString)
            is Event.ShowChinaIdPhotoCapture ->
                showCaptureScreen(event.chinaIdPhotoType)
            is Event.ShowPhotoSourceDialog ->
                showPhotoSourceDialog(Event.ShowPhotoSourceDialog::class.java.simpleName)
            // A finished confirmation leaves the screen. CloseScreen answers BackPressed, which this
            // screen sends when the id field is cleared (onClear), so it does not close the screen.
            Event.ProceedToNext -> router.popController(this)
            Event.CloseScreen -> Unit
        }
    }

    private fun showCnIdInfoDialog(tag: String) {
        activity!!.hideKeyboard()
        val shower =GoatDialogController(
            DialogListener.defaultListener,
            title = getString(ChinaIdStrings.chinaIdInfoDialogTitle),
            message = getString(ChinaIdStrings.chinaIdInfoDialogMessage),
            primaryButton = getString(ChinaIdStrings.chinaIdInfoDialogButton),
            tag = tag
        )
        // Dialogs go on the parent's dialog router, and the capture and cropper screens go on its
        // content router.
        val dialogRouter = (targetController as Container).getDialogRouter()
        dialogRouter.setRoot(shower)
    }

    private fun showCaptureScreen(
        chinaIdPhotoType: ChinaIdPhotoType
    ) {
        val shower = ChinaIdCaptureFragment(
            chinaIdPhotoType
        )
        val contentRouter = (targetController as Container).getContentRouter()
        contentRouter.setRoot(shower)
    }

    private fun showPermissionDialog(permission: String) {
        val shower = PermissionSettingsDialog(permission)
        val dialogRouter = (targetController as Container).getDialogRouter()
        dialogRouter.setRoot(shower)
    }

    private fun showCropper(
        chinaIdPhotoType: ChinaIdPhotoType,
        photoUriString: String
    ) {
        // The event carries the URI as a String, and the cropper gets it parsed back into a Uri.
        val uri = Uri.parse(photoUriString)

        val shower = CropperFragment(chinaIdPhotoType, uri)

        val contentRouter = (targetController as Container).getContentRouter()
        contentRouter.setRoot(shower)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: android.content.Intent?) {
        // A cancelled pick, another request code or a result without a data URI sends nothing.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            resultData?.data?.also { uri ->
                intentSubject.onNext(Intent.PhotoPickedFromGalleryIntent(uri.toString()))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An interrupted request delivers empty results
        if (grantResults.isEmpty()) return
        // Only grantResults[0] is read because each request asks for one permission. A grant
        // continues the chosen path. A denial with no rationale due, as after a permanent denial,
        // opens the settings dialog. A denial with a rationale due does nothing.
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> {
                if (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    intentSubject.onNext(Intent.PhotoTapped)
                } else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                    showPermissionDialog(getString(ChinaIdStrings.cameraPermissionDenied))
                }
            }
            REQUEST_CODE_STORAGE_PERMISSION -> {
                if (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    launchImagePicker()
                } else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showPermissionDialog(getString(ChinaIdStrings.storagePermissionDenied))
                }
            }
        }
    }

    override fun onDialogAction(tag: String?) {
    }

    /**
     * The positive button is the camera path. If CAMERA is denied, it requests the permission and
     * the flow continues in onRequestPermissionsResult; otherwise it sends PhotoTapped at once.
     */
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        when (tag) {
            Event.ShowPhotoSourceDialog::class.java.simpleName ->{
                if (ContextCompat.checkSelfPermission(activity!!, android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_DENIED) {
                    // Permission has not been granted, request permission
                    requestPermissions(
                        arrayOf(android.Manifest.permission.CAMERA),
                        REQUEST_CODE_CAMERA_PERMISSION
                    )
                } else {
                    intentSubject.onNext(Intent.PhotoTapped)
                }
            }
        }
    }

    private fun showPhotoSourceDialog(tag: String) {
        activity!!.hideKeyboard()
        // ConfirmDialog receives this controller and the tag; the button handlers below act only
        // on this tag.
        val dialog = ConfirmDialog(this@ChinaIdInformationController, tag)
        val dialogRouter = (targetController as Container).getDialogRouter()
        dialogRouter.setRoot(dialog)
    }

    /**
     * The negative button is the gallery path, gated on READ_EXTERNAL_STORAGE in the same way and
     * ending in launchImagePicker.
     */
    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
        when (tag) {
            Event.ShowPhotoSourceDialog::class.java.simpleName ->{
                // Check if the permission is granted
                if (ContextCompat.checkSelfPermission(
                        activity!!,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    ) ==
                    android.content.pm.PackageManager.PERMISSION_DENIED
                ) {
                    // Permission has not been granted, request permission
                    requestPermissions(
                        arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                        REQUEST_CODE_STORAGE_PERMISSION
                    )
                } else {
                    launchImagePicker()
                }
            }

        }
    }

    /**
     * Implemented by the target controller to provide the routers that host this screen's dialogs
     * and follow-up screens.
     */
    interface Container {
        fun getContentRouter(): Router

        fun getDialogRouter(): Router
    }

    companion object {
        private const val REQUEST_CODE_PICK_IMAGE = 0
        /**
         * The two permission codes must differ because onRequestPermissionsResult tells the camera
         * and storage results apart only by code.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 0
        private const val REQUEST_CODE_STORAGE_PERMISSION = 1
    }
}
