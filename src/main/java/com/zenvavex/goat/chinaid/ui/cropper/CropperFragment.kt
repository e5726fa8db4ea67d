/*
 * Shows a chosen China ID photo in a crop view and connects it to ChinaIdPhotoCropperViewModel in
 * an MVI loop. Clicks on the cancel, retry and confirm buttons, plus each saved crop from the crop
 * view, become intents merged into one stream. The view model answers with view states, which
 * render uses to switch between the crop and action groups, pick front or back hints and show the
 * cropped preview. It also sends events: ShowPhotoPicker writes the crop to a temp file, and
 * ShowPhotoCropped leaves the screen. onViewCreated must set up the binding before render or
 * createIntents run.
 */
package com.zenvavex.goat.chinaid.ui.cropper

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.zenvavex.goat.chinaid.ChinaIdDrawables
import com.zenvavex.goat.chinaid.ChinaIdLayouts
import com.zenvavex.goat.chinaid.ChinaIdNavigator
import com.zenvavex.goat.chinaid.ChinaIdStrings
import com.zenvavex.goat.chinaid.PhotoCropperArgs
import com.zenvavex.goat.chinaid.PhotoCropperModule
import com.zenvavex.goat.chinaid.databinding.CropImageBinding
import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel.Event
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel.Event.ShowPhotoCropped
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel.Event.ShowPhotoPicker
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel.Intent
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel.Intent.ConfirmCrop
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel.Intent.CropPhoto
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel.Intent.PhotoCropped
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel.Intent.TakePhoto
import com.zenvavex.goat.chinaid.ui.cropper.ChinaIdPhotoCropperViewModel.ViewState
import com.zenvavex.goat.chinaid.ui.view.observeCropSave
import com.zenvavex.goat.common.ImageUtils
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.bumptech.glide.Glide
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import com.steelkiwi.cropiwa.AspectRatio
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig
import io.reactivex.Observable
import java.io.File

class CropperFragment : BaseMviController<ViewState, Intent, Event> {

  constructor() : super()

  constructor(
    args: Bundle
  ) : super(args)

  /**
   * Stores the type and URI under the companion keys, so the Bundle constructor can rebuild the
   * same screen later.
   */
  constructor(
    chinaIdPhotoType: ChinaIdPhotoType,
    photoUri: Uri
  ) : this(Bundle().apply {
    putSerializable(PhotoType, chinaIdPhotoType)
    putParcelable(PhotoUri, photoUri)
  })

  /**
   * Built on first use from the viewModel getter. It needs an attached activity. The cast needs a
   * ChinaIdPhotoType stored under PhotoType. The activity's service must be a ChinaIdNavigator, or
   * NoSuchInjectorException is thrown.
   */
  private val component: PhotoCropperModule by lazy {
    val photoType = args.getSerializable(PhotoType) as ChinaIdPhotoType
    val context = activity!!
    // The injector is exposed by the hosting activity as a system service keyed by its class name
    val injector = context.getSystemService(ChinaIdNavigator::class.java.name)
    if (injector !is ChinaIdNavigator) {
      throw NoSuchInjectorException(
        "Attempted to acquire injector for type " + ChinaIdNavigator::class.java.name +
          " but actual type was " + injector.javaClass.simpleName +
          ". Context: " + context.javaClass.name
      )
    }
    injector.openPhotoCropper(PhotoCropperArgs(photoType))
  }

  override val layoutRes: Int = ChinaIdLayouts.cropperLayout

  private lateinit var binding: CropImageBinding

