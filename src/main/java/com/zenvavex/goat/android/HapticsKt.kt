package com.zenvavex.goat.android

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Samsung SM-G973 devices on Android 10 use the view's haptic feedback instead of the vibrator.
 */
private fun isAffectedSamsungDevice() = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && Build.MODEL.startsWith("SM-G973", true)

/**
 * Performs a haptic feedback: a predefined vibration effect on API 29 and above,
 * a short one-shot vibration below API 29.
 */
@Suppress("DEPRECATION")
fun View.performHaptic(vibrator: Vibrator, isHarderFeedback: Boolean = false) {
    // API 29 and above uses predefined effects; below 29 uses a fixed one-shot pulse.
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> when (isAffectedSamsungDevice()) {
            // On the devices isAffectedSamsungDevice matches, the view's VIRTUAL_KEY feedback
            // replaces the vibrator, so isHarderFeedback has no effect there.
            true -> performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            false -> vibrator.vibrate(
                    VibrationEffect.createPredefined(
                            if (isHarderFeedback) VibrationEffect.EFFECT_HEAVY_CLICK else VibrationEffect.EFFECT_TICK))
        }

        // A 10 ms one-shot pulse at amplitude 64 on the 1–255 scale.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> vibrator.vibrate(VibrationEffect.createOneShot(10, 64))

        else -> performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
