/*
 * Turns the storage page's intents and repository streams into StoragePageViewState values and
 * navigation actions. bind splits one intent stream among several handlers, each of which emits
 * Result2 values: Transform values are folded into the state by scan, and Completion values are
 * run on mainThreadScheduler to navigate or show sheets. Repository streams for selected-product
 * updates, owned-count changes and refreshes are merged in as further transforms. Each state
 * reaches statesRelay, which backs the states property. bind must run before states emits
 * anything, and unbind clears both subscriptions so that bind can be called again.
 */
package com.zenvavex.goat.user.storage.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.legacy.bus.pager.ChangeMainPagerEvent
import com.zenvavex.goat.legacy.bus.pager.ChangeMainPagerEventBus
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.user.models.User
import com.nortevan.analytics.profileTransactTap
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.TimeUnit

/**
 * tabTitle is only sent as the analytics tab, and aliasDeeplinkScheme is passed unchanged to every
 * navigateToSellFlow call.
 */
class StoragePageStore(
  private val tabTitle: String,
  private val pageContext: StorageRepository,
  private val pageCoordinator: ProductNavigator,
  private val analyticsLogger: AnalyticsListener,
  private val featureFlagManager: FeatureFlagManager,
  private val mainThreadScheduler: Scheduler,
  private val aliasDeeplinkScheme: String,
  private val getShoppingRegionInteractor: CountryProvider,
) : Presenter<StoragePageViewState, AddressFormContract> {
  /**
   * BehaviorRelay replays the latest state, so a view that subscribes to states after bind gets
   * the current state at once; it emits nothing before bind.
   */
  private val statesRelay: BehaviorRelay<StoragePageViewState> = BehaviorRelay.create()
  /**
   * Holds the state and completion subscriptions from bind; CompositeDisposable.clear disposes
   * them but keeps the container usable for a later bind.
   */
  private val disposables = CompositeDisposable()

  // merge external states together, pass in intents to get changes back and scan them into states.
  override fun bind(
    initialState: StoragePageViewState?,
    events: Observable<AddressFormContract>,
  ) {
    // publish gives every handler one shared subscription to events, so each intent is seen once
    // by each handler. share() lets both the state stream and the completion stream reuse the
    // merged handler output; without it every handler would run twice, loading pages and logging
    // analytics twice per intent.
    val selectedEvents = events.publish { eventObservable ->
      Observable.mergeArray(
        handleResetIntents(eventObservable),
        handleProductUpdateIntents(eventObservable),
        handleAliasSellIntents(eventObservable),
        handleListProductIntents(eventObservable),
        handleSellIntents(eventObservable),
        handleSessionClearIntents(eventObservable),
        handleListProductSelectIntents(eventObservable),
        handleOwnFetchIntents(eventObservable),
      )
    }.share()
    // These transforms come from the repository rather than from intents, so they keep updating
    // the state between user actions.
    val updates =
      Observable.merge(
        storageProductsUpdates(),
        storageProductsStates(),
        storageRefreshStates(),
      )
    // scan emits its seed first, so the initial or default state is published before any
    // transform. distinctUntilChanged then drops any state equal to the previous one.
    val stateStream = initialState(initialState)
      .flatMapObservable { initialState ->
        Observable.merge(
          selectedEvents.ofTransform(),
          updates.ofTransform(),
        )
          .scan(initialState) { acc, f -> f.invoke(acc) }
          .distinctUntilChanged()
      }.observeOn(
        (mainThreadScheduler),
      )
    val statesDisposable =
      stateStream.subscribe {
        statesRelay.accept(it)
      }
    // Completions are run on mainThreadScheduler because they navigate or post UI events; their
    // invoke results are never folded into the state.
    val completionsDisposable =
      selectedEvents.ofCompletion().observeOn(mainThreadScheduler).subscribe {
        it.invoke()
      }
    disposables.addAll(statesDisposable, completionsDisposable)
  }

  override val states: Observable<StoragePageViewState> get() {
    return statesRelay
  }

  override fun unbind() {
    // After clear, statesRelay still holds the last state, so a later bind can be handed that
    // state as initialState.
    disposables.clear()
  }

  /**
   * A null state means a fresh page, so the default StoragePageViewState is used as the scan seed.
   */
  private fun initialState(state: StoragePageViewState?) = Single.just(state ?: StoragePageViewState())

  private fun storageProductsStates(): Observable<Result2<StoragePageViewState>> {
    // Each Int from observeOwnedCount is treated as the id of a product to remove from the list.
    return pageContext.observeOwnedCount().map { deletedProductReducerFactory(it) }
  }

  private fun deletedProductReducerFactory(deletedStorageProductId: Int): Result2<StoragePageViewState> {
    return object : Result2.Transform<StoragePageViewState>() {
      override fun invoke(previous: StoragePageViewState): StoragePageViewState {
        // With products [1 (selling), 2], id 1 gives [1 (not selling), 2], and id 2 gives [1]. An
        // id not in the list leaves the filter result unchanged.
        val found = previous.products.find { it.id == deletedStorageProductId }
        // A deleted product that is still selling stays in the list and is only marked as not selling.
        val updatedProducts =
          if (found != null && found.isSelling) {
            val updatedNotSellingProduct = found.copy(isSelling = false)
            previous.products.map { product ->
              if (product.id == updatedNotSellingProduct.id) {
                updatedNotSellingProduct
              } else {
                product
              }
            }
          } else {
            // A missing or not-selling product is removed outright; filter also removes every
            // entry with a duplicate id.
            previous.products.filter { it.id != deletedStorageProductId }
          }
        return previous.copy(
          products = updatedProducts,
        )
      }
    }
  }

  private fun storageProductsUpdates(): Observable<Result2<StoragePageViewState>> {
    // Each OwnProduct emitted by observeSelectedProduct replaces the list entry that has the same
    // id.
    return pageContext.observeSelectedProduct().map { updatedOwnFactory(it) }
  }

  private fun updatedOwnFactory(updatedOwn: OwnProduct): Result2<StoragePageViewState> {
    return object : Result2.Transform<StoragePageViewState>() {
      override fun invoke(previous: StoragePageViewState): StoragePageViewState {
        // Only existing entries are replaced, so an update for an id not already in the list adds
        // nothing. For example, [1, 2] with an update to 3 stays [1, 2].
        val updatedProducts =
          previous.products.map { product ->
            if (product.id == updatedOwn.id) {
              updatedOwn
            } else {
              product
            }
          }
        return previous.copy(
          products = updatedProducts,
        )
      }
    }
  }

  private fun storageRefreshStates(): Observable<Result2<StoragePageViewState>> {
    return pageContext.observeRefresh()
      .doOnNext {
        // The repository is reset before the load starts, so the next page begins from the first
        // page again. loadingReducer clears the list before the page arrives. For example, [A, B]
        // becomes [] with loading set, then [C] once a page [C] loads. switchMap cancels an
        // earlier refresh that is still loading, so only the latest page gets appended.
        pageContext.reset()
      }.switchMap { loadNextPage().startWith(loadingReducer()) }
  }

  /**
   * Clearing products together with setting isLoading keeps a refresh from showing stale rows
   * while the first page loads.
   */
  private fun loadingReducer(): Result2<StoragePageViewState> {
    return object : Result2.Transform<StoragePageViewState>() {
      override fun invoke(previous: StoragePageViewState): StoragePageViewState =
        previous.copy(
          isLoading = true,
          products = emptyList(),
        )
    }
  }

  /**
   * Each list emitted by getOwnedProducts becomes one transform that appends to the current
   * products, so which page comes back is decided by pageContext; storageRefreshStates resets it
   * first.
   */
  private fun loadNextPage(): Observable<Result2<StoragePageViewState>> {
    return pageContext.getOwnedProducts()
      .onErrorReturnItem(emptyList())
      .map { newPage ->
        object : Result2.Transform<StoragePageViewState>() {
          override fun invoke(previous: StoragePageViewState): StoragePageViewState {
            return previous.copy(
              isLoading = false,
              products = previous.products + newPage,
              isLoadingMoreStorageProducts = false,
            )
          }
        }
      }
  }

  /**
   * Despite its name, this handles LoadNextPage intents and also loads the first page when bind
   * subscribes.
   */
  private fun handleResetIntents(events: Observable<AddressFormContract>): Observable<Result2<StoragePageViewState>> {
    val resetStates =
      events.ofType(AddressFormContract.LoadNextPage::class.java)
        .concatMap {
          loadNextPage()
            .startWith(
              object : Result2.Transform<StoragePageViewState>() {
                override fun invoke(previous: StoragePageViewState): StoragePageViewState {
                  return previous.copy(
                    isLoadingMoreStorageProducts = true,
                  )
                }
              },
            )
        }
    // startWith puts the first page load ahead of the intent-driven loads, so a page is requested
    // without any intent being sent.
    return resetStates.startWith(loadNextPage())
  }

  private fun handleSessionClearIntents(events: Observable<AddressFormContract>): Observable<Result2<StoragePageViewState>> {
    // RefreshPages intents only trigger pageContext.refreshStorage and yield no Result2 values.
    // switchMapCompletable disposes a refresh still running when a newer RefreshPages arrives.
    return events.ofType(AddressFormContract.RefreshPages::class.java)
      .switchMapCompletable {
        pageContext.refreshStorage()
      }.toObservable()
  }

  private fun filterListProductIntents(events: Observable<AddressFormContract>): Observable<AddressFormContract.ListProduct> {
    return events.ofType(AddressFormContract.ListProduct::class.java)
  }

  private fun handleListProductIntents(events: Observable<AddressFormContract>): Observable<Result2<StoragePageViewState>> {
    return filterListProductIntents(events)
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .flatMap { intent ->
        val product = intent.ownProduct
        // The apparel flag is read once per tap and passed into the Completion, so the sheet uses
        // the value from the time of the tap.
        val aliasSellApparelFeatureFlag =
          featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasSellApparelCopies)
        val countryObservable = rxSingle { getShoppingRegionInteractor.awaitCountry() }.toObservable()
        val userObservable = pageContext.getUser().toObservable()
        // zip pairs the one country with the one user, so sellAction runs only when both have
        // loaded. A failure in either drops the tap without ending the handler stream.
        Observable.zip(
          countryObservable,
          userObservable,
        ) { country, user ->
          Pair(country, user)
        }.map { (country, user) ->
          sellAction(
            product = product,
            country = country,
            user = user,
            aliasSellApparelFeatureFlag = aliasSellApparelFeatureFlag,
          )
        }.onErrorResumeNext(Observable.empty())
      }
  }

  private fun sellAction(
    product: OwnProduct,
    country: Country,
    user: User,
    aliasSellApparelFeatureFlag: Boolean,
  ): Result2.Completion {
    // Branch order matters: a proxy seller with AliasAccountEnabled always gets the options sheet,
    // even for a product that is selling, and analytics is logged only when neither of the first
    // two branches applies.
    return when {
      featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled) && user.isHasProxySeller ->
        object : Result2.Completion() {
          override fun invoke() {
            pageCoordinator.showProductOptions(
              productId = product.id,
              productPrice = product.yourPrice,
              isResellable = product.isResellable,
              isFashonProduct = product.isFashionProduct,
              isAliasEnabled = country.aliasEnabled,
              isAliasApparelEnabled = aliasSellApparelFeatureFlag,
              productImageUrl = product.productImage,
            )
          }
        }

      product.isSelling ->
        object : Result2.Completion() {
          override fun invoke() {
            pageCoordinator.navigateToProductSlug(product.productSlug)
          }
        }

      else -> {
        analyticsLogger.track(
          profileTransactTap(
            productTemplateSlug = product.productTemplateSlug,
            tab = tabTitle,
            section = "owns",
            size = product.size.toString(),
            lowPrice = product.lowestPrice,
            topOffer = product.topOffer,
            transactType = "sell",
          ),
        )
        when {
          // The pager event is posted as soon as sellAction runs inside the stream, not when the
          // Completion runs, and noop is returned because there is nothing left to do on the main
          // thread.
          !user.canSell() -> {
            val event = ChangeMainPagerEvent(3)
            ChangeMainPagerEventBus.getInstance().postEvent(event)
            Result2.Completion.noop
          }

          // Fashion products get the same options sheet as the proxy-seller branch; other products
          // open by slug through navigateToProduct.
          product.isFashionProduct ->
            object : Result2.Completion() {
              override fun invoke() {
                pageCoordinator.showProductOptions(
                  productId = product.id,
                  productPrice = product.yourPrice,
                  isResellable = product.isResellable,
                  isFashonProduct = product.isFashionProduct,
                  isAliasEnabled = country.aliasEnabled,
                  isAliasApparelEnabled = aliasSellApparelFeatureFlag,
                  productImageUrl = product.productImage,
                )
              }
            }

          else ->
            object : Result2.Completion() {
              override fun invoke() {
                pageCoordinator.navigateToProduct(product.productSlug)
              }
            }
        }
      }
    }
  }

  /**
   * Handles ShipProduct intents, which lead to the alias sell screen or to checkout.
   */
  private fun handleSellIntents(events: Observable<AddressFormContract>): Observable<Result2<StoragePageViewState>> {
    return events.ofType(AddressFormContract.ShipProduct::class.java)
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .doOnNext { intent ->
        val product = intent.ownProduct
        // Tracking runs in doOnNext before the user is fetched, so every throttled tap is logged
        // even when getUser later fails.
        analyticsLogger.track(
          profileTransactTap(
            productTemplateSlug = product.productTemplateSlug,
            tab = tabTitle,
            section = "storage",
            size = product.size.toString(),
            lowPrice = product.lowestPrice,
            topOffer = product.topOffer,
            transactType = "ship",
          ),
        )
      }
      .flatMapSingle { intent ->
        pageContext.getUser().map { user ->
          val product = intent.ownProduct
          when {
            featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled) && user.isHasProxySeller ->
              object : Result2.Completion() {
                override fun invoke() {
                  pageCoordinator.navigateToSell(product.id, product.yourPrice, product.productImage)
                }
              }

            else -> {
              // Conditions are passed to the builder as strings through toString. The order is
              // built when the user arrives, not when navigation runs.
              val productOrder =
                ProductOrder.Builder()
                  .productId(product.id)
                  .shoeCondition(product.shoeCondition.toString())
                  .boxCondition(product.boxCondition.toString())
                  .productName(product.productTemplateName)
                  .productSize(product.size)
                  .productUrl(product.productImage)
                  .productSecondaryUrl(product.gridPictureUrl)
                  .productTemplateSlug(product.productTemplateSlug)
                  .isApparelProduct(product.isFashionProduct)
                  .build()
              val config = CheckoutConfiguration(true)
              object : Result2.Completion() {
                override fun invoke() {
                  pageCoordinator.navigateToCheckout(productOrder, config)
                }
              }
            }
          }
        }.onErrorReturnItem(Result2.Completion.noop)
      }
  }

  /**
   * Handles SellDeepLinkAlias intents by resolving an own id into a sell flow opened with
   * isShipping false.
   */
  private fun handleListProductSelectIntents(events: Observable<AddressFormContract>): Observable<Result2<StoragePageViewState>> {
    return events.ofType(AddressFormContract.SellDeepLinkAlias::class.java)
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .flatMap { act ->
        val ownId = act.productId
        when {
          // -1 means there is no own to open
          ownId == -1 -> {
            Observable.just(Result2.Completion.noop)
          }

          else -> {
            // A selling own navigates with its own data. Otherwise the product entity is fetched,
            // and its isSelling and slug are used instead of the own's values.
            pageContext.getOwn(ownId)
              .flatMap { product ->
                when {
                  product.isSelling -> {
                    Observable.just(
                      object : Result2.Completion() {
                        override fun invoke() {
                          pageCoordinator.navigateToSellFlow(
                            isSelling = product.isSelling,
                            isShipping = false,
                            productSlug = product.productSlug,
                            aliasDeeplinkScheme = aliasDeeplinkScheme,
                          )
                        }
                      },
                    )
                  }

                  else -> {
                    pageContext.fetchProductEntity(
                      productTemplateSlug = product.productTemplateSlug,
                      productSlug = product.productSlug,
                    )
                      .toObservable()
                      .map { ent ->
                        object : Result2.Completion() {
                          override fun invoke() {
                            pageCoordinator.navigateToSellFlow(
                              isSelling = ent.isSelling,
                              isShipping = false,
                              productSlug = ent.slug,
                              aliasDeeplinkScheme = aliasDeeplinkScheme,
                            )
                          }
                        }
                      }
                  }
                }
              }.onErrorResumeNext(Observable.empty())
          }
        }
      }
  }

  /**
   * Handles ShipBackDeepLinkAlias intents, which, unlike sell deep links, always open the sell
   * flow with isShipping true and never fetch the product entity.
   */
  private fun handleOwnFetchIntents(events: Observable<AddressFormContract>): Observable<Result2<StoragePageViewState>> {
    return events.ofType(AddressFormContract.ShipBackDeepLinkAlias::class.java)
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .flatMap { act ->
        val ownId = act.productId
        when {
          // -1 means there is no own to open
          ownId == -1 -> {
            Observable.just(Result2.Completion.noop)
          }

          else -> {
            // getOwn is called for every id except -1; any error drops the deep link through
            // onErrorResumeNext.
            pageContext.getOwn(ownId)
              .map { product ->
                object : Result2.Completion() {
                  override fun invoke() {
                    pageCoordinator.navigateToSellFlow(
                      isSelling = product.isSelling,
                      isShipping = true,
                      productSlug = product.productSlug,
                      aliasDeeplinkScheme = aliasDeeplinkScheme,
                    )
                  }
                }
              }.onErrorResumeNext(Observable.empty())
          }
        }
      }
  }

  /**
   * Handles ShowMessageScreen intents. This is the first two branches of sellAction without the
   * analytics and fallback branches: proxy sellers with AliasAccountEnabled get the options sheet,
   * and everyone else goes to the product slug.
   */
  private fun handleAliasSellIntents(events: Observable<AddressFormContract>): Observable<Result2<StoragePageViewState>> {
    return events.ofType(AddressFormContract.ShowMessageScreen::class.java)
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .flatMap { intent ->
        val product = intent.ownProduct
        val aliasSellApparelFeatureFlag =
          featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasSellApparelCopies)
        val countryObservable = rxSingle { getShoppingRegionInteractor.awaitCountry() }.toObservable()
        val userObservable = pageContext.getUser().toObservable()
        Observable.zip(
          countryObservable,
          userObservable,
        ) { country, user ->
          Pair(country, user)
        }.map { (country, user) ->
          when {
            // Here the product's selling state is not checked, so a non-proxy seller is always
            // sent to navigateToProductSlug.
            featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled) && user.isHasProxySeller ->
              object : Result2.Completion() {
                override fun invoke() {
                  pageCoordinator.showProductOptions(
                    productId = product.id,
                    productPrice = product.yourPrice,
                    isResellable = product.isResellable,
                    isFashonProduct = product.isFashionProduct,
                    isAliasEnabled = country.aliasEnabled,
                    isAliasApparelEnabled = aliasSellApparelFeatureFlag,
                    productImageUrl = product.productImage,
                  )
                }
              }

            else ->
              object : Result2.Completion() {
                override fun invoke() {
                  pageCoordinator.navigateToProductSlug(product.productSlug)
                }
              }
          }
        }.onErrorResumeNext(Observable.empty())
      }
  }

  /**
   * Handles ShowProductTemplate intents. They need no repository call, so they map straight to a
   * Completion that passes "own_list" as the last argument to navigateToProductDetail.
   */
  private fun handleProductUpdateIntents(events: Observable<AddressFormContract>): Observable<Result2<StoragePageViewState>> {
    return events.ofType(AddressFormContract.ShowProductTemplate::class.java)
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map { intent ->
        object : Result2.Completion() {
          override fun invoke() {
            pageCoordinator.navigateToProductDetail(intent.productTemplateSlug, intent.productCondition, intent.productSlug, "own_list")
          }
        }
      }
  }
}
