/*
 * Lets the user pick a new profile photo with the camera or the gallery, and reports the chosen
 * image to PhotoPickerViewModel. Button clicks become view-model intents in createIntents. The
 * view model answers with events that onEvent turns into permission checks and activity launches.
 * Results come back through onActivityResult, where handlePickedImage saves the bitmap and pushes
 * a SaveNewInfo intent into the same stream. Cancel, dismiss, close and a successful update all
 * pop this controller.
 */
package com.zenvavex.goat.editprofile.view.controllers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zenvavex.goat.common.ImageUtils
import com.zenvavex.goat.editprofile.EditProfileLayouts
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.databinding.HeaderBinding
import com.zenvavex.goat.editprofile.domain.models.PhotoPickerViewModel
import com.zenvavex.goat.editprofile.domain.models.PhotoPickerViewModel.Event
import com.zenvavex.goat.editprofile.domain.models.PhotoPickerViewModel.ViewState
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException

class PhotoPickerController :
    BaseMviController<ViewState, PhotoPickerViewModel.Intent, Event>(), DialogInterface {

    override val layoutRes: Int
        get() = EditProfileLayouts.photoPickerLayout
    private lateinit var binding: HeaderBinding
    /**
     * Both are set by openCamera before the capture starts and read again in handlePickedImage, so
     * the camera's output file is still known when the result arrives. Both stay null if the
     * camera was never launched.
     */
    private var photoFile: File? = null
    private var photoPath: String? = null

    // The hosting activity exposes the injector as a system service
    private val injector: EditProfileViewModels by lazy {
        // Resolved once, on first access, from the hosting activity, so the controller must be
        // attached to an activity; activity!! throws otherwise.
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

    /**
     * Carries intents that come from outside the button clicks, here the saved image path, into
     * the stream returned by createIntents.
     */
    private val intentSubject: PublishSubject<PhotoPickerViewModel.Intent> = PublishSubject.create()


    private fun openCamera() {
        val context: Context = activity!!
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission()
            return
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // If no app can handle the capture intent, nothing is launched and the picker stays
            // open.
            if (takePictureIntent.resolveActivity(context.packageManager) != null) {
                // Create the File where the photo should go
                val photoFile = ImageUtils.createImageFile(context, "Tickets")
                // The file and its path are stored before launching so that onActivityResult knows
                // where the camera wrote. A null file means no capture is started.
                if (photoFile != null) {
                    this@PhotoPickerController.photoFile = photoFile
                    this@PhotoPickerController.photoPath = photoFile.absolutePath

                    // The camera app writes through a FileProvider content URI whose authority is
                    // the package name plus .fileprovider. That authority must match the provider
                    // declared in the manifest.
                    takePictureIntent
                        .putExtra(MediaStore.EXTRA_OUTPUT,
                                  FileProvider.getUriForFile(context,
                                                             context.packageName + ".fileprovider",
                                                             photoFile))
                    startActivityForResult(takePictureIntent, 0)
                }
            }
        } catch (ex: IOException) {
            // A failure while creating the file is only logged, and the user sees no error.
            ex.printStackTrace()
        }
    }

    private fun handlePickedImage(data: Intent?) {
        val context: Context = activity!!
        // Both the stored camera path and the returned data go to ImageUtils. The bitmap is then
        // saved into photoFile, and the resulting path is sent as SaveNewInfo.
        val bitmap = ImageUtils.getBitmapFromIntent(context, photoPath, 90, 90, data)
        val savedBitmapPath = ImageUtils.saveBitmapToFile(context, bitmap, photoFile)
        intentSubject.onNext(PhotoPickerViewModel.Intent.SaveNewInfo(savedBitmapPath))
    }

    private fun openGallery() {
        val context: Context = activity!!
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission()
            return
        }
        val photosIntent = Intent(Intent.ACTION_GET_CONTENT)
        photosIntent.type = "image/*"
        // The chooser opens the GET_CONTENT picker and offers the ACTION_PICK media-store picker
        // as an extra entry. Request code 1 marks a gallery result.
        val cameraIntent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        cameraIntent.type = "image/*"
        val chooserIntent = Intent.createChooser(photosIntent, "Select Image")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        startActivityForResult(chooserIntent, 1)
    }

    private fun requestCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION)
    }

    private fun requestStoragePermission() {
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                           EXT_STORAGE_PERMISSION)
    }

    override fun onEvent(event: Event) {
        // Events from the view model drive the side effects: opening the camera or gallery,
        // closing, popping after a successful update, or showing an error through the base class's
        // setError.
        when (event) {
            is Event.OpenCamera -> openCamera()
            is Event.OpenGallery -> openGallery()
            is Event.ClosePhotoPickerDialog -> cancel()
            is Event.UserInfoUpdateSuccess -> router.popCurrentController()
            is Event.Error -> setError(event.error, this)
        }
    }

    override fun render(viewState: ViewState) {
        if (viewState.doCancelDialog)
            cancel()
    }

    override fun createIntents(): Observable<PhotoPickerViewModel.Intent> {
        // This reads binding, so it must run after onViewCreated has assigned it; otherwise the
        // lateinit access throws.
        val cameraIntent = binding.btnCamera.clicks()
            .map { PhotoPickerViewModel.Intent.CameraChosen }
        val galleryIntent = binding.btnGallery.clicks()
            .map { PhotoPickerViewModel.Intent.GalleryChosen }
        val closeBtnClicked = binding.btnClose.clicks()
            .map { PhotoPickerViewModel.Intent.CancelDialog }
        return Observable.mergeArray(intentSubject, cameraIntent, galleryIntent, closeBtnClicked)
    }

    override val viewModel: StateViewModel<ViewState, PhotoPickerViewModel.Intent, Event>
        get() = getViewModelProvider(PhotoPickerViewModel.ViewModelFactory(injector))
            .get(PhotoPickerViewModel::class.java)

    override fun cancel() {
        router.popCurrentController()
    }

    override fun dismiss() {
        router.popCurrentController()
    }

    override fun onViewCreated(view: View) {
        binding = HeaderBinding.bind(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful camera (0) or gallery (1) results are handled. A cancelled capture or
        // pick does nothing.
        if ((requestCode == 0 || requestCode == 1) && resultCode == Activity.RESULT_OK)
            handlePickedImage(data)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        // Only retry the action once the permission was actually granted
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // An empty grantResults, as for an interrupted request, counts as denied. A denial does
        // nothing, so the user has to tap again.
        if (!granted) return
        when (requestCode) {
            CAMERA_PERMISSION -> openCamera()
            EXT_STORAGE_PERMISSION -> openGallery()
        }
    }

    companion object {
        private const val CAMERA_PERMISSION = 2
        private const val EXT_STORAGE_PERMISSION = 3
    }
}
