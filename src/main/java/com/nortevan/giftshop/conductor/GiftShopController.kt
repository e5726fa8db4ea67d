/*
 * Hosts the gift shop as a Conductor screen driven by an MVI presenter. The slug given to create
 * is stored in the args bundle under "SLUG" and read back when the presenter is first built from
 * the injected view model factory. The dependency graph is created lazily from the activity's
 * application config, and one video player component supplies the player views manager and state
 * storage handed to the inflated GiftShopView. Product and back navigation go to the target
 * controller as a Coordinator. Error dialogs and the share sheet are pushed on this controller's
 * own router.
 */
package com.nortevan.giftshop.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.giftshop.GiftShopAction
import com.nortevan.giftshop.GiftShopCallbacks
import com.nortevan.giftshop.GiftShopState
import com.nortevan.giftshop.ui.GiftShopView
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class GiftShopController(args: Bundle) : MviController<GiftShopState, GiftShopAction, GiftShopView>(args),
    GiftShopCallbacks, AlertDialogController.ButtonListener, ShareController.Coordinator {

    companion object {
        /**
         * The two bounds guarantee the caller can be the target controller and also survive the
         * Coordinator casts in openProduct and goBack.
         */
        fun <C> create(slug : String, coordinator: C): GiftShopController
            where C : Controller, C : Coordinator {
                return GiftShopController(coordinator, slug)
            }
    }

    override val presenter: Presenter<GiftShopState, GiftShopAction> by lazy {
        // Reading the slug from args keeps it across re-creation, since Conductor rebuilds
        // controllers through the Bundle constructor; the `!!` throws if the bundle has no "SLUG"
        // entry.
        conductorComponent.getGiftShopComponent().create(args.getString("SLUG")!!, this)
    }

    /**
     * The `activity!!` means first access must happen while attached to an activity, which
     * onAttach ensures through inject.
     */
    private val conductorComponent: GiftShopConductorComponent2 by lazy {
        GiftShopConductorComponent2.create(
            (activity!!.application as GoatApplication)
                .appConfig
        )
    }

    /**
     * Both lazies below read from this single instance, so the manager and the storage come from
     * the same video player component.
     */
    private val playerViewsContainerComponent by lazy {
        VideoPlayerComponent.createDefaultComponent()
    }

    private val playerViewsManager: PlayerViewsManager by lazy {
        playerViewsContainerComponent.providePlayerViewsManager()
    }

    private val videoStatesStorage: VideoStatesStorage by lazy {
        playerViewsContainerComponent.videoStatesStorage
    }

    /**
     * The coordinator is kept as the target controller, which Conductor restores along with the
     * args, rather than in a field that would be lost.
     */
    private constructor(coordinator: Controller, slug: String) : this(bundleOf(
        "SLUG" to slug
    )) {
        targetController = coordinator
    }

    /**
     * As a lateinit, openCredits throws if this is read before it has been assigned.
     */
    protected lateinit var goatRouter: Router

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): GiftShopView {
        val layoutRes = R.layout.controller_gift_shop
        val view = inflater.inflate(layoutRes, container, false)
        // The root of the inflated layout must be a GiftShopView
        if (view !is GiftShopView) {
            val resourceName = container.resources.getResourceName(layoutRes)
            throw ClassCastException("Root tag of $resourceName is not ${GiftShopView::class.java.canonicalName}")
        }
        // The view receives the same player manager and state storage held by this controller
        // before it is returned.
        view.setPlayerViewsManager(playerViewsManager)
        view.setVideoStatesStorage(videoStatesStorage)
        return view
    }

    override fun onAttach(view: View) {
        // Injection runs before super.onAttach so injected fields are already set when the base
        // class does its attach work.
        conductorComponent.inject(this)
        super.onAttach(view)
    }

    override fun showError(ex: Exception) {
        // When the controller has no resources (not attached), no dialog is shown; a null
        // exception message falls back to the generic text, and the OK button is handled in
        // onDialogButtonClicked.
        resources
            ?.let { resources ->
                AlertDialogController.create(
                    resources.getString(R.string.error),
                    message = (ex.message ?: resources.getString(R.string.oops_something_went_wrong)),
                    leftButton = resources.getString(R.string.ok),
                    isCancelable = false,
                    listener = this
                ).show(router, "Error Dialog")

            }
    }

    fun openCredits() {
        // Without an activity nothing is launched.
        activity
            ?.let {
                goatRouter.createCreditsActivityIntent(it)
                    .let { startActivity(it) }
            }
    }

    override fun closeDialog() {
        // Pops whatever controller is currently on top, such as the error dialog or share sheet,
        // unlike dismiss which removes this controller specifically.
        router.popCurrentController()
    }

    /**
     * Throws ClassCastException if the target controller is null or not a Coordinator; create is
     * the path that guarantees it.
     */
    override fun openProduct(slug: String) {
        (targetController as Coordinator).openProductTemplate(slug)
    }

    override fun goBack() {
        (targetController as Coordinator).goBack()
    }

    /**
     * Close action of the gift shop: removes this screen from its router.
     */
    override fun dismiss() {
        router.popController(this)
    }

    override fun share(shareLinkUrl: String, shareAsset: BFMediaAsset, shareText: String?) {
        // At most one media URL is filled: a PictureAsset gives imageUrl its url and videoUrl "",
        // a VideoAsset the reverse, and any other asset type leaves both empty.
        val shareContentType = ShareContentType(
            id = shareAsset.id.toString(),
            shareItemType = ShareItemType.SHARE_ITEM_TYPE_GIFT_SHOP,
            shareType = ShareType.SHARE_TYPE_NORMAL,
            shareText = shareText ?: "",
            shareLink = shareLinkUrl,
            imageUrl = (shareAsset as? BFMediaAsset.PictureAsset)?.url ?: "",
            videoUrl = (shareAsset as? BFMediaAsset.VideoAsset)?.url ?: ""
        )
        router.pushController(
            RouterTransaction.with(ShareController.create(shareContentType, this))
                .pushChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(false))
                .popChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler())
                .tag("Share Controller")
        )
    }

    override fun onBindViewEvents(view: View) = (view as GiftShopView).events

    interface Coordinator {

        fun openProductTemplate(productTemplateSlug : String)

        fun goBack()
    }

    /**
     * Every button, including the single OK on the error dialog, just dismisses the dialog.
     */
    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        dialog.dismiss()
    }

    override fun onUserRewarded() {}

}
