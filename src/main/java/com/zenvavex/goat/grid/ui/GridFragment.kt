/*
 * Runs a grid screen in an MVI loop: createIntents merges intents from the GridView with intents
 * the fragment emits itself, the GridPresenter returned by viewModel handles them, and results
 * come back as view states through render and as one-off events through onEvent. Dependencies come
 * lazily from the parent fragment, which must implement GridHostProvider (checked in onAttach),
 * and from the application's app config. The view type and banner flag are read from the arguments
 * set by newInstance, so the fragment must be created through it. Filters make a round trip:
 * OpenFilters starts a filter screen with request code 1, and its result is stored in
 * appliedFilters and pushed as an UpdateFilters intent.
 */
package com.zenvavex.goat.grid.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.extensions.makeSceneTransitionOptions
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.feed.FeedAttrIds
import com.zenvavex.goat.feed.FeedLayoutIds
import com.zenvavex.goat.grid.GridHost
import com.zenvavex.goat.grid.GridHost.GridHostProvider
import com.zenvavex.goat.grid.di.GridComponent
import com.zenvavex.goat.grid.presentation.GridPresenter
import com.zenvavex.goat.grid.presentation.GridPresenter.Event as GridEvent
import com.zenvavex.goat.grid.presentation.GridPresenter.GridIntent
import com.zenvavex.goat.grid.presentation.GridPresenter.ViewState as GridViewState
import com.zenvavex.goat.grid.presentation.GridViewModelFactory
import com.zenvavex.goat.mvi.AnalyticsFragment
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.banner.PromoCodeDialogFragment
import com.nortevan.filter.AppliedFilters
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

@Deprecated(
    "Calendar tab is the last usage of this fragment, it's gonna be removed " +
        "when new calendar is live",
)
class GridFragment : AnalyticsFragment<GridViewState, GridIntent, GridEvent>() {
  /**
   * Built in onAttach, so it is lateinit and reading it before attach throws.
   */
  private lateinit var gridInjector: GridComponent

  /**
   * Lazy, so the parent lookup runs only on first use, once the fragment is attached and
   * parentFragment is set.
   */
  private val gridDependenciesLazy =
      lazy {
        componentProvider.gridHost
      }
  private val componentProviderLazy =
      lazy {
        // The cast throws ClassCastException for any other parent; onAttach rejects that case
        // first with a clearer message.
        parentFragment as GridHostProvider
      }
  private val appComponentLazy =
      lazy {
        (activity!!.application as GoatApplication).appConfig
      }
  private val routerLazy = lazy { appComponent.router }
  private val viewTypeLazy =
      lazy { requireNotNull(arguments).getString("com.zenvavex.goat.explore.ui.grid.ViewType")!! }
  private val isGlobalBannerVisible: Boolean by lazy {
    // Falls back to false when there are no arguments or the key is absent.
    arguments?.getBoolean("com.zenvavex.goat.explore.ui.grid.globalBannerVisibility") ?: false
  }

  private val gridDependencies: GridHost
    get() = gridDependenciesLazy.value
  private val appComponent: AppComponent
    get() = appComponentLazy.value
  private val componentProvider: GridHostProvider
    get() = componentProviderLazy.value
  private val router: Router
    get() = routerLazy.value
  private val viewType: String
    get() = viewTypeLazy.value

  /**
   * Holds the last filters returned by the filter screen and passes them back as params when
   * filters reopen, so that screen starts from the current selection.
   */
  private var appliedFilters: AppliedFilters? = null

  /**
   * Carries intents that start in the fragment, not the view, such as filter results; a
   * PublishSubject delivers only to subscribers present at emission.
   */
  private val intentSubject: PublishSubject<GridIntent> = PublishSubject.create()

  private fun showPromoCode(promoCode: PromoCode) {
    PromoCodeDialogFragment
        .DialogBuilder()
        .setTitle(promoCode.title ?: "")
        .setMessage(promoCode.description ?: "")
        .build()
        .show(childFragmentManager, "TAG.promoCode")
  }

