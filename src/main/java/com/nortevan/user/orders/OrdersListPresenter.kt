/*
 * Drives the orders list state. The starting tab comes from the order tab. bind loads orders once
 * and then reacts to view events. Each load fetches through the requester and appends the result
 * to the list of the direction selected when the load began. All changes go through one
 * StateHolder, whose states flow the view observes.
 */
package com.nortevan.user.orders

import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.user.orders.OrdersListEvent.BackClicked
import com.nortevan.user.orders.OrdersListEvent.RefreshClicked
import com.nortevan.user.orders.OrdersListEvent.SearchInputChanged
import com.nortevan.user.orders.OrdersListEvent.TabSelected
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrdersListPresenter @Inject constructor(
        private val orderInfo: OrderTab,
        private val dispatchers: DispatcherProvider,
        private val featureFlagManager: FeatureFlagManager,
        private val ordersListRequester: OrdersListRequester,
        private val coordinator: OrdersListNavigator
) :
        Presenter<OrdersListState, OrdersListEvent> {

    /**
     * Built during construction, so states already holds the initial state before bind runs.
     */
    private val stateHolder: StateHolder<OrdersListState> = StateHolder(createInitialState())

    override val states: StateFlow<OrdersListState?> = stateHolder.states

    private fun createInitialState(): OrdersListState {
        // BUY maps to PURCHASED; every other tab maps to SOLD.
        val selectedTab = if (orderInfo == OrderTab.BUY)
            OrderDirection.PURCHASED else OrderDirection.SOLD
        return OrdersListState(selectedTab = selectedTab)
    }

    private fun mergeOrders(
            ordersList: List<OrdersToSizeMetaEntity>?,
            ordersListResponse: OrdersListData
    ): OrdersListData {
        // Keeps the response's metadata and puts the existing items first. For example, 3 stored
        // orders plus a 2-item response give a 5-item list in that order. A null existing list
        // counts as empty.
        return ordersListResponse.copy(
                ordersToConvertedSizeEntityList = ordersList.orEmpty() + ordersListResponse.ordersToConvertedSizeEntityList)
    }

    private suspend fun loadOrders(
            clearList: Boolean = false,
            isLoadingMore: Boolean = false
    ) {
        // This snapshot is taken before the suspending fetch. The direction read here decides
        // which data slot the result lands in, even if the tab changes meanwhile.
        val currentOrdersState = stateHolder.value
        val currentMetadata: OrdersListMetadata?
        val searchText = currentOrdersState?.searchQuery.orEmpty()
        // A null state counts as not purchase, so its results go to the sold slot.
        val isPurchase = currentOrdersState?.selectedTab == OrderDirection.PURCHASED
        val page: Int
        // Both branches request page 1; clearList only sets the metadata snapshot to null.
        if (clearList) {
            currentMetadata = null // For refresh
            page = 1
        } else {
            currentMetadata = if (isPurchase)
                currentOrdersState?.purchaseOrdersData?.metadata else currentOrdersState?.soldOrdersData?.metadata
            page = 1
        }

        // The filter is the order tab's string form, not the selected direction. The search text
        // is the stored query, or empty when none is set.
        val ordersList = ordersListRequester.fetchOrders(orderInfo.toString(), searchText, page)
        // Clears the isLoading flag that TabSelected sets, and writes the merged list into the
        // slot chosen by isPurchase.
        stateHolder.updateState {
            if (isPurchase)
                copy(
                        isLoading = false,
                        isLoadingMore = isLoadingMore,
                        purchaseOrdersData = mergeOrders(purchaseOrdersData?.ordersToConvertedSizeEntityList,
                                ordersList)
                )
            else
                copy(
                        isLoading = false,
                        isLoadingMore = isLoadingMore,
                        soldOrdersData = mergeOrders(soldOrdersData?.ordersToConvertedSizeEntityList, ordersList)
                )
        }
    }

    override suspend fun bind(
            initialState: OrdersListState?,
            events: SharedFlow<OrdersListEvent>
    ) = coroutineScope {

        // The initial load finishes before the event collection below is started.
        loadOrders()

        events.onEach { event ->
            when (event) {
                BackClicked -> {
                    coordinator.navigateBack()
                }

                is TabSelected -> {
                    // position must index OrderDirection.values(); for example, 0 selects the
                    // first declared direction, and an out-of-range value throws.
                    val direction = OrderDirection.values()[event.position]
                    // The direction is set before the load so that loadOrders reads the new tab.
                    stateHolder.updateState { copy(isLoading = true, selectedTab = direction) }
                    loadOrders()
                }

                RefreshClicked -> {
                    loadOrders(clearList = true)
                }
                is SearchInputChanged -> {
                    // Only stores the query; it is sent with the next load, triggered by a tab
                    // change or a refresh.
                    stateHolder.updateState {
                        copy(searchQuery = event.searchText)
                    }
                }
            }
        }.launchIn(this)
    }
}
