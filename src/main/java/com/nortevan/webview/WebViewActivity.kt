/*
 * Hosts one WebView screen that loads a path or full URL from its launching Intent, optionally
 * with auth headers, and turns certain page requests into native actions. onCreate injects
 * dependencies, inflates the layout, attaches a Conductor router for share sheets and alert
 * dialogs, configures the WebView and finally loads the URL. The WebViewClient watches both
 * subresource requests and navigations. Some paths set a result and finish the activity, while
 * others open a product link, a mail app, a share sheet or an exit dialog. The router backstack is
 * shared by those controllers, back handling and the dialog callbacks, which pop controllers by
 * tag.
 */
package com.nortevan.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.auction.UserAuctionLite
import com.nortevan.config.AppFlavor
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.webview.activity.WebViewColors
import com.nortevan.webview.activity.WebViewStrings
import com.nortevan.webview.activity.databinding.WebViewActivityBinding
import io.embrace.android.embracesdk.WebViewClientSwazzledHooks
import javax.inject.Inject
import kotlin.jvm.JvmField

class WebViewActivity : AppCompatActivity(), ShareController.Coordinator,
    AlertDialogController.ButtonListener {

    @Inject
    lateinit var sharedPreferencesRepo: AuthPrefs

    @Inject
    lateinit var versionName: String

    /**
     * Passed to the static WebView.setWebContentsDebuggingEnabled in onCreate, which applies to
     * every WebView in the process; onDestroy switches it off again.
     */
    @JvmField
    @Inject()
    var webDebuggingEnabled: Boolean = false

    /**
     * Prefix for relative web paths in onCreate, and one of the two configured URLs whose host may
     * receive auth headers.
     */
    @Inject
    lateinit var baseUrl: String

    @Inject
    lateinit var locale: String

    /**
     * Base for the product and trivia-results links built from intercepted paths; its host also
     * counts as an auth host.
     */
    @Inject
    lateinit var appLinkUrl: String

    /**
     * This id and the secret below are sent only when buildFlavor matches the staging flavor.
     */
    @Inject
    lateinit var cfClientId: String

    @Inject
    lateinit var cfClientSecret: String

    @Inject
    lateinit var buildFlavor: String

    /**
     * These getters read from binding on each call, so they work only after onCreate has assigned
     * it.
     */
    private val controllerHolder: ChangeHandlerFrameLayout
        get() = binding.container
    private val toolbar: Toolbar
        get() = binding.toolbar
    private val rootLayout: ConstraintLayout
        get() = binding.contentLayout
    private val webView: WebView
        get() = binding.webView
    /**
     * Read from the launching Intent on first access and cached; a missing extra counts as false.
     */
    private val authNeededLazy by lazy { intent.getBooleanExtra(EXTRA_AUTH_NEEDED, false) }
    private val isAuthNeeded: Boolean
        get() = authNeededLazy

    private lateinit var binding: WebViewActivityBinding
    /**
     * Set only when the Intent carries EXTRA_AUCTION_INFO; while it is null, the share paths show
     * nothing.
     */
    private var auction: UserAuctionLite? = null
    /**
     * Attached in onCreate; every share and alert controller pushed over the WebView lives on its
     * backstack.
     */
    private lateinit var router: Router

    /**
     * Used only for the initial loadUrl in onCreate. The token is wrapped in quotes, so a token
     * abc gives the header value Token token="abc".
     */
    private fun buildRequestHeaders(): HashMap<String, String> {
        val authToken = sharedPreferencesRepo.getAuthToken()

        val bearerToken = "Token token=\"$authToken\""

        return hashMapOf<String, String>().apply {
            put("Authorization", bearerToken)

            // The client id and secret headers are added only when the injected flavor string
            // equals the staging flavor's string.
            if (buildFlavor == AppFlavor.STAGING.flavor) {
                put("CF-Access-Client-Id", cfClientId)
                put("CF-Access-Client-Secret", cfClientSecret)
            }
        }
    }

    override fun onUserRewarded() {
    }

    /**
     * Compares host names case-insensitively with the hosts parsed from baseUrl and appLinkUrl, so
     * a host differing only in letter case still matches; a configured URL without a host never
     * matches.
     */
    private fun isAuthHost(host: String): Boolean {
        return listOf(baseUrl, appLinkUrl).any { configured ->
            Uri.parse(configured).host?.equals(host, ignoreCase = true) == true
        }
    }

    /**
     * Turns mailto fields into an ACTION_SEND intent of type message/rfc822. The cc string is
     * split on commas and trimmed, so "a, b" becomes ["a", "b"]; a null cc puts a null EXTRA_CC.
     */
    private fun buildMailIntent(
        appraiserEmail: String,
        emailSubject: String?,
        emailBody: String?,
        carbonCopies: String?
    ): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(appraiserEmail))
            putExtra(Intent.EXTRA_TEXT, emailBody)
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            putExtra(Intent.EXTRA_CC, carbonCopies?.split(",")?.map { it.trim() }?.toTypedArray())
            type = "message/rfc822"
        }
    }

    /**
     * Gets the text after /blackfriday/trivia/. For "results/42" the id is the last segment, 42,
     * giving "<appLinkUrl>/trivia/results/42". "bonus/7" gives "bonus" and anything else gives
     * "mini-game". When the text contains close, the first segment is used as the id instead. The
     * contains checks run in order, so text holding both results and bonus yields the results
     * link.
     */
    private fun resolveTriviaLink(triviaPath: String): String {
        val triviaId = if (triviaPath.contains("close")) {
            triviaPath.split("/").first()
        } else {
            triviaPath.split("/").last()
        }
        return if (triviaPath.contains("results")) {
            "$appLinkUrl/trivia/results/$triviaId"
        } else if (triviaPath.contains("bonus")) {
            "bonus"
        } else {
            "mini-game"
        }
    }

    /**
     * Posts to the UI thread because it changes the router's views. Does nothing when no auction
     * was passed in. The shareAuctionTag tag lets closeDialog find this controller.
     */
    private fun coordinatedShareSheet(shareImageUrl: String) {
        runOnUiThread {
            auction?.let {
                val shareController = ShareController.create(
                    ShareContentType(
                        it.id,
                        ShareItemType.SHARE_ITEM_TYPE_AUCTION,
                        ShareType.SHARE_TYPE_NORMAL,
                        it.shareText,
                        it.shareLink,
                        shareImageUrl,
                        "",
                        it.productTemplateName
                    ),
                    this
                )

                // Slides in over 300 ms and out over 500 ms; the false flag keeps the view below
                // in place while the push runs.
                router.pushController(
                    RouterTransaction.with(shareController)
                        .pushChangeHandler(VerticalChangeHandler(300L, false))
                        .popChangeHandler(VerticalChangeHandler(500L))
                        .tag("shareAuctionTag")
                )
            }
        }
    }

    /**
     * Shows the given message and back text, plus the loading string. The activity is the button
     * listener, so clicks arrive in onDialogButtonClicked, which pops the dialog by the given tag.
     */
    private fun showAlertDialog(
        errorString: Int,
        backString: Int,
        tag: String
    ) = AlertDialogController.create(
        null,
        getString(errorString),
        null,
        null,
        true,
        getString(backString),
        false,
        getString(WebViewStrings.loadingString),
        true,
        true,
        this
    ).let {
        router.pushController(
            RouterTransaction.with(it)
                .pushChangeHandler(VerticalChangeHandler(300L, false))
                .popChangeHandler(VerticalChangeHandler(500L))
                .tag(tag)
        )
    }

    /**
     * With more than one controller on the backstack the top one is popped. Otherwise only a
     * controller tagged shareAuctionTag is looked up and popped, so a lone exit dialog stays.
     */
    override fun closeDialog() {
        if (router.backstackSize > 1) {
            router.popCurrentController()
        } else {
            router.getControllerWithTag("shareAuctionTag")?.let { router.popController(it) }
        }
    }

    override fun onBackPressed() {
        // let the router handle all toggling back
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: the lateinit fields used below throw until they are injected.
        WebViewInjector.instance.inject(this)

        binding = WebViewActivityBinding.inflate(layoutInflater)

        // These are color resource ids; authenticated pages get the background color and other
        // pages the accent color.
        val backgroundColor = if (isAuthNeeded) {
            WebViewColors.colorBackground
        } else {
            WebViewColors.colorAccent
        }
        rootLayout.setBackgroundResource(backgroundColor)
        setContentView(rootLayout)
        // POP_ROOT_CONTROLLER_AND_VIEW lets handleBack pop even the only pushed controller, so
        // back closes a share sheet or dialog before it closes the activity.
        router = Conductor.attachRouter(this, controllerHolder, savedInstanceState)
            .setPopRootControllerMode(Router.PopRootControllerMode.POP_ROOT_CONTROLLER_AND_VIEW)

        // show the toolbar only when a title is given
        val title = intent?.getStringExtra(EXTRA_TITLE)
        title?.let {
            setSupportActionBar(toolbar)
            // setSupportActionBar on the line above makes supportActionBar non-null for this call.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            setTitle(it)
        }

        if (intent.hasExtra(EXTRA_AUCTION_INFO)) {
            // newIntent never sets this extra, so callers add it themselves to enable the auction
            // share paths.
            auction = intent.getSerializableExtra(EXTRA_AUCTION_INFO) as UserAuctionLite
        }

        WebView.setWebContentsDebuggingEnabled(webDebuggingEnabled)


        val webViewAppName: String = resources.getString(WebViewStrings.app_name)
        // Produces, for example, "Name/1.0 (Android 13; ModelX) Locale/en".
        val userAgent = "$webViewAppName/$versionName " + "(Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) " + "Locale/$locale"

        // Fails if the path extra is missing; newIntent always sets it.
        val webPath = intent.getStringExtra(EXTRA_WEB_PATH)!!
        val uri = Uri.parse(webPath)
        // A value that parses without a host is treated as relative, so "help" becomes
        // "<baseUrl>/help"; a full URL is used unchanged.
        val url = if (uri.host.isNullOrEmpty()) {
            "$baseUrl/$webPath"
        } else {
            webPath
        }

        // The page stays hidden and the progress bar shown until onProgressChanged reports 100, so
        // a partly loaded page is never displayed.
        webView.visibility = View.GONE

        webView.settings.apply {
            this.userAgentString = userAgent
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            // Lets page media start playing without a tap.
            this.mediaPlaybackRequiresUserGesture = false
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress >= 100) { //page load complete
                    binding.webView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        webView.webViewClient = object : WebViewClient() {
            // Called for every resource the page requests, not only navigations, so a matching
            // fragment in any script, image or frame URL triggers these actions. The first
            // matching branch wins. Matched branches fall through to return null, which lets the
            // WebView load the request normally.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                request?.url?.path?.let { path ->
                    when {
                        path.contains("blackfriday/blackout/winningspace") -> {
                            val resultIntent = Intent()
                            // The last path segment is returned as spaceId, so .../winningspace/12
                            // gives 12.
                            resultIntent.putExtra("spaceId", request.url?.lastPathSegment)
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        }
                        path.contains("auctions-purchase") -> {
                            // For .../auctions-purchase/55 this opens "<appLinkUrl>/products/55"
                            // in whichever app handles the view intent.
                            val productId = path.split("/").last()
                            val url = "$appLinkUrl/products/$productId"
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            finish()
                        }
                        path.contains("blackfriday/blackout/return") ||
                            path.contains("blackfriday/blackout/raffle") ||
                            path.contains("lobby/close") -> {
                            finish()
                        }
                        path.contains("/blackfriday/trivia/bonus/") ||
                            path.contains("/blackfriday/trivia/mini-game/") ||
                            path.contains("/blackfriday/trivia/results/") -> {
                            // For /blackfriday/trivia/results/9 the trivia path is "results/9",
                            // which gives the link "<appLinkUrl>/trivia/results/9" and the game id
                            // 9, the URL's last segment.
                            val triviaPath = path.substringAfter("/blackfriday/trivia/")
                            val triviaLink = resolveTriviaLink(triviaPath)
                            val triviaGameId = request.url.lastPathSegment

                            val resultIntent = Intent()
                            resultIntent.putExtra("triviaLink", triviaLink)
                            resultIntent.putExtra("triviaGameId", triviaGameId)
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        }
                        else -> return super.shouldInterceptRequest(view, request)
                    }
                }
                return null
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Notifies the Embrace SDK of the page start before the default handling runs.
                WebViewClientSwazzledHooks._preOnPageStarted(view, url, favicon);

                super.onPageStarted(view, url, favicon)
            }

            // Returning true cancels the navigation in every matched case, so the WebView stays on
            // the current page, while unmatched URLs return false and load normally. The full URL
            // string decides the mailto case and the path decides the auction cases; a URL with no
            // path gives an empty path that matches none of them.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val uri = request.url.toString()
                val path = request.url.path ?: ""
                when {
                    uri.startsWith("mailto:") -> {
                        val mailTo = MailTo.parse(uri)
                        val intent = buildMailIntent(
                            mailTo.to,
                            mailTo.subject,
                            mailTo.body,
                            mailTo.cc
                        )
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No app on the device handles email; the link is ignored.
                        }
                        // Reloads the current page after the mailto link is handed off, whether or
                        // not a mail app opened.
                        view.reload()
                    }
                    path.contains("auctions-share-non-winner") -> {
                        // A missing image URL becomes an empty string; without an auction,
                        // coordinatedShareSheet still shows nothing.
                        val shareImage: String = auction?.nonWinnerShareImageUrl ?: ""
                        coordinatedShareSheet(shareImage)
                    }
                    path.contains("auctions-share-top-five") -> {
                        val shareImage: String = auction?.topFiveShareImageUrl ?: ""
                        coordinatedShareSheet(shareImage)
                    }
                    path.contains("auctions-winners") -> {
                        val shareImage = auction?.winnerShareImageUrl ?: ""
                        coordinatedShareSheet(shareImage)
                    }
                    // Asks before leaving; the top button finishes the activity in
                    // onDialogButtonClicked.
                    path.contains("auctions-return-to-schedule") -> {
                        showAlertDialog(
                            WebViewStrings.errorString,
                            WebViewStrings.backString,
                            "exitAuctionTag"
                        )
                    }
                    else -> return false
                }
                return true
            }
        }

        // Uses the host of the raw webPath. A relative path has no host and goes to baseUrl, so it
        // gets auth headers whenever isAuthNeeded is set; a full URL gets them only if its host
        // matches baseUrl or appLinkUrl.
        val targetHost = uri.host
        val requestHeaders = if (isAuthNeeded && (targetHost.isNullOrEmpty() || isAuthHost(targetHost))) {
            buildRequestHeaders()
        } else {
            emptyMap()
        }
        // The headers go with this loadUrl call only; nothing else in this class adds them to
        // later requests.
        webView.loadUrl(url, requestHeaders)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the WebView cache, including its disk files, and turns web debugging off again
        // for the process.
        webView.clearCache(true)
        WebView.setWebContentsDebuggingEnabled(false)
    }

    override fun onDialogButtonClicked(
        dialog: TaggedDismissible,
        button: AlertDialogController.ButtonType
    ) {
        // FULL_WIDTH_TOP leaves the screen; any other button pops only the controller tagged
        // exitAuctionTag and keeps the page open.
        when (button) {
            AlertDialogController.ButtonType.FULL_WIDTH_TOP -> finish()
            else -> router.getControllerWithTag("exitAuctionTag")?.let { router.popController(it) }
        }
    }

    companion object {
        private const val EXTRA_AUTH_NEEDED = "authNeeded"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_WEB_PATH = "path"
        /**
         * Public so that callers can add auction info to an intent built by newIntent.
         */
        const val EXTRA_AUCTION_INFO = "EXTRA_AUCTION_INFO"

        /**
         * Create an Intent that can be used to launch the WebViewActivity for the specified path.
         * @param context The current context.
         * @param authNeeded Denotes if the authentication request headers should be added to request.
         * @param title The title of the activity. Applies to the toolbar.
         * @param webPath The web path relative to the base URL, or a full URL to content on the web.
         * @return An Intent to start an instance of the WebViewActivity with the specified parameters.
         */
        fun newIntent(
            context: Context, authNeeded: Boolean = false,
            title: String? = null, webPath: String
        ): Intent =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_AUTH_NEEDED, authNeeded)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_WEB_PATH, webPath)
            }
    }
}
