/*
 * Drives the product inventory grid. State starts from the contract's template title and special
 * type, with loading on. On bind it starts one product search and, alongside it, sends incoming
 * events to the coordinator. Search results are written into the shared StateHolder under its
 * mutex, and errors are also shown through the coordinator on the main dispatcher.
 */
package com.nortevan.productinventory.presentation

import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ProductInventoryViewModel(
    private val productInventoryContext: ProductWantContract,
    private val coordinator: ProductWantView,
    private val dispatchers: DispatcherProvider,
) : Presenter<ProductInventoryGridState, ProductInventoryEvent> {

    /**
     * isLoading starts true so the grid shows loading until the search returns; the state starts
     * non-null, which the requireNotNull checks below depend on.
     */
    private val stateHolder = StateHolder(
        ProductInventoryGridState(
            isLoading = true,
            productTemplateName = productInventoryContext.productTemplateTitle,
            specialType = productInventoryContext.specialType
        )
    )

    override val states: StateFlow<ProductInventoryGridState?> = stateHolder.states


    override suspend fun bind(
        initialState: ProductInventoryGridState?,
        events: SharedFlow<ProductInventoryEvent>
    ): Job {
        return coroutineScope {
            // The search runs in its own child coroutine, so events are handled while loading is
            // still in progress.
            launch { loadProductsInternal() }

            events.onEach { event ->
                when (event) {
                    ProductInventoryEvent.BackClicked -> coordinator.goBack()
                    is ProductInventoryEvent.ReturnsLearnMoreClicked -> {
                        coordinator.openLink(event.url)
                    }

                    is ProductInventoryEvent.SingleProductClicked -> {
                        coordinator.navigateToProduct(
                            productSlug = event.productSlug,
                            shouldHideGrid = event.shouldHideGrid,
                        )
                    }

                    // These events are accepted but do nothing here, so RetryClicked does not
                    // re-run the search.
                    ProductInventoryEvent.CloseClicked -> {}
                    is ProductInventoryEvent.GalleryClicked -> {}
                    is ProductInventoryEvent.GlobalPricingDisclaimerClicked -> {}
                    ProductInventoryEvent.RetryClicked -> {}
                    ProductInventoryEvent.CartClicked -> {}
                    is ProductInventoryEvent.WantClicked -> {}
                    is ProductInventoryEvent.ProtectionGuaranteeClicked -> {}
                    ProductInventoryEvent.EntityRequested -> {}
                }
            }.launchIn(this)
        }
    }

    // State updates are made under the holder's mutex and require a non-null current state.
    private suspend fun loadProductsInternal(): Unit = withContext(dispatchers.defaultDispatcher) {
        // Results other than Success and Error leave the state untouched, so isLoading stays true.
        when (val result = productInventoryContext.searchProducts()) {
            is Result2.Success -> stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                // Example: a success with three products emits a copy with isLoading false and
                // those three products, keeping the template name and special type.
                stateHolder.mutableState.emit(state.copy(isLoading = false, products = result.data))
            }

            is Result2.Error -> {
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    // Only isLoading is cleared, so products keeps its previous value, which is
                    // null after a first failed search.
                    stateHolder.mutableState.emit(state.copy(isLoading = false))
                }
                // showError is dispatched on the main dispatcher, as the dialog router requires.
                withContext(dispatchers.mainDispatcher) {
                    coordinator.showError(result.error)
                }
            }

            else -> {}
        }
    }
}