  /**
   * The cast needs the view inflated in onCreateView to be a GridView, so this only works while
   * the view exists.
   */
  override fun createIntents(): Observable<GridIntent> =
      Observable.merge(intentSubject, (view as GridView).getIntents())

  /**
   * A new factory is built on each read, but ViewModelProvider returns the existing GridPresenter
   * for this fragment, so the factory and queryHandler(viewType) only matter on first creation.
   */
  override val viewModel: StateViewModel<GridViewState, GridIntent, GridEvent>
      get() = GridViewModelFactory(gridDependencies.queryHandler.invoke(viewType))
          .let { ViewModelProvider(this, it) }
          .get(GridPresenter::class.java)

  override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      // Request code 1 matches the one used for OpenFilters; cancelled results and other codes are
      // ignored.
      requestCode == 1 && resultCode == Activity.RESULT_OK -> {
        appliedFilters =
            data?.getBundleExtra("FiltersBundle")?.getSerializable(
                "appliedFilters",
            ) as AppliedFilters?
        intentSubject.onNext(
            GridIntent.UpdateFilters(
                appliedFilters,
                appliedFilters?.countSelected() ?: 0,
            ),
        )
      }
    }
  }

  override fun onAttach(context: Context) {
    gridInjector =
        GridComponent
            .newBuilder()
            .setBaseComponent(appComponent)
            .build()
    // Injection and the parent check both run before super.onAttach.
    gridInjector.inject(this)

    if (parentFragment !is GridHostProvider) {
      throw IllegalStateException(
          "$parentFragment must implement ${GridHostProvider::class.java.name}",
      )
    }

    super.onAttach(context)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View = inflater.inflate(FeedLayoutIds.FIRST_ID, container, false)

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
  ) {
    (view as GridView).run {
      // Hands the argument view type to the view before any rows are bound.
      this.viewType = this@GridFragment.viewType
      recycler.run {
        // Uses the recycled view pool supplied by the host instead of one of its own.
        setRecycledViewPool(gridDependencies.viewPool)
      }
    }
  }

  override fun onEvent(event: GridEvent) {
    // Throws if an event arrives while the fragment is detached.
    val activity = activity!!
    when (event) {
      is GridEvent.ViewProductTemplate ->
        with(activity) {
          val intent =
              router.run {
                createProductTemplateIntent(
                    context = this@with,
                    slug = event.slug,
                    fromLocation = viewType,
                    imageUrl = event.imageUrl,
                )
              }
          // Starts from the fragment with a scene transition built on the tapped product image.
          this@GridFragment.startActivity(
              intent,
              makeSceneTransitionOptions(
                event.productImage,
              ).toBundle(),
          )
        }

      is GridEvent.ShowPromoCodeModal -> showPromoCode(event.promoCode)

      is GridEvent.OpenFilters -> {
        with(activity) {
          // the result comes back to this fragment's onActivityResult with request code 1
          this@GridFragment.startActivityForResult(
              router.createNewFiltersIntent(
                  context = this,
                  params = appliedFilters,
              ),
              1,
          )
          // Swaps the default activity animation for the filter screen's enter and exit
          // animations.
          overridePendingTransition(
              FeedAttrIds.FIRST_ATTR_ID,
              FeedAttrIds.SECOND_ATTR_ID,
          )
        }
      }
    }
  }

  override fun render(viewState: GridViewState) {
    (view as GridView).render(viewState, isGlobalBannerVisible)
    // When the state reports no filters, the stored ones are dropped, so the next OpenFilters
    // opens with none.
    if (viewState.hasFilters.not()) {
      appliedFilters = null
    }
  }

  /**
   * newInstance fills both argument keys read by the lazy properties above.
   */
  companion object {
    /**
     * @param isGlobalBannerVisible passed on to [GridView] when rendering, to show the global banner.
     */
    fun newInstance(
        viewType: String,
        isGlobalBannerVisible: Boolean = false,
    ): Fragment =
        GridFragment().apply {
          arguments =
              Bundle().apply {
                putString("com.zenvavex.goat.explore.ui.grid.ViewType", viewType)
                putBoolean("com.zenvavex.goat.explore.ui.grid.globalBannerVisibility", isGlobalBannerVisible)
              }
        }
  }
}
