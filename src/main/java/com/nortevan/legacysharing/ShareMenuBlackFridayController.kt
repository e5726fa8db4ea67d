/*
 * Shows a share menu with an image or video preview and a list of share options, driven by an MVI
 * view model. createIntents sends close clicks to the view model, render draws each ViewState, and
 * onEvent reacts to one-off events such as share results. share turns a chosen option into an
 * Observable<ShareState>: it checks that the target app is installed, sends Snapchat through the
 * creative helper, and otherwise launches an ACTION_SEND intent with the preview image or the
 * video file. The lazy shareDi component reads the arguments and must be built before the view
 * model is read or injection runs. Video playback follows both the controller's view callbacks and
 * the host activity's lifecycle, through an observer added in onViewCreated and removed in
 * onDestroyView and onDestroy.
 */
package com.nortevan.legacysharing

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
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.providers.ShareFileProvider.Companion.createShareImageFile
import com.zenvavex.goat.providers.ShareFileProvider.Companion.createShareImageUri
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.DividerItemDecoration
import com.nortevan.flyknit.StateViewModel
import com.nortevan.imageloader.ImageLoader.LoadResult
import com.nortevan.legacysharing.ShareHandler.ShareState
import com.nortevan.legacysharing.databinding.ShareMenuBinding
import com.nortevan.legacysharing.di.LegacySharingComponent
import com.nortevan.legacysharing.di.ShareParams
import com.nortevan.legacysharing.epoxy.ShareOptions
import com.nortevan.legacysharing.epoxy.ShareOptionsEpoxyController
import com.nortevan.legacysharing.viewmodel.ShareMenuBlackFridayViewModel
import com.nortevan.legacysharing.viewmodel.ShareMenuBlackFridayViewModel.Event
import com.nortevan.legacysharing.viewmodel.ShareMenuBlackFridayViewModel.Intent as Intent2
import com.nortevan.legacysharing.viewmodel.ShareMenuBlackFridayViewModel.ViewState
import com.nortevan.sharing.SnapCreativeHelper
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.view.feed.FeedVideoView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

class ShareMenuBlackFridayController : BaseMviController<ViewState, Intent2, Event>, ShareHandler, LifecycleObserver, PlayerViewContainer {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Stores the content type and slug in the Bundle under the companion keys. shareDi reads them
     * back, and a null slug becomes "".
     */
    constructor(contentType: ShareContentType, slug: String?): this(Bundle().apply {
        putParcelable(keyArgShareContent, contentType)
        putString(keyArgProductSlug, slug)
    })

    /**
     * Deletes the image Uri made for the last image share, if there is one. An
     * IllegalArgumentException from the resolver is only logged, and the field is cleared either
     * way, so a second call does nothing.
     */
    private fun clearSharedUri() {
        contentUri?.let {
            try {
                applicationContext?.contentResolver?.delete(it, null, null)
            } catch (ex: IllegalArgumentException) {
                Timber.d(ex)
            }
            contentUri = null
        }
    }

    /**
     * Both fields are filled by shareDi.inject in onAttach. snapKitHelper is used only by
     * shareToSnapCamera, so a Snapchat share needs the controller to have been attached.
     */
    @Inject
    protected lateinit var appRouter: Router
    @Inject
    protected lateinit var snapKitHelper: SnapCreativeHelper

    /**
     * These are assigned only inside the shareDi initializer, so reading them before shareDi is
     * first touched throws UninitializedPropertyAccessException.
     */
    private lateinit var contentType: ShareContentType
    private lateinit var productSlug: String
    /**
     * Holds the Uri from createShareImageUri for the current image share, kept until
     * clearSharedUri deletes it.
     */
    private var contentUri: Uri? = null
    private var _binding: ShareMenuBinding? = null
    /**
     * Throws IllegalStateException outside the span from onViewCreated to onDestroyView, where
     * _binding is null.
     */
    private val binding: ShareMenuBinding get() = checkNotNull(_binding)
    private val webUrlPattern: Pattern = Patterns.WEB_URL
    /**
     * Makes player registration in render run once per view. onDestroyView resets it so that a
     * recreated view registers again.
     */
    private var needsPlayerSetup = true

