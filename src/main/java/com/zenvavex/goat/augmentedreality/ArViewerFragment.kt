/*
 * Hosts an AR scene that places a GLB model, loaded from the "AssetUrl" argument, on a tapped
 * plane and tells the host activity when a model is placed. A warning dialog is shown on the first
 * resume, and permission requests by the base fragment stay switched off until the user accepts
 * it. warningShown and warningAccepted track that dialog across resume and detach. If permissions
 * are denied, the user is either sent to the app settings or the activity is finished.
 */
package com.zenvavex.goat.augmentedreality

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvavex.goat.android.extensions.hasPermission
import com.zenvavex.goat.dialog.GoatDialogFragment as MessageDialogFragment
import com.google.ar.sceneform.rendering.RenderableInstance
import com.google.ar.sceneform.ux.ArFragment
import timber.log.Timber

/**
 * Both the warning dialog and the permissions dialog report their clicks back here, and the dialog
 * tag tells them apart.
 */
class ArViewerFragment : ArFragment(), MessageDialogFragment.ButtonListener {

  interface ModelPlacedListener {
    fun onModelPlaced()
  }
  /**
   * Adds the storage permissions for the running Android version to the base list: nothing on API
   * 33 and above, READ_EXTERNAL_STORAGE on API 29 to 32, and both READ and WRITE below 29.
   */
  override fun getAdditionalPermissions(): Array<String> {
    val superPermissions: Array<String> = super.getAdditionalPermissions()
    return superPermissions + buildPermissionList()
  }
  private lateinit var modelPlacedListener: ModelPlacedListener
  /**
   * Set as soon as the warning dialog is shown, not when it is accepted, so a later onResume does
   * not show it again.
   */
  private var warningShown: Boolean = false
  /**
   * Becomes true only after the positive button of the warning dialog is clicked.
   */
  private var warningAccepted: Boolean = false
  companion object Factory {
    @JvmStatic
    fun newInstance(assetUrl: String): ArViewerFragment {
      // The asset URL is stored under "AssetUrl", and onViewCreated reads it back under that key.
      return ArViewerFragment().apply {
        val bundle = Bundle()
        bundle.putString("AssetUrl", assetUrl)
        arguments = bundle
      }
    }

    private fun buildPermissionList(): List<String> = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> emptyList()
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
      else -> listOf(
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE
      )
    }
  }

  /**
   * AR counts as required once the warning has been shown or when every permission is already
   * granted.
   */
  override fun isArRequired() = warningShown || hasPermissions()

  private fun hasPermissions() = getAdditionalPermissions().all {
    ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
  }

  private fun showWarningDialog() {
    MessageDialogFragment.Builder(requireActivity())
        .setMessage(getString(R.string.ar_warning_message))
        .setPositiveButton(getString(R.string.ok))
        .create()
        .show(childFragmentManager, "GOAT_AR_WARNING_DIALOG_FRAGMENT")
    warningShown = true
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement ModelPlacedListener, otherwise attaching throws.
    when (context) {
      is ModelPlacedListener -> modelPlacedListener = context
      else -> throw RuntimeException(Context::class.java.name +
          " must be an instance of " + ModelPlacedListener::class.java.name)
    }
    requestDangerousPermissions()
  }

  override fun onDetach() {
    super.onDetach()
    // If the warning was shown but never accepted, the flag is reset to false, so the warning is
    // shown again on the next resume.
    warningShown = warningAccepted
  }

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      results: IntArray
  ) {
    val activity = requireActivity()
    val permissionsToRequest = buildPermissionList()
    // Access counts as denied if the camera permission or any storage permission for this API
    // level is missing.
    val permissionsDenied = !activity.hasPermission(Manifest.permission.CAMERA)
        || !permissionsToRequest.all { activity.hasPermission(it) }

    // The settings dialog is shown when the camera rationale can no longer be shown, or when
    // storage permissions exist and not all of them allow a rationale. For example, camera denied
    // with "don't ask again" leads here. Any other denial just finishes the activity.
    if (permissionsDenied
        && (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            || (permissionsToRequest.isNotEmpty()
                && !permissionsToRequest.all { shouldShowRequestPermissionRationale(it) }))) {
      // No rationale can be shown any more: offer to open the app settings
      MessageDialogFragment.Builder(requireActivity())
          .setTitle(getString(R.string.ar_permissions_title))
          .setMessage(getString(R.string.ar_permissions_message))
          .setPositiveButton(getString(R.string.ok))
          .setNegativeButton(getString(R.string.cancel))
          .create()
          .show(childFragmentManager, "GOAT_AR_PERMISSIONS_DIALOG_FRAGMENT")
    } else if (permissionsDenied) {
      activity.finish()
    }
  }
  override fun onResume() {
    super.onResume()
    if (!warningShown) {
      showWarningDialog()
    }
    // Removes every anchored model on each resume, so the scene starts empty, then turns plane
    // rendering back on for a new tap.
    val scene = arSceneView.scene
    // The children are copied to a list first, so that removing nodes does not change the
    // collection while it is being iterated.
    val nodeList = scene.children.toList()
    for (node in nodeList) {
      if (node is com.google.ar.sceneform.AnchorNode) {
        scene.removeChild(node)
      }
    }
    arSceneView.planeRenderer.setEnabled(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // This must run before super, so the base fragment does not request permissions during its
    // setup. It is switched back on only after the warning is accepted.
    setCanRequestDangerousPermissions(false)
    super.onViewCreated(view, savedInstanceState)

    val arAssetUrl = arguments?.getString("AssetUrl")
    setOnTapPlaneGlbModel(
        arAssetUrl,
        object : ArFragment.OnTapModelListener {
          override fun onModelAdded(renderableInstance: RenderableInstance) {
            modelPlacedListener.onModelPlaced()
          }

          // A load failure is only logged, and the host is not notified.
          override fun onModelError(exception: Throwable) {
            Timber.d(exception)
          }
        }
    )
    arSceneView.setBackground(
        resources.getDrawable(
            R.drawable.ar_overlay,
            null
        )
    )
  }

  /**
   * The warning tag marks acceptance. Any other tag comes from the permissions dialog and opens
   * this app's settings page, then finishes the activity.
   */
  override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
    when(tag) {
      "GOAT_AR_WARNING_DIALOG_FRAGMENT" -> {
        warningAccepted = true
        setCanRequestDangerousPermissions(true)
        dialog.dismiss()
      }
      else -> {
        val activity = requireActivity()
        Intent().apply {
          action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
          data = Uri.fromParts("package", activity.packageName, null)
          startActivity(this)
        }
        activity.finish()
      }
    }
  }

  /**
   * Cancel on either dialog closes the activity.
   */
  override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
    requireActivity().finish()
  }

}
