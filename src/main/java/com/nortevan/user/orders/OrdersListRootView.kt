/*
 * Renders the orders list screen and turns user input into events. render() updates the progress
 * bar, feeds state to an Epoxy pager controller and then moves the ViewPager2 to the selected tab.
 * The events flow merges toolbar back clicks, search text changes, page swipes and refreshes that
 * the pager pushes into eventFlow. The binding is created in onFinishInflate, so the view getters
 * and setupViewPager only work after inflation.
 */
package com.nortevan.user.orders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenvavex.goat.android.EpoxyViewPagerAdapter
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.user.orders.databinding.OrdersListRootBinding
import com.nortevan.user.orders.epoxy.OrdersListListener
import com.nortevan.user.orders.epoxy.OrdersListPagerEpoxyController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.viewpager2.pageSelections
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.appcompat.navigationClicks

class OrdersListRootView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), ViewRenderer<OrdersListState, OrdersListEvent>,
    TabLayoutMediator.TabConfigurationStrategy, OrdersListListener, View.OnFocusChangeListener {

    /**
     * Each getter reads the lateinit binding and throws if it is used before onFinishInflate has
     * run.
     */
    private val progressBar get() = binding.progressBar
    private val searchBox get() = binding.searchInput
    private val tabs get() = binding.tabLayout
    private val toolbar get() = binding.toolbar
    private val viewPager get() = binding.viewPager

    private val pagerController = OrdersListPagerEpoxyController(this)
    /**
     * The single buffer slot lets tryEmit in onRefresh succeed without suspending while a
     * collector is busy. With no collector the event is lost.
     */
    private val eventFlow = MutableSharedFlow<OrdersListEvent>(extraBufferCapacity = 1)
    private lateinit var binding: OrdersListRootBinding

    private fun setupViewPager() {
        // A set adapter means the mediator is already attached, so a second call does not attach a
        // second one.
        if (viewPager.adapter != null) return
        viewPager.adapter = EpoxyViewPagerAdapter(pagerController.adapter)
        TabLayoutMediator(tabs, viewPager, this).attach()
    }

    private fun scrollToCurrentTab(state: OrdersListState) {
        // The enum ordinal is the page index, so tab order must match the pager's page order.
        // Passing false jumps to the page without animating.
        viewPager.setCurrentItem(state.selectedTab.ordinal, false)
    }

    override fun render(state: OrdersListState) {
        progressBar.isVisible = state.isLoading
        // Equal states are not passed again, so Epoxy does not rebuild its models.
        if (pagerController.currentData != state) pagerController.setData(state)
        // post defers the scroll to a later main-thread message, after the work this call has
        // queued.
        post { scrollToCurrentTab(state) }
    }

    override val events: SharedFlow<OrdersListEvent>
        get() = merge(
            toolbar.navigationClicks().map { OrdersListEvent.BackClicked },
            searchBox.textChanges().map { OrdersListEvent.SearchInputChanged(it.toString()) },
            viewPager.pageSelections()
                .skipInitialValue()
                .distinctUntilChanged()
                .asFlow()
                .map { position -> OrdersListEvent.TabSelected(position) },
            eventFlow,
        ).shareIn(MainScope(), SharingStarted.WhileSubscribed())


    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only pages 0 and 1 get a title. Any other position keeps the tab's default text.
        when (position) {
            0 -> tab.setText(OrdersListStrings.tabOne)
            1 -> tab.setText(OrdersListStrings.tabTwo)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OrdersListRootBinding.bind(this)
        searchBox.onFocusChangeListener = this
        setupViewPager()
    }

    /**
     * The focused hint is shown only when the box has focus and is empty. Typing "abc" and then
     * focusing shows the default hint.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val isTextEmpty = searchBox.text.toString().isEmpty()
        searchBox.apply {
            if (hasFocus && isTextEmpty) {
                hint = context.getString(OrdersListStrings.searchHintFocused)
                setHintTextColor(context.getColor(OrdersListColors.searchHintFocused))
            } else {
                hint = context.getString(OrdersListStrings.searchHintDefault)
                setHintTextColor(context.getColor(OrdersListColors.searchHintDefault))
            }
        }
    }

    override fun onRefresh() {
        eventFlow.tryEmit(OrdersListEvent.RefreshClicked)
    }

    override fun onOrderClicked(orderNumber: Int) {
    }
}
