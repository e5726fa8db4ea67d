/*
 * Shows one gallery micropost with its image, author, like count and an options button, and turns
 * user actions into intents for an MVI presenter. Intents come from two sources: click streams on
 * the like and more buttons, and a single PublishSubject fed by menu, popup and dialog callbacks,
 * which is split per intent type with ofType. The presenter answers with view states for render
 * and one-off results for dispatch, which open dialogs, navigate to a product page, show errors or
 * finish the activity. The gallery item must be in the arguments before onCreate, and fetchIntents
 * throws unless it has a micropost slug. The hosting activity or parent fragment must implement
 * Container to receive the loading state.
 */
package com.zenvavex.goat.gallery.ui.micropost

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.zenvavex.goat.Router
import com.zenvavex.goat.dialog.showErrorDialog
import com.zenvavex.goat.dialog.GoatDialogFragment
import com.zenvavex.goat.extensions.dismissDialogByTag
import com.zenvavex.goat.gallery.GalleryException
import com.zenvavex.goat.gallery.R
import com.zenvavex.goat.gallery.ui.BaseMviFragment
import com.zenvavex.goat.gallery.ui.GalleryExtras
import com.zenvavex.goat.parcel.GalleryItem
import com.zenvavex.goat.view.PopupMenuFactory
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class GalleryMicropostFragment : BaseMviFragment<MicropostView, MicropostPresenter>(),
        MicropostView,
        GoatDialogFragment.ButtonListener {

    /**
     * Host callback that receives the loading state decided in render.
     */
    interface Container {
        enum class LoadingState { LOADING, NONE }

        fun setState(state: LoadingState)
    }

    companion object {
        /**
         * Keys that newInstance writes into the arguments and that onCreate and galleryItems read
         * back.
         */
        private val galleryItemKey = GalleryExtras.packageName + ".galleryItem"

        private val showViewSneakersKey = GalleryExtras.packageName + ".showViewSneakers"

        /**
         * These tags name the dialogs in childFragmentManager, route onPositiveClick and
         * onNegativeClick, and are passed to dismissDialogByTag. showReportDialog and
         * showDeleteDialog pass literals with the same values.
         */
        private const val REPORT_MICROPOST_TAG = "tagReportDialog"

        private const val DELETE_MICROPOST_TAG = "tagDeleteDialog"

        @JvmStatic
        fun newInstance(galleryItem: GalleryItem, showViewSneakers: Boolean): GalleryMicropostFragment {
            val bundle = Bundle()
            bundle.putParcelable(galleryItemKey, galleryItem)
            bundle.putBoolean(showViewSneakersKey, showViewSneakers)

            val fragment = GalleryMicropostFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onAttach, so render must not run before the fragment is attached.
     */
    private lateinit var container: Container

    /**
     * Must be assigned before openMicropost runs, or the lateinit access throws.
     */
    lateinit var router: Router

    private lateinit var galleryItem: GalleryItem

    /**
     * Carries intents raised by callbacks. A PublishSubject drops items emitted while it has no
     * subscriber, so intents sent before the presenter subscribes are lost.
     */
    private val intentsSubject = io.reactivex.subjects.PublishSubject.create<MicropostView.Intent>()

    override fun createPresenter() = component.micropostComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parent = parentFragment
        // The activity is checked first, so it wins when both the activity and the parent fragment
        // implement Container.
        container = when {
            context is Container -> context
            parent is Container -> parent
            else -> throw RuntimeException("Containing activity or fragment must implement " + Container::class.java.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the field is initialised before the base class runs. A
        // missing item fails at once with IllegalArgumentException.
        galleryItem = arguments?.getParcelable(galleryItemKey)
                ?: throw IllegalArgumentException("galleryItem == null")

        super.onCreate(savedInstanceState)

        component.attachFragment(this)

        // The options menu appears only when the item has a micropost slug and the caller asked
        // for it. A missing flag reads as false.
        if (galleryItem.micropostSlug != null) {
            val showViewSneakers = arguments?.getBoolean(showViewSneakersKey) ?: false
            setHasOptionsMenu(showViewSneakers)
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_gallery_micropost, menu)

        // findItem returns null if the inflated menu lacks this item. Fashion products relabel the
        // action view text to view_product.
        val viewSneakers = menu.findItem(R.id.action_view_sneakers)
        if (galleryItem.isFashionProduct && viewSneakers != null) {
            viewSneakers.actionView?.findViewById<TextView>(R.id.view_sneakers_text)?.setText(
                    R.string.view_product
            )
        }

        if (viewSneakers != null) {
            // A menu item with a custom action view does not deliver clicks through
            // onOptionsItemSelected, so the action view's click is forwarded there by hand.
            viewSneakers.actionView?.setOnClickListener { onOptionsItemSelected(viewSneakers) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for this item even when the product template slug is null, so the click is
        // consumed without emitting any intent.
        if (item.itemId == R.id.action_view_sneakers) {
            val slug = galleryItem.productTemplateSlug
            if (slug != null) {
                intentsSubject.onNext(MicropostView.Intent.ViewSneaker(slug))
            }

            return true
        }

        return false
    }

    /**
     * Updates the host loading state and visibilities on every state, and reloads the initial
     * image whenever its URL is not blank. Everything else waits until a micropost is present.
     */
    override fun render(viewState: GalleryMicropostViewState) {
        Timber.d("Rendering " + viewState)

        if (viewState.isLoading) {
            container.setState(Container.LoadingState.LOADING)
            binding.imageView.visibility = View.INVISIBLE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            container.setState(Container.LoadingState.NONE)
            binding.imageView.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.INVISIBLE
        }

        val imageUrl = viewState.initImageUrl
        if (!imageUrl.isNullOrBlank()) {
            loadImage(imageUrl, if (galleryItem.isPrimaryImage) viewState.slug else imageUrl)
        }

        // Without a micropost, nothing beyond loading and the initial image is drawn.
        val micropost = viewState.micropost ?: return
        val belongsToLoggedInUser = viewState.isUserLoggedIn

        // One-time setup of header, avatar and buttons. The full picture is loaded only when its
        // URL differs from the initial one, so the same image is not loaded twice.
        if (viewState.isInitialSetup) {
            binding.contentLayout.visibility = View.VISIBLE

            if (viewState.initImageUrl != micropost.pictureUrl) {
                micropost.pictureUrl?.let { loadImage(it) }
            }

            binding.subtitleText.text = if (micropost.isFashionProduct) {
                getString(R.string.micropost_fashion_subtitle)
            } else {
                getString(R.string.micropost_sneaker_subtitle)
            }
            binding.titleText.text = micropost.userUsername
            binding.userImageView.visibility = View.VISIBLE

            Glide.with(context!!)
                    .load(micropost.userImageUrl)
                    .into(binding.userImageView)

            binding.likeButton.visibility = View.VISIBLE
            binding.btnMore.visibility = if (belongsToLoggedInUser) View.VISIBLE else View.GONE

            if (!belongsToLoggedInUser) {
                binding.likeButton.isSelected = false
            }
        }

        val likes = micropost.likes.toString()
        // The text is set only when the count has changed.
        if (binding.likeButton.text != likes) {
            binding.likeButton.text = likes
        }

        if (belongsToLoggedInUser) {
            // Selected means no vote is left (canVote is false). refreshIntents drops clicks while
            // the button is selected, so it then emits nothing.
            binding.likeButton.isSelected = !micropost.canVote
        }
    }

    /**
     * Emits one FetchMicropost for the item's slug and then completes.
     */
    override fun fetchIntents() = galleryItem.micropostSlug?.let {
        Observable.just(MicropostView.Intent.FetchMicropost(it))
    } ?: throw IllegalArgumentException("galleryItem.micropostSlug == null")

    /**
     * Each click on the more button becomes a new OpenOptions intent.
     */
    override fun openOptionsIntents(): Observable<MicropostView.Intent.OpenOptions> = binding.btnMore.clicks()
            .map(ShowOptionsFactory)

    override fun viewSneakerIntents(): Observable<MicropostView.Intent.ViewSneaker> =
            intentsSubject.ofType(MicropostView.Intent.ViewSneaker::class.java)

    override fun reportIntents(): Observable<MicropostView.Intent.ReportMicropost> =
            intentsSubject.ofType(MicropostView.Intent.ReportMicropost::class.java)

    override fun deleteIntents(): Observable<MicropostView.Intent.DeleteMicropost> =
            intentsSubject.ofType(MicropostView.Intent.DeleteMicropost::class.java)

    override fun dismissIntents(): Observable<MicropostView.Intent.Dismiss> =
            intentsSubject.ofType(MicropostView.Intent.Dismiss::class.java)

    override fun backIntents(): Observable<MicropostView.Intent.Back> =
            intentsSubject.ofType(MicropostView.Intent.Back::class.java)

    /**
     * Clicks are ignored while the button is selected. throttleFirst keeps the first click in each
     * 500 ms window, so clicks at 0, 200 and 600 ms emit at 0 and 600.
     */
    override fun refreshIntents(): Observable<MicropostView.Intent.Refresh> =
            binding.likeButton.clicks()
                    .filter { !binding.likeButton.isSelected }
                    .map(LikeIntentFactory)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)

    /**
     * Reads the item again from the arguments rather than using the field.
     */
    override fun galleryItems(): Observable<GalleryItem> = Observable.just<GalleryItem>(arguments
            ?.getParcelable(galleryItemKey))

    /**
     * Handles one-off results from the presenter by opening or dismissing dialogs, navigating, or
     * finishing.
     */
    override fun dispatch(event: MicropostView.Result) {
        Timber.d("Navigation event occurred: $event")

        when (event) {
            is MicropostView.Result.DeleteMicropostSuccess -> finishWithRemoved()
            is MicropostView.Result.ViewSneaker -> openMicropost(event.productTemplateSlug)
            is MicropostView.Result.Refreshed -> showDeleteDialog()
            is MicropostView.Result.Deleted -> dismissDialogByTag(
                    DELETE_MICROPOST_TAG
            )
            is MicropostView.Result.ShowOptions -> showMoreOptionsMenu(
                    event.belongsToLoggedInUser
            )
            is MicropostView.Result.Opened -> showReportDialog()
            is MicropostView.Result.Closed -> dismissDialogByTag(
                    REPORT_MICROPOST_TAG
            )
            is MicropostView.Result.Reported -> showReportSuccessDialog()
            is MicropostView.Result.Error -> showErrorMessage(event.error)
        }
    }

    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        // The dialog is dismissed here before the confirming intent (true) is emitted. Other tags,
        // such as the success and error dialogs, emit nothing.
        dialog.dismiss()
        when (tag) {
            REPORT_MICROPOST_TAG -> {
                intentsSubject.onNext(MicropostView.Intent.ReportMicropost(true))
            }
            DELETE_MICROPOST_TAG -> {
                intentsSubject.onNext(MicropostView.Intent.DeleteMicropost(true))
            }
        }
    }

    /**
     * Emits the declining intent (false) for the same two tags. Other tags are ignored.
     */
    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
        when (tag) {
            REPORT_MICROPOST_TAG -> {
                intentsSubject.onNext(MicropostView.Intent.ReportMicropost(false))
            }
            DELETE_MICROPOST_TAG -> {
                intentsSubject.onNext(MicropostView.Intent.DeleteMicropost(false))
            }
        }
    }

    private fun showMoreOptionsMenu(belongsToLoggedInUser: Boolean) {
        // Owners get a separate options menu resource.
        val menuId = if (belongsToLoggedInUser) {
            R.menu.menu_micropost_owner_options
        } else {
            R.menu.menu_micropost_options
        }

        PopupMenuFactory.createPopupMenu(binding.btnMore, menuId).apply {
            setOnMenuItemClickListener { onMoreMenuItemSelected(it) }
            show()
        }
    }

    /**
     * Returns true only for the two known items, and false lets the popup handle others.
     */
    private fun onMoreMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete_micropost -> {
                intentsSubject.onNext(MicropostView.Intent.Dismiss())
                true
            }
            R.id.action_report_micropost -> {
                intentsSubject.onNext(MicropostView.Intent.Back())
                true
            }
            else -> false
        }
    }

    /**
     * context!! throws if the fragment is detached when the result arrives.
     */
    private fun openMicropost(slug: String) {
        startActivity(
                router.createProductTemplateIntent(
                        context!!,
                        slug,
                        fromLocation = "gallery_micropost"
                )
        )

        // Applies the custom gallery transition right after starting the activity.
        activity?.overridePendingTransition(
                R.anim.gallery_enter,
                R.anim.gallery_exit
        )
    }

    private fun showReportSuccessDialog() {
        GoatDialogFragment.Builder(context!!)
                .setMessage(R.string.report_micropost_success)
                .setPositiveButton(R.string.ok)
                .create()
                .show(childFragmentManager, "tagReportSuccessDialog")
    }

    private fun showReportDialog() {
        // The literal tag must equal REPORT_MICROPOST_TAG for the button callbacks and dismissal
        // to find this dialog.
        GoatDialogFragment.Builder(context!!)
                .setTitle(R.string.report_micropost_title)
                .setMessage(R.string.report_micropost_message)
                .setNegativeButton(R.string.cancel)
                .setPositiveButton(R.string.confirm)
                .create()
                .show(childFragmentManager, "tagReportDialog")
    }

    private fun showDeleteDialog() {
        // The literal tag must equal DELETE_MICROPOST_TAG for the button callbacks and dismissal
        // to find this dialog.
        GoatDialogFragment.Builder(context!!)
                .setTitle(R.string.delete_micropost_title)
                .setMessage(R.string.delete_micropost_message)
                .setNegativeButton(R.string.cancel)
                .setPositiveButton(R.string.confirm)
                .create()
                .show(childFragmentManager, "tagDeleteDialog")
    }

    private fun showErrorMessage(error: Throwable) {
        when (error) {
            is GalleryException -> showGalleryError(error)
            else -> this.showErrorDialog(error)
        }
    }

    private fun showGalleryError(error: GalleryException) {
        // The when has no else branch, so it compiles only if these three cases cover every
        // GalleryException subtype.
        val messageRes = when (error) {
            is GalleryException.WrappedCauseFirst -> R.string.gallery_error_unsupported
            is GalleryException.WrappedCauseSecond -> R.string.gallery_error_max_saved
            is GalleryException.WrappedCauseThird -> R.string.gallery_error_network
        }

        GoatDialogFragment.Builder(context!!)
                .setMessage(messageRes)
                .setPositiveButton(R.string.ok)
                .create()
                .show(childFragmentManager, "tagGeneralErrorDialog")
    }

    /**
     * Returns RESULT_OK with a removed flag to the caller. Nothing happens if the fragment is
     * detached.
     */
    private fun finishWithRemoved() {
        activity?.let {
            it.setResult(Activity.RESULT_OK, createRemovedResult())
            it.finish()
        }
    }

    private fun createRemovedResult(): Intent = Intent().putExtra(
            "GALLERY_MICROPOST_REMOVED",
            true
    )
}
