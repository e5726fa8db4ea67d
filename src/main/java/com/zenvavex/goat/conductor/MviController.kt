package com.zenvavex.goat.conductor

import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.Controller
import com.hannesdorfmann.mosby3.mvi.MviPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView

/**
 * Layout controller that is itself the MVI view V of its presenter P. The presenter is created
 * once, on the first view, attached to this controller whenever a view exists, detached when the
 * view is destroyed and destroyed with the controller.
 */
abstract class MviController<V : MvpView, P : MviPresenter<V, *>> : BaseLceController {

    private var presenter: P? = null

    constructor() : super()

    constructor(args: Bundle?) : super(args)

    init {
        addLifecycleListener(object : Controller.LifecycleListener() {
            override fun postCreateView(controller: Controller, view: View) {
                val current = presenter ?: createPresenter().also { presenter = it }
                @Suppress("UNCHECKED_CAST")
                current.attachView(this@MviController as V)
            }

            override fun preDestroyView(controller: Controller, view: View) {
                presenter?.detachView()
            }

            override fun postDestroy(controller: Controller) {
                presenter?.destroy()
                presenter = null
            }
        })
    }

    /**
     * Builds the presenter of this screen; called once, when the first view is created.
     */
    protected abstract fun createPresenter(): P
}
