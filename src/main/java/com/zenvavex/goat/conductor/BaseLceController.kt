/*
 * Serves as the base for Conductor screens. It inflates the subclass's layoutRes, binds views with
 * KotterKnife and then calls the onViewCreated hook, and clears both when the view is destroyed.
 * Error, loading and dialog-listener calls are not handled here; they are forwarded to the nearest
 * ErrorLoadingView found in the target controller, the parent chain or the activity. View lookups
 * work only between onCreateView and onDestroyView, while containerView is set.
 */
package com.zenvavex.goat.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import timber.log.Timber

abstract class BaseLceController : Controller, ErrorLoadingView {

    /**
     * Holds the inflated root only while the view exists, so the controller doesn't keep a
     * destroyed view.
     */
    private var backingContainerView: View? = null
    val containerView: View? get() = backingContainerView

    @Suppress("unused")
    constructor()

    constructor(args: Bundle?) : super(args)

    val baseAppComponent: AppComponent
        get() = (applicationContext as GoatApplication).appConfig

    open val pageTitle: CharSequence?
        get() {
            Timber.i("getPageTitle not overridden for ${javaClass.name}")
            return null
        }

    // Looks in the target controller, then up the parent chain, then the activity
    private fun findTargetLCEContainer(): ErrorLoadingView? {
        val targetController = targetController

        // If a target controller is set but isn't an ErrorLoadingView, the search falls through to
        // the parents. A match that is itself a BaseLceController forwards again, so calls travel
        // on until some container handles them.
        if (targetController is ErrorLoadingView) {
            return targetController
        } else {
            var parentController = parentController

            while (parentController != null) {
                if (parentController is ErrorLoadingView) {
                    return parentController
                }

                parentController = parentController.parentController
            }

            return activity as? ErrorLoadingView
        }
    }

    @Suppress("unused")
    protected fun <T : View> findViewById(viewId: Int): T {
        // Throws if called before onCreateView or after onDestroyView, when containerView is null.
        return containerView!!.findViewById(viewId)
    }

    @Suppress("unused")
    protected fun getString(@StringRes resId: Int): String {
        return resources!!.getString(resId)
    }

    @Suppress("unused")
    protected fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return resources!!.getString(resId, *formatArgs)
    }

    override fun getListener(tag: String): DialogListener {
        // With no container found, a no-op listener is returned, so callers never get null.
        return findTargetLCEContainer()?.getListener(tag) ?: DialogListener.noOp()
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Hides this controller's options menu while it is leaving and shows it while it is
        // entering.
        setOptionsMenuHidden(changeType.isEnter.not())
    }

    protected abstract val layoutRes: Int

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(layoutRes, container, false)
        backingContainerView = view
        // Binding comes before onViewCreated so subclasses can use bound views there.
        com.zenvavex.goat.kotterknife.KotterKnife.bind(this, view)
        onViewCreated(view)
        return view
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        com.zenvavex.goat.kotterknife.KotterKnife.reset(this)
        backingContainerView = null
    }

    protected open fun onViewCreated(view: View) {

    }

    override fun setError(error: Throwable, container: ErrorLoadingView) {
        findTargetLCEContainer()?.setError(error, container)
    }

    override fun setLoading(isLoading: Boolean) {
        findTargetLCEContainer()?.setLoading(isLoading)
    }

}
