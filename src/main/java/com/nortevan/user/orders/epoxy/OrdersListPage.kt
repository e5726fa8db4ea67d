/*
 * RecyclerView page for one tab that renders its state through its own row controller. It forwards
 * refresh and order-click callbacks to ordersListListener. It is the controller's listener itself,
 * so rows talk only to this page.
 */
package com.nortevan.user.orders.epoxy

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.nortevan.user.orders.OrderDirection
import com.nortevan.user.orders.OrdersListState

class OrdersListPage(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs), OrdersListListener,
    SwipeRefreshLayout.OnRefreshListener {

    var ordersListListener: OrdersListListener? = null

    internal val epoxyController = OrdersListEpoxyController<OrdersListPage>(this)

    var orderType: OrderDirection? = null

    /**
     * Each assignment rebuilds the rows; orderType must be set first, or the state is stored but
     * not shown.
     */
    var ordersListState: OrdersListState? = null
        set(value) {
            field = value
            applyStateToController()
        }

    private fun applyStateToController() {
        orderType?.let { epoxyController.setData(ordersListState, it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = epoxyController.adapter
    }

    override fun onRefresh() {
        ordersListListener?.onRefresh()
    }

    override fun onOrderClicked(orderNumber: Int) {
        ordersListListener?.onOrderClicked(orderNumber)
    }
}
