/*
 * Hosts the share screen as an MVI controller: its presenter comes from a component built out of
 * the serialized content type and destination, and the inflated ShareView receives a player views
 * manager and a video states storage from one shared video player component. Player playback
 * follows the controller's callbacks: resume on attach, pause on detach, stop on view destruction,
 * destroy on controller destruction. shareToChannel runs ShareHelper, then on the main thread
 * turns the result into an external intent, a share request to the view, or an error dialog.
 * Dialog buttons and the coordinator callbacks close the flow, but the coordinator is set only by
 * Factory.create.
 */
package com.nortevan.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.dravalio.community_sharing.api.v1.ChannelType
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.imageloader.ImageLoader
import com.nortevan.share.conductor.ShareConductorLayouts
import com.nortevan.share.conductor.ShareConductorStrings
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

class ShareController : MviController<ShareState, ShareEvent, ShareView>, ShareCoordinator, ManagersProvider,
    LifecycleObserver, AlertDialogController.ButtonListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Built on first access. The content type uses a plain cast, so a missing or mismatched arg
     * throws here. The destination uses as?, so an absent value becomes null.
     */
    override val presenter: Presenter<ShareState, ShareEvent> by lazy {
        val shareContentType = args.getSerializable(CONTENT_TYPE_ARG) as ShareContentType
        val destination = args.getSerializable(DESTINATION_ARG) as? ShareDestination

        val component = ShareComponent.create(destination, shareContentType, this)
        component.attach(this)
        component.getShareStore()
    }

    /**
     * Leaves coordinator null, so rewardUser, goBack, dismiss and the error dialog's closing step
     * all do nothing for an instance made this way.
     */
    constructor(args: Bundle) : super(args)

    /**
     * Reached only through Factory.create; packs both values into args so the lazy presenter can
     * read them back.
     */
    private constructor(
        shareContentType: ShareContentType,
        coordinator: Coordinator,
        destinationFrom: ShareDestination?
    ) : this(args = Bundle().apply {
        putSerializable(CONTENT_TYPE_ARG, shareContentType)
        putSerializable(DESTINATION_ARG, destinationFrom)
    }) {
        this.coordinator = coordinator
    }

    /**
     * One component backs both playerViewsManager and videoStatesStorage, so the view gets a
     * manager and a storage from the same instance.
     */
    private val playerViewsContainerComponent: VideoPlayerComponent by lazy {
        VideoPlayerComponent.createDefaultComponent()
    }

    /**
     * The first access registers the manager as an observer of the activity lifecycle; onDestroy
     * removes it. If activity is not an AppCompatActivity, nothing is registered.
     */
    override val playerViewsManager: PlayerViewsManager by lazy {
        val manager = playerViewsContainerComponent.providePlayerViewsManager()
        // The manager follows the host activity's lifecycle
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(manager)
        manager
    }

    override val videoStatesStorage: VideoStatesStorage by lazy {
        playerViewsContainerComponent.videoStatesStorage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): ShareView {
        val layoutId = ShareConductorLayouts.layoutId
        val view = inflater.inflate(layoutId, container, false)
        // The layout's root element must itself be a ShareView; otherwise the resource name goes
        // into the exception to point at the wrong layout.
        if (view !is ShareView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException("Root tag of $resourceName is not ${ShareView::class.java.canonicalName}")
        }
        view.setPlayerViewsManager(playerViewsManager)
        view.setVideoStatesStorage(videoStatesStorage)
        return view
    }

    override fun showError(exception: Exception) {
        AlertDialogController.create(
            title = getString(ShareConductorStrings.errorTitle),
            message = exception.message,
            leftButton = getString(ShareConductorStrings.errorDismiss),
            isCancelable = true,
            listener = this
        ).show(router, ERROR_DIALOG_TAG)
    }

    override fun finish() {
        AlertDialogController.create(
            title = getString(ShareConductorStrings.successTitle),
            message = getString(ShareConductorStrings.successMessage),
            isCancelable = true,
            fullButton = getString(ShareConductorStrings.successConfirm),
            isFullButtonDark = true,
            listener = this
        ).show(router, SHARE_SUCCESS_DIALOG_TAG)
    }

    override suspend fun shareToChannel(channel: ChannelType, contentType: ShareContentType) {
        // first throws NoSuchElementException when no ShareChannel option maps to the given
        // channel, and activity!! throws if the controller is not attached.
        val shareViewOption = ShareViewOption.ShareChannel.values().first { it.channel == channel }
        val shareHelper = ShareHelper(activity!!, imageLoader)
        val result = shareHelper.shareContent(shareViewOption, contentType)

        // shareContent runs in the caller's context; the result is handled on Main because it
        // starts activities, shows dialogs and touches the view.
        withContext(Dispatchers.Main) {
            when (result) {
                // Empty: Twitter falls back to the web tweet intent and still asks the view to
                // request the share. TikTok and Snapchat open URLs from string resources. Every
                // other channel shows a non-cancelable error describing that option as absent.
                ShareResult.Empty -> when (channel) {
                    ChannelType.TWITTER -> {
                        startActivity(buildTweetIntent(contentType))
                        (view as ShareView).requestShare(channel, contentType)
                    }
                    ChannelType.TIKTOK -> startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(resources?.getString(ShareConductorStrings.tiktokUrl)))
                    )
                    ChannelType.SNAPCHAT -> startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(resources?.getString(ShareConductorStrings.snapchatUrl)))
                    )
                    else -> AlertDialogController.create(
                        title = resources!!.getString(ShareConductorStrings.errorTitle),
                        message = getString(shareViewOption.optionAbsentErrorDescription),
                        leftButton = resources!!.getString(ShareConductorStrings.errorDismiss),
                        isCancelable = false,
                        listener = this@ShareController
                    ).show(router, ERROR_DIALOG_TAG)
                }
                is ShareResult.ERROR -> {
                    // On failure, Twitter opens the web tweet intent without calling requestShare.
                    // Other channels show the throwable's message and log it at debug level.
                    when (channel) {
                        ChannelType.TWITTER -> {
                            startActivity(buildTweetIntent(contentType))
                        }
                        else -> {
                            AlertDialogController.create(
                                title = getString(ShareConductorStrings.errorTitle),
                                message = result.throwable.message,
                                leftButton = getString(ShareConductorStrings.errorDismiss),
                                isCancelable = false,
                                listener = this@ShareController
                            ).show(router, ERROR_DIALOG_TAG)
                            Timber.d(result.throwable)
                        }
                    }
                }
                // A completed share is handed back to the view so it can record the share for this
                // channel.
                ShareResult.Done -> {
                    (view as ShareView).requestShare(channel, contentType)
                }
            }
        }
    }

    override fun rewardUser() {
        coordinator?.onUserRewarded()
    }

    override fun goBack() {
        coordinator?.closeDialog()
    }

    override fun dismiss() {
        coordinator?.closeDialog()
    }

    /**
     * Fires when the user returns, e.g. from the external app just launched. The as? skips this
     * when the view is null or not a ShareView.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        (view as? ShareView)?.onDone()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Resumes only after the base attach has run, while onDetach pauses before the base
        // detach, so playback never runs outside attachment.
        playerViewsManager.resume()
    }

    override fun onBindViewEvents(view: View): SharedFlow<ShareEvent> {
        return (view as ShareView).events
    }

    override fun onDestroy() {
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(playerViewsManager)
        playerViewsManager.destroy()
        super.onDestroy()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Stopping follows view destruction; the manager itself lives until onDestroy.
        playerViewsManager.stop()
    }

    override fun onDetach(view: View) {
        playerViewsManager.pause()
        super.onDetach(view)
    }

    interface Coordinator {
        fun closeDialog()
        fun onUserRewarded()
    }

    private var coordinator: Coordinator? = null

    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        // The success dialog only dismisses itself. Any other tag, such as the error dialog, also
        // closes the whole share dialog through the coordinator.
        if (dialog.getTag() == SHARE_SUCCESS_DIALOG_TAG) {
            dialog.dismiss()
        } else {
            dialog.dismiss()
            this.coordinator?.closeDialog()
        }
    }

    /**
     * The text goes both into EXTRA_TEXT and into the URL query. For example, shareLink "a b" and
     * shareText "hi!" give TWITTER_INTENT_URL + "?url=a+b&text=hi%21", because URLEncoder encodes
     * spaces as '+'.
     */
    private fun buildTweetIntent(contentType: ShareContentType): Intent {
        val tweetIntent = Intent()
        tweetIntent.putExtra(Intent.EXTRA_TEXT, contentType.shareText)
        tweetIntent.action = Intent.ACTION_VIEW
        val url = "$TWITTER_INTENT_URL?url=${encode(contentType.shareLink)}&text=${
            encode(
                contentType.shareText
            )
        }"
        tweetIntent.data = Uri.parse(url)
        return tweetIntent
    }

    /**
     * On UnsupportedEncodingException the parameter becomes an empty string instead of failing the
     * intent build.
     */
    private fun encode(url: String): String = try {
        URLEncoder.encode(url, "UTF-8")
    } catch (ex: UnsupportedEncodingException) {
        ""
    }

    companion object Factory {
        private const val TWITTER_INTENT_URL = "https://twitter.com/intent/tweet"
        private const val CONTENT_TYPE_ARG = "com.nortevan.share.ShareContentType"
        private const val DESTINATION_ARG = "com.nortevan.share.DestinationFrom"
        private const val ERROR_DIALOG_TAG = "errorDialogTag"
        private const val SHARE_SUCCESS_DIALOG_TAG = "shareSuccessDialogTag"

        /**
         * The type parameter only requires a Coordinator. destinationFrom defaults to null, which
         * the presenter reads back as no destination.
         */
        fun <C : Coordinator> create(
            shareContentType: ShareContentType,
            coordinator: C,
            destinationFrom: ShareDestination? = null
        ): ShareController {
            return ShareController(shareContentType, coordinator, destinationFrom)
        }
    }
}
