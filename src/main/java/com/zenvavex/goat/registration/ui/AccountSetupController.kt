/*
 * Account setup screen that turns presenter navigation events into Conductor navigation and
 * activity results. The controller gets its presenter from an injector found through the
 * activity's system services. The presenter calls onNavigationEvent, which pushes size selection
 * onto the content router or finishes the activity with RESULT_OK. A second child router on the
 * root layout shows error dialogs, and this controller listens to that router to set the toolbar's
 * elevation. Back navigation sets RESULT_CANCELED first, so the activity reports success only
 * after a Completed event.
 */
package com.zenvavex.goat.registration.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.conductor.TitleChangeListener
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.registration.RegistrationComponent2
import com.zenvavex.goat.registration.RegistrationLayoutId
import com.zenvavex.goat.registration.RegistrationSizeSelectionId
import com.zenvavex.goat.registration.databinding.RegistrationLayoutBinding
import com.zenvavex.goat.sizeselection.ui.selection.SizeSelectionV2Controller
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction

import io.reactivex.Observable

class AccountSetupController : MviController<AccountSetupView, AccountSetupPresenter>(), AccountSetupView, ControllerChangeHandler.ControllerChangeListener {

    private lateinit var binding: RegistrationLayoutBinding

    private val progressView
        get() = binding.includedLayout.root

    /**
     * Each read calls getChildRouter on rootLayout and sets popsLastView again, and it reads
     * binding, so it must not be used before onViewCreated.
     */
    private val setupRouter
        get() = getChildRouter(binding.rootLayout)
            .setPopsLastView(true)

    private val contentRouter
        get() = getChildRouter(binding.contentContainer)


    override fun createPresenter(): AccountSetupPresenter {
        val activity = activity!!
        // The injector is looked up by the class name of RegistrationComponent2. When the lookup
        // fails, the exception message names the requested type, the actual type (null if nothing
        // was found) and the activity class.
        val injector = activity.getSystemService(RegistrationComponent2::class.java.name)
        if (injector !is RegistrationComponent2) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + RegistrationComponent2::class.java.name +
                    " but actual type was " + injector?.javaClass?.simpleName + ". Context: " +
                    activity.javaClass.name
            )
        }
        return injector.registrationUi()
    }

    override fun onNavigationEvent(event: AccountSetupView.NavigationEvent) {
        val router = contentRouter
        // Completed produces no controller. It only records RESULT_OK, and the null check below
        // then finishes the activity.
        val controller = when (event) {
            is AccountSetupView.NavigationEvent.OpenSizeSelection -> SizeSelectionV2Controller()
            is AccountSetupView.NavigationEvent.Completed -> {
                activity?.setResult(Activity.RESULT_OK)
                null
            }
        }

        if (controller == null) {
            activity?.finish()
            return
        }

        // Skip when the requested screen is already on top of the back stack.
        val topController = if (router.backstackSize == 0) null else router.backstack[router.backstackSize - 1].controller
        // Only the class names are compared. A repeated OpenSizeSelection, such as one replayed
        // when the presenter subscribes again, does not push a second size selection screen.
        if (topController?.javaClass?.name == controller::class.java.name) {
            return
        }

        val rt = RouterTransaction.with(controller)

        // The first controller becomes the root with the transaction's default handlers. Later
        // pushes slide horizontally both in and out.
        if (router.hasRootController()) {
            rt.pushChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler())
            rt.popChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler())
        }

        router.pushController(rt)
    }

    override val layoutRes: Int
        get() {
            return RegistrationLayoutId.layoutId
        }

    override fun getListener(tag: String): DialogListener {
        return DialogListener.defaultListener
    }

    /**
     * Cancel is recorded before the superclass decides whether back is consumed, so leaving by
     * back never reports RESULT_OK.
     */
    override fun handleBack(): Boolean {
        activity?.setResult(Activity.RESULT_CANCELED)
        return super.handleBack()
    }

    override fun intents(): Observable<MviIntent> {
        return super<AccountSetupView>.intents()
    }

    override fun onChangeCompleted(to: Controller?,
                          from: Controller?,
                          isPush: Boolean,
                          container: ViewGroup,
                          handler: ControllerChangeHandler) {
    }

    override fun onChangeStarted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // An incoming DialogController on the setup router flattens the toolbar to 0. Any other
        // controller gets the elevation from the dimension resource.
        val elevation = if (to is DialogController) 0f else resources!!.getDimension(RegistrationSizeSelectionId.sizeSelectionId)
        ViewCompat.setElevation(binding.toolbar, elevation)
    }

    override fun onViewCreated(view: View) {
        // The binding must be assigned first, because the router getters and progressView all read
        // it.
        binding = RegistrationLayoutBinding.bind(view)
        TitleChangeListener.updateTitle(contentRouter)
        // This listener drives onChangeStarted, which is how error dialogs shown by setError
        // change the toolbar elevation.
        setupRouter.addChangeListener(this)
        val activity = activity
        // The toolbar becomes the action bar with an up arrow only when the host is an
        // AppCompatActivity. Otherwise it is left as it is.
        if(activity is AppCompatActivity) {
            activity.setSupportActionBar(binding.toolbar)
            val actionBar = activity.supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun render(viewState: InitialViewState) {
        super<AccountSetupView>.render(viewState)
    }

    override fun setError(error: Throwable, container: ErrorLoadingView) {
        // The error dialog replaces the setup router's root with fade transitions. The container
        // argument is not used.
        setupRouter.setRootWithFadeHandlers(DialogController.createForController(this, error, true, ""))
    }

    override fun setLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress layout takes no space.
        progressView.visibility = if(isLoading) View.VISIBLE else View.GONE
    }

}
