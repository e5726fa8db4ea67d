/*
 * Shows the seller's rating as a score text and a marker in one of six tier rows, with links to a
 * score breakdown screen and a fee policy page. onCreate gets a presenter from the application's
 * dependency component, passing this activity as its view. It then binds the views and click
 * handlers, attaches the presenter and asks it to load the score. The overridden view methods
 * update the text, place the tier marker and open the fee page. Screens opened from here and the
 * close use the module's custom transitions.
 */
package com.nortevan.sell.sellerRating.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.nortevan.commons.base.activity.BaseActivity
import com.nortevan.inject.ComponentHolder
import com.nortevan.sell.IntIds
import com.nortevan.sell.LayoutIds
import com.nortevan.sell.SellAnimations
import com.nortevan.sell.ViewIds
import com.nortevan.sell.sellerRating.SellerRatingComponent
import com.nortevan.sell.sellerRating.presenter.SellerRatingPresenter
import com.nortevan.sell.sellerScore.view.SellerScoreActivity
import com.nortevan.sell.webview.WebViewActivity
import com.nortevan.utils.android.extensions.IntentFactory

class SellerRatingActivity : BaseActivity(), SellerRatingView {

    private var toolbar: Toolbar? = null
    private var scoreText: TextView? = null
    private var tierTopContainer: RelativeLayout? = null
    private var tierHighContainer: RelativeLayout? = null
    private var tierMidHighContainer: RelativeLayout? = null
    private var tierMidContainer: RelativeLayout? = null
    private var tierMidLowContainer: RelativeLayout? = null
    private var tierLowContainer: RelativeLayout? = null

    var sellerScoreContainer: View? = null
    var learnMoreContainer: View? = null

    private var presenter: SellerRatingPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activitySellerRating)

        val applicationContext = applicationContext
        // If the application is not a ComponentHolder, presenter stays null and the presenter!!
        // calls at the end of onCreate throw.
        if (applicationContext is ComponentHolder) {
            var component = (applicationContext).component
            // The cast requires the application component to also implement SellerRatingComponent,
            // or a ClassCastException is thrown.
            presenter = (component as SellerRatingComponent).presenterFactory().create(this)
        }

        toolbar = findViewById(ViewIds.sellerRatingToolbar)
        scoreText = findViewById(ViewIds.sellerScoreText)
        tierTopContainer = findViewById(ViewIds.tierTopContainer)
        tierHighContainer = findViewById(ViewIds.tierHighContainer)
        tierMidHighContainer = findViewById(ViewIds.tierMidHighContainer)
        tierMidContainer = findViewById(ViewIds.tierMidContainer)
        tierMidLowContainer = findViewById(ViewIds.tierMidLowContainer)
        tierLowContainer = findViewById(ViewIds.tierLowContainer)
        sellerScoreContainer = findViewById(ViewIds.sellerScoreContainer)
        learnMoreContainer = findViewById(ViewIds.learnMoreContainer)

        sellerScoreContainer!!.setOnClickListener { openSellerScore() }

        learnMoreContainer!!.setOnClickListener { notifyLearnMore() }

        setupToolbar(toolbar, false)

        // The presenter is attached before the load is requested.
        presenter!!.attach()
        presenter!!.loadScore()
    }

    override fun showSellerScore(sellerScore: String) {
        scoreText!!.text = sellerScore
    }

    override fun addScoreIcon(sellerScore: Int) {
        // Pins the icon to the start edge, centered vertically, inside whichever tier row receives
        // it.
        val scoreIcon = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        scoreIcon.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        scoreIcon.addRule(RelativeLayout.ALIGN_PARENT_START)
        scoreIcon.addRule(RelativeLayout.CENTER_VERTICAL)

        // Each call makes a new ImageView, so calling again adds a second marker rather than
        // moving the first.
        val imageView = ImageView(this)
        imageView.setImageResource(IntIds.sellerScoreIndicator)
        imageView.layoutParams = scoreIcon

        // The first bound the score falls below picks the row: under 50 low, 50–68 mid-low, 69–88
        // mid, 89–99 mid-high, 100–149 high, 150 and up top. For example, 95 fails the test
        // against 89 and passes the one against 100, so it lands in the mid-high row.
        if (sellerScore < 50) {
            tierLowContainer!!.addView(imageView)
        } else if (sellerScore < 69) {
            tierMidLowContainer!!.addView(imageView)
        } else if (sellerScore < 89) {
            tierMidContainer!!.addView(imageView)
        } else if (sellerScore < 100) {
            tierMidHighContainer!!.addView(imageView)
        } else if (sellerScore < 150) {
            tierHighContainer!!.addView(imageView)
        } else {
            tierTopContainer!!.addView(imageView)
        }
    }

    fun notifyLearnMore() {
        presenter!!.learnMoreClicked()
    }

    /**
     * The breakdown screen is opened directly rather than through the presenter, and the open
     * transition is applied right after startActivity.
     */
    fun openSellerScore() {
        startActivity(Intent(this, SellerScoreActivity::class.java))
        overridePendingTransition(SellAnimations.openEnter, SellAnimations.openExit)
    }

    override fun openFeePolicy() {
        // Opens the fee page in the in-app web view with the title Fee Policy, entering with the
        // web-view animation.
        startActivity(WebViewActivity.createIntent(this, "https://www.sneakers.example/fees?app=y", "Fee Policy"))
        IntentFactory.overrideTransition(this, SellAnimations.webViewEnter, SellAnimations.openExit)
    }

    /**
     * Setting the transition after super.finish replaces the default exit animation on every path
     * that calls finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(SellAnimations.closeEnter, SellAnimations.closeExit)
    }

    companion object {

        fun createIntent(context: Context?): Intent {
            return Intent(context, SellerRatingActivity::class.java)
        }
    }
}
