/*
 * Shows a share menu for contest content and runs the shares the user picks from it. render draws
 * the title, either an image or a video preview, and the share-option list from the view model's
 * state. Close-icon clicks are turned into intents for the view model. share handles a chosen
 * target in one of three ways: it reports a missing app as Empty, sends a Snapchat sticker, or
 * launches an ACTION_SEND intent. A Dismissed result for any target except SMS is then sent on to
 * performShare, which reports the share to the contest backend. The DI component is built lazily,
 * and building it also sets contentType and productSlug, so those fields can only be read after
 * getContestComponent has run.
 */
package com.zenvavex.goat.contest.ui.sharemenu

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.extensions.pushController
import com.zenvavex.goat.contest.R
import com.zenvavex.goat.contest.api.BlackFridayContestRepository
import com.zenvavex.goat.contest.api.request.toChannelType
import com.zenvavex.goat.contest.databinding.ScrollFeedBinding
import com.zenvavex.goat.contest.di.ShareMenuComponent
import com.zenvavex.goat.contest.di.ShareModule
import com.zenvavex.goat.contest.helper.SnapShareHelper
import com.zenvavex.goat.contest.interactor.ShareInteractor2
import com.zenvavex.goat.contest.interactor.ShareInteractor2.ShareResult
import com.zenvavex.goat.contest.ui.sharemenu.epoxy.ShareOptions
import com.zenvavex.goat.contest.ui.sharemenu.epoxy.ShareOptionsEpoxyController
import com.zenvavex.goat.contest.ui.sharemenu.viewmodel.ShareMenuBlackFridayViewModel
import com.zenvavex.goat.contest.ui.sharemenu.viewmodel.ShareMenuBlackFridayViewModel.Event
import com.zenvavex.goat.contest.ui.sharemenu.viewmodel.ShareMenuBlackFridayViewModel.ShareMenuViewModelFactory
import com.zenvavex.goat.contest.ui.sharemenu.viewmodel.ShareMenuBlackFridayViewModel.ViewState
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.providers.ShareFileProvider
import com.zenvavex.goat.providers.ShareFileProvider.Companion.createShareImageFile
import com.zenvavex.goat.providers.ShareFileProvider.Companion.createShareImageUri
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.view.DividerItemDecoration
import com.nortevan.flyknit.StateViewModel
import com.nortevan.imageloader.ImageLoader.LoadResult
import com.nortevan.protos.buying.black_friday.CreateContestShareRequest
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.view.feed.FeedVideoView
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlin.Lazy

import timber.log.Timber

