/*
 * Runs a captcha screen for a surprise drop. It reads the image URL, video URL, asset list and
 * drop id from the SavedStateHandle, and loads the image and every asset image through the image
 * loader. Three state flows track image, video and asset loading; when all three are done, busy
 * becomes true and the instructions show for four seconds. submit sends the drop id and the chosen
 * asset id to the interactor, but only while instructions are null and no submission is pending.
 * The result then goes to productSlug, imageLoadingState or a try-again message.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.contest.interactor.BlackFridayInteractor
import com.nortevan.imageloader.ImageLoader
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SurpriseDropCaptchaViewModel
@AssistedInject
internal constructor(
    private val dropCaptchaSubmitter: BlackFridayInteractor,
    private val analyticsLogger: AnalyticsListener,
    private val imageLoader: ImageLoader,
    @Assisted private val stateHandle: SavedStateHandle
) : ViewModel() {

    private val imageUrl: LiveData<String> =
        stateHandle.getLiveData("com.zenvavex.goat.contest.ui.captcha.image_url")
    val videoUrl: LiveData<String> = stateHandle.getLiveData("com.zenvavex.goat.contest.ui.captcha.video_url")
    // Each saved Parcelable is cast to CaptchaAsset, so an element of another type throws
    // ClassCastException when mapped.
    private val assets: LiveData<List<CaptchaAsset>> =
        stateHandle.getLiveData<Array<Parcelable>>("com.zenvavex.goat.contest.ui.captcha.assets")
            .map { it.map { p -> p as CaptchaAsset } }
    // The drop id must be present; a missing key throws NullPointerException when the view model
    // is built.
    private val dropId: String = stateHandle["com.zenvavex.goat.contest.ui.captcha.drop_id"]!!

    private val disposables = CompositeDisposable()

    // Starts as NOTHING rather than null, so submit is rejected until the instructions have been
    // shown and cleared.
    private val _instructions = MutableLiveData<InstructionsText?>(InstructionsText.NOTHING)
    val instructions: LiveData<InstructionsText?> = _instructions
    private val _productSlug = MutableLiveData<String>()
    val productSlug: LiveData<String> = _productSlug

    private val _imageLoading = MutableLiveData<Boolean>()
    val imageLoadingState: LiveData<Boolean> = _imageLoading

    // true if this fragment is either loading it's data or should be
    private val imageLoading = MutableStateFlow(true)
    private val videoLoading = MutableStateFlow(true)
    private val assetsLoading = MutableStateFlow(true)
    private val submitting = MutableStateFlow(false)

    // Follows only the video flag, which starts true and changes only through setLoading(false).
    val loadingState = videoLoading.asLiveData().distinctUntilChanged()
    // true once the image, the video and the assets have all finished loading
    val busy = combine(imageLoading, videoLoading, assetsLoading) { imageIsLoading, videoIsLoading, assetsAreLoading -> !imageIsLoading && !videoIsLoading && !assetsAreLoading }
        .asLiveData()
        .distinctUntilChanged()
        .map { isBusy ->
            // if it may be ok to start interacting with this fragment, show the instructions
            if (isBusy) viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                // UNDISPATCHED sets INSTRUCTIONS before map returns; after 4000 ms the value
                // becomes null, which is what lets submit through.
                _instructions.value = InstructionsText.INSTRUCTIONS
                delay(4_000)
                _instructions.value = null
            }

            isBusy
        }

    // Each new URL raises the image flag again before the new loader block runs; the flag clears
    // only after the drawable, possibly null, is emitted.
    val imageDrawable = imageUrl.switchMap { url ->
        imageLoading.value = true
        liveData<Drawable?> {
            emit(imageLoader.loadImage(url, trimTransparency = false))
            imageLoading.value = false
        }
    }

    // Assets load concurrently; awaitAll keeps list order, so the id-drawable pairs match the
    // asset order. An empty list emits an empty list and clears the flag at once.
    val assetDrawables = assets.switchMap { assets ->
        assetsLoading.value = true
        liveData {
            emit(assets.map { asset ->
                viewModelScope.async { asset.id to imageLoader.loadImage(asset.imageUrl, false) }
            }.awaitAll())
            assetsLoading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun submit(assetId: String) {
        if (instructions.value != null || submitting.value) return

        // A non-null instructions value also makes later calls fail the guard once it is applied.
        _instructions.postValue(InstructionsText.SUBMITTING)

        disposables.add(dropCaptchaSubmitter.fetchActiveSurpriseDrop(dropId, assetId)
            .subscribe({ surpriseDrop ->
                viewModelScope.launch {
                    // submitting is set only when a slug comes back and is never reset here, so
                    // after that any further submit is ignored.
                    if (surpriseDrop.productTemplateSlug != null)
                        submitting.value = true
                    delay(2_000)
                    // Sold out wins over a slug: isSoldOut true with a slug posts true to
                    // imageLoadingState and no slug. A null isSoldOut counts as not sold out.
                    if (surpriseDrop.isSoldOut == true)
                        _imageLoading.postValue(true)
                    else if (surpriseDrop.productTemplateSlug != null)
                        _productSlug.postValue(surpriseDrop.productTemplateSlug!!)
                    else {
                        // With neither sold out nor a slug, TRY_AGAIN stays for 4 s before the
                        // null below re-enables submit.
                        _instructions.postValue(InstructionsText.TRY_AGAIN)
                        delay(4_000)
                    }
                    _instructions.postValue(null)
                }
            }, {
                // On error the message is cleared so the user can try again; the error itself is
                // dropped.
                _instructions.postValue(null)
            }))
    }

    // Only false is applied, so the video flag can only go from true to false.
    fun setLoading(isLoading: Boolean) {
        if (!isLoading) videoLoading.value = isLoading
    }

    // null means idle and ready for submit; NOTHING is only the starting value.
    enum class InstructionsText { NOTHING, INSTRUCTIONS, SUBMITTING, TRY_AGAIN }

    // Assisted factory that supplies the SavedStateHandle when the view model is created.
    @AssistedInject.Factory
    interface Factory {
        fun create(stateHandle: SavedStateHandle): SurpriseDropCaptchaViewModel
    }
}
