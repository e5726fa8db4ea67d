/*
 * Hosts a chat window whose options, eligible orders and photo upload panels appear either in a
 * non-cancelable dialog sheet or in an inline bottom sheet, chosen by each ChatWindowState passed
 * to render. Epoxy listener callbacks, button clicks, dialog buttons and the camera result are all
 * turned into ChatWindowEvent values on the private events flow. onBindViewEvents merges that flow
 * with the view's own events for the presenter. onCreateView must run before render or onClick,
 * because it sets the lateinit views and buttons those methods use. The photo path runs from the
 * take-photo click through a permission check (request code 100) and camera capture (request code
 * 1888) to a saved JPEG sent as SubmitPhoto.
 */
package com.nortevan.cxautomation.chat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.goatdialog.GoatDialogController
import com.nortevan.cxautomation.chat.epoxy.EligibleOrdersEpoxyController
import com.nortevan.cxautomation.chat.epoxy.OrderStepListener
import com.nortevan.cxautomation.chat.epoxy.UserOptionEpoxyController
import com.nortevan.cxautomation.chat.epoxy.UserOptionSelectionListener
import com.nortevan.flyknit3.coroutines.MviController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber

class ChatSession(args : Bundle) : MviController<ChatWindowState, ChatWindowEvent, ChatWindowView>(args),
  OrderStepListener, UserOptionSelectionListener, View.OnClickListener, GoatDialogController.GoatDialogListener {

  /**
   * With no replay, tryEmit drops the event when nothing collects; while a collector is busy, one
   * event can wait in the extra buffer, and a further one makes tryEmit return false and is lost.
   */
  private val events = MutableSharedFlow<ChatWindowEvent>(extraBufferCapacity = 1)
  private val sharedEvents: SharedFlow<ChatWindowEvent> = events.asSharedFlow()
  /**
   * Kept so that a later onBindViewEvents can cancel the sharing started for the previous view.
   */
  private var viewEventsScope: CoroutineScope? = null
  /**
   * Set in onCreateView only when the inflated root is a ChatWindowView, as are the other lateinit
   * fields below.
   */
  private lateinit var optionsBottomSheetContentContainer: LinearLayout
  /**
   * Non-null only while a panel sits in the inline sheet; dismissOptionsSheet sets it back to
   * null.
   */
  private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
  private lateinit var chatWindowRootView: LinearLayout
  private lateinit var multiOptionSubmitButton: Button
  private lateinit var photoUploadCompleteButton: Button
  private lateinit var takePhotoButton: Button
  /**
   * One dialog is reused for all three panels; the first access needs an attached activity because
   * of activity!!.
   */
  private val optionsDialog by lazy {
    BottomSheetDialog(activity!!, R.style.ChatBottomSheetDialog)
  }

  private val userOptionController by lazy { UserOptionEpoxyController(this@ChatSession) }

  /**
   * Inflated without a parent so placeInSheet can attach the same instance to either the dialog or
   * the inline container on every render.
   */
  private val userOptionsView by lazy {
    LayoutInflater.from(activity)
      .inflate(R.layout.bottom_sheet_user_options, null)
  }

  private val eligibleOrdersView by lazy {
    LayoutInflater.from(activity)
      .inflate(R.layout.bottom_sheet_eligible_orders, null)
  }

  private val photoUploadView by lazy {
    LayoutInflater.from(activity)
      .inflate(R.layout.bottom_sheet_photo_upload, null)
  }

  private val eligibleOrdersController by lazy { EligibleOrdersEpoxyController(this@ChatSession) }


  /**
   * Reads the bundle keys written by the private constructor; resolveChatController throws if
   * neither the target controller nor the activity is a ChatAssistView.
   */
  override val presenter by lazy {
    val orderNumber = args.getString("EXTRA_ORDER_NUMBER")
    val orderStatus = args.getString("EXTRA_ORDER_STATUS")
    val stepName: String? = args.getString("EXTRA_STEP_NAME")
    val autoOpenGoatAssist: Boolean = args.getBoolean(
      "EXTRA_AUTO_OPEN", false
    )
    ChatComponent.create(
      orderNumber,
      orderStatus,
      stepName,
      autoOpenGoatAssist,
      resolveChatController()
    )
      .createPresenter()
  }

  companion object  {
    fun createChatWindow(orderNumber: String?, orderStatus: String?,
                         stepName: String?, autoOpenGoatAssist: Boolean): ChatSession {
      return ChatSession(orderNumber, orderStatus, stepName, autoOpenGoatAssist)
    }
    /**
     * On API 33 and up only CAMERA is needed, on API 29 to 32 CAMERA and READ_EXTERNAL_STORAGE,
     * and below that WRITE_EXTERNAL_STORAGE as well; both the check and the request use this same
     * list.
     */
    private val getRequiredPermissions:() -> List<String> = {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.CAMERA)
      else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
      } else {
        listOf(
          Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE
        )
      }
    }
  }

  /**
   * Packs the factory arguments under the same keys that the presenter reads back.
   */
  private constructor(orderNumber: String?, orderStatus: String?, stepName: String?,
              autoOpenGoatAssist: Boolean) : this(Bundle().apply {
    putString("EXTRA_ORDER_NUMBER", orderNumber)
    putString("EXTRA_ORDER_STATUS", orderStatus)
    putString("EXTRA_STEP_NAME", stepName)
    putBoolean("EXTRA_AUTO_OPEN", autoOpenGoatAssist)
  })

  /**
   * A view can have only one parent, so it is detached first; otherwise setContentView or addView
   * would throw IllegalStateException when a panel moves between the dialog and the inline sheet.
   * The dialog is non-cancelable, so only dismissOptionsSheet closes it.
   */
  private fun placeInSheet(optionsView: View, isHalfSheetEnabled: Boolean) {
    if (optionsView.parent != null) {
      (optionsView.parent as ViewGroup).removeView(optionsView)
    }
    if (isHalfSheetEnabled) {
      optionsDialog.setContentView(optionsView)
      optionsDialog.setCancelable(false)
      optionsDialog.show()
    } else {
      // Only one options view is shown in the inline bottom sheet at a time
      if (optionsBottomSheetContentContainer.children.none()) {
        optionsBottomSheetContentContainer.addView(optionsView)
        // BottomSheetBehavior.from throws if the container's layout params carry no
        // BottomSheetBehavior; the sheet is expanded and cannot be dragged closed by the user.
        bottomSheetBehavior =
          BottomSheetBehavior.from(optionsBottomSheetContentContainer)
        bottomSheetBehavior?.setDraggable(false)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
      }
    }
  }

  /**
   * Wires the panel buttons to onClick and sets the options list adapter once; later renders only
   * push new data into the Epoxy controllers.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): ChatWindowView {
    return inflater.inflate(R.layout.controller_chat_window, container, false)
      .also { view ->
        if (view is ChatWindowView) {
          optionsBottomSheetContentContainer = view.optionsBottomSheetContentContainer
          chatWindowRootView = view.chatWindowRootView
          multiOptionSubmitButton = getUserOptionsView().findViewById(R.id.multiSelectSubmitButton)
          multiOptionSubmitButton.setOnClickListener(this)
          getPhotoUploadView().findViewById<View>(R.id.photoUploadContent)
          photoUploadCompleteButton = getPhotoUploadView().findViewById(R.id.photoUploadCompleteButton)
          takePhotoButton = getPhotoUploadView().findViewById(R.id.takePhotoButton)
          photoUploadCompleteButton.setOnClickListener(this)
          takePhotoButton.setOnClickListener(this)
          getUserOptionsView().findViewById<EpoxyRecyclerView>(R.id.userOptionsList).apply {
            adapter = userOptionController.adapter
            layoutManager = LinearLayoutManager(context)
            isVerticalScrollBarEnabled = true
            setHasFixedSize(false)
          }
        }
        else {
          // Thrown when the layout's root element is not a ChatWindowView, since every other step
          // relies on its containers.
          throw ClassCastException(
            "Root tag of ${
              container.resources.getResourceName(R.layout.controller_chat_window)
            } is not ${ChatWindowView::class.java.canonicalName}"
          )
        }
      } as ChatWindowView
  }

  /**
   * These lambdas defer the lazy inflation and controller creation until first call.
   */
  private val getEligibleOrdersView = { eligibleOrdersView }
  private val getPhotoUploadView = { photoUploadView }
  private val getUserOptionsView = { userOptionsView }
  private val getEligibleOrdersController = { eligibleOrdersController }
  private val getUserOptionController = { userOptionController }
  /**
   * The target controller is tried first, then the activity.
   */
  private val resolveChatController = {
    targetController as? ChatAssistView ?: (activity as? ChatAssistView)
      ?: error("Activity or controller has to implement ChatController")
  }

  /**
   * Each render refreshes both Epoxy controllers, then places every panel whose show flag is set.
   * If several flags are set, the dialog path shows only the last one placed, and the inline path
   * keeps only the first, because placeInSheet adds a panel there only while the container is
   * empty.
   */
  override fun render(state: ChatWindowState) {
    super.render(state)
    val stepDataResponse = state.stepDataResponse
    // A null stepDataResponse compares as false, so the multi-select group stays hidden.
    val isMultiSelect = stepDataResponse?.userResponseType == "multi_select"
    val isHalfSheetEnabled = state.halfStateEnabled
    getEligibleOrdersController().setData(state.eligibleOrdersResponse)
    stepDataResponse?.let { getUserOptionController().setData(it, state) }
    if (state.showEligibleOrdersBottomSheet) {
      // The horizontal layout manager is recreated on each render while this panel is shown.
      getEligibleOrdersView().findViewById<EpoxyRecyclerView>(com.nortevan.cxautomation.chat.R.id.eligibleSuborders).apply {
        adapter = getEligibleOrdersController().adapter
        layoutManager =
          LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
      }
      placeInSheet(getEligibleOrdersView(), isHalfSheetEnabled)
    }
    if (state.showUserOptionBottomSheet) {
      val multiSelectGroup = getUserOptionsView().findViewById<Group>(R.id.multiSelectGroup)
      multiOptionSubmitButton.isEnabled = state.enableSubmitButton
      multiSelectGroup.isVisible = isMultiSelect
      if (state.enableSubmitButton) {
        // The count comes from the selection set size; a null set passes null as the format
        // argument.
        multiOptionSubmitButton.text = activity!!.getString(R.string.submit_with_count, state.userOptionSelectionSet?.size)
        multiOptionSubmitButton.alpha = 1.0f
      } else {
        multiOptionSubmitButton.text = activity!!.getString(R.string.submit)
        multiOptionSubmitButton.alpha = 0.5f
      }
      placeInSheet(getUserOptionsView(), isHalfSheetEnabled)
    }

    if (state.showPhotoUploadBottomSheet) {
      photoUploadCompleteButton.isEnabled = state.enablePhotoUploadCompleteButton
      photoUploadCompleteButton.alpha = when (state.enablePhotoUploadCompleteButton) {
        true -> 1.0f
        else -> 0.5f
      }
      placeInSheet(getPhotoUploadView(), isHalfSheetEnabled)
    }

    // A half-sheet state uses its own drawable, while the full window uses a plain color resource.
    chatWindowRootView.background =
      if (state.halfStateEnabled)  ContextCompat.getDrawable(activity!!, R.drawable.chat_window_half_sheet_background) else
        ContextCompat.getDrawable(activity!!, R.color.chat_window_background)
  }

  /**
   * A single choice closes the sheet at once, while a multi-select keeps it open until the submit
   * button is pressed.
   */
  override fun onUserOptionSelected(
    userSelection: UserOptions,
    isSingleSelect: Boolean,
    orderNumber: String?,
    nextStepName: String
  ) {
    if (isSingleSelect) dismissOptionsSheet()
    val satisfied = if (isSingleSelect) OptionInputType.SINGLE_SELECT else OptionInputType.MULTI_SELECT
    events.tryEmit(
      ChatWindowEvent.UpdateUserSelectionSet(satisfied, userSelection, orderNumber,nextStepName)
    )
  }

  /**
   * Closes the eligible-orders sheet before reporting the chosen order and step.
   */
  override fun onOrderStepSelected(orderNumber: String?, nextStepName: String?) {
    dismissOptionsSheet()
    events.tryEmit(ChatWindowEvent.EligibleOrderSelected(orderNumber, nextStepName))
  }

  override fun onNegativeClicked(dialog: TaggedDismissible, dialogTag: String) {
    dialog.dismiss()
  }

  override fun onPositiveClicked(dialog: TaggedDismissible, dialogTag: String) {
    openAppSettings()
  }

  /**
   * Ratings close the sheet like single choices, tagged RATING_SLIDER.
   */
  override fun onRatingSelected(
    orderNumber: String?,
    userSelection: UserOptions,
    ratingOptionSelectedPosition: Int,
    nextStepName: String
  ) {
    dismissOptionsSheet()
    events.tryEmit(
      ChatWindowEvent.UpdateUserSelectionSet(
        OptionInputType.RATING_SLIDER, userSelection, orderNumber, nextStepName
      )
    )
  }

  /**
   * 1888 matches launchCameraIntent; the result's "data" extra holds the captured bitmap. When
   * saving fails the file is null and SubmitPhoto is still emitted with null.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == 1888 && resultCode == Activity.RESULT_OK) {
      val imageBitmap = data!!.extras!!.get("data") as Bitmap
      val imageFile = saveBitmapToFile(imageBitmap)
      events.tryEmit(ChatWindowEvent.SubmitPhoto(imageFile))
    }
  }

  /**
   * Cancelling the old scope stops the sharing started for the previous view; WhileSubscribed
   * stops the merged upstream when no subscriber remains.
   */
  override fun onBindViewEvents(view: View): SharedFlow<ChatWindowEvent> {
    viewEventsScope?.cancel()
    val scope = MainScope()
    viewEventsScope = scope
    return merge((view as ChatWindowView).events, sharedEvents)
      .shareIn(scope, SharingStarted.WhileSubscribed())
  }

  /**
   * The clicked view is compared with the three buttons wired in onCreateView.
   */
  override fun onClick(v: View?) {
   if (v == multiOptionSubmitButton) submitSelection()
    if (v == photoUploadCompleteButton) {
      dismissOptionsSheet()
      events.tryEmit(ChatWindowEvent.Back)
    }
    if (v == takePhotoButton) {
      requestCameraAndCapture()
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // 100 is the request code used in requestCameraAndCapture. An empty grantResults array means
    // the request was interrupted, so nothing is launched or shown.
    if (requestCode == 100 && grantResults.isNotEmpty()) {
      // Launches the camera only when every requested permission was granted; any denial shows the
      // settings dialog.
      grantResults.all { it == PackageManager.PERMISSION_GRANTED }.run {
        if (this@run) {
          launchCameraIntent()
        } else {
          showSettingsDialog()
        }
      }
    }
  }

  /**
   * The selections are already sent one by one through UpdateUserSelectionSet, so submitting only
   * closes the sheet and emits Reset.
   */
  private fun submitSelection() {
    dismissOptionsSheet()
    events.tryEmit(ChatWindowEvent.Reset)
  }

  /**
   * The request code 100 is checked again in onRequestPermissionsResult.
   */
  private fun requestCameraAndCapture() {
    if (!hasCameraPermissions()) {
      requestPermissions(getRequiredPermissions().toTypedArray(), 100)
    } else {
      launchCameraIntent()
    }
  }

  /**
   * Opens this app's details screen, where permissions refused earlier can be granted.
   */
  private fun openAppSettings() {
    startActivity(Intent().apply {
      this.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
      val uri = Uri.fromParts("package", activity!!.packageName, null)
      this.data = uri
    })
  }

  private fun hasCameraPermissions() =
    getRequiredPermissions().all {
      ContextCompat.checkSelfPermission(
        activity!!,
        it
      ) == PackageManager.PERMISSION_GRANTED
    }

  /**
   * If the dialog is showing it is cancelled. Otherwise the inline sheet collapses and is emptied,
   * and its behavior is cleared, so that the next placeInSheet finds the container empty and adds
   * its panel.
   */
  private fun dismissOptionsSheet() {
    if (optionsDialog.isShowing) {
      optionsDialog.cancel()
    } else {
      bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
      optionsBottomSheetContentContainer.removeAllViews()
      bottomSheetBehavior = null
    }
  }

  /**
   * The name joins a ddMMyyyy_HHmm stamp with the epoch milliseconds, so two photos taken in the
   * same minute still get distinct names. The file goes in the app-private directory returned by
   * getDir("GOAT"), and any IOException is logged and yields null.
   */
  private fun saveBitmapToFile(imageBitmap: Bitmap): File? {
    val epochTimeInMillis = System.currentTimeMillis()
    val timeStamp = SimpleDateFormat("ddMMyyyy_HHmm").format(Date()) + "_" + epochTimeInMillis
    val imageFileName = "goat_img_$timeStamp.jpg"
    val wrapper: ContextWrapper = ContextWrapper(applicationContext)
    var file: File = wrapper.getDir("GOAT", Context.MODE_PRIVATE)
    file = File(file, imageFileName)
    return try {
      var stream: OutputStream? = null
      stream = FileOutputStream(file)
      // Quality 100 is the highest JPEG quality that compress accepts.
      imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
      stream.flush()
      stream.close()
      file
    } catch (e: IOException) {
      Timber.d(e)
      null
    }
  }

  /**
   * Shown after a permission denial; the positive button opens app settings through
   * onPositiveClicked and the negative one only dismisses the dialog.
   */
  private fun showSettingsDialog() {
    val title = this@ChatSession.getString(R.string.open_settings_dialog_title)
      GoatDialogController(
        title,
        this@ChatSession.getString(R.string.open_settings_dialog_positive),
        this@ChatSession.getString(R.string.open_settings_dialog_negative),
        this@ChatSession.getString(R.string.open_settings_dialog_message),
        this@ChatSession,
        "open_settings_chat_controller_dialog_tag"
      ).show(router)
  }

  /**
   * resolveActivity returns null when no app can handle image capture, and then nothing starts;
   * otherwise the result arrives in onActivityResult under code 1888.
   */
  private fun launchCameraIntent() {
    try{
      Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
        takePictureIntent.resolveActivity(
          this@ChatSession.activity!!.packageManager
        )?.also {
          startActivityForResult(takePictureIntent, 1888)
        }
      }
    } catch (e: IOException) {
      Timber.d(e)
    }

  }

}
