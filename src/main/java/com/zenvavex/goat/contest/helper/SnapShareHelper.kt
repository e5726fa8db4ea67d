/*
 * Builds Snapchat Creative Kit live-camera content holding one sticker image, then sends it
 * through the Creative Kit API. create() runs a config lambda first; the creative API is fetched
 * only if withCreativeApi() was called there. buildContent() and send() both call
 * checkInitialized() first and throw IllegalStateException without that API. share() joins them.
 * RxShareHelper wraps share() in an Observable that emits one ShareResult and completes.
 */
package com.zenvavex.goat.contest.helper

import android.app.Activity
import com.snapchat.kit.sdk.SnapCreative
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitSendError
import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File

/**
 * The constructor is private, so instances come only from create(). The config is read only during
 * construction and is not kept.
 */
class SnapShareHelper private constructor(activity: Activity, builder: SnapShareHelper.ShareConfig) {

    private val mediaFactory: com.snapchat.kit.sdk.creative.media.SnapMediaFactory = SnapCreative.getMediaFactory(activity)
    /**
     * Null unless withCreativeApi() ran inside the create() lambda.
     */
    private val creativeApi: com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi? =
        if (builder.isCreativeApiEnabled) SnapCreative.getApi(activity) else null

    interface ShareCallback {
        fun onSuccess(snapContent: com.snapchat.kit.sdk.creative.models.SnapContent) : Unit
        fun onFailure(error: Throwable) : Unit
    }

    class ShareConfig {
        private var creativeApiEnabled: Boolean = false

        val isCreativeApiEnabled: Boolean get() = creativeApiEnabled

        fun withCreativeApi(): ShareConfig {
            creativeApiEnabled = true
            return this
        }
    }

    /**
     * Starts from the StickerDimension and StickerPosition defaults. Any field can be changed
     * before buildContent() applies them to the sticker.
     */
    class StickerOptions {
        var width: Float = StickerDimension.WIDTH
        var height: Float = StickerDimension.HEIGHT
        var positionX: Float = StickerPosition.X
        var positionY: Float = StickerPosition.Y
        var rotation: Float = StickerPosition.ROTATION
    }

    companion object {
        /**
         * The builder runs synchronously on a fresh config before construction, so any
         * withCreativeApi() call must happen inside it.
         */
        fun create(activity: Activity, builder: (p: SnapShareHelper.ShareConfig) -> Unit): SnapShareHelper {
            val config = ShareConfig()
            builder.invoke(config)
            return SnapShareHelper(activity, config)
        }
    }

    private object StickerDimension {
        const val WIDTH = 220f
        const val HEIGHT = 220f
    }

    private object StickerPosition {
        const val X = 0.5f
        const val Y = 0.74f
        const val ROTATION = 0f
    }

    /** thrown when content can not be sent by snapchat **/
    inner class ContentNotSentException : Throwable("Content can not be sent")

    /** generic error thrown **/
    inner class GenericShareException : Throwable()

    /** thrown when sticker max size(15 mb) exceeded **/
    inner class MaxSizeException(cause: Throwable) : Throwable("Maximum limit 15MB", cause)

    /** thrown when snapchat is not installed **/
    inner class SnapNotInstalledException : Throwable("Snapchat not installed")

    /**
     * check if creative api is initialized
     * throws exception otherwise
     **/
    @Throws(NullPointerException::class)
    private fun checkInitialized() {
        if (creativeApi == null) {
            throw IllegalStateException("Creative Api Should be initialized, use withCreativeApi method call on SnapKitBuilder")
        }
    }

    /**
     * This when has no else branch, so it compiles only while every case of SnapCreativeKitSendError is listed. A new
     * case needs a branch here.
     */
    private fun mapError(error: SnapCreativeKitSendError): Throwable = when (error) {
        SnapCreativeKitSendError.GENERIC_ERROR -> GenericShareException()
        SnapCreativeKitSendError.SNAPCHAT_NOT_INSTALLED -> SnapNotInstalledException()
        SnapCreativeKitSendError.SNAPCHAT_CANNOT_SHARE_CONTENT -> ContentNotSentException()
    }

