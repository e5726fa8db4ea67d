/*
 * Shows gallery items in a ViewPager, driven by a Mosby MVI presenter. The arguments from
 * newInstance feed a lazily built Dagger component, and its uiComponent becomes the presenter. The
 * first render creates the pager adapter, and later page selections go back to the presenter as
 * Scrolled events through intentsSubject. GalleryActivity calls resetZoom and
 * getCurrentGalleryPosition on back, and child micropost pages call setState to lock swiping while
 * loading. A shared-element callback points the return transition at the current page's image.
 */
package com.zenvavex.goat.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.extensions.appComponent
import com.zenvavex.goat.extensions.setupToolbar
import com.zenvavex.goat.gallery.DaggerGalleryComponent
import com.zenvavex.goat.gallery.GalleryParams
import com.zenvavex.goat.gallery.R
import com.zenvavex.goat.gallery.databinding.GalleryViewPagerBinding
import com.zenvavex.goat.gallery.ui.micropost.GalleryMicropostFragment
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.parcel.GalleryItem
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.ortiz.touchview.TouchImageView
import io.reactivex.Observable
import timber.log.Timber

class GalleryFragment : com.hannesdorfmann.mosby3.mvi.MviFragment<GalleryView, GalleryPresenter>(),
        GalleryView,
        BaseMviFragment.ComponentProvider,
        GalleryMicropostFragment.Container {

    private lateinit var binding: GalleryViewPagerBinding
    /**
     * This is assigned only in the first render, so getCurrentGalleryPosition must not be called
     * before the presenter has rendered once.
     */
    private lateinit var pagerAdapter: GalleryPagerAdapter
    /**
     * The starting page is filled in as a side effect of building the component. The
     * shared-element callback compares it with the current page.
     */
    private var position = 0

    /**
     * The component is built on first access, normally from createPresenter. It throws when the
     * fragment has no arguments, so instances should come from newInstance.
     */
    override val component by lazy {
        if (arguments != null) {
            val items = arguments!!.getParcelableArrayList<GalleryItem>(GalleryExtras.dataKey) ?: listOf()
            position = arguments!!.getInt(GalleryExtras.positionKey)
            val isFromDiscover = arguments!!.getBoolean(GalleryExtras.fromTemplateKey)
            val templateSlug = arguments!!.getString(GalleryExtras.templateSlugKey, null)
            val itemType = arguments!!.getSerializable(GalleryExtras.itemTypeKey) as GalleryItemType
            val itemLocation = arguments!!.getSerializable(GalleryExtras.itemLocationKey) as GalleryItemLocation

            val glue = AppHost.getComponent()

            DaggerGalleryComponent.newBuilder()
                    .setGalleryDependencies(GalleryParams(items, position, isFromDiscover, templateSlug, itemType, itemLocation))
                    .setBaseComponent(appComponent)
                    .setProductRepoModule(glue.productTemplateRepoComponent())
                    .setUserRepoModule(glue.toUserRepoComponent())
                    .build()
        } else {
            throw IllegalStateException("Unable to initialize component without required arguments")
        }
    }

    /**
     * A PublishSubject drops anything emitted before the presenter subscribes, so only selections
     * made after binding reach it.
     */
    private val intentsSubject: io.reactivex.subjects.PublishSubject<GalleryView.PageEvent> = io.reactivex.subjects.PublishSubject.create()

    override fun intents(): Observable<MviIntent> = super<GalleryView>.intents()

    /**
     * Only Scrolled page events pass through; any other PageEvent type is filtered out.
     */
    override fun scrolledIntents(): Observable<GalleryView.PageEvent.Scrolled> {
        return intentsSubject.ofType(GalleryView.PageEvent.Scrolled::class.java)
    }

    /**
     * GalleryMicropostFragmentContainer
     */
    override fun setState(state: GalleryMicropostFragment.Container.LoadingState) {
        // Swiping is disabled only while a child reports LOADING, and any other state turns it
        // back on.
        binding.viewPager.setSwipingEnabled(state != GalleryMicropostFragment.Container.LoadingState.LOADING)
    }

    override fun createPresenter(): GalleryPresenter {
        return component.uiComponent
    }

    companion object {
        @JvmStatic
        fun newInstance(
                galleryItems: List<GalleryItem>,
                position: Int,
                productTemplateSlug: String?,
                isFromDiscover: Boolean,
                galleryItemType: GalleryItemType,
                galleryItemLocation: GalleryItemLocation
        ) =
                GalleryFragment().apply {
                    arguments = Bundle()
                            .apply {
                                putParcelableArrayList(GalleryExtras.dataKey, galleryItems as? ArrayList<GalleryItem> ?: ArrayList(galleryItems))
                                putInt(GalleryExtras.positionKey, position)
                                // A null slug is stored as a null entry, and getString with a null
                                // default reads it back as null.
                                putString(GalleryExtras.templateSlugKey, productTemplateSlug)
                                putBoolean(GalleryExtras.fromTemplateKey, isFromDiscover)
                                putSerializable(GalleryExtras.itemTypeKey, galleryItemType)
                                putSerializable(GalleryExtras.itemLocationKey, galleryItemLocation)
                            }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The callback is registered on the host activity every time the view is created,
        // replacing any earlier one.
        setupSharedElementCallback()

        binding = GalleryViewPagerBinding.inflate(layoutInflater, container, false)
        return binding.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)

        val location = arguments?.getSerializable(GalleryExtras.itemLocationKey) as? GalleryItemLocation
        // This matches the activity's dark theme by giving the toolbar the gallery background
        // colour.
        if (location === GalleryItemLocation.USED_PDP_DARK) {
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorGalleryBackground))
        }
    }

    /**
     * The raw pager index is reduced modulo the item count. With 4 items and currentItem 6, this
     * returns 2. An empty adapter returns 0 to avoid a modulo by zero.
     */
    fun getCurrentGalleryPosition(): Int {
        val size = pagerAdapter.count
        if (size == 0) return 0
        return binding.viewPager.currentItem % size
    }

    override fun render(viewState: GalleryViewState) {
        Timber.d("Rendering $viewState")
        // Only the first view state builds the pager. Later states do not replace the items, the
        // sneaker flag or the position.
        if (binding.viewPager.adapter == null) {
            pagerAdapter = GalleryPagerAdapter(childFragmentManager,
                    viewState.showViewSneakers,
                    viewState.galleryItems)
            binding.viewPager.adapter = pagerAdapter
            // The start page is set after the adapter is attached, because the pager needs the
            // adapter to accept the index.
            binding.viewPager.currentItem = viewState.position
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // The normalized position is sent, not the raw index the listener receives.
                override fun onPageSelected(position: Int) = intentsSubject.onNext(GalleryView.PageEvent.Scrolled(getCurrentGalleryPosition()))
            })
        }
    }

    fun resetZoom() {
        val cp = binding.viewPager.currentItem
        // The page fragment is found by a tag made from the pager id and the raw current index. If
        // no fragment, view or image view is found, nothing happens.
        val fragTag = "android:switcher:${R.id.viewPager}:$cp"
        val fragment = childFragmentManager.findFragmentByTag(fragTag)
        fragment?.view?.findViewById<TouchImageView>(R.id.imageView)?.let {
            // Only a zoomed image is reset. Any exception is logged at debug level and swallowed,
            // so the back flow continues.
            try {
                if (it.isZoomed) it.resetZoom()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    private fun setupSharedElementCallback() {
        activity?.setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?,
                                             sharedElements: MutableMap<String, View>?) {
                // With no names or no map there is nothing to remap, so the default mapping stays.
                if (names.isNullOrEmpty() || sharedElements == null) return
                // Remapping happens only after the user has left the starting page. The first
                // shared name is then pointed at the visible page's image, so the return
                // transition lands on what is on screen.
                if (position != getCurrentGalleryPosition()) {
                    val cp = binding.viewPager.currentItem
                    val fragTag = "android:switcher:${R.id.viewPager}:$cp"
                    val fragment = childFragmentManager.findFragmentByTag(fragTag) ?: return
                    val view = fragment.view?.findViewById<View>(R.id.imageView) ?: return
                    // A view without a transition name cannot act as a shared element, so the
                    // existing mapping is kept.
                    if (view.transitionName != null) {
                        sharedElements[names[0]] = view
                    }
                }
            }
        })
    }
}
