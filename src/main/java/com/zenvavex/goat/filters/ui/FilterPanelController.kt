/*
 * Hosts the filter screen. It makes the toolbar the action bar and seeds a child router on the
 * container with the main filter page, built from the arguments bundle. While attached, it watches
 * network connectivity and puts a no-internet screen into a second child router on the frame
 * whenever the state is reported as disconnected. onAttach injects dependencies and subscribes,
 * and onDetach disposes that subscription, so each attach starts a fresh one.
 */
package com.zenvavex.goat.filters.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.conductor.TitleChangeListener
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.error.ui.NoInternetController
import com.zenvavex.goat.filters.R
import com.zenvavex.goat.filters.databinding.FilterScreenBinding
import com.zenvavex.goat.filters.ui.mainpage.MainPageController
import com.zenvavex.goat.network.NetworkConnectivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.filter.AppliedFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FilterPanelController : BaseLceController {

    private lateinit var binding: FilterScreenBinding
    /**
     * Assigned in every onAttach, so onDetach expects onAttach to have run first.
     */
    lateinit var disposable: Disposable
    private lateinit var contentRouter: Router
    override val layoutRes: Int
        get() = R.layout.filter_screen

    constructor(args: Bundle) : super(args)

    constructor() : super()

    override fun onAttach(view: View) {
        super.onAttach(view)
        (activity as FilterComponentProvider).component.injectFilterController(this)

        // Starts with the current connection state, then follows connectivity changes
        disposable = NetworkConnectivity.connectivityChanges()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(
                view.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)
                    .let { it as ConnectivityManager }
                    .activeNetworkInfo
                    .run { this?.isConnectedOrConnecting ?: false })
            .subscribe { connected ->
                if (!connected) {
                    showNoInternetError()
                }
            }
    }

    /**
     * Makes the no-internet screen the root of the frame's child router, replacing whatever it
     * held. setPopsLastView(true) lets back press pop that last controller.
     */
    private fun showNoInternetError() {
        val prevRouter = getChildRouter(binding.frame).setPopsLastView(true)
        val controller = NoInternetController()

        prevRouter.setRootWithFadeHandlers(controller)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        disposable.dispose()
    }

    override fun onViewCreated(view: View) {
        binding = FilterScreenBinding.bind(view)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Content pages live in the container's router, separate from the frame's router that
        // holds the error screen.
        contentRouter = getChildRouter(binding.container).also {
            TitleChangeListener.updateTitle(it)
        }

        // Seeds the root only when the backstack is empty, so a backstack restored after
        // recreation is kept.
        if (contentRouter.backstackSize == 0) {
            // A null result leaves the router empty. A missing slug argument reads as an empty
            // string.
            MainPageController.newInstance(
                args.getSerializable("applied_filters") as AppliedFilters?,
                args.getString("collection_slug", "")
            )?.let { contentRouter.setRoot(RouterTransaction.with(it)) }
        }
    }

    companion object {

        /**
         * Writes the same two keys that onViewCreated reads back.
         */
        @JvmStatic fun newInstance(appliedFilters: AppliedFilters?, collectionSlug: String): Controller =
            FilterPanelController(Bundle().apply {
                putSerializable("applied_filters", appliedFilters)
                putString("collection_slug", collectionSlug)
            })
    }
}
