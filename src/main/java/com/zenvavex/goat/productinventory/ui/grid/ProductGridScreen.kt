/*
 * Shows a two-column, endlessly scrolling grid of products for one template slug, size and
 * condition, whose first item fills a full row. A presenter built from the activity-held injector
 * reads intents from intentSubject, which both the Epoxy controller and the scroll listener feed,
 * and sends view states to render. render updates the loading state, the title text and the Epoxy
 * data. Navigation events go on to the target controller recorded at construction.
 */
package com.zenvavex.goat.productinventory.ui.grid

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.productinventory.ProductInventoryComponent
import com.zenvavex.goat.productinventory.ProductInventoryEvent
import com.zenvavex.goat.productinventory.ProductInventoryExtras
import com.zenvavex.goat.productinventory.R
import com.zenvavex.goat.productinventory.databinding.RecyclerListBinding
import com.zenvavex.goat.productinventory.ui.grid.epoxy.ProductGridEpoxyController
import com.zenvavex.goat.recyclerview.itemdecorations.GridSpacingDecoration
import com.zenvavex.goat.widget.EndlessScrollListener
import com.bluelinelabs.conductor.Controller
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class ProductGridScreen : MviController<ProductGridView, ProductGridPresenter>, ProductGridView {
  override val layoutRes: Int
  private val productTemplateSlug: String
  private val usSize: Float
  private val condition: Condition
  /**
   * Shared by the Epoxy controller and the scroll listener. As a PublishSubject it drops anything
   * emitted before the presenter subscribes through intents().
   */
  private val intentSubject = PublishSubject.create<MviIntent>()
  private lateinit var epoxyController: ProductGridEpoxyController
  private lateinit var binding: RecyclerListBinding

  constructor(
    navigationView: NavigationView<in ProductInventoryEvent>,
    productTemplateSlug: String,
    usSize: Float,
    condition: Condition
  ) : this(Bundle().apply {
    putString(ProductInventoryExtras.productTemplateSlugKey, productTemplateSlug)
    putFloat(ProductInventoryExtras.usSizeKey, usSize)
    putInt(ProductInventoryExtras.conditionKey, condition.ordinal)
  }) {
    targetController = navigationView as? Controller
      ?: throw IllegalArgumentException("NavigationView must be a Controller")
  }

  /**
   * Conductor recreates controllers through this constructor, so the fields come only from args.
   * No special type is stored, which is why createPresenter passes null for it.
   */
  constructor(args: Bundle) : super(args) {
    productTemplateSlug =
      this.args.getString(ProductInventoryExtras.productTemplateSlugKey)!!
    usSize = this.args.getFloat(ProductInventoryExtras.usSizeKey)
    // A missing key reads as 0 and so yields the first Condition constant; enum order must match
    // the order used when the ordinal was stored.
    condition = Condition.values()[this.args.getInt(ProductInventoryExtras.conditionKey)]
    layoutRes = R.layout.recycler_list
  }

  override fun onViewCreated(view: View) {
    binding = RecyclerListBinding.bind(view)
    // Handing the subject to the Epoxy controller lets its items emit intents into the same stream
    // the presenter reads.
    epoxyController = ProductGridEpoxyController(activity!!, intentSubject)
    val layoutManager = GridLayoutManager(activity, 2).apply {
      spanSizeLookup = HeaderSpanSizeLookup()
    }
    binding.recyclerView.apply {
      this.layoutManager = layoutManager
      // Each load-more callback becomes a PageRequested intent carrying the page number the
      // listener computed.
      addOnScrollListener(object : EndlessScrollListener(layoutManager, 1) {
        override fun onLoadMore(
          page: Int,
          totalItemsCount: Int
        ) {
          intentSubject.onNext(ProductGridView.Intent.PageRequested(page))
        }
      })
      addItemDecoration(
        GridSpacingDecoration(
          context.resources.getDimensionPixelOffset(R.dimen.grid_spacing),
          context.resources.getDimensionPixelOffset(R.dimen.grid_margin),
          1
        )
      )
      setAdapter(epoxyController.adapter)
    }
    // The icon acts as a back button.
    binding.iconImage.setOnClickListener { onBackClicked(it) }
  }

  /**
   * Looks the injector up anew on each call; a service of any other type ends in an exception.
   */
  override fun createPresenter(): ProductGridPresenter {
    // The activity exposes the product inventory injector as a system service
    val context: Context = activity!!
    val component = context.getSystemService(ProductInventoryComponent::class.java.name)
    if (component !is ProductInventoryComponent) {
      throw NoSuchInjectorException(
        "Attempted to acquire injector for type " + ProductInventoryComponent::class.java.name +
          " but actual type was " + component!!.javaClass.simpleName +
          ". Context: " + context.javaClass.name
      )
    }
    // The special type is always null here, because this screen never receives one.
    return component.gridPresenter(ProductGridParams(productTemplateSlug, usSize, condition, null)).presenter
  }

  override fun onNavigationEvent(event: ProductInventoryEvent) {
    (targetController as NavigationView<ProductInventoryEvent>).onNavigationEvent(event)
  }

  /**
   * The title is recomputed on every state, since it depends on the view state's special type as
   * well as this screen's condition.
   */
  override fun render(viewState: ProductGridViewState) {
    setLoading(viewState.isLoading)
    binding.emptyText.setText(resolvePageTitle(viewState))
    epoxyController.setData(viewState)
  }

  override fun intents(): Observable<MviIntent> = intentSubject

  /**
   * Condition comes from this screen's arguments and special type from the view state. For
   * example, DEFECTS with VINTAGE gives vintage_title, DEFECTS with a null special type gives
   * defects_title, USED gives used_title whatever the special type, and any other condition gives
   * new_title.
   */
  private fun resolvePageTitle(viewState: ProductGridViewState): String {
    val specialTypeTitle = when (viewState.specialType) {
      SpecialType.VINTAGE -> R.string.vintage_title
      SpecialType.ID -> R.string.id_title
      else -> R.string.defects_title
    }
    // Only items with defects use a title based on the special type
    val pageTitle = when (condition) {
      Condition.DEFECTS -> specialTypeTitle
      Condition.USED -> R.string.used_title
      else -> R.string.new_title
    }
    // Needs the controller attached, since resources is null otherwise.
    return resources!!.getString(pageTitle)
  }

  private fun onBackClicked(view: View) {
    // Does nothing once the controller has no activity.
    activity?.onBackPressed()
  }

  /**
   * In the two-column grid, position 0 takes both spans and so fills a row alone. Positions 1 and
   * 2 then share the next row, and so on.
   */
  internal class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
  }
}
