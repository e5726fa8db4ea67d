/*
 * Runs each completion handed to it by invoking that completion directly.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

object ActionRunner : (Result2.Completion) -> Unit {
    override fun invoke(action: Result2.Completion) {
        action.invoke()
    }
}
