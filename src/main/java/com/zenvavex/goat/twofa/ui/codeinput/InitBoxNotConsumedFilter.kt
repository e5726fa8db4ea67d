/*
 * Passes an init box on only while its codeSent flag is false.
 */
package com.zenvavex.goat.twofa.ui.codeinput

internal object InitBoxNotConsumedFilter : (CodeInputFirstIntentBox) -> Boolean {
    override fun invoke(box: CodeInputFirstIntentBox): Boolean = !box.codeSent
}
