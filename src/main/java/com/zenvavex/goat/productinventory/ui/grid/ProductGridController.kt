/*
 * Shows a progress bar while a ProductsPagerViewModel loads and passes each of its events on to
 * the target controller as a ProductInventoryEvent. Arguments travel in a Bundle, and the Bundle
 * constructor decodes them into fields. Those fields become ProductGridParams when the lazy
 * component is first built. That happens on the inject call in onViewCreated or on the first
 * viewModel read, whichever comes first.
 */
package com.zenvavex.goat.productinventory.ui.grid

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.productinventory.ProductInventoryComponent
import com.zenvavex.goat.productinventory.ProductInventoryEvent
import com.zenvavex.goat.productinventory.ProductInventoryExtras
import com.zenvavex.goat.productinventory.R
import com.zenvavex.goat.productinventory.databinding.ProgressBinding
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ProductGridController : BaseMviController<ProductsPagerViewModel.ViewState, ProductsPagerViewModel.Intent2, ProductsPagerViewModel.Event>, NavigationView<ProductInventoryEvent> {
  override val layoutRes: Int
  /**
   * Each read builds a factory from the component, so the first read forces the lazy injector
   * lookup and needs the controller to be attached to an activity.
   */
  override val viewModel: StateViewModel<ProductsPagerViewModel.ViewState, ProductsPagerViewModel.Intent2, ProductsPagerViewModel.Event>
    get() = getViewModelProvider(ProductsPagerViewModel.Factory(component))[ProductsPagerViewModel::class.java]
  private val productTemplateSlug: String
  private val usSize: Float
  private val condition: Condition
  private val specialType: SpecialType
  private val intentSubject = PublishSubject.create<ProductsPagerViewModel.Intent2>()
  /**
   * Built once, on first access, from the activity-held injector, so activity must be non-null by
   * then; it passes the Bundle-decoded fields as ProductGridParams.
   */
  private val component: ProductGridComponent by lazy {
    // The activity exposes the product inventory injector as a system service
    val context: Context = activity!!
    val injector = context.getSystemService(ProductInventoryComponent::class.java.name)
    // A service of any other type ends the lookup with an exception rather than a usable
    // component.
    if (injector !is ProductInventoryComponent) {
      throw NoSuchInjectorException(
        "Attempted to acquire injector for type " + ProductInventoryComponent::class.java.name +
          " but actual type was " + injector!!.javaClass.simpleName +
          ". Context: " + context.javaClass.name
      )
    }
    injector
      .gridPresenter(
        ProductGridParams(
          productTemplateSlug,
          usSize,
          condition,
          specialType
        )
      )
  }
  private lateinit var binding: ProgressBinding

  /**
   * Used to open the screen: packs the arguments into a Bundle and records the navigation view as
   * target. Size, condition and special type must be non-null or the !! calls throw, and enums are
   * stored by their ordinal.
   */
  constructor(
    navigationView: NavigationView<in ProductInventoryEvent>,
    productTemplateSlug: String?,
    usSize: Float?,
    condition: Condition?,
    specialType: SpecialType?
  ) : this(Bundle().apply {
    putString(ProductInventoryExtras.productTemplateSlugKey, productTemplateSlug)
    putFloat(ProductInventoryExtras.usSizeKey, usSize!!)
    putInt(ProductInventoryExtras.conditionKey, condition?.ordinal!!)
    putInt(ProductInventoryExtras.specialTypeKey, specialType?.ordinal!!)
  }) {
    // The navigation view must itself be a Conductor Controller; it becomes the target that
    // onNavigationEvent forwards to.
    targetController = navigationView as? Controller
      ?: throw IllegalArgumentException("Container must be a Controller")
  }

  /**
   * Conductor recreates controllers through this constructor, so every field is rebuilt from args
   * here. A missing slug throws, while a missing float reads as 0 and a missing int as 0, which
   * picks the first enum constant.
   */
  constructor(args: Bundle) : super(args) {
    productTemplateSlug =
      this.args.getString(ProductInventoryExtras.productTemplateSlugKey)!!
    usSize = this.args.getFloat(ProductInventoryExtras.usSizeKey)
    // Ordinals turn back into constants by index, so enum order must stay the same between storing
    // and reading; a stored 1 yields values()[1].
    condition = Condition.values()[this.args.getInt(ProductInventoryExtras.conditionKey)]
    specialType = SpecialType.values()[this.args.getInt(ProductInventoryExtras.specialTypeKey)]
    layoutRes = R.layout.progress
  }

  override fun onViewCreated(view: View) {
    // Injection runs before binding and is what first builds the lazy component.
    component.inject(this)
    binding = ProgressBinding.bind(view)
  }

  override fun onEvent(event: ProductsPagerViewModel.Event) {
    // ShowMultipleProducts maps to Dismiss and carries no data; the other two events carry their
    // slug or error across unchanged.
    val action =
      when (event) {
        is ProductsPagerViewModel.Event.SwitchToSingleProduct -> ProductInventoryEvent.SwitchToSingleProduct(event.productSlug)
        is ProductsPagerViewModel.Event.ShowMultipleProducts -> ProductInventoryEvent.Dismiss
        is ProductsPagerViewModel.Event.ProductsLoadFailed -> ProductInventoryEvent.ProductsLoadFailed(event.error)
      }
    onNavigationEvent(action)
  }

  override fun onNavigationEvent(event: ProductInventoryEvent) {
    (targetController as NavigationView<ProductInventoryEvent>).onNavigationEvent(event)
  }

  override fun render(viewState: ProductsPagerViewModel.ViewState) {
    // Only the loading flag is rendered; binding is set in onViewCreated, so render must come
    // after it.
    binding.progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
  }

  override fun createIntents(): Observable<ProductsPagerViewModel.Intent2> = intentSubject
}