  override fun onViewCreated(view: View) {
    binding = CropImageBinding.bind(view)
    val photoUri: Uri? = args.getParcelable(PhotoUri)

    // Once laid out, fit the crop area to the view's size and load the photo
    binding.cropView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      // Sets the overlay ratio to the view's own size, so a 1080×720 view gives a 3:2 crop frame.
      // The listener removes itself after the first layout, so the image loads only once.
      override fun onGlobalLayout() {
        val cropConfig = binding.cropView.configureOverlay()
        val width = binding.cropView.width
        val height = binding.cropView.height
        cropConfig.setAspectRatio(AspectRatio(width, height))

        binding.cropView.setImageUri(photoUri)
        binding.cropView.viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    })
  }

  /**
   * Each crop goes to a new temp cache file. The saved result comes back through observeCropSave
   * in createIntents as a PhotoCropped intent.
   */
  private fun startCrop() {
    val file: File = ImageUtils.createTempCacheFile(activity!!)
    val cropConfig = CropIwaSaveConfig.Builder(Uri.fromFile(file)).build()
    binding.cropView.crop(cropConfig)
  }

  /**
   * Any other event is ignored.
   */
  override fun onEvent(event: Event) {
    if (event is ShowPhotoPicker) {
      startCrop()
    } else if (event is ShowPhotoCropped) {
      // Go back
      activity!!.onBackPressed()
    }
  }

  override fun render(viewState: ViewState) {
    // The crop group and the action group are shown one at a time: isCroppingMode picks the crop
    // group, otherwise the actions show.
    binding.frame.root.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
    binding.cropGroup.visibility = if (viewState.isCroppingMode) View.VISIBLE else View.GONE
    binding.actionsGroup.visibility = if (viewState.isCroppingMode) View.GONE else View.VISIBLE

    // Any type other than FRONT gets the back icons and hint.
    if (viewState.chinaIdPhotoType == ChinaIdPhotoType.FRONT) {
      binding.hintOneIcon.setImageResource(ChinaIdDrawables.frontIcon)
      binding.hintOneText.setText(ChinaIdStrings.frontHint)
      binding.hintTwoIcon.setImageResource(ChinaIdDrawables.frontFlipIcon)
    } else {
      binding.hintOneIcon.setImageResource(ChinaIdDrawables.backIcon)
      binding.hintOneText.setText(ChinaIdStrings.backHint)
      binding.hintTwoIcon.setImageResource(ChinaIdDrawables.backFlipIcon)
    }

    if (viewState.isCroppingMode) {
      binding.hintTwoText.setText(ChinaIdStrings.croppedSubtitle)
    } else {
      binding.hintTwoText.setText(ChinaIdStrings.cropSubtitle)
    }

    val stringUri = viewState.croppedPhotoUriString
    // With no cropped URI, the preview is left as it is.
    if (stringUri != null) {
      Glide.with(activity!!)
          .load(Uri.parse(stringUri))
          .into(binding.previewImage)
    }
  }

  override fun createIntents(): Observable<Intent> {
    // This reads binding, so it must run after onViewCreated. The cancel button sends TakePhoto.
    val cropClick = binding.cancelButton.clicks()
        .map { TakePhoto }
    val photoCropped = binding.cropView.observeCropSave()
        .map { PhotoCropped(it.toString()) }
    val retryClick = binding.retryButton.clicks()
        .map { CropPhoto }
    val saveClick = binding.confirmButton.clicks()
        .map { ConfirmCrop }

    // merge passes on intents from all four sources as they come, in one stream.
    return Observable.merge(
        cropClick, photoCropped, retryClick, saveClick
    )
  }

  /**
   * A getter, so the provider is asked again on each access, but the lazy component means the
   * injector is called only once.
   */
  override val viewModel: StateViewModel<ViewState, Intent, Event> get() {
    return getViewModelProvider(
        ChinaIdPhotoCropperViewModel.Factory(
            component
        )
    ).get(ChinaIdPhotoCropperViewModel::class.java)
  }

  companion object {
    /**
     * Bundle keys shared by the two-argument constructor, component and onViewCreated.
     */
    private const val PhotoType = "com.zenvavex.goat.chinaid.ui.cropper.PhotoType"
    private const val PhotoUri = "com.zenvavex.goat.chinaid.ui.cropper.PhotoUri"
  }
}
