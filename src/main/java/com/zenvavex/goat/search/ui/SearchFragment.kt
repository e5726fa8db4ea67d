/*
 * Hosts a Conductor router inside a fragment and acts as the coordinator for the SearchController2
 * placed at its root. newInstance packs the launch options into arguments, and onViewCreated
 * unpacks them into that controller. The lifecycle order matters: onAttach builds the component,
 * onCreate injects goatRouter, onCreateView inflates the binding, and onViewCreated attaches the
 * router to binding.container and sets the root. The controller's navigation requests become calls
 * on the parent fragment's RefreshListener or activity launches built by goatRouter. Activity
 * results flow back through onActivityResult to the root controller.
 */
package com.zenvavex.goat.search.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.extensions.makeSceneTransitionOptions
import com.zenvavex.goat.conductor.container.RouterHost
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.extensions.appComponent
import com.zenvavex.goat.search.databinding.SearchControllerBinding
import com.zenvavex.goat.search.di.DaggerSearchFragmentComponent
import com.zenvavex.goat.search.di.SearchFragmentComponent
import com.zenvavex.goat.search.presentation.SearchCoordinator
import com.zenvavex.goat.utils.RefreshListener
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.filter.AppliedFilters
import com.bluelinelabs.conductor.Router as ConductorRouter

@SuppressLint("UseRequireInsteadOfGet")
class SearchFragment : Fragment(), SearchCoordinator, RouterHost {
    /**
     * Assigned in onViewCreated; onActivityResult and onViewStateRestored read its first backstack
     * entry, which setRoot makes the SearchController2.
     */
    override lateinit var router: ConductorRouter
    /**
     * The parent fragment cast in onAttach and cleared in onDetach; it is null when the parent is
     * not a RefreshListener, and then openProduct, clearFilters and goBack do nothing.
     */
    private var navigationListener: RefreshListener? = null
    private lateinit var binding: SearchControllerBinding
    private lateinit var component: SearchFragmentComponent

    /**
     * Set by component.inject in onCreate; reading it earlier fails as an uninitialized lateinit.
     */
    lateinit var goatRouter: Router

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            preAppliedQuery: String? = null,
            preAppliedFilters: AppliedFilters? = null,
            isFashionSelected: Boolean? = null,
            fromPdpScreen: Boolean = false,
            preAppliedFiltersHint: String? = null
        ) = SearchFragment().apply {
            // These keys must match the ones read in onViewCreated.
            arguments = Bundle().apply {
                putString("EXTRA_SEARCH_PREAPPLIED_QUERY", preAppliedQuery)
                putSerializable("EXTRA_SEARCH_PREAPPLIED_FILTERS", preAppliedFilters)
                putString("EXTRA_SEARCH_PREAPPLIED_FILTERS_HINT", preAppliedFiltersHint)

                // The key is stored only when the value is non-null; an absent key reads back as
                // false through Bundle.getBoolean, so newInstance() gives the controller
                // isFashionSelected = false, not null.
                isFashionSelected?.let { putBoolean("EXTRA_SEARCH_IS_FASHION_SELECTED", it) }
                putBoolean("EXTRA_SEARCH_FROM_PDP", fromPdpScreen)
            }
        }
    }

    override fun handleBackPress(): Boolean = super<RouterHost>.handleBackPress()

    /**
     * Ignores the id and slug and only asks the parent to dismiss.
     */
    override fun openProduct(productId: Int, productSlug: String) {
        navigationListener?.dismiss()
    }

    /**
     * This and goBack both route to the parent's onRetry.
     */
    override fun clearFilters() {
        navigationListener?.onRetry()
    }

    override fun goBack() {
        navigationListener?.onRetry()
    }

    override fun openProductDetails(
        slug: String,
        imageUrl: String,
        productImage: View,
        algoliaIndex: String,
        algoliaObjectId: String,
        algoliaQueryId: String,
        shouldViewUsed: Boolean,
        shoeCondition: ShoeCondition
    ) {
        // context!! throws if the fragment is no longer attached.
        val intent = goatRouter.createProductTemplateIntent(
            context = context!!,
            slug = slug,
            fromLocation = "search_results",
            imageUrl = imageUrl,
            algoliaIndex = algoliaIndex,
            algoliaObjectId = algoliaObjectId,
            algoliaQueryId = algoliaQueryId,
            shouldViewUsed = shouldViewUsed,
            shoeCondition = shoeCondition
        )
        // 1707 is the request code for the product details screen
        if (productImage.transitionName != null) {
            // Shared-element options are built only when the card set a transitionName, and
            // BaseProductModel leaves it null while the used filter is on. If activity is null,
            // options is null and the launch goes ahead without a transition.
            val options =
                activity?.makeSceneTransitionOptions(productImage)?.toBundle()
            startActivityForResult(intent, 1707, options)
        } else {
            startActivityForResult(intent, 1707)
        }
    }

    /**
     * Passes the result to the controller at backstack index 0, the root, before the fragment's
     * own handling; an empty backstack skips forwarding.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        router?.let {
            val top = if (it.backstackSize > 0) it.backstack[0].controller else null
            top?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun openFilters() {
        context?.let { startActivity(goatRouter.createSearchShopAllIntent(it, false)) }
    }

    override fun onAttach(context: Context) {
        // Built before super.onAttach so it exists when onCreate calls inject.
        component = DaggerSearchFragmentComponent.createFactory().create(appComponent)
        super.onAttach(context)

        navigationListener = parentFragment as? RefreshListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = SearchControllerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        navigationListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The router is re-attached with the saved state each time the view is created, and
        // setRoot below replaces any restored backstack with a fresh controller.
        router = Conductor.attachRouter(activity!!, binding.container, savedInstanceState)
        val searchController = SearchController2(
            preAppliedQuery = arguments?.getString("EXTRA_SEARCH_PREAPPLIED_QUERY", ""),
            preAppliedFilters = arguments?.getSerializable("EXTRA_SEARCH_PREAPPLIED_FILTERS") as AppliedFilters?,
            isFashionSelected = arguments?.getBoolean("EXTRA_SEARCH_IS_FASHION_SELECTED"),
            fromPdpScreen = arguments?.getBoolean("EXTRA_SEARCH_FROM_PDP") ?: false,
            preAppliedFiltersHint = arguments?.getString("EXTRA_SEARCH_PREAPPLIED_FILTERS_HINT"),
            coordinator = this
        )

        router.setRoot(RouterTransaction.with(searchController))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The root's view is made once its container is attached, after this first call: its suggestions start hidden.
        (router?.let {
            // The first backstack entry is cast to SearchController2; an empty backstack gives
            // null, and nothing is hidden.
            if (it.backstackSize > 0) it.backstack[0].controller else null
        } as SearchController2?)?.takeIf { it.view != null }?.hideSuggestions()
    }
}
