/*
 * Runs a feed screen on an MVI base. Taps from the Epoxy list become store intents through a
 * PublishSubject that createIntents exposes. View states come back through render into the
 * toolbar, progress bar and Epoxy controller. One-off events arrive in onEvent and open
 * activities, a search child screen, an error dialog or the coordinator. The host activity's
 * system service supplies the DI component, which injects the router and feature flag manager in
 * onViewCreated and builds the store through Factory.
 */
package com.zenvavex.goat.greatest.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.extensions.makeSceneTransitionOptions
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.greatest.R
import com.zenvavex.goat.greatest.databinding.ConductorScreenBinding
import com.zenvavex.goat.greatest.di.GreatestComponent
import com.zenvavex.goat.greatest.domain.models.ProductTemplateEntity
import com.zenvavex.goat.greatest.ui.epoxy.DarkRoomClickListener
import com.zenvavex.goat.greatest.ui.epoxy.GreatestEpoxyController
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.filter.AppliedFilters
import com.nortevan.flyknit.StateViewModel
import com.nortevan.search.SearchController
import com.nortevan.search.SearchScreenListener
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class GreatestController :
    BaseMviController<GreatestStore.ViewState, GreatestStore.Intent, GreatestStore.Event>,
    SearchScreenListener, GreatestEpoxyController.Listener, DarkRoomClickListener {

    /**
     * Set only by the two-argument constructor; after the no-arg constructor, a
     * ShowShoppableDialog event reads it uninitialized and Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coordinator: SectionCoordinator

    constructor() : super()

    /**
     * A null args becomes an empty Bundle, so the base class always receives one.
     */
    constructor(
        coordinator: SectionCoordinator,
        args: Bundle? = null
    ) : super(args ?: Bundle()) {
        this.coordinator = coordinator
    }

    private val tag = "GreatestController"

    override val layoutRes = R.layout.greatest

    /**
     * Filled by systemService.inject(this) in onViewCreated, so it must not be read before the
     * view is created.
     */
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Assigned in onViewCreated; render, openCollection, canShowSearchFromPdp and showError all
     * read it, so they need a created view.
     */
    private lateinit var binding: ConductorScreenBinding

    /**
     * As a PublishSubject it emits only to current subscribers, so clicks sent before the base
     * class subscribes to createIntents are not replayed.
     */
    private val intentSubject: PublishSubject<GreatestStore.Intent> = PublishSubject.create()

    // The hosting activity provides the injector as a system service keyed by the component's class name
    private val injector: GreatestComponent by lazy {
        // activity!! throws if the lazy value is first read while the controller has no activity.
        val context: Context = activity!!
        val systemService = context.getSystemService(GreatestComponent::class.java.name)
        if (systemService !is GreatestComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type ${GreatestComponent::class.java.name}" +
                    " but actual type was ${systemService?.javaClass?.simpleName}" +
                    ". Context: ${context.javaClass.name}"
            )
        }
        // The smart cast makes this a GreatestComponent, and lazy caches it for every later read.
        systemService
    }

    /**
     * Passes this controller as both the Listener and the DarkRoomClickListener, so list clicks
     * return to the callbacks below.
     */
    private val epoxyController: GreatestEpoxyController by lazy { GreatestEpoxyController(this, this) }

    private val helper: EpoxyVisibilityTracker by lazy { EpoxyVisibilityTracker() }

    override fun createIntents(): Observable<GreatestStore.Intent> {
        return intentSubject
    }

    override fun render(viewState: GreatestStore.ViewState) {
        // isStyle wins even when data is present: the toolbar is hidden and the image view becomes
        // a back button. Otherwise the toolbar is shown once data is non-null, and this method
        // never hides it again.
        if (viewState.isStyle) {
            binding.toolbar.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            binding.imageView.setOnClickListener(::navigateBack)
            binding.recyclerView.setBackgroundResource(R.drawable.bannerTitle)
        }
        else if(viewState.data != null){
            binding.toolbar.visibility = View.VISIBLE
        }

        binding.progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
        // setData triggers a model rebuild, so rendering an equal state a second time skips that
        // work.
        if (epoxyController.currentData != viewState) {
            epoxyController.setData(viewState)
        }
        if (viewState.isEditorial) {
            binding.titleView.text = getString(R.string.emptyText)
        }
    }

    override fun onEvent(event: GreatestStore.Event) {
        // Each event maps to exactly one navigation; only ShowShoppableDialog goes to the
        // coordinator instead of opening a screen here.
        when (event) {
            is GreatestStore.Event.ShowAuthorizationActivity -> openAuthorization(event.productTemplateSlug)
            is GreatestStore.Event.ShowError -> showError(event.throwable)
            is GreatestStore.Event.ShowProductTemplateActivity -> openProductDetail(
                event.productTemplate,
                event.productImage
            )
            is GreatestStore.Event.ShowShoppableDialog -> coordinator.onPictureSelected(event.picture, event.sectionId, event.draftId)
            is GreatestStore.Event.ShowCollectionActivity -> openCollection(event.slug)
        }
    }

    /**
     * Each read goes to the ViewModelProvider, which returns the store it already holds for this
     * owner and calls Factory only when none exists yet.
     */
    override val viewModel: StateViewModel<GreatestStore.ViewState, GreatestStore.Intent, GreatestStore.Event>
        get() = getViewModelProvider(GreatestController.Factory(injector)).get(
            GreatestStore::class.java
        )

    class Factory(private val component: GreatestComponent) : ViewModelProvider.NewInstanceFactory() {

        // Ignores modelClass and returns the component's GreatestStore with an unchecked cast, so
        // it must only be asked for GreatestStore, as the viewModel getter does.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel: GreatestStore = component.getViewModel()
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    override fun onViewCreated(view: View) {
        val context: Context = activity!!
        val systemService = context.getSystemService(GreatestComponent::class.java.name)
        if (systemService !is GreatestComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type ${GreatestComponent::class.java.name}" +
                    " but actual type was ${systemService?.javaClass?.simpleName}" +
                    ". Context: ${context.javaClass.name}"
            )
        }
        // Injection runs before binding, so router and featureFlagManager are ready before any
        // event can be handled.
        systemService.inject(this)

        binding = ConductorScreenBinding.bind(view)
        // The toolbar becomes the action bar only when the host is an AppCompatActivity; it then
        // shows the up arrow and no title.
        val activity = activity as? AppCompatActivity
        activity?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }

        }
        binding.recyclerView.adapter = epoxyController.adapter
        // The tracker watches this RecyclerView so visibility callbacks reach the Epoxy models.
        helper.attach(binding.recyclerView)

    }

    /**
     * Has the View.OnClickListener signature, so render can pass it as ::navigateBack.
     */
    private fun navigateBack(view: View) {
        activity?.onBackPressed()
    }

    private fun openAuthorization(productTemplateSlug: String?) {
        val intent = router.createAuthorizationIntent(activity!!, productTemplateSlug)
        activity?.apply {
            startActivity(intent)
        }

    }

    private fun openProductDetail(productTemplate: ProductTemplateEntity, productImage: View) {
        // shouldViewUsed is true only for the USED and GOAT_CLEAN conditions; fromLocation is
        // fixed for every product opened here.
        val intent = router.createProductTemplateIntent(
            activity!!,
            slug = productTemplate.slug,
            fromLocation = "discovery_feed_tab",
            imageUrl = productTemplate.gridPictureUrl,
            shouldViewUsed = productTemplate.condition == ShoeCondition.USED || productTemplate.condition == ShoeCondition.GOAT_CLEAN
        )

        activity?.apply {
            // The shared-element transition starts from the tapped image; if no options are built,
            // the activity starts with a null bundle.
            startActivity(intent, activity?.makeSceneTransitionOptions(productImage)?.toBundle())
        }
    }

    private fun openCollection(slug: String) {

        // With Search21 on, the collection opens inside this screen as the child router's root,
        // with this controller as its listener. With the flag off, a separate activity opens.
        if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.Search21)) {
            getChildRouter(binding.container).setRoot(
                SearchController(
                    coordinator = this,
                    isCollection = true,
                    slug = slug,
                    isFromDeeplink = true
                )
            )
        } else {
            val intent = router.createCollectionIntent(activity!!, slug)

            activity?.apply {
                startActivity(intent)
                // Called right after startActivity so the enter and exit animations apply to that
                // launch.
                overridePendingTransition(
                    R.anim.enter,
                    R.anim.exit
                )
            }
        }

    }


    /**
     * These callbacks only emit intents; any navigation waits until the store answers with an
     * event in onEvent.
     */
    override fun onPictureClicked(picture: Picture, sectionId: Int) {
        intentSubject.onNext(GreatestStore.Intent.ShoppableImageLikeIntent(picture, sectionId))
    }

    override fun onProductClicked(product: ProductTemplateEntity, productImage: View) {
        intentSubject.onNext(
            GreatestStore.Intent.ProductTemplateClickIntent(
                product,
                productImage
            )
        )
    }

    override fun onCollectionClicked(slug: String) {
        intentSubject.onNext(GreatestStore.Intent.CollectionClickIntent(slug))
    }

    override fun onHotSpotClicked(picture: Picture, isHotSpotClicked: Boolean, sectionId: Int) {
        intentSubject.onNext(
            GreatestStore.Intent.ShoppableImageClickIntent(
                picture,
                isHotSpotClicked,
                sectionId
            )
        )
    }

    /**
     * Pops the top child controller, such as search or the error dialog, and returns
     * popCurrentController's result; with an empty child back stack it returns false.
     */
    override fun canShowSearchFromPdp(fromPdpScreen: Boolean) =
        if (getChildRouter(binding.container).backstackSize > 0)
            getChildRouter(binding.container).popCurrentController()
        else false

    override fun clearSearch() {
    }

    override fun onSearchClosed() {
    }

    override fun openProductTemplate(
        productTemplateSlug: String,
        fromLocation: String,
        imageUrl: String?,
        transitionViewTag: String?,
        shouldViewUsed: Boolean
    ) {
    }

    override fun openCollection(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    ) {
    }

    /**
     * Plain assignments to the Epoxy controller, so a second call replaces the earlier instance.
     */
    fun bindPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        epoxyController.playerViewsManager = playerViewsManager
    }

    fun bindVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        epoxyController.videoStatesStorage = videoStatesStorage
    }

    private fun showError(t: Throwable) {
        // A throwable without a message falls back to the unknownError string; the tag is the
        // ShowError class's simple name.
        val dialog = DialogController(
            this,
            tag = GreatestStore.Event.ShowError::class.java.simpleName,
            message = t.message ?: getString(R.string.unknownError),
            title = getString(R.string.errorTitle),
        )
        // Pushed on the same child container as search, with fades on both push and pop.
        getChildRouter(binding.container).pushController(
            RouterTransaction.with(dialog).apply {
                pushChangeHandler(FadeChangeHandler())
                popChangeHandler(FadeChangeHandler())
            }
        )

    }
}
