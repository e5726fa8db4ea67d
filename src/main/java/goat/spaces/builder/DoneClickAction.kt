/*
 * Click handler that forwards each invocation to the supplied done callback.
 */
package goat.spaces.builder

/* package */ class DoneClickAction(
    private val doneClicked: () -> Unit
) : () -> Unit {

    override fun invoke() {
        doneClicked()
    }
}
