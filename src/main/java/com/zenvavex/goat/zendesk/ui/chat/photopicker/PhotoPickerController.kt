/*
 * Lets the user pick a photo from the camera or the gallery and passes the result to the
 * controller that opened it. Clicks on the camera, gallery and close buttons become intents for
 * the view model. The view model answers with events that launch the camera or gallery, cancel, or
 * report success. Before either launch, a missing permission is requested, and a grant calls the
 * same launch method again. The activity result is turned into a saved file and fed back as a
 * SaveNewInfo intent, and on success a PhotoSelected event goes to the target controller before
 * this controller pops itself.
 */
package com.zenvavex.goat.zendesk.ui.chat.photopicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zenvavex.goat.common.ImageUtils
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.zendesk.R
import com.zenvavex.goat.zendesk.ZendeskComponent
import com.zenvavex.goat.zendesk.ZendeskEvent
import com.zenvavex.goat.zendesk.databinding.ArticleLayoutBinding
import com.zenvavex.goat.zendesk.domain.models.PhotoPickerViewModel
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException

class PhotoPickerController :
  BaseMviController<PhotoPickerViewModel.ViewState, PhotoPickerViewModel.Intent, PhotoPickerViewModel.Event>,
  DialogInterface,
  NavigationView<ZendeskEvent> {

  constructor() : super()

  constructor(args: Bundle) : super(args)

  /**
   * The container becomes the target controller, which onNavigationEvent forwards events to.
   * setTargetController returns Unit, never null, so the exception is thrown only when the
   * container is not a Controller.
   */
  constructor(container: NavigationView<in ZendeskEvent>) : super() {
    (container as? Controller)?.let { setTargetController(it) }
      ?: throw IllegalArgumentException("Container must be a controller")
  }

  /**
   * Carries intents that come from activity results rather than view clicks; createIntents merges
   * it with the button streams.
   */
  private val intentSubject = PublishSubject.create<PhotoPickerViewModel.Intent>()

  // The component is provided by the hosting activity as a system service keyed by its class name
  private val component: ZendeskComponent by lazy {
    // Resolved on first access, so the controller must already be attached to an activity. A
    // missing service arrives as null and fails the type check, so it also raises
    // NoSuchInjectorException.
    val context: Context = activity!!
    val systemService = context.getSystemService(ZendeskComponent::class.java.name)
    if (systemService !is ZendeskComponent) {
      throw NoSuchInjectorException(
        "Attempted to acquire injector for type " + ZendeskComponent::class.java.name +
          " but actual type was " + systemService?.javaClass?.simpleName +
          ". Context: " + context.javaClass.name
      )
    }
    systemService
  }

  private lateinit var binding: ArticleLayoutBinding

  override val layoutRes: Int
    get() = R.layout.article_layout

  override val viewModel: StateViewModel<PhotoPickerViewModel.ViewState, PhotoPickerViewModel.Intent, PhotoPickerViewModel.Event>
    get() = getViewModelProvider(PhotoPickerViewModel.ViewModelFactory(component))[PhotoPickerViewModel::class.java]

  override fun onViewCreated(view: View) {
    // createIntents reads binding, so it must run after this has been called.
    binding = ArticleLayoutBinding.bind(view)
  }

  override fun render(viewState: PhotoPickerViewModel.ViewState) {}

  /**
   * cancel and dismiss both pop this controller off the router, so closing from the dialog
   * interface and finishing after a pick behave the same.
   */
  override fun cancel() {
    router.popCurrentController()
  }

  override fun dismiss() {
    router.popCurrentController()
  }

  /**
   * Both fields are set only by openCamera and read by handleImageResult. A gallery result
   * therefore sees the values left by the last camera launch, or null if the camera was never
   * opened.
   */
  private var photoFilePath: String? = null
  private var cameraFile: File? = null

  override fun createIntents(): Observable<PhotoPickerViewModel.Intent> {
    return Observable.mergeArray(
      intentSubject,
      binding.btnCamera.clicks().map { PhotoPickerViewModel.Intent.CameraChosen },
      binding.btnGallery.clicks().map { PhotoPickerViewModel.Intent.GalleryChosen },
      binding.btnClose.clicks().map { PhotoPickerViewModel.Intent.CancelDialog }
    )
  }

  override fun onNavigationEvent(event: ZendeskEvent) {
    (targetController as NavigationView<NavigationEvent>).onNavigationEvent(event)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only successful results for the two launch codes are handled; a cancelled pick leaves the
    // picker open with nothing sent.
    if ((requestCode == REQUEST_CODE_CAMERA || requestCode == REQUEST_CODE_GALLERY) && resultCode == Activity.RESULT_OK) {
      handleImageResult(data)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    // An empty grantResults array, as with an interrupted request, counts as denied. A denial does
    // nothing further.
    val granted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
    when (requestCode) {
      REQUEST_CODE_CAMERA_PERMISSION -> {
        // openCamera checks the permission again, which now passes, so the camera launches.
        if (granted) openCamera()
      }
      REQUEST_CODE_STORAGE_PERMISSION -> {
        if (granted) openGallery()
      }
    }
  }

  override fun onEvent(event: PhotoPickerViewModel.Event) {
    when (event) {
      is PhotoPickerViewModel.Event.OpenCamera -> openCamera()
      is PhotoPickerViewModel.Event.OpenGallery -> openGallery()
      is PhotoPickerViewModel.Event.UserInfoUpdateSuccess -> finishWithPhoto(
        event.photoFile,
        event.photoFilePath
      )
      is PhotoPickerViewModel.Event.Cancel -> cancel()
      is PhotoPickerViewModel.Event.Error -> setError(event.error, this)
    }
  }


  private fun finishWithPhoto(photoFile: File, filePath: String) {
    onNavigationEvent(
      ZendeskEvent.PhotoSelected(
        photoFile,
        filePath
      )
    )
    dismiss()
  }

  private fun openCamera() {
    val context = activity!!
    if (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.CAMERA
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      requestCameraPermission()
    } else {
      try {
        // The IOException caught below is only logged. When no camera app resolves or no file is
        // created, the method also returns without any feedback.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
          val currentPhotoFile = ImageUtils.createImageFile(context, "Tickets");

          if (currentPhotoFile != null) {
            cameraFile = currentPhotoFile
            photoFilePath = currentPhotoFile.absolutePath
            // With EXTRA_OUTPUT the camera writes its image into currentPhotoFile. The authority
            // has to match a FileProvider declared for this package, or getUriForFile throws.
            takePictureIntent.putExtra(
              MediaStore.EXTRA_OUTPUT,
              FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                currentPhotoFile
              )
            )
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
          }
        }
      } catch (ex: IOException) {
        ex.printStackTrace()
      }
    }
  }

  private fun openGallery() {
    val context = activity!!
    if (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_EXTERNAL_STORAGE
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      requestStoragePermission();
    } else {
      val getIntent = Intent(Intent.ACTION_GET_CONTENT)
      getIntent.type = "image/*"

      val pickIntent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
      pickIntent.type = "image/*"

      // The chooser is built on the GET_CONTENT intent and lists the ACTION_PICK intent as an
      // extra option.
      val chooserIntent = Intent.createChooser(getIntent, "Select Image")
      chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))

      startActivityForResult(chooserIntent, REQUEST_CODE_GALLERY)
    }
  }

  private fun handleImageResult(data: Intent?) {
    val context = activity!!
    // The bitmap is built from the stored camera path and the returned data, then saved into
    // cameraFile. The saved file goes to the view model as an ordinary intent through
    // intentSubject.
    val currentBitmap = ImageUtils.getBitmapFromIntent(
      context,
      photoFilePath,
      90,
      90,
      data
    )
    val photoFile = ImageUtils.saveBitmapToFile(
      context,
      currentBitmap,
      cameraFile
    )
    intentSubject.onNext(PhotoPickerViewModel.Intent.SaveNewInfo(photoFile))
  }

  private fun requestCameraPermission() {
    requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSION)
  }

  private fun requestStoragePermission() {
    requestPermissions(
      arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
      REQUEST_CODE_STORAGE_PERMISSION
    )
  }

  companion object {
    /**
     * All four request codes differ, so one callback can tell a camera result from a gallery
     * result and a camera grant from a storage grant.
     */
    private const val REQUEST_CODE_CAMERA = 0
    private const val REQUEST_CODE_CAMERA_PERMISSION = 2

    private const val REQUEST_CODE_GALLERY = 1
    private const val REQUEST_CODE_STORAGE_PERMISSION = 3
  }
}
