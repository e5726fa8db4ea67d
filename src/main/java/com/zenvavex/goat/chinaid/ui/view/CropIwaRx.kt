/*
 * Turns a CropIwaView's save-complete callback into an Observable of cropped image Uris. Each
 * subscription records itself as the view's current emitter in a map whose keys are held weakly.
 */
package com.zenvavex.goat.chinaid.ui.view

import android.net.Uri
import com.steelkiwi.cropiwa.CropIwaView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.WeakHashMap

fun CropIwaView.observeCropSave(): Observable<Uri> =
    Observable.create {
        subscribeSaveListener(this, it)
    }

private val activeEmitters = WeakHashMap<CropIwaView, ObservableEmitter<Uri>>()

private fun subscribeSaveListener(cropIwaView: CropIwaView, emitter: ObservableEmitter<Uri>) {
    activeEmitters[cropIwaView] = emitter
    cropIwaView.setCropSaveCompleteListener {
        emitCroppedUri(emitter, it)
    }
    emitter.setCancellable {
        // The identity check stops an older subscription's disposal from clearing a newer
        // subscription's listener.
        if (activeEmitters[cropIwaView] === emitter) {
            activeEmitters.remove(cropIwaView)
            cropIwaView.setCropSaveCompleteListener { }
        }
    }
}

private fun emitCroppedUri(emitter: ObservableEmitter<Uri>, it: Uri) {
    with(emitter) {
        if (!isDisposed) emitter.onNext(it)
        else onComplete()
    }
}
