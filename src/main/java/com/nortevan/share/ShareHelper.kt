package com.nortevan.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Patterns
import androidx.core.content.FileProvider
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.DrawableFileHelper
import com.zenvavex.goat.utils.downloadAsset
import com.nortevan.imageloader.ImageLoader
import com.nortevan.sharing.SnapCreativeHelper
import com.nortevan.utils.core.Result2
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The context serves for cache folders, FileProvider URIs and starting activities, and the
 * Snapchat path casts it to Activity, so it must be one there.
 */
class ShareHelper constructor(
    private val context: Context,
    private val imageLoader: ImageLoader,
) {


    /**
     * mkdirs returns false when the folder already exists, and that result is ignored, so repeated
     * calls give the same path.
     */
    private fun createSharingCachePath(): String {
        val cacheDirPath = File(context.cacheDir, "GoatSharing")
        cacheDirPath.mkdirs()
        return cacheDirPath.path
    }

    /**
     * Saves the drawable as a PNG named ShareImage and wraps it in a content URI under the
     * authority "<packageName>.fileprovider". The !! throws if saving returns null.
     */
    private fun drawableToUri(drawable: Drawable): Uri {
        val localBitmapFile = DrawableFileHelper.saveDrawableAsPng(context, drawable, "ShareImage")!!
        return FileProvider.getUriForFile(
            context.applicationContext!!,
            "${context.applicationContext?.packageName}.fileprovider",
            localBitmapFile
        )
    }

    /**
     * Uses the same authority as drawableToUri, so the file must lie under a path that provider
     * exposes, such as the GoatSharing cache folder.
     */
    private fun videoPathToUri(videoAssetFilePath: String): Uri {
        return FileProvider.getUriForFile(
            context.applicationContext!!,
            "${context.applicationContext?.packageName}.fileprovider",
            File(videoAssetFilePath)
        )
    }

    /**
     * Grants read access only to activities that match the intent with MATCH_DEFAULT_ONLY. If
     * nothing resolves, no grant is made.
     */
    private fun grantUriPermissions(context: Context, intent: Intent, fileUri: Uri) {
        val resInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    /**
     * In both branches the attachment URL becomes the first substring of text that
     * Patterns.WEB_URL matches, if there is one. Send errors become ERROR values rather than
     * stream errors.
     */
    private fun shareSnapchat(
        file: File,
        text: String,
        attachmentUrl: String,
        type: String
    ): Observable<ShareResult> {
        return SnapCreativeHelper
            .create(context as Activity, SnapBuilderConfigurer)
            .rxSender()
            .run {
                if (type == "image/*") {
                    sendSticker(file, SnapCreativeHelper.MediaOptions(), attachmentUrl) { content ->
                        val matcher = Patterns.WEB_URL.matcher(text)
                        if (matcher.find()) {
                            content.setAttachmentUrl(matcher.group())
                        }
                    }
                } else {
                    sendVideo(file) { content ->
                        val matcher = Patterns.WEB_URL.matcher(text)
                        if (matcher.find()) {
                            content.setAttachmentUrl(matcher.group())
                        }
                    }
                }
            }
            .map(SnapStatusMapper)
            .onErrorReturn(ErrorMapper)
    }

    /**
     * Returns Empty when the channel's package is not installed. A channel with a null packageName
     * skips that check.
     */
    suspend fun shareContent(
        shareOption: ShareViewOption.ShareChannel,
        contentType: ShareContentType
    ): ShareResult {
        shareOption.packageName?.let { packageName ->
            if (!DisplayUtils.isPackageInstalled(context, packageName)) {
                return ShareResult.Empty
            }
        }
        val videoAssetFilePath = if (contentType.videoUrl.isEmpty()) {
            ""
        } else {
            withContext(Dispatchers.IO) {
                val videoFilePath = createSharingCachePath()
                when (val downloadResult = downloadAsset(videoFilePath, "ShareVideo.mp4", contentType.videoUrl)) {
                    is Result2.Success -> downloadResult.data
                    is Result2.Error -> ""
                }
            }
        }
        val shareContentType: String = if (videoAssetFilePath.isEmpty()) {
            "image/*"
        } else {
            "video/*"
        }

        if (shareOption != ShareViewOption.ShareChannel.SNAPCHAT) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = shareContentType
            // The share text and the parsed link are joined with one space.
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                contentType.shareText + " " + Uri.parse(contentType.shareLink)
            )
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "#EXAMPLEBLACKFRIDAY")
            // setPackage limits resolution to that app. directClassName is applied only if an
            // activity with that exact name appears among the package's activities. Otherwise the
            // intent can still resolve to any of the package's activities.
            if (shareOption.packageName != null) {
                sharingIntent.setPackage(shareOption.packageName)

                if (shareOption.directClassName != null) {
                    val searchedActivity = context.packageManager.getPackageInfo(shareOption.packageName!!, PackageManager.GET_ACTIVITIES)
                        .activities.find { it.name == shareOption.directClassName }

                    if (searchedActivity?.name != null) {
                        sharingIntent.setClassName(shareOption.packageName!!, shareOption.directClassName!!)
                    }
                }
            }

            // This is the URI that is granted to the resolving packages inside the try block
            // below.
            lateinit var vehicleUri: Uri
            // If the image loader returns null, the method ends with ERROR("Cannot download
            // image") before any intent is started.
            if (videoAssetFilePath.isEmpty()) {
                // Sharing image url
                val drawable = withContext(Dispatchers.IO) {
                    imageLoader.loadImage(contentType.imageUrl)
                }?: return ShareResult.ERROR(Throwable("Cannot download image"))
                val drawableUri =  drawableToUri(drawable)
                sharingIntent.putExtra(Intent.EXTRA_STREAM, drawableToUri(drawable))
                vehicleUri = drawable.let { withContext(Dispatchers.IO) { imageLoader.loadImage(contentType.imageUrl) }
                    ?: return ShareResult.ERROR(Throwable("Cannot download image")) }.let { drawableToUri(it) }
            } else {
                // Sharing the Video file
                sharingIntent.putExtra(Intent.EXTRA_STREAM, videoPathToUri(videoAssetFilePath))
                vehicleUri = videoAssetFilePath.let { videoPathToUri(it) }
            }
            return try {
                // Passing null as the title leaves the chooser's default title.
                val chooser: Intent = Intent.createChooser(sharingIntent, null /* dialog title optional */)
                // FileProvider URIs are unreadable to other apps unless granted. Each package that
                // resolves the share intent gets read access to this file.
                grantUriPermissions(context, sharingIntent, vehicleUri)
                sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(chooser)
                return ShareResult.Done
            } catch (e: Exception) {
                // Failures from granting or starting the chooser are logged and returned as ERROR
                // rather than rethrown.
                Timber.d(e)
                ShareResult.ERROR(e)
            }
        } else {
            // Handle Snapchat
            val attachment: File = if (shareContentType == "image/*") {
                // Sharing the image file from url
                val drawable = withContext(Dispatchers.IO) {
                    imageLoader.loadImage(contentType.imageUrl)
                }?: return ShareResult.ERROR(Throwable("Cannot download image"))

                // The PNG is named after the image URL's last path segment, or ShareImage when
                // there is none. The !! throws outside the try block below if saving returns null.
                DrawableFileHelper.saveDrawableAsPng(
                    context,
                    drawable,
                    Uri.parse(contentType.imageUrl).lastPathSegment ?: "ShareImage"
                )!!
            } else {
                // Sharing the Video file
                File(videoAssetFilePath)
            }
            return try {
                // awaitFirst suspends until the first ShareResult arrives. If the Observable
                // completes without one, the resulting exception is caught here and returned as
                // ERROR.
                shareSnapchat(attachment, contentType.shareText, contentType.shareLink, shareContentType).awaitFirst()
            } catch (e: Exception) {
                return ShareResult.ERROR(e)
            }
        }
    }

    /**
     * Passed to SnapCreativeHelper.create to turn on the creative API on the builder before the
     * sender is made.
     */
    private object SnapBuilderConfigurer : (SnapCreativeHelper.SnapKitBuilder) -> Unit {
        override fun invoke(config: SnapCreativeHelper.SnapKitBuilder) {
            config.enableCreativeApi()
        }
    }

    /**
     * The when covers the two statuses shown: SUCCESS maps to Done, and ERROR keeps its throwable.
     */
    private object SnapStatusMapper : (SnapCreativeHelper.RxSender.SendStatus) -> ShareResult {
        override fun invoke(snapStatus: SnapCreativeHelper.RxSender.SendStatus): ShareResult {
            return when (snapStatus) {
                is SnapCreativeHelper.RxSender.SendStatus.SUCCESS -> ShareResult.Done
                is SnapCreativeHelper.RxSender.SendStatus.ERROR -> ShareResult.ERROR(snapStatus.throwable)
            }
        }
    }

    /**
     * Used with onErrorReturn so that any stream error reaches shareContent as a value.
     */
    private object ErrorMapper : (Throwable) -> ShareResult {
        override fun invoke(throwable: Throwable): ShareResult {
            return ShareResult.ERROR(throwable)
        }
    }

    companion object
}
