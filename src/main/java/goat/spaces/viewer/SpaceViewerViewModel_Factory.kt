/*
 * Builds SpaceViewerViewModel from injected providers. The get() method reads each Provider once
 * per call and passes both values through newInstance to the constructor.
 */
package goat.spaces.viewer

import goat.spaces.model.ProductDataMapper
import goat.spaces.model.SpacesRepository
import javax.inject.Provider

public class SpaceViewerViewModel_Factory(
  private val spacesRepository: Provider<SpacesRepository>,
  private val productDataMapper: Provider<ProductDataMapper>,
) {
  /**
   * Each call asks both providers again, so whether dependencies are shared between view models
   * depends on how those providers are scoped.
   */
  public fun get(): SpaceViewerViewModel = newInstance(spacesRepository.get(),
      productDataMapper.get())

  public companion object {
    @JvmStatic
    public fun create(
      spacesRepository: Provider<SpacesRepository>,
      productDataMapper: Provider<ProductDataMapper>,
    ): SpaceViewerViewModel_Factory = SpaceViewerViewModel_Factory(spacesRepository, productDataMapper)

    // Callers can use newInstance to build the view model directly from ready dependencies,
    // without going through providers.
    @JvmStatic
    public fun newInstance(spacesRepository: SpacesRepository, productDataMapper: ProductDataMapper):
        SpaceViewerViewModel = SpaceViewerViewModel(spacesRepository, productDataMapper)
  }
}
