/*
 * Controller that binds its view model when a view attaches, routing state to render and events to
 * onEvent, and unbinds it when the view is destroyed.
 */
package com.zenvavex.goat.mvi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.nortevan.flyknit.MviView

abstract class BaseMviController<VS : Any, I : Any, E : Any> : LifecycleController, MviView<VS, I, E> {
    private var shouldBindViewModel = true

    constructor() : super()

    constructor(args: Bundle) : super(args)

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The flag keeps repeated attaches of the same view from binding twice. onDestroyView
        // resets it so that a recreated view rebinds.
        if (shouldBindViewModel) {
            shouldBindViewModel = false
            val viewModel = this.viewModel
            viewModel.bind(createIntents(), null)
            viewModel.state.observe(this, Observer { render(it!!) })
            viewModel.events.observe(this, Observer { onEvent(it!!) })
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        shouldBindViewModel = true
        viewModel.unbind()
    }
}
