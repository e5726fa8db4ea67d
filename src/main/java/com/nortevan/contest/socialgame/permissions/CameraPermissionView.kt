package com.nortevan.contest.socialgame.permissions

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.nortevan.contest.socialgame.GameDialog
import com.nortevan.contest.socialgame.PermissionStrings
import com.nortevan.contest.socialgame.R
import com.nortevan.contest.socialgame.hasPermission
import com.nortevan.contest.socialgame.openAppSettings
import com.nortevan.contest.socialgame.shouldShowPermissionRationale
import com.nortevan.contest.socialgame.recording.OnLifecycleEvent
import garvizo.design.compose.theme.GoatTheme

/**
 * Asks user for CAMERA permission.
 */
class CameraPermissionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

  /**
   * While null, permission results are dropped.
   */
  var onPermissionResult: ((Boolean) -> Unit)? = null

  @Composable
  override fun Content() {
    GoatTheme(true) {
      Surface(modifier = Modifier.fillMaxSize()) {
        CameraPermissionContent { onPermissionResult?.invoke(it) }
      }
    }
  }
}

@Composable
private fun CameraPermissionContent(onPermissionResult: (Boolean) -> Unit) {
  val context = LocalContext.current

  /** `true` if the user was redirected to app settings */
  var appSettingsOpened by rememberSaveable { mutableStateOf(false) }

  /**
   * `true` if we redirected the user to app settings, leaving the app. Set it to true when the
   * activity is paused (i.e., when the user leaves the app). When the activity is being resumed,
   * check: (1) if [pausedAfterSettingsCall] was previously set to `true`
   * and, (2) if the user has now granted the permission (check returned from app settings).
   */
  var pausedAfterSettingsCall by rememberSaveable { mutableStateOf(false) }

  // Both flags are saveable, so the settings round trip survives activity recreation while the
  // user is away.
  if (appSettingsOpened) {
    OnLifecycleEvent { _, event ->
      when {
        // ON_PAUSE must come first: a resume seen before the app was left carries no settings
        // result.
        event == Lifecycle.Event.ON_PAUSE -> {
          pausedAfterSettingsCall = true
        }
        !pausedAfterSettingsCall -> {
          // Ignore events until the app was left for the settings
        }
        event == Lifecycle.Event.ON_RESUME -> {
          if (!context.hasPermission(Manifest.permission.CAMERA)) {
            // The state has to be reset so that the permission request is shown again.
            appSettingsOpened = false
            // Clearing both flags sends the next composition back to the rationale or request
            // branch.
            pausedAfterSettingsCall = false
          } else {
            // User may have granted the permission in app settings
            onPermissionResult(true)
          }
        }
      }
    }
  } else if (context.hasPermission(Manifest.permission.CAMERA)) {
    // SideEffect runs after composition commits, so the callback never runs during composition; it
    // fires again on each recomposition.
    SideEffect {
      onPermissionResult(true)
    }
  } else {
    when {
      // CAMERA
      context.shouldShowPermissionRationale(Manifest.permission.CAMERA) -> {
        PermissionRationale(
          onOpenSettings = {
            context.openAppSettings()
            appSettingsOpened = true
          },
          onSkip = { onPermissionResult(false) }
        )
      }
      else -> {
        // The launcher is registered during composition, which must happen before launch() is
        // called.
        val permissionLauncher = rememberLauncherForActivityResult(
          ActivityResultContracts.RequestPermission()
        ) { onPermissionResult(it) }
        // This runs after every recomposition of this branch, each one launching the request
        // again.
        SideEffect {
          permissionLauncher.launch(Manifest.permission.CAMERA)
        }
      }
    }
  }
}

@Composable
private fun PermissionRationale(
  onOpenSettings: () -> Unit,
  onSkip: () -> Unit
) {
  // Dismissing the dialog counts as skipping, so the caller gets a denial.
  GameDialog(
    message = stringResource(PermissionStrings.rationaleTitle) + "\n\n" +
      stringResource(PermissionStrings.rationaleBody),
    primaryButtonText = stringResource(PermissionStrings.openSettings),
    onPrimaryButtonClick = onOpenSettings,
    secondaryButtonText = stringResource(R.string.goatsg_cancel),
    onSecondaryButtonClick = onSkip,
    onDismissRequest = onSkip
  )
}
