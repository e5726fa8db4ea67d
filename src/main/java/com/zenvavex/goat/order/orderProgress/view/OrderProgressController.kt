/*
 * Shows an order's progress as a list using an MVI controller. The view model is created through a
 * factory from the OrderProgressComponent, which is looked up by name on the hosting activity's
 * context. render feeds each view state's orderProgress into an Epoxy controller and toggles a
 * loading overlay. Error events open a dialog in a child router over the content container.
 * binding is assigned in onViewCreated, and render, onEvent and contentRouter all read it, so they
 * rely on that having run first.
 */
package com.zenvavex.goat.order.orderProgress.view

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.databinding.OrderProgressContentBinding
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.order.orderProgress.OrderProgressComponent
import com.zenvavex.goat.order.orderProgress.domain.OrderProgressViewModel
import com.bluelinelabs.conductor.Router
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable

class OrderProgressController : BaseMviController<
        OrderProgressViewModel.ViewState,
        OrderProgressViewModel.OrderProgressIntent,
        OrderProgressViewModel.Event>() {

    private lateinit var binding: OrderProgressContentBinding
    override val layoutRes: Int = R.layout.controller_order_progress
    private val intentSubject = io.reactivex.subjects.PublishSubject.create<OrderProgressViewModel.OrderProgressIntent>()
    private val epoxyController: OrderProgressEpoxyController = OrderProgressEpoxyController()

    /**
     * This is a getter, so each access fetches the child router for the content container again.
     * setPopsLastView(true) lets the router pop its only controller, which here is the error
     * dialog, and leave the container empty.
     */
    private val contentRouter: Router get() = getChildRouter(binding.contentContainer).apply { setPopsLastView(true) }

    override val viewModel: StateViewModel<
            OrderProgressViewModel.ViewState,
            OrderProgressViewModel.OrderProgressIntent,
            OrderProgressViewModel.Event>
        get() {
            // The component is installed by the hosting activity's context wrapper
            val context: Context = activity!!
            // The lookup key is the component's class name, and the result is whatever the
            // activity's context wrapper returns for that name, possibly null.
            val injector = context.getSystemService(OrderProgressComponent::class.java.name)
            // A missing or wrong-typed injector fails immediately, with a message naming the
            // actual type (null if none) and the context class.
            if (injector !is OrderProgressComponent) {
                throw NoSuchInjectorException(
                    "Attempted to acquire injector for type ${OrderProgressComponent::class.java.name}" +
                        " but actual type was ${injector?.javaClass?.simpleName}. Context: ${context.javaClass.name}"
                )
            }
            return getViewModelProvider(OrderProgressViewModel.Factory(injector))
                .get(OrderProgressViewModel::class.java)
        }

    override fun onEvent(event: OrderProgressViewModel.Event) {
        when (event) {
            is OrderProgressViewModel.Event.Error -> {
                val dialog = DialogController.Factory.createForController(
                    targetController = this,
                    error = event.error,
                    tag = "com.zenvavex.goat.order.orderProgress.view.OrderProgressController.ErrorDialog"
                )
                // The dialog goes into the child router rather than the activity's router, so it
                // is shown only inside the content container.
                contentRouter.setRoot(dialog)
            }
        }

    }

    override fun render(viewState: OrderProgressViewModel.ViewState) {
        epoxyController.setData(viewState.orderProgress)
        // isVisible true shows the overlay, and false sets it to GONE.
        binding.progressBarContainer.isVisible = viewState.isLoading
    }

    override fun onViewCreated(view: View) {
        binding = OrderProgressContentBinding.bind(view)
        (activity as? AppCompatActivity)?.apply {
            // This toolbar becomes the activity's action bar, and its up arrow reaches the
            // activity's onSupportNavigateUp.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The adapter is attached once here, and each later setData in render rebuilds the models
        // inside it.
        binding.recyclerView.adapter = epoxyController.adapter
    }

    override fun createIntents(): Observable<OrderProgressViewModel.OrderProgressIntent> = intentSubject

    companion object
}
