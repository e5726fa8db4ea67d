/*
 * Lists seller score entries in a paged RecyclerView and opens an order's details when an entry is
 * tapped. onCreate binds the views, gets the presenter and the navigator from the application's
 * components, and wires the adapter and an endless-scroll listener whose page requests go through
 * loadPage to the presenter. The presenter is attached in onStart and detached in onStop, and
 * every onResume requests page 1. Results arrive through showSellerScores, showContent and the
 * progress methods, and tapping the page container or the back button closes the screen with a
 * custom transition.
 */
package com.nortevan.sell.sellerScore.view

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.commons.base.activity.BaseActivity
import com.nortevan.commons.widget.EndlessScrollListener
import com.nortevan.inject.ComponentHolder
import com.nortevan.inject.SellNavigationComponentHolder
import com.nortevan.sell.LayoutIds
import com.nortevan.sell.SellAnimations
import com.nortevan.sell.ViewIds
import com.nortevan.sell.navigation.SellNavigationComponent
import com.nortevan.sell.navigation.SellNavigator
import com.nortevan.sell.sellerScore.SellerScoreComponent
import com.nortevan.sell.sellerScore.adapter.SellerScoreAdapter
import com.nortevan.sell.sellerScore.adapter.SellerScoreAdapterListener
import com.nortevan.sell.sellerScore.presenter.SellerScorePresenter
import com.nortevan.user.sell.SellerScore

class SellerScoreActivity : BaseActivity(), SellerScoreView, SellerScoreAdapterListener {

    private var contentContainer: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    var container: View? = null
    private var backButton: ImageButton? = null

    private var presenter: SellerScorePresenter? = null
    private var navigator: SellNavigator? = null
    private var adapter: SellerScoreAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activitySellerScore)

        contentContainer = findViewById(ViewIds.sellerScoreContent)
        progressBar = findViewById(ViewIds.sellerScoreProgress)
        recyclerView = findViewById(ViewIds.sellerScoreList)
        container = findViewById(ViewIds.sellerScorePageContainer)
        backButton = findViewById(ViewIds.sellerScoreBackButton)

        // Taps that land on the page container itself also close the screen, not just the back
        // button.
        container!!.setOnClickListener { close() }
        backButton!!.setOnClickListener { close() }

        val applicationContext = applicationContext
        if (applicationContext is ComponentHolder) {
            val component = (applicationContext).component
            presenter = (component as SellerScoreComponent).presenterFactory().create(this)
        }

        // This is checked apart from the component above; if the application is not a
        // SellNavigationComponentHolder, navigator stays null and a later item tap throws.
        val applicationContext2 = applicationContext
        if (applicationContext2 is SellNavigationComponentHolder) {
            val component = (applicationContext2).sellNavigationComponent as SellNavigationComponent
            navigator = component.navigator()
        }

        val layoutManager = LinearLayoutManager(this)
        adapter = SellerScoreAdapter(this)
        // The activity is the adapter's listener, so item taps arrive in onSellerScoreSelected.
        adapter!!.setListener(this)

        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.adapter = adapter
        // The listener starts at page 1, the same page onResume requests, and reports later pages
        // through onScrolled into loadPage.
        recyclerView!!.addOnScrollListener(PaginationScrollListener(layoutManager, 1))

    }

    override fun onStart() {
        super.onStart()
        // Pairing attach here with detach in onStop keeps the presenter attached while onResume's
        // load runs.
        presenter!!.attach()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from order details requests page 1 again.
        loadPage(1)
    }

    override fun onStop() {
        super.onStop()
        presenter!!.detach()
    }

    override fun showSellerScores(sellerScores: List<SellerScore>) {
        adapter!!.setItems(sellerScores)
    }

    override fun getAdapterItemCount(): Int {
        return adapter!!.itemCount
    }

    fun loadPage(page: Int) {
        presenter!!.load(page)
    }

    override fun showContent() {
        contentContainer!!.visibility = View.VISIBLE
    }

    override fun showProgress() {
        progressBar!!.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar!!.visibility = View.GONE
    }

    /**
     * Goes through finish so the close transition below is applied.
     */
    fun close() {
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(SellAnimations.closeEnter, SellAnimations.closeExit)
    }

    override fun onSellerScoreSelected(sellerScore: SellerScore) {
        // Only the entry's order number is handed to the shared navigator.
        navigator!!.openOrderDetails(sellerScore.orderNumber)
    }

    /**
     * Declared inner so onScrolled can call the activity's loadPage.
     */
    private inner class PaginationScrollListener(layoutManager: LinearLayoutManager, startPage: Int) : EndlessScrollListener(layoutManager, startPage) {

        override fun onScrolled(page: Int, totalItemsCount: Int) {
            loadPage(page)
        }
    }
}