    private val videoDi by lazy {
        VideoPlayerComponent.createDefaultComponent()
    }
    private val playerViewsManager by lazy {
        videoDi.providePlayerViewsManager()
    }

    /**
     * Creates an "AppSharing" folder under the activity cache dir. The mkdirs result is ignored,
     * so a folder that already exists is fine.
     */
    private fun buildCacheDirPath(): String {
        val cacheDir = File(activity?.cacheDir, "AppSharing")
        cacheDir.mkdirs()
        return cacheDir.path
    }

    // Reads the content type and product slug from the arguments before building the component.
    private val shareDi by lazy {
        val cacheDirPath = buildCacheDirPath()
        // The content type is required: the !! throws if the Bundle lacks it, for example when the
        // no-argument constructor was used.
        contentType = args.getParcelable<ShareContentType>(keyArgShareContent)!!
        productSlug = args.getString(keyArgProductSlug) ?: ""
        // The cast needs a non-null activity whose application is a GoatApplication, otherwise
        // building the component throws.
        LegacySharingComponent.factory
            .baseComponent((activity?.application as GoatApplication).appConfig)
            .params(
                ShareParams(contentType, this, SnapCreativeHelper.create(checkNotNull(activity)) { enableCreativeApi() }, productSlug, cacheDirPath, false)
            )
            .build()
    }


    private val contentImageView: ImageView get() = binding.previewImage
    private val contentVideoView: FeedVideoView get() = binding.videoView

    /**
     * Path of the local video file, copied from each ViewState in render. A non-empty value makes
     * share send the video instead of the image.
     */
    private var mediaUrl = ""

    private val shareOptionsController = ShareOptionsEpoxyController()

    /**
     * For SMS the upstream is returned as it is. For any other option each state is re-emitted
     * through switchMap as a single-item Observable, DONE or not.
     */
    private fun applyShareOptionTransform(shareOption: ShareOption, shareStateObservable: Observable<ShareState>): Observable<ShareState> {
        return when (shareOption) {
            ShareOption.SMS -> {
                shareStateObservable
            }
            else -> {
                shareStateObservable.switchMap { state ->
                    if (state == ShareState.DONE) {
                        Observable.just(state)
                    } else {
                        Observable.just(state)
                    }
                }
            }
        }
    }

    /**
     * Wraps applyShareOptionTransform so that share can apply it with compose as its last step.
     */
    private fun createShareOptionTransformer(shareOption: ShareOption) = ObservableTransformer<ShareState, ShareState> { upstream ->
        applyShareOptionTransform(shareOption, upstream)
    }

    /**
     * An ERROR send status keeps its throwable, and SUCCESS becomes DONE.
     */
    private fun mapSendStatus(sendStatus: SnapCreativeHelper.RxSender.SendStatus): ShareState {
        return when(sendStatus) {
            is SnapCreativeHelper.RxSender.SendStatus.ERROR -> ShareState.ERROR(sendStatus.throwable)
            is SnapCreativeHelper.RxSender.SendStatus.SUCCESS -> ShareState.DONE
        }
    }

    /**
     * Sends the image file as a sticker. The callback looks for the first web URL in the text
     * using Patterns.WEB_URL and, if one is found, sets it as the attachment URL. onErrorReturn
     * turns a stream error into an ERROR state, so subscribers get a value instead of a terminal
     * error.
     */
    private fun shareToSnapCamera(file: File, text: String, attachmentUrl: String) : Observable<ShareState> {
        val mediaOptions = SnapCreativeHelper.MediaOptions()
        val source = snapKitHelper.rxSender().sendSticker(file, mediaOptions, attachmentUrl) {
            val matcher = webUrlPattern.matcher(text)
            if (matcher.find()) {
                it.setAttachmentUrl(matcher.group())
            }
        }

        return source.map<ShareState> { mapSendStatus(it) }
            .onErrorReturn { ShareState.ERROR(it) }
    }

