/*
 * Emits each asset's name, in list order, into a collector; an empty list emits nothing.
 */
package com.nortevan.captcha

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.FlowCollector

class CaptchaNameEmitter(
    private val captchaAssets: List<Pair<String, Drawable>>
) {
    suspend fun emitNames(collector: FlowCollector<String>) {
        captchaAssets.forEach { collector.emit(it.first) }
    }
}