    /** build Content to be sent to snapchat **/
    @Throws(MaxSizeException::class)
    fun buildContent(file: File, options: StickerOptions, attachmentUrl: String): com.snapchat.kit.sdk.creative.models.SnapContent {
        // The check runs even though this step only uses mediaFactory. Without the creative API,
        // building content fails too.
        checkInitialized()
        try {
            // A SnapStickerSizeException from loading or sizing the file is rethrown as
            // MaxSizeException with the original cause. Other exceptions pass through unchanged.
            val image = mediaFactory.getSnapStickerFromFile(file)
            image.setWidth(options.width)
            image.setHeight(options.height)
            image.setPosX(options.positionX)
            image.setPosY(options.positionY)
            image.setRotationDegreesClockwise(options.rotation)

            val snapContent: com.snapchat.kit.sdk.creative.models.SnapContent = com.snapchat.kit.sdk.creative.models.SnapLiveCameraContent()
            snapContent.setSnapSticker(image)
            // With an empty string, no attachment URL is set.
            if (attachmentUrl.isNotEmpty()) {
                snapContent.setAttachmentUrl(attachmentUrl)
            }
            return snapContent
        } catch (e: SnapStickerSizeException) {
            throw MaxSizeException(e)
        }
    }

    /** send content to creative api **/
    fun send(snapContent: com.snapchat.kit.sdk.creative.models.SnapContent, callback: ShareCallback?) {
        checkInitialized()
        // Every SDK outcome is forwarded, with failures mapped by mapError(). When callback is
        // null, the outcome is dropped.
        val shareCallback: com.snapchat.kit.sdk.creative.api.SnapCreativeKitCompletionCallback = object : com.snapchat.kit.sdk.creative.api.SnapCreativeKitCompletionCallback {
            override fun onSendFailed(error: SnapCreativeKitSendError) {
                callback?.onFailure(mapError(error))
            }

            override fun onSendSuccess() {
                callback?.onSuccess(snapContent)
            }
        }

        // checkInitialized() above ensures creativeApi is non-null here.
        creativeApi!!.send(snapContent, shareCallback)
    }

    fun share(
        file: File,
        options: StickerOptions,
        attachmentUrl: String,
        callback: (p: com.snapchat.kit.sdk.creative.models.SnapContent) -> ShareCallback
    ) {
        // The callback factory receives the content only after it was built. If buildContent()
        // throws, no ShareCallback is created or notified.
        val content = buildContent(file, options, attachmentUrl)
        send(content, callback.invoke(content))
    }

    /** converts to rx variant **/
    fun toRx(): RxShareHelper {
        // RxShareHelper is an inner class, but it still takes the helper it delegates to as an
        // argument.
        return RxShareHelper(this)
    }

    /**
     * Send failures arrive as ERROR values, not as Observable errors.
     */
    sealed class ShareResult {
        data class SUCCESS(val content: com.snapchat.kit.sdk.creative.models.SnapContent): ShareResult()
        data class ERROR(val throwable: Throwable): ShareResult()
    }

    inner class RxShareHelper(private val helper: SnapShareHelper) {
        /**
         * Each outcome emits exactly one result and then completes. Once the subscriber has
         * disposed, the outcome is ignored.
         */
        private fun createEmitterCallback(emitter: ObservableEmitter<ShareResult>) = object : ShareCallback {
            override fun onSuccess(snapContent: com.snapchat.kit.sdk.creative.models.SnapContent) {
                if (!emitter.isDisposed) {
                    emitter.onNext(ShareResult.SUCCESS(snapContent))
                    emitter.onComplete()
                }
            }

            override fun onFailure(error: Throwable) {
                if (!emitter.isDisposed) {
                    emitter.onNext(ShareResult.ERROR(error))
                    emitter.onComplete()
                }
            }
        }

        fun observeShare(
            file: File,
            options: StickerOptions,
            attachmentUrl: String,
            params: (p: com.snapchat.kit.sdk.creative.models.SnapContent) -> Unit
        ): Observable<ShareResult> {
            // share() runs on each subscription, so subscribing twice shares twice. Exceptions
            // thrown by share(), such as MaxSizeException or IllegalStateException, reach the
            // subscriber through Observable.create as onError rather than as an ERROR result.
            return Observable.create<ShareResult> { emitter ->
                helper.share(file, options, attachmentUrl) {
                    // params sees the built content before send() hands it to the API.
                    params.invoke(it)
                    createEmitterCallback(emitter)
                }
            }
        }
    }
}
