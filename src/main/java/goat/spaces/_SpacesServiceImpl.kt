package goat.spaces

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.d

/**
 * Extension so callers build the service from a configured Ktorfit instance.
 */
fun Ktorfit.createSpacesService(): SpacesService = _SpacesServiceImpl(d(this))
