/*
 * Base for Conductor dialog screens that inflate a layout under a theme passed in their arguments.
 * onCreateView is final: it reads the theme id from args under themeKey, inflates layoutRes with a
 * themed inflater, binds views through KotterKnife and then calls onViewBound for subclass setup.
 * onDestroyView undoes the binding and clears containerView, so the view and bindings exist only
 * between these two calls.
 */
package com.zenvavex.goat.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.zenvavex.goat.kotterknife.KotterKnife

abstract class BaseDialogController : Controller {

    protected abstract val layoutRes: Int

    var containerView: View? = null
        private set

    constructor() : super() {}

    constructor(args: Bundle) : super(args) {}

    /**
     * resources is non-null only while attached to an activity, so calling this when detached
     * throws.
     */
    protected fun getString(resId: Int, vararg formatArgs: Any): String {
        return resources!!.getString(resId, *formatArgs)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Hides the options menu when this controller is leaving and shows it again when it
        // enters.
        setOptionsMenuHidden(!changeType.isEnter)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {

        // Bundle.getInt yields 0 when no theme was stored under themeKey.
        val themeId = args.getInt(themeKey)

        val view = inflater.cloneInContext(ContextThemeWrapper(activity, themeId))
            .inflate(layoutRes, container, false)

        containerView = view

        // Binding must come before onViewBound so subclasses can use bound views there.
        KotterKnife.bind(this, view)
        onViewBound()

        return view

    }

    protected open fun onViewBound() {}

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        KotterKnife.reset(this)
        containerView = null
    }


    companion object {

        /**
         * Package.toString includes a "package " prefix, not only the name, so callers must use
         * themeKey rather than building the key themselves.
         */
        private val packageName = BaseDialogController::class.java.`package`.toString()

        val themeKey = "$packageName.theme"

    }

}
