/*
 * Hosts the sell-flow condition screen: onCreate reads a type, template and product from the
 * intent, builds a presenter from the application's component and hands it those values, then
 * shows a ShoeConditionFragment built from the same values. The presenter calls back through the
 * ConditionView methods to set the toolbar logo, title and subtitle, or to finish the activity.
 * The presenter is attached in onCreate and detached in onDestroy.
 */
package com.nortevan.sell.condition.activity.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.nortevan.commons.base.activity.BaseActivity
import com.nortevan.inject.ComponentHolder
import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.product.Product
import com.nortevan.sell.R
import com.nortevan.sell.condition.activity.ConditionActivityComponent
import com.nortevan.sell.condition.activity.presenter.ConditionPresenter
import com.nortevan.sell.condition.shoeCondition.view.ShoeConditionFragment

class ConditionActivity : BaseActivity(), ConditionView {
    private var presenter: ConditionPresenter? = null

    /**
     * Read from a dimension resource in onCreate; loadLogo subtracts it twice from the logo size,
     * so before onCreate it counts as 0.
     */
    private var horizontalPadding: Int = 0

    var toolbar: Toolbar? = null
        private set

    companion object {
        /**
         * Keys that onCreate reads the type, template and product from.
         */
        private const val TYPE_EXTRA = "TYPE"
        private const val PRODUCT_TEMPLATE_EXTRA = "PRODUCT_TEMPLATE"
        private const val PRODUCT_EXTRA = "PRODUCT"

        /**
         * Stores the template and a type of 3 under the ShoeConditionFragment argument keys.
         */
        fun createIntent(context: Context, productTemplate: ProductTemplate): Intent {
            val intent = Intent(context, ConditionActivity::class.java)
            intent.putExtra(ShoeConditionFragment.PRODUCT_TEMPLATE_ARG, productTemplate)
            intent.putExtra(ShoeConditionFragment.TYPE_ARG, 3)
            return intent
        }
    }

    override fun loadLogo(imageUrl: String?) {
        val typedValue = TypedValue()
        // Resolves the theme's action bar height, e.g. 168 px; with a horizontalPadding of 48 px
        // the logo is loaded as a 72 by 72 square.
        this.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        // Logo fits the action bar height minus the padding on both sides
        val width = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics) - horizontalPadding * 2
        Glide.with(this)
                .load(imageUrl)
                .into(object : com.bumptech.glide.request.target.h<Drawable>(width, width) {
                    // The loaded drawable becomes the toolbar logo, so toolbar must already be
                    // set, as onCreate does.
                    override fun e(resource: Drawable, transition: com.bumptech.glide.request.transition.b<in Drawable>?) {
                        toolbar!!.logo = resource
                    }
                })
    }

    /**
     * The result is ignored; the activity just finishes.
     */
    override fun close(result: Any?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_condition)

        toolbar = findViewById(R.id.toolbar)

        horizontalPadding = resources.getDimensionPixelSize(R.dimen.horizontal_padding)

        setupToolbar(toolbar)

        // presenter is assigned only here; the !! calls below and in onDestroy depend on this
        // branch having run.
        if (applicationContext is ComponentHolder) {
            val component = (applicationContext as ComponentHolder).getComponent() as ConditionActivityComponent
            presenter = component.presenterFactory().create(this)
        }

        // A missing type reads as 0, and a missing template or product as null.
        val type = intent.getIntExtra(TYPE_EXTRA, 0)
        val template = intent.getSerializableExtra(PRODUCT_TEMPLATE_EXTRA) as ProductTemplate?
        val product = intent.getSerializableExtra(PRODUCT_EXTRA) as Product?

        presenter!!.initialize(type, template, product)
        // initialize gets the intent values before start and attach run.
        presenter!!.start()

        presenter!!.attach()

        if (savedInstanceState == null) {
            // Only on first creation; after recreation the fragment manager restores the existing
            // fragment, so a second one is not added.
            val shoeConditionFragment = ShoeConditionFragment.newInstance(type, template, product)
            // not added to the back stack
            supportFragmentManager.p()
                    .p(R.id.fragment_container, shoeConditionFragment)
                    .h()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with attach in onCreate.
        presenter!!.detach()
    }

    /**
     * The title is formatted into the condition_title string and the sku becomes the toolbar
     * subtitle.
     */
    override fun showProductInfo(sku: String?, title: String?) {
        setTitle(getString(R.string.condition_title, title))
        toolbar!!.subtitle = sku
    }
}
