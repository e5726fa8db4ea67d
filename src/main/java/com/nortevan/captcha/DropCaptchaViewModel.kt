/*
 * Drives a captcha screen. Image URL, video URL, asset list and drop id come from the saved state,
 * and the image loader turns them into drawables. Three loading flags, for image, video and
 * assets, are combined into one signal that is true once all three are false. When that signal
 * turns true, the instructions appear for four seconds, and taps are ignored while any instruction
 * text is set. After that, submitAsset sends the chosen asset id and turns the reply into a
 * sold-out media asset, a hint slug or a retry message.
 */
package com.nortevan.captcha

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
import com.zenvavex.goat.api2.error.NetworkError
import com.nortevan.dropflow.MediaAsset
import com.nortevan.imageloader.ImageLoader
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DropCaptchaViewModel @AssistedInject constructor(
    private val dropCaptchaSubmitter: DropCaptchaRepository,
    private val analyticsLogger: AnalyticsListener,
    private val imageLoader: ImageLoader,
    @Assisted private val stateHandle: SavedStateHandle
) : ViewModel() {

    companion object

    @AssistedInject.Factory
    interface Factory {
        fun create(stateHandle: SavedStateHandle): DropCaptchaViewModel
    }

    private val imageUrl: LiveData<String> = stateHandle.getLiveData<String>("com.nortevan.captcha.image_url")

    val videoUrl: LiveData<String> = stateHandle.getLiveData<String>("com.nortevan.captcha.video_url")

    private val assets = stateHandle.getLiveData<Array<Parcelable>>("com.nortevan.captcha.assets").map { array ->
        array.map { it as CaptchaAsset }
    }

    /**
     * checkNotNull throws IllegalStateException while the view model is being built if the saved
     * state has no drop id.
     */
    private val dropId = checkNotNull(stateHandle.get<String>("com.nortevan.captcha.drop_id"))

    private val disposables = CompositeDisposable()

    /**
     * Starts as NOTHING rather than null, so submitAsset ignores taps until the instructions cycle
     * in isLoading clears it.
     */
    private val instructionsText = MutableLiveData<InstructionsText?>(InstructionsText.NOTHING)

    val instructions: LiveData<InstructionsText?> = instructionsText

    private val hintText: MutableLiveData<String> = MutableLiveData()

    val hint: LiveData<String> = hintText

    private val mutableMediaAsset = MutableLiveData<MediaAsset?>()

    val mediaAsset: LiveData<MediaAsset?> = mutableMediaAsset

    /**
     * Starts true only when a non-blank image URL is already saved; a missing or blank URL means
     * there is no image to wait for.
     */
    private val imageLoading = MutableStateFlow(!imageUrl.value.isNullOrBlank())

    private val videoLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(!videoUrl.value.isNullOrBlank())

    val videoLoading: LiveData<Boolean> = videoLoadingState
        .asLiveData()
        .distinctUntilChanged()

    /**
     * Starts true and is cleared only inside assetDrawables' liveData block, which runs only while
     * assetDrawables is observed.
     */
    private val assetsLoading = MutableStateFlow(true)

    private val submitting = MutableStateFlow(false)

    // True once image, video and assets have all finished loading
    private val loadingFlow: Flow<Boolean> = combine(
        imageLoading,
        videoLoadingState,
        assetsLoading
    ) { imageLoading, videoLoading, assetLoading ->
        !imageLoading && !videoLoading && !assetLoading
    }

    /**
     * The value is true once loading has finished. The map side effect runs once per distinct
     * value, so the transition from false to true shows INSTRUCTIONS for 4000 ms and then sets
     * null, which unlocks submitAsset. UNDISPATCHED sets INSTRUCTIONS before map returns.
     */
    val isLoading: LiveData<Boolean> = loadingFlow
        .asLiveData()
        .distinctUntilChanged()
        .map { isLoading ->
            if (isLoading) {
                // Show the instructions for a few seconds once everything is loaded
                viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    instructionsText.value = InstructionsText.INSTRUCTIONS
                    delay(4000L)
                    instructionsText.value = null
                }
            }
            isLoading
        }

    /**
     * A blank URL emits null and leaves imageLoading untouched, so a flag that started false stays
     * false.
     */
    val imageDrawable: LiveData<Drawable?> = imageUrl.switchMap { url ->
        if (url.isNotBlank()) {
            imageLoading.value = true
            liveData {
                emit(imageLoader.loadImage(url, allowHardware = false))
                imageLoading.value = false
            }
        } else liveData { emit(null) }
    }

    /**
     * Each asset image is loaded in its own async job in viewModelScope. One list of
     * id-to-drawable pairs, in asset order, is emitted after all jobs complete.
     */
    val assetDrawables =
        assets.switchMap { captchaAssets ->
            assetsLoading.value = true
            liveData {
                emit(captchaAssets.map { asset ->
                    viewModelScope.async {
                        asset.id to imageLoader.loadImage(
                            url = asset.imageUrl,
                            allowHardware = false
                        )
                    }
                }.awaitAll())
                assetsLoading.value = false
            }
        }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * A tap is accepted only when no instruction text is shown and no winning result is pending.
     */
    fun submitAsset(assetId: String) {
        if (instructionsText.value != null) return
        if (submitting.value) return
        instructionsText.value = InstructionsText.SUBMITTING

        dropCaptchaSubmitter
            .submitCaptcha(dropId, assetId)
            .subscribe({ surpriseDrop ->
                viewModelScope.launch {
                    // Set only when a slug is present and never reset, so later taps are blocked
                    // for good.
                    if (surpriseDrop.productTemplateSlug != null) {
                        submitting.value = true
                    }
                    delay(2000L)
                    when {
                        // Sold-out is checked first, so a sold-out reply shows its asset even if
                        // it also carries a slug.
                        surpriseDrop.isSoldOut == true -> {
                            mutableMediaAsset.postValue(surpriseDrop.soldOutAsset)
                        }
                        surpriseDrop.productTemplateSlug != null -> {
                            hintText.postValue(surpriseDrop.productTemplateSlug!!)
                        }
                        else -> {
                            instructionsText.postValue(InstructionsText.TRY_AGAIN)
                            delay(4000L)
                        }
                    }
                    instructionsText.postValue(null)
                }
            }, { e ->
                if (e is NetworkError && e.errorCode == "404") {
                    mutableMediaAsset.postValue(null)
                } else {
                    instructionsText.postValue(null)
                }
            })
            .also { disposables.add(it) }
    }

    fun setVideoLoading(isLoading: Boolean) {
        // Only false is applied, so this can end video loading but never restart it.
        if (!isLoading) videoLoadingState.value = isLoading
    }

    /**
     * A null value instead of one of these means no text is shown and taps are accepted.
     */
    enum class InstructionsText {
        NOTHING, INSTRUCTIONS, SUBMITTING, TRY_AGAIN
    }
}
