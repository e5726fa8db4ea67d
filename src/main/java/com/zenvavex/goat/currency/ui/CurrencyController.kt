/*
 * Top-level currency controller that owns the toolbar and two child routers: one on the root
 * container and one on the content container. onViewCreated must bind the layout before either
 * router is touched, because both read the binding. It then updates the title from the content
 * router and listens to root-router changes to adjust toolbar elevation. It also makes the toolbar
 * the support action bar and seeds the content router with the search screen. Its MVI view model
 * comes from the injected component, and it sends one intent while ignoring state and events.
 */
package com.zenvavex.goat.currency.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.TitleChangeListener
import com.zenvavex.goat.currency.CurrencyUiComponents
import com.zenvavex.goat.currency.DimenIds
import com.zenvavex.goat.currency.LayoutIds
import com.zenvavex.goat.currency.databinding.ToolbarLayoutBinding
import com.zenvavex.goat.currency.ui.main.CurrencySearchFragment
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable

class CurrencyController : BaseMviController<CurrencyViewModel.ViewState, CurrencyViewModel.ViewIntent, CurrencyViewModel.Event>(),
    ControllerChangeHandler.ControllerChangeListener {
    // The host activity exposes the injector as a system service keyed by the component's class name.
    private val injectorLazy = lazy {
        // Reading component before the controller has an activity fails here; the lazy delays the
        // lookup until the view model is first requested.
        val context: Context = activity!!
        val systemService = context.getSystemService(CurrencyUiComponents::class.java.name)
        // A lookup that returns some other injector type is rejected, and the message names both
        // the type found and the context class.
        if (systemService !is CurrencyUiComponents) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + CurrencyUiComponents::class.java.name +
                    " but actual type was " + systemService!!.javaClass.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        systemService
    }
    private val component: CurrencyUiComponents by injectorLazy
    /**
     * Both routers call getChildRouter on each access. setPopsLastView(true) lets the last
     * controller in the root router be popped, leaving that container empty.
     */
    private val rootRouter
        get() = getChildRouter(binding.rootContainer).setPopsLastView(true)

    private val contentRouter
        get() = getChildRouter(binding.container)

    override val layoutRes: Int = LayoutIds.currencyControllerLayoutId

    /**
     * The factory returns whatever the component builds, so the instance comes from injection
     * rather than from CurrencyViewModel's constructor.
     */
    override val viewModel: StateViewModel<CurrencyViewModel.ViewState, CurrencyViewModel.ViewIntent, CurrencyViewModel.Event> get() {
        return getViewModelProvider(CurrencyViewModel.ViewModelFactory(component))
            .get(
                CurrencyViewModel::class.java
            )
    }

    /**
     * Emits the lone ViewIntent object once and completes.
     */
    override fun createIntents(): Observable<CurrencyViewModel.ViewIntent> = Observable.just(CurrencyViewModel.ViewIntent)

    override fun render(viewState: CurrencyViewModel.ViewState) {
        // NO-OP
    }

    override fun onEvent(event: CurrencyViewModel.Event) {
        // NO-OP
    }

    override fun onChangeStarted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // A DialogController destination gets a flat toolbar (0f); any other destination,
        // including a null one, gets the toolbarElevationId dimension.
        val toolbarElevation = when {
            to is DialogController -> 0f
            else -> resources!!.getDimension(DimenIds.toolbarElevationId)
        }
        ViewCompat.setElevation(binding.toolbar, toolbarElevation)
    }

    override fun onChangeCompleted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // NO-OP
    }

    override fun onViewCreated(view: View) {
        // Must come first: contentRouter, rootRouter and the toolbar lookups below all read
        // binding.
        binding = ToolbarLayoutBinding.bind(view)

        TitleChangeListener.updateTitle(contentRouter)
        // Only root-router transitions drive onChangeStarted; content-router changes are not
        // observed by this listener.
        rootRouter.addChangeListener(this)

        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            val toolbar: Toolbar = binding.toolbar
            appCompatActivity.setSupportActionBar(toolbar)
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Seeds the search screen only on first creation, so a restored content back stack
        // survives.
        if (!contentRouter.hasRootController()) {
            contentRouter.setRoot(RouterTransaction.with(CurrencySearchFragment()))
        }
    }
    /**
     * Read before onViewCreated assigns it, this throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarLayoutBinding
}
