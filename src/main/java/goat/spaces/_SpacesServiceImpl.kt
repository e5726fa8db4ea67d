/*
 * Adds a Ktorfit extension that returns a SpacesService built by create.
 */
package goat.spaces

import de.jensklingenberg.ktorfit.Ktorfit

fun Ktorfit.createSpacesService(): SpacesService = create<SpacesService>()
