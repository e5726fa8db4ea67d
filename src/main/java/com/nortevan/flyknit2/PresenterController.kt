package com.nortevan.flyknit2

import android.os.Bundle
import com.bluelinelabs.conductor.Controller

/**
 * A controller implementing the [ViewComponent]
 * interface, ensuring that a presenter is attached
 * to the controller's lifecycle.
 */
abstract class PresenterController<State : Any, Event : Any> : ViewComponent<State, Event>, Controller {

    /**
     * Runs in both constructors after the super call, so every instance is attached.
     */
    init {
        attach(this)
    }

    constructor() : super()

    constructor(args: Bundle) : super(args)

}
