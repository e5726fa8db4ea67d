/*
 * Wraps Snapchat Creative Kit so a file can be turned into sticker or video snap content and sent,
 * with the outcome reported through a callback or an RxJava Observable. Instances come only from
 * the companion create, whose builder lambda decides whether the creative API is fetched. The
 * content-building and sending methods check that the API exists and throw IllegalStateException
 * otherwise. The SDK's size exceptions become MaxSizeException, and send errors become this
 * helper's own exception types. RxSender runs the callback flow inside Observable.create and emits
 * one SendStatus, then completes.
 */
package com.nortevan.sharing

import android.app.Activity
import com.nortevan.sharing.util.downscaleImage
import com.snapchat.kit.sdk.SnapCreative
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException
import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The constructor is private, so callers must go through the companion create, which builds the
 * SnapKitBuilder for them.
 */
class SnapCreativeHelper private constructor(activity: Activity, builder: SnapKitBuilder) {

    interface SendCallback {
        fun onSuccess(snapContent: com.snapchat.kit.sdk.creative.models.SnapContent)
        fun onFailure(error: Throwable)
    }

    class SnapKitBuilder {
        var isCreativeApiEnabled = false
            private set

        fun enableCreativeApi(): SnapKitBuilder {
            isCreativeApiEnabled = true
            return this
        }
    }

    class MediaOptions {
        /**
         * Nothing in this class changes these values, so every sticker is placed at these
         * defaults: a horizontal anchor of 0.5 and a vertical anchor of 0.74, at 220 by 220 with
         * no rotation.
         */
        var anchorX = 0.5f
            private set
        var anchorY = 0.74f
            private set
        var height = 220f
            private set
        var width = 220f
            private set
        var rotation = 0f
            private set
    }

    /**
     * This is null unless enableCreativeApi was called on the builder, so sendContent can only
     * dereference it after ensureCreativeApi has passed.
     */
    private val creativeApi: com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi?
    private val mediaFactory: com.snapchat.kit.sdk.creative.media.SnapMediaFactory = SnapCreative.getMediaFactory(activity)

    init {
        if (builder.isCreativeApiEnabled) {
            creativeApi = SnapCreative.getApi(activity)
        } else {
            creativeApi = null
        }
    }

    private fun ensureCreativeApi() {
        // check throws IllegalStateException with this message, so any create or send call on a
        // helper built without the creative API fails before it touches the SDK.
        check(creativeApi != null) { "Creative Api Should be initialized, use withCreativeApi method call on SnapKitBuilder" }
    }

    class GenericException : Throwable()

    class ContentNotSentException : Throwable("Content can not be sent")

    class SnapNotInstalledException : Throwable("Snapchat not installed")

    class MaxSizeException(cause: Throwable) : Throwable("Maximum limit 15MB", cause)

    // Maps a Snapchat send error to this helper's exception types.
    private fun toException(error: com.snapchat.kit.sdk.creative.api.SnapCreativeKitSendError): Throwable {
        /**
         * The when covers every send error constant and builds a new exception each time, so no
         * instance is shared between calls.
         */
        return when (error) {
            com.snapchat.kit.sdk.creative.api.SnapCreativeKitSendError.GENERIC_ERROR -> GenericException()
            com.snapchat.kit.sdk.creative.api.SnapCreativeKitSendError.SNAPCHAT_CANNOT_SHARE_CONTENT -> ContentNotSentException()
            com.snapchat.kit.sdk.creative.api.SnapCreativeKitSendError.SNAPCHAT_NOT_INSTALLED -> SnapNotInstalledException()
        }
    }

    fun createStickerContent(file: File, options: MediaOptions, attachmentUrl: String): com.snapchat.kit.sdk.creative.models.SnapContent {
        ensureCreativeApi()
        val stickerAsset: com.snapchat.kit.sdk.creative.media.SnapSticker
        try {
            // The image is downscaled before the factory reads it, and a sticker that is still too
            // large is rethrown as MaxSizeException, which keeps the SDK exception as its cause.
            stickerAsset = mediaFactory.getSnapStickerFromFile(file.downscaleImage())
        } catch (e: SnapStickerSizeException) {
            throw MaxSizeException(e)
        }

        stickerAsset.setHeight(options.height)
        stickerAsset.setWidth(options.width)
        stickerAsset.setPosX(options.anchorX)
        stickerAsset.setPosY(options.anchorY)
        stickerAsset.setRotationDegreesClockwise(options.rotation)

        // Live camera content opens the camera with the sticker on it, and the attachment URL is
        // set only when the string is not empty.
        val dataModel = com.snapchat.kit.sdk.creative.models.SnapLiveCameraContent()
        dataModel.setSnapSticker(stickerAsset)
        if (attachmentUrl.isNotEmpty()) {
            dataModel.setAttachmentUrl(attachmentUrl)
        }

        return dataModel
    }