class ShareMenuBlackFridayController :
    BaseMviController<ViewState, ShareMenuBlackFridayViewModel.Intent2, Event>, ShareInteractor2, LifecycleObserver,
    PlayerViewContainer {
    companion object {
        /**
         * Request code for every share activity launched by share. onActivityResult uses it to
         * delete the temporary image file.
         */
        private const val SNAPCHAT_RESULT = 5
    }

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    /**
     * Stores the arguments under the same keys that contestComponentLazy reads back from args.
     */
    constructor(contentType: ShareContentType, productSlug: String?) : this(Bundle().apply {
        putParcelable(
            "content_type",
            contentType
        )
        putString("product_slug", productSlug)
    })

    /**
     * Used by shareStickerFile to pull the first web URL out of the share text.
     */
    private val webUrlPattern = Patterns.WEB_URL

    /**
     * This field and the lateinit fields below it are filled by injectShareMenu in onAttach.
     * Reading any of them before the first attach throws UninitializedPropertyAccessException.
     */
    protected lateinit var snapKitHelper: SnapShareHelper

    protected lateinit var bfApiClient: BlackFridayContestRepository

    protected lateinit var appRouter: Router

    protected lateinit var contestRepository: ContestRepository

    /**
     * The binding is non-null only between onViewCreated and onDestroyView. getBinding throws
     * outside that window.
     */
    private var binding: ScrollFeedBinding? = null
    private fun getBinding() = binding!!

    /**
     * Content URI of the image file written for the last image-based ACTION_SEND share.
     * clearSharedFile deletes it and resets this field.
     */
    private var sharedFileUri: Uri? = null
    /**
     * Lets render start video playback once per created view. onDestroyView sets it back to true.
     */
    private var shouldStartPlayback: Boolean = true

    /**
     * The video component and its player manager are created on first use, which is the first
     * lifecycle callback that touches the player.
     */
    private val videoComponentLazy: Lazy<VideoPlayerComponent> =
        lazy { VideoPlayerComponent.createDefaultComponent() }

    private fun getVideoComponent() = videoComponentLazy.value

    private val playerViewsManagerLazy: Lazy<PlayerViewsManager> =
        lazy { getVideoComponent().providePlayerViewsManager() }

    private fun getPlayerViewsManager() = playerViewsManagerLazy.value

    /**
     * Built once per controller. Building it requires an attached activity whose application is a
     * GoatApplication, and a content_type argument. Otherwise the cast or the !! throws.
     */
    private val contestComponentLazy = lazy {
        val sharingDirPath = getSharingDirPath()
        val contentType = args.getParcelable<ShareContentType>("content_type")!!
        this.contentType = contentType
        // A missing slug becomes an empty string, so productSlug is never null.
        productSlug = args.getString("product_slug").orEmpty()
        ShareMenuComponent.builder()
            .withComponent((activity?.application as GoatApplication).appConfig)
            .withModule(
                ShareModule(
                    contentType = contentType,
                    shareInteractor = this,
                    snapKitHelper = SnapShareHelper.create(activity!!) { it.withCreativeApi() },
                    productSlug = productSlug,
                    cacheDirectoryPath = sharingDirPath
                )
            )
            .build()
    }

    /**
     * Creates the ContentSharing folder under the cache directory if it is not there yet and
     * returns its path for ShareModule.
     */
    private fun getSharingDirPath(): String {
        val sharingDirectory = File(activity?.cacheDir, "ContentSharing")
        sharingDirectory.mkdirs()
        return sharingDirectory.path
    }

    private fun getContestComponent() = contestComponentLazy.value

    private var mediaUrl = ""
    private lateinit var contentType: ShareContentType
    private lateinit var productSlug: String
    /**
     * Its adapter is installed in onViewCreated, and render feeds it new data on every state.
     */
    private val shareOptionsController: ShareOptionsEpoxyController = ShareOptionsEpoxyController()
    private val shareImageView: ImageView
        get() = getBinding().badgeView
    private val shareVideoView: FeedVideoView
        get() = getBinding().previewVideo

    /**
     * Merged into createIntents next to the close clicks. hide() keeps subscribers from pushing
     * values into the subject.
     */
    private val intentSubject: io.reactivex.subjects.PublishSubject<ShareMenuBlackFridayViewModel.Intent2> =
        io.reactivex.subjects.PublishSubject.create()

    /**
     * SMS results pass through unchanged. For other targets only Dismissed, meaning the share
     * activity was launched, goes on to backend reporting, while Error and Empty pass through as
     * they are. switchMap drops an unfinished report if a newer result arrives.
     */
    private fun getShareTransformer(
        shareOption: ShareTarget
    ): ObservableTransformer<ShareResult, ShareResult> =
        ObservableTransformer {
            when (shareOption) {
                ShareTarget.SMS -> it
                else -> it.switchMap { result ->
                    return@switchMap if (result == ShareResult.Dismissed) {
                        performShare(shareOption, result)
                    } else {
                        Observable.just(result)
                    }
                }
            }
        }

    /**
     * The annotation lets the host activity's lifecycle destroy the player manager. onDestroy also
     * calls this directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        this.getPlayerViewsManager().destroy()
    }

    // Reports the share to the contest backend, then refreshes the active contest round.
    private fun performShare(shareOption: ShareTarget, result: ShareResult): Observable<ShareResult> {
        // Targets with no channel are not reported, and the incoming result is returned unchanged.
        val channelType = shareOption.channel ?: return Observable.just(result)
        // The contest id depends on the content type: Raffle uses prizeId, SurpriseDrop uses
        // dropId, TriviaGame uses triviaIds and BFRaffle sends an empty string. Any other type
        // yields null, which skips reporting.
        val contestId = when (val localContentType = contentType) {
            is ShareContentType.Raffle -> {
                localContentType.prizeId
            }
            is ShareContentType.SurpriseDrop -> {
                localContentType.dropId
            }
            is ShareContentType.TriviaGame -> {
                localContentType.triviaIds
            }
            is ShareContentType.BFRaffle -> {
                ""
            }
            else -> null
        } ?: return Observable.just(result)
        val earningsType = contentType.toEarningsType()
        return bfApiClient.shareContest(
            CreateContestShareRequest(
                earningsType,
                contestId,
                channelType.toChannelType()
            )
        )
            .flatMapObservable {
                // After the backend accepts the share, the contest is force-refreshed and its
                // active round is loaded. A missing active round returns the original result, and
                // every other outcome, failures included, becomes Dismissed. Only a failure of
                // shareContest itself becomes Error.
                return@flatMapObservable contestRepository
                    .getContest(true)
                    .flatMapObservable { contest ->
                        val contestRoundId = contest.activeRoundId ?: return@flatMapObservable Observable.just(result)
                        return@flatMapObservable contestRepository
                            .getContestRound(contestRoundId)
                            .toObservable()
                            .map<ShareResult> {
                                ShareResult.Dismissed
                            }
                            .onErrorReturn {
                                ShareResult.Dismissed
                            }
                    }
                    .onErrorReturn {
                        ShareResult.Dismissed
                    }
            }
           .onErrorReturn { ShareResult.Error(it) }
    }

    /**
     * Deleting through the content resolver can throw IllegalArgumentException, which is only
     * logged. The URI is cleared either way, so each file gets at most one delete attempt.
     */
    private fun clearSharedFile(){
        sharedFileUri?.let {
            try {
                applicationContext
                    ?.contentResolver
                    ?.delete(it, null,null)
            } catch (exception : IllegalArgumentException) {
                Timber.d(exception)
            }
            sharedFileUri = null
        }
    }

    /**
     * The checks run in order: target app not installed gives Empty, then the Snapchat sticker
     * path, then a generic ACTION_SEND. For example, picking Twitter with Twitter not installed
     * gives Empty, and onEvent then opens a web tweet intent instead.
     */
    override fun share(
        contentType: ShareContentType,
        shareOption: ShareTarget,
        shareImage: Drawable?
    ): Observable<ShareResult> {
        return run {
            // Without an application context this returns an Error result instead of throwing.
            val context = applicationContext
                ?: return@run Observable.just<ShareResult>(ShareResult.Error(Throwable("Context required")))
            // The drawable is wrapped as an already-loaded result so both branches can share the
            // same LoadResult handling.
            val imageLoader = Observable.just<LoadResult>(LoadResult.OK(shareImage!!))
            when {
                shareOption.packageName != null
                        && !DisplayUtils.isPackageInstalled(context, shareOption.packageName!!) ->
                    Observable.just<ShareResult>(ShareResult.Empty)

                shareOption == ShareTarget.SNAPCHAT -> {
                   imageLoader.switchMap<ShareResult> { result ->
                       return@switchMap when(result) {
                           is LoadResult.Error ->
                               Observable.just(ShareResult.Error((result.error)))
                           is LoadResult.OK -> {
                               // Snapchat needs a real file, so the drawable is written to one
                               // first. If the write fails, the result is an Error.
                               val imageFile = context.createShareImageFile(result.drawable)
                               if (imageFile == null) {
                                   return@switchMap Observable.just(ShareResult.Error(Throwable("Unable to store content drawable into file")))
                               }
                                shareStickerFile(imageFile, contentType.shareText, contentType.shareLink)
                           }
                       }
                   }
                }
                else -> imageLoader.switchMap<ShareResult> { result ->
                    if (result is LoadResult.Error) {
                        Observable.just(ShareResult.Error(result.error))
                    }
                    val loadedImage = result as LoadResult.OK
                    // mediaUrl holds the video file path that render copied from the state. A
                    // non-empty path means a video is shared instead of the image.
                    val mediaType = if (!mediaUrl.isEmpty()) "video/*" else "image/*"
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = mediaType
                    val message = "${contentType.shareText} ${Uri.parse(contentType.shareLink)}"
                    intent.putExtra(Intent.EXTRA_TEXT, message)
                    if (shareOption.packageName != null) {
                        intent.setPackage(shareOption.packageName)
                        // An explicit component is set only if the package declares an activity
                        // with exactly that class name. Otherwise the intent targets just the
                        // package and the system picks the activity.
                        if (shareOption.directClassName != null) {
                            val activities = context.packageManager.getPackageInfo(
                                shareOption.packageName!!,
                                PackageManager.GET_ACTIVITIES
                            ).activities
                            val expectedActivity =
                                activities.firstOrNull { it.name == shareOption.directClassName }
                            if (expectedActivity?.name != null) {
                                intent.setClassName(shareOption.packageName!!, shareOption.directClassName!!)
                            }
                        }
                    }

                    // For an image, the drawable is written to a share URI that is kept for later
                    // deletion. For a video, the local file is exposed through the FileProvider
                    // authority made of the package name plus ".provider".
                    val sharedUri = if (mediaUrl.isEmpty()) {
                        context
                            .createShareImageUri(loadedImage.drawable)
                            .also { sharedFileUri = it }
                    } else {
                        FileProvider
                            .getUriForFile(
                                applicationContext!!,
                                "${applicationContext?.packageName}.provider",
                                File(mediaUrl)
                            )
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, sharedUri)
                    // SMS apps read the sms_body extra, so the same text as EXTRA_TEXT is also put
                    // there.
                    if (shareOption == ShareTarget.SMS) {
                        val smsMessage =
                            "${contentType.shareText} ${Uri.parse(contentType.shareLink)}"
                        intent.putExtra("sms_body", smsMessage)
                    }
                    try {
                        // Launching for a result lets onActivityResult delete the temporary file
                        // when the user returns. A launch failure, such as no matching activity,
                        // becomes an Error.
                        startActivityForResult(intent, SNAPCHAT_RESULT)
                    } catch (error: Exception) {
                        Timber.d(error)
                        return@switchMap Observable.just(ShareResult.Error(error))
                    }
                    // Dismissed here only means the share screen opened, not that the user
                    // finished sharing. The transformer then reports the share to the backend.
                    Observable.just(ShareResult.Dismissed)
                }
            }
        }.compose(getShareTransformer(shareOption)
        )
    }

    /**
     * Sends the image file as a Snapchat sticker. The callback sets the attachment to the first
     * web URL found in shareMessage, if there is one. SUCCESS maps to Dismissed so it gets
     * reported like other launched shares, and ERROR or a stream error becomes Error.
     */
    private fun shareStickerFile(file: File, shareMessage : String, attachmentUrl: String?): Observable<ShareResult> =
        snapKitHelper.toRx()
            .observeShare(
                file,
                SnapShareHelper.StickerOptions(),
                attachmentUrl.orEmpty(),
                {
                    val matcher = webUrlPattern.matcher(shareMessage)
                    if (matcher.find()) {
                        it.setAttachmentUrl(matcher.group())
                    }
                })
            .map<ShareResult> {
                when (it) {
                    is SnapShareHelper.ShareResult.ERROR -> ShareResult.Error(it.throwable)
                    is SnapShareHelper.ShareResult.SUCCESS -> ShareResult.Dismissed
                }
            }
            .onErrorReturn { ShareResult.Error(it) }

    /**
     * Web fallback for Twitter that puts both the link and the text into the tweet-intent query
     * string, each URL-encoded.
     */
    private fun createTwitterIntent(): Intent =
        Intent().apply {
            putExtra(Intent.EXTRA_TEXT, contentType.shareText)
            action = Intent.ACTION_VIEW
            data = Uri.parse(
                "https://twitter.com/intent/tweet?url=${encodeUrlComponent(
                    contentType.shareLink
                )}&text=${encodeUrlComponent(
                    contentType.shareText
                )}"
            )
        }

    /**
     * URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c". If the encoding is unsupported,
     * the parameter is left empty.
     */
    private fun encodeUrlComponent(unencodedUrl: String) =
        try {
            URLEncoder.encode(unencodedUrl, "UTF-8")
        } catch (exception: UnsupportedEncodingException) {
            ""
        }


    /**
     * The getter runs on each access. Kotlin evaluates arguments left to right, so
     * getContestComponent(), which sets contentType, runs before contentType is read.
     */
    override val viewModel: StateViewModel<ViewState, ShareMenuBlackFridayViewModel.Intent2, Event> get() =
        getViewModelProvider(
            ShareMenuViewModelFactory(
                getContestComponent(),
                contentType
            )
        )
            .get(ShareMenuBlackFridayViewModel::class.java)

    /**
     * The video preview may play only while this controller's view is attached.
     */
    override fun isReadyForPlayback(): Boolean {
        return this.isAttached
    }

    override val layoutRes: Int get() = R.layout.scroll_feed

    /**
     * Reads the binding, so it can only be called while the view exists.
     */
    override fun createIntents(): Observable<ShareMenuBlackFridayViewModel.Intent2> = Observable.merge(
        intentSubject.hide(),
        getBinding().iconView.clicks().map<ShareMenuBlackFridayViewModel.Intent2> {
            ShareMenuBlackFridayViewModel.Intent2.ShareMenuClosed
        }
    )

    override fun render(viewState: ViewState) {
        with(getBinding()) {
            titleText.text = viewState.titleText
            // The spinner shows while the state is loading, and the options are disabled then,
            // because the first ShareOptions argument is !isLoading.
            progressBar.setVisibility(
                if (viewState.isLoading) View.VISIBLE else View.GONE
            )
            shareImageView.setImageDrawable(viewState.shareSubjectImageDrawable)

            // With no video URL the image is shown. INVISIBLE, unlike GONE, keeps the hidden
            // view's layout space.
            if(viewState.shareVideoAssetUrl.isNullOrEmpty()) {
                shareImageView.setVisibility(View.VISIBLE)
                shareVideoView.setVisibility(View.INVISIBLE)
            } else {
                shareImageView.setVisibility(View.INVISIBLE)
                shareVideoView.setVisibility(View.VISIBLE)
                // The preview is square because aspectRatio is 1.0.
                shareVideoView.props =
                    FeedVideoProps(
                        1,
                        url = viewState.shareVideoAssetUrl,
                        aspectRatio = 1.0f
                    )
                // The player view is handed to the manager only on the first video render for this
                // view, and released for playback only while the controller is attached.
                if (shouldStartPlayback) {
                    shouldStartPlayback = false
                    getPlayerViewsManager().onPlayerViewCleared(shareVideoView)
                    if (isReadyForPlayback()) {
                        getPlayerViewsManager().onPlayerViewReleased(shareVideoView)
                    }
                }
            }
            shareOptionsController.setData(
                ShareOptions(
                    !viewState.isLoading,
                    viewState.shareOptions
                )
            )
            emptyText.text = viewState.explanationText
            // share reads this path to choose the video MIME type and the FileProvider URI.
            mediaUrl = viewState.shareVideoAssetFilePath
        }
    }


    override fun onEvent(event: Event) {
        when {
            event is Event.ShareEvent -> {
                val shareResult: ShareResult = event.shareResult
                val shareOption: ShareTarget = event.shareOption
                // Empty comes from share when the target app is not installed.
                if (shareResult == ShareResult.Empty) {
                    when (shareOption) {
                        ShareTarget.TWITTER -> {
                            // Twitter still reports the share in the background on the io
                            // scheduler, ignoring the outcome, then opens the web tweet page.
                            performShare(shareOption, shareResult)
                                .doOnError {
                                    Timber.d(it)
                                }
                                .subscribeOn(Schedulers.io())
                                .subscribe()

                            startActivity(createTwitterIntent())
                        }

                        ShareTarget.SNAPCHAT -> {
                            val uri = Uri.parse(getString(R.string.snapchat_install_url))
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }

                        else -> router
                            .pushController(
                                DialogController(
                                    title = getString(shareOption.title),
                                    message = getString(shareOption.optionAbsentErrorTitle),
                                    secondaryButton = getString(R.string.share_option_absent_confirm),
                                    isDismissible = false,
                                    tag = event.javaClass.name
                                )
                            )
                    }
                } else if (shareResult is ShareResult.Error) {
                    // For Twitter, an error falls back to the web tweet page. Every other target
                    // shows an error dialog and logs the throwable.
                    when (shareOption) {
                        ShareTarget.TWITTER -> startActivity(createTwitterIntent())
                        else -> {
                            val source = activity!!
                            router.pushController(
                                DialogController.create(
                                    context = source,
                                    error = shareResult.throwable,
                                    tag = shareResult.javaClass.name
                                )
                            )
                            Timber.d(shareResult.throwable)
                        }
                    }
                }
            }
            event is Event.ShareMenuDismissed -> {
                // popCurrentController returns false when there is nothing to pop back to, and
                // then the hosting activity is finished instead.
                if (!router.popCurrentController()) {
                    activity!!.finish()
                }
            }

            event is Event.ImageLoadedError -> {
                // If the share image fails to load, a placeholder is shown.
                getBinding().badgeView.setImageResource(R.drawable.share_content_placeholder)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for the share request code deletes the temporary file, whatever its
        // resultCode.
        if (requestCode == SNAPCHAT_RESULT) {
            this.clearSharedFile()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, but the lazy component is built only once. The fields get injected
        // before resumeVideoPlayer and before any share runs.
        getContestComponent().injectShareMenu(this)
        resumeVideoPlayer()
    }

    override fun onDestroy() {
        // Tears down the player and the lifecycle observer before super, then deletes any leftover
        // shared file.
        destroyVideoPlayer()
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDestroy()
        clearSharedFile()
    }

    override fun onDestroyView(view: View) {
        // Re-arms first-render playback for the next view and drops the binding so the old view is
        // not held.
        shouldStartPlayback = true
        stopVideoPlayer()
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        binding = null
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        pauseVideoPlayer()
        super.onDetach(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Links the video view to this container so its readiness check uses isAttached. It also
        // registers this controller as an observer so the player follows the activity's lifecycle,
        // then sets up the options list.
        binding = ScrollFeedBinding.bind(view).also { binding ->
            binding.previewVideo.playerViewContainer = this
            (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)
            startVideoPlayer()
            binding.recyclerView.apply {
                val color = ContextCompat.getColor(activity!!, R.color.share_option_divider)
                val height = this.resources!!.getDimensionPixelSize(R.dimen.share_option_divider_height)
                addItemDecoration(DividerItemDecoration(color, height, 0, true, false))
                layoutManager = LinearLayoutManager(context)
                adapter = shareOptionsController.getAdapter()
                isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Called by the activity's lifecycle events and also directly from onViewCreated. The same
     * holds for the resume, pause and stop methods below, which are called from onAttach, onDetach
     * and onDestroyView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        getPlayerViewsManager().start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        getPlayerViewsManager().resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        getPlayerViewsManager().pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        getPlayerViewsManager().stop()
    }
}
