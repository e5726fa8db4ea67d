@file:JvmName("ActivityExtensionsKt")

package com.zenvavex.goat.android.extensions

import android.app.Activity
import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Pair
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * Checks if requires permissions are already granted. Provides a list with booleans such as:
 *   true - represents that require permission is already granted
 *   false - represents that require permission is NOT granted
 */
fun Activity.checkPermissions(vararg permissions: String) = permissions.map {
    // Returns one Boolean per permission, in argument order; an empty vararg gives an empty list.
    ContextCompat.checkSelfPermission(
        this,
        it
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Copies selected text to clipboard
 */
fun Activity.copyToClipboard(copyString: String) {
    val clipboard =
        applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Label" is only the clip's description; the copied content is copyString.
    val clip = ClipData.newPlainText("Label", copyString)
    clipboard.setPrimaryClip(clip)
}

// Builds a chooser that offers only the matching apps, the last one as the target and the rest as initial intents
private fun Intent.createChooserIntent(
    context: Context,
    appsFilter: (ResolveInfo) -> Boolean,
    appsComparator: Comparator<ResolveInfo>?,
    isInitialNameRequiredForApp: (ResolveInfo) -> Boolean
): Intent {
    // Flags 0 means no extra match flags, so every activity that handles this intent is returned.
    val resolvedApps = context.packageManager.queryIntentActivities(this, 0)
    val apps = resolvedApps
        .filter { appsFilter(it) }
        .let { if (appsComparator != null) it.sortedWith(appsComparator) else it }
    // When nothing passes the filter, the code falls through to a plain chooser for the original
    // intent.
    if (apps.isNotEmpty()) {
        val appIntents = apps.map { appInfo ->
            val packageName = appInfo.activityInfo.packageName
            // A LabeledIntent carries the app's own label and icon, so the chooser shows them.
            val appIntent = if (isInitialNameRequiredForApp(appInfo)) {
                LabeledIntent(
                    clone() as Intent,
                    packageName,
                    appInfo.loadLabel(context.packageManager),
                    appInfo.activityInfo.icon
                )
            } else {
                // Each entry is a clone so that setting its package and class leaves the original
                // intent and the other entries unchanged.
                clone() as Intent
            }
            appIntent.setPackage(packageName)
            appIntent.setClassName(packageName, appInfo.activityInfo.name)
            appIntent
        }.toMutableList()
        // The last app after sorting becomes the chooser target and the rest become initial
        // intents. For matches A, B and C, C is the target and A and B are initial; removeAt keeps
        // C from appearing twice.
        val chooserIntent = Intent.createChooser(appIntents.removeAt(appIntents.size - 1), null)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, appIntents.toTypedArray())
        return chooserIntent
    }
    return Intent.createChooser(this, null)
}

/**
 * Creates share Intent with command to filter and sort available on device apps to share file of selected content type.
 * Additionally allows to define if initial name for app should be adjusted according to the labels defined for them
 * by its developer or should use system resources by default.
 * By default uses no apps filter, no apps comparator and always uses system resources (initial label is not modified).
 */
fun Activity.createShareFileIntent(
    fileUri: Uri,
    fileType: String,
    appsFilter: ((ResolveInfo) -> Boolean)? = null,
    appsComparator: Comparator<ResolveInfo>? = null,
    isInitialNameRequiredForApp: ((ResolveInfo) -> Boolean)? = null
): Intent {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_STREAM, fileUri)
        type = fileType
    }
    return shareIntent.createChooserIntent(
        context = this,
        appsFilter = appsFilter ?: { _ -> true },
        appsComparator = appsComparator,
        isInitialNameRequiredForApp = isInitialNameRequiredForApp ?: { _ -> false }
    )
}

fun Activity.createShareTextIntent(
    shareText: String
): Intent {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, shareText)
        type = "text/plain"
    }
    // A null title lets the system use its default chooser title.
    return Intent.createChooser(shareIntent, null)
}

fun Activity.makeSceneTransitionOptions(movingImage: View): ActivityOptions {
    // This can be null, for example when the window has no navigation bar background view; then
    // only the image is shared.
    val navigationView = findViewById<View>(android.R.id.navigationBarBackground)

    //android.util.Pair change when navigation bar is removed and pair only
    //the movingImage instead
    @Suppress("DEPRECATION")
    val options: ActivityOptions = if (navigationView != null) {
        // Pairs the navigation bar background under the window's standard transition name with the
        // moving image.
        ActivityOptions
            .makeSceneTransitionAnimation(
                this,
                Pair.create(movingImage, movingImage.transitionName),
                Pair.create(
                    navigationView,
                    Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME
                )
            )
    } else {
        ActivityOptions
            .makeSceneTransitionAnimation(
                this,
                Pair.create(movingImage, movingImage.transitionName)
            )
    }
    return options
}

fun Activity.setResultAndFinish(resultCode: Int, data: Intent? = null) {
    // The result is set before finish so it is delivered with this finish.
    setResult(resultCode, data)
    finish()
}

// Provides boolean that represents if parameter permission is granted
fun Activity.hasPermission(permission: String) = checkPermissions(permission).first()

@Suppress("DEPRECATION")
fun Activity.hideKeyboard() {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus
    // Without a focused view or a window token there is no window to hide the keyboard from, so
    // nothing happens.
    if (view != null && view.windowToken != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

@Deprecated(message = "Defaulting to null is bad since it will override the label set in the manifest")
fun AppCompatActivity.setupToolbar(toolbar: Toolbar, title: String?) {
    // Must run first, because supportActionBar stays null until a toolbar is set.
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setTitle(title)
        setDisplayHomeAsUpEnabled(true)
    }
}

/**
 * Back from a screen that a deep link opened with the restart flag starts the app's main flow again (its
 * launcher, in a new task); otherwise the screen finishes, sliding out left to right.
 */
fun handleBack(activity: Activity) {
    val extras = activity.intent.extras
    val launcher = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
    if (extras != null && extras.shouldBackPressRestartMainFlow() && launcher != null) {
        activity.startActivity(launcher.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
    } else {
        activity.finish()
        activity.overridePendingTransition(com.zenvavex.goat.R.anim.noanim, com.zenvavex.goat.R.anim.left_to_right)
    }
}
