/*
 * A single-method callback that takes a space ID and can be called like a function.
 */
package goat.spaces

fun interface SpaceSubmittedAction {
    operator fun invoke(spaceId: String)
}
