/*
 * Launches a coroutine in the given scope that calls a() then I() on the scaffold state, and
 * returns without waiting for it.
 */
package goat.spaces.builder

import androidx.compose.material.e
import kotlinx.coroutines.launch

internal class ScaffoldDrawerAction(private val coroutineScope: kotlinx.coroutines.CoroutineScope, private val scaffoldState: e) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { scaffoldState.a().I() }
    }
}