    fun createVideoContent(file: File): com.snapchat.kit.sdk.creative.models.SnapContent {
        ensureCreativeApi()
        // Unlike stickers, the video file is passed to the factory as it is, and only a size
        // rejection is converted to MaxSizeException.
        val videoAsset = try {
            mediaFactory.getSnapVideoFromFile(file)
        } catch (e: SnapMediaSizeException) {
            throw MaxSizeException(e)
        }

        return com.snapchat.kit.sdk.creative.models.SnapVideoContent(videoAsset)
    }

    fun sendContent(snapContent: com.snapchat.kit.sdk.creative.models.SnapContent, callback: SendCallback?) {
        ensureCreativeApi()
        // The callback may be null, in which case the result is dropped, and a failure reaches the
        // caller only after toException has mapped it.
        creativeApi!!.send(snapContent, object : com.snapchat.kit.sdk.creative.api.SnapCreativeKitCompletionCallback {
            override fun onSendSuccess() {
                callback?.onSuccess(snapContent)
            }

            override fun onSendFailed(error: com.snapchat.kit.sdk.creative.api.SnapCreativeKitSendError) {
                callback?.onFailure(toException(error))
            }
        })
    }

    fun sendStickerToSnapCamera(
            file: File,
            options: MediaOptions,
            attachmentUrl: String,
            params: com.snapchat.kit.sdk.creative.models.SnapContent.() -> SendCallback?
    ) {
        val sticker = createStickerContent(file, options, attachmentUrl)
        // params runs with the new content as its receiver before sending, so the caller can
        // inspect it and return the callback, or null, for this send.
        sendContent(sticker, params(sticker))
    }

    fun sendVideoFile(file: File, params: com.snapchat.kit.sdk.creative.models.SnapContent.() -> SendCallback?) {
        val video = createVideoContent(file)
        sendContent(video, params(video))
    }

    fun rxSender(): RxSender {
        return RxSender(this)
    }

    class RxSender(private val snapKitHelper: SnapCreativeHelper) {

        sealed class SendStatus {
            data class ERROR(val throwable: Throwable) : SendStatus()
            data class SUCCESS(val content: com.snapchat.kit.sdk.creative.models.SnapContent) : SendStatus()
        }

        /**
         * Each outcome, failure included, is emitted as onNext followed by onComplete, so send
         * errors never end the stream with onError. Nothing is emitted once the subscriber has
         * disposed.
         */
        private fun createCallback(emitter: ObservableEmitter<SendStatus>): SendCallback {
            return object : SendCallback {
                override fun onSuccess(snapContent: com.snapchat.kit.sdk.creative.models.SnapContent) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(SendStatus.SUCCESS(snapContent))
                        emitter.onComplete()
                    }
                }

                override fun onFailure(error: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(SendStatus.ERROR(error))
                        emitter.onComplete()
                    }
                }
            }
        }

        fun sendSticker(
                file: File,
                options: MediaOptions,
                attachmentUrl: String,
                params: (com.snapchat.kit.sdk.creative.models.SnapContent) -> Unit
        ): Observable<SendStatus> {
            // Exceptions thrown while building the content, such as MaxSizeException, surface as
            // onError through Observable.create. subscribeOn moves the downscaling and sending
            // onto the io scheduler.
            return Observable.create<SendStatus> { emitter ->
                snapKitHelper.sendStickerToSnapCamera(file, options, attachmentUrl) {
                    params(this)
                    val callback = createCallback(emitter)
                    callback
                }

            }.subscribeOn(Schedulers.io())
        }

        fun sendVideo(file: File, params: (com.snapchat.kit.sdk.creative.models.SnapContent) -> Unit): Observable<SendStatus> {
            // There is no subscribeOn here, so the video content is built and sent on the thread
            // that subscribes.
            return Observable.create<SendStatus> { emitter ->
                snapKitHelper.sendVideoFile(file) {
                    params(this)
                    createCallback(emitter)
                }
            }
        }
    }


    companion object {
        /**
         * The lambda configures a fresh SnapKitBuilder, so create(activity) { enableCreativeApi()
         * } gives a helper with the API set, while an empty lambda gives one that fails every
         * send.
         */
        fun create(activity: Activity, builder: SnapKitBuilder.() -> Unit): SnapCreativeHelper {
            return SnapCreativeHelper(activity, SnapKitBuilder().apply(builder))
        }
    }
}