    /**
     * Used by onEvent when Twitter is absent or the share failed. It opens the web tweet page with
     * the encoded link and text as query parameters, and also puts the raw text in EXTRA_TEXT.
     */
    private fun buildTwitterIntent(): Intent {
        val twitterIntent = Intent()
        twitterIntent.putExtra(Intent.EXTRA_TEXT, contentType.shareText)
        twitterIntent.action = Intent.ACTION_VIEW
        val encodedUrl = urlEncode(contentType.shareLink)
        twitterIntent.data = Uri.parse("https://twitter.com/intent/tweet?url=$encodedUrl&text=${urlEncode(contentType.shareText)}")
        return twitterIntent
    }

    /**
     * Form-encodes as UTF-8, so "a b&c" becomes "a+b%26c". If the charset is unsupported it
     * returns "", which leaves that query parameter empty.
     */
    private fun urlEncode(value: String): String {
        return try {
            URLEncoder.encode(value, "UTF-8")
        } catch (ex: UnsupportedEncodingException) {
            ""
        }

    }

    /**
     * Every path yields an Observable of ShareState: IDLE when the app is missing, ERROR when
     * something fails, and DONE once an intent has been started or the Snapchat send succeeds.
     */
    override fun share(
        contentType: ShareContentType,
        shareOption: ShareOption,
        shareImage: Drawable
    ): Observable<ShareState> {
        return run {
            // Without an application context it emits one ERROR and launches nothing.
            val context = applicationContext
                ?: return@run Observable.just<ShareState>(ShareState.ERROR(Throwable("Context required")))
            val shareMenuImageObservable = Observable.just<LoadResult>(LoadResult.OK(shareImage))
            // Request installed and supported check
            val packageName = shareOption.packageName
            // When an option names a package that is not installed, the result is IDLE. onEvent
            // reads IDLE as "app absent" and opens the Twitter web page, the Snapchat download
            // page, or a dialog.
            if (packageName != null && !DisplayUtils.isAppInstalled(context, packageName)) {
                return@run Observable.just<ShareState>(ShareState.IDLE)
            }
            // Separate flow for SnapCamera share.
            if (shareOption == ShareOption.SNAPCHAT) {
                // Snapchat writes the drawable to a file and sends it with shareToSnapCamera. If
                // the file cannot be written, the result is an ERROR.
                return@run shareMenuImageObservable.switchMap<ShareState> { result ->
                    when (result) {
                        is LoadResult.OK -> {
                            val file = context.createShareImageFile(result.drawable)
                                ?: return@switchMap Observable.just(ShareState.ERROR(
                                    Throwable("Unable to store content drawable into file")
                                ))

                            shareToSnapCamera(file, contentType.shareText, contentType.shareLink)
                        }
                        is LoadResult.Error -> {
                            Observable.just(ShareState.ERROR(result.error))
                        }
                    }
                }
            }
            shareMenuImageObservable.switchMap<ShareState> { result ->
                if (result is LoadResult.Error) {
                    Observable.just(ShareState.ERROR(result.error))
                }
                result as LoadResult.OK
                val isVideo = mediaUrl.isNotEmpty()
                val mineType = if (isVideo) "video/*" else "image/*"
                val shareIntent = Intent(Intent.ACTION_SEND).setType(mineType).apply {
                    // The text is shareText, then a space, then the link.
                    putExtra(Intent.EXTRA_TEXT, "${contentType.shareText} ${Uri.parse(contentType.shareLink)}")
                    if (packageName != null) {
                        setPackage(packageName)

                        // A specific activity is targeted only if the package declares an activity
                        // with exactly that name. Otherwise only the package is set, and the
                        // system picks an activity inside it.
                        shareOption.directClassName?.let { directClassName ->
                            val activities = context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities
                            val activityInfo = activities.firstOrNull { it.name == directClassName }
                            if (activityInfo?.name != null) {
                                setClassName(packageName, directClassName)
                            }
                        }
                    }
                }
                if (isVideo) {
                    // Exposes the video through FileProvider using the authority
                    // "<packageName>.provider". That provider must be declared with a path that
                    // covers the file, or getUriForFile throws.
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            applicationContext!!,
                            applicationContext?.packageName + ".provider",
                            File(mediaUrl)))
                } else {
                    // The Uri is kept in contentUri so that onActivityResult or onDestroy can
                    // delete it through clearSharedUri.
                    contentUri = context.createShareImageUri(result.drawable)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                }

                // Many SMS apps read the text from the "sms_body" extra rather than EXTRA_TEXT.
                if (shareOption == ShareOption.SMS) {
                    shareIntent.putExtra("sms_body", "${contentType.shareText} ${Uri.parse(contentType.shareLink)}")
                }
                try {
                    // REQUEST_CODE_SHARE lets onActivityResult recognise the return and clean up.
                    // Any launch exception, such as a missing activity, becomes ERROR.
                    startActivityForResult(shareIntent, REQUEST_CODE_SHARE)
                } catch (ex: Exception) {
                    Timber.d(ex)
                    return@switchMap Observable.just(ShareState.ERROR(ex))
                }
                // DONE means only that the intent was started, not that the user finished sharing.
                Observable.just(ShareState.DONE)
            }
        }.compose(createShareOptionTransformer(shareOption))
    }


    override fun createIntents(): Observable<Intent2> {
        // Close-button clicks become ShareRequested and are merged with intents pushed into
        // intentSubject. hide() stops subscribers from casting back to the subject.
        val backPressIntent = binding.close.clicks()
            .map<Intent2> { Intent2.ShareRequested }
        return Observable.merge(intentSubject.hide(), backPressIntent)
    }

    private val intentSubject: PublishSubject<Intent2> = PublishSubject.create()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.ImageLoadedError -> {
                binding.previewImage.setImageResource(R.drawable.image_load_error)
            }
            is Event.ShareEvent -> {
                val state = event.shareResult
                val shareOption = event.shareOption
                when(state) {
                    // IDLE is what share emits when the option's app is not installed.
                    ShareState.IDLE -> {
                        when(shareOption) {
                            ShareOption.TWITTER -> {
                                startActivity(buildTwitterIntent())
                            }
                            ShareOption.SNAPCHAT -> {
                                startActivity(
                                    Intent(Intent.ACTION_VIEW, getString(R.string.snapchat_download_url).toUri())
                                )
                            }
                            else -> {
                                // Replaces the router root with a non-dismissible dialog that uses
                                // the option's "absent" title and message and offers one OK
                                // button.
                                router.setRootWithFadeHandlers(GoatDialogController(
                                    DialogListener.noOp(),
                                    title = getString(shareOption.optionAbsentErrorTitle),
                                    message = getString(shareOption.optionAbsentErrorDescription),
                                    secondaryButton = getString(R.string.button_text_ok),
                                    isDismissible = false,
                                    tag = event::class.java.name
                                ))
                            }
                        }
                    }
                    is ShareState.ERROR -> {
                        // On error, Twitter falls back to the web tweet page. Every other option
                        // shows an error dialog built from the throwable and logs it.
                        when(shareOption) {
                            ShareOption.TWITTER -> {
                                startActivity(buildTwitterIntent())
                            }
                            else -> {
                                router.setRootWithFadeHandlers(GoatDialogController.create(checkNotNull(activity), state.throwable, tag = state::class.java.name))
                                Timber.d(state.throwable)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            is Event.ShareFlowFinished -> {
                // When the router has nothing to go back to, the hosting activity is finished.
                if (!router.handleBack()) {
                    checkNotNull(activity).finish()
                }
            }
        }
    }

    override fun render(viewState: ViewState) {
        binding.progressBar.isVisible = viewState.isLoading
        contentImageView.setImageDrawable(viewState.shareSubjectImageDrawable)
        // A null or empty video URL shows the image. INVISIBLE is used rather than GONE, so the
        // hidden view still takes up its space.
        if (viewState.shareVideoAssetUrl.isNullOrEmpty()) {
            contentImageView.visibility = View.VISIBLE
            contentVideoView.visibility = View.INVISIBLE
        } else {
            contentImageView.visibility = View.INVISIBLE
            contentVideoView.visibility = View.VISIBLE
            // Props use a fixed video id of 1 and a square aspect ratio.
            contentVideoView.props = FeedVideoProps(videoId = 1, url = viewState.shareVideoAssetUrl, aspectRatio = 1f)
            // On the first video render for this view, the view is handed to the manager with
            // onPlayerViewCleared. It is then passed to onPlayerViewReleased only while the
            // controller is attached.
            if (needsPlayerSetup) {
                needsPlayerSetup = false
                playerViewsManager.onPlayerViewCleared(contentVideoView)
                if (isReadyForPlayback()) {
                    playerViewsManager.onPlayerViewReleased(contentVideoView)
                }
            }
        }
        // Share options are shown as enabled only while nothing is loading.
        shareOptionsController.setData(ShareOptions(!viewState.isLoading, viewState.shareOptions))
        // Kept after drawing, so the next call to share reads the path from the latest state.
        mediaUrl = viewState.shareVideoAssetFilePath
    }

    override val layoutRes: Int
        get() = R.layout.share_menu

    override val viewModel: StateViewModel<ViewState, Intent2, Event> get() {
        // Kotlin evaluates the Factory's arguments left to right, so shareDi initializes first and
        // assigns contentType before contentType itself is read.
        return getViewModelProvider(ShareMenuBlackFridayViewModel.Factory(shareDi, contentType)).get(
            ShareMenuBlackFridayViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for the share request are handled here and not passed to super.
        if (requestCode == REQUEST_CODE_SHARE) {
            // The shared content Uri is no longer needed once the share activity returns.
            clearSharedUri()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Injection must happen before any Snapchat share reads snapKitHelper. Playback then
        // resumes for the attached view.
        shareDi.inject(this)
        resumeVideoPlayer()
    }

    override fun onDestroy() {
        // Stops the player and drops the lifecycle observer before super runs. Any share image
        // still held is deleted last.
        destroyVideoPlayer()
        val appCompatActivity = activity as? AppCompatActivity
        appCompatActivity?.lifecycle?.removeObserver(this)
        super.onDestroy()
        clearSharedUri()
    }

    override fun onDestroyView(view: View) {
        // Resets the setup flag so the next view registers with the player again. It also stops
        // playback and removes the observer before the binding is released.
        needsPlayerSetup = true
        stopVideoPlayer()
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        _binding = null
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        // Pauses playback when the view leaves the window, in addition to the activity's ON_PAUSE.
        pauseVideoPlayer()
        super.onDetach(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // The binding must be set before contentVideoView is read, because that getter goes
        // through binding.
        _binding = ShareMenuBinding.bind(view)
        contentVideoView.playerViewContainer = this
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)
        startVideoPlayer()

        with (binding.recyclerView) {
            addItemDecoration(DividerItemDecoration(
                ContextCompat.getColor(checkNotNull(activity), R.color.share_divider),
                resources!!.getDimensionPixelSize(R.dimen.share_divider_height),
                0,
                true,
                false))
            layoutManager = LinearLayoutManager(context)
            adapter = shareOptionsController.adapter
            // Nested scrolling is off so that the list scrolls together with its parent.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * These player methods run from the activity lifecycle while the observer is registered, and
     * also directly from the controller's own callbacks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    /**
     * Playback is allowed only while the controller is attached to its view.
     */
    override fun isReadyForPlayback(): Boolean =
        isAttached

    companion object {
        private const val keyArgShareContent = "content_type"
        private const val keyArgProductSlug = "product_slug"
        /**
         * The request code ties startActivityForResult in share to the cleanup in
         * onActivityResult.
         */
        private const val REQUEST_CODE_SHARE = 5
    }
}
