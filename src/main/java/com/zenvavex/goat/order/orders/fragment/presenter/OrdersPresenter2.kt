package com.zenvavex.goat.order.orders.fragment.presenter

/**
 * One loaded page of orders, as ProductInteractorImpl.getOrders hands it to its PresenterListener:
 * one entity per order, in the order of the response.
 */
data class OrdersPresenter2(
        val orders: List<OrdersListOrderEntity>
)
