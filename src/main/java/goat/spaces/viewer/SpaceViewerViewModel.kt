/*
 * A view model built through a Dagger assisted factory. Its constructor receives a repository and
 * a mapper.
 */
package goat.spaces.viewer

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import goat.spaces.model.ProductDataMapper
import goat.spaces.model.SpacesRepository

class SpaceViewerViewModel @AssistedInject constructor(
    spacesRepository: SpacesRepository,

    productDataMapper: ProductDataMapper,
) {
    /**
     * Dagger implements this interface. Because create() takes no assisted parameters, every
     * dependency comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(): SpaceViewerViewModel
    }
}
