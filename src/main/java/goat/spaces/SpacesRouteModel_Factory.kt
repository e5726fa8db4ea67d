/*
 * Builds SpacesRouteModel instances from six dependencies held as providers plus two values the
 * caller passes at creation time. create only stores the providers and resolves nothing. Each get
 * call resolves every provider again and hands all eight values to newInstance, which calls the
 * SpacesRouteModel constructor.
 */
package goat.spaces

import coil.ImageLoader
import com.nortevan.user.UserRepository
import goat.spaces.model.ProductDataMapper
import goat.spaces.model.SpacesRepository
import javax.inject.Provider

class SpacesRouteModel_Factory(
  private val imageLoader: Provider<ImageLoader>,

  private val userManager: Provider<UserRepository>,

  private val spacesRepository: Provider<SpacesRepository>,

  private val spacesConfigRepository: Provider<SpacesConfigRepository>,

  private val analyticsLogger: Provider<Analytics>,

  private val productDataMapper: Provider<ProductDataMapper>,
) {

  /**
   * The two caller values are not supplied by the graph, so they arrive here as arguments rather
   * than through this factory's constructor.
   */
  fun get(isGroupOnboarded: SpacesGroupOnboardingCompleted,
      spaceSubmittedAction: SpaceSubmittedAction): SpacesRouteModel {
    return newInstance(imageLoader.get(), userManager.get(), spacesRepository.get(), spacesConfigRepository.get(), analyticsLogger.get(), productDataMapper.get(), isGroupOnboarded, spaceSubmittedAction)
  }

  companion object {
    @JvmStatic
    fun create(imageLoader: Provider<ImageLoader>,
        userManager: Provider<UserRepository>,
        spacesRepository: Provider<SpacesRepository>,
        spacesConfigRepository: Provider<SpacesConfigRepository>,
        analyticsLogger: Provider<Analytics>,
        productDataMapper: Provider<ProductDataMapper>): SpacesRouteModel_Factory {
      return SpacesRouteModel_Factory(imageLoader, userManager, spacesRepository, spacesConfigRepository, analyticsLogger, productDataMapper)
    }

    @JvmStatic
    fun newInstance(imageLoader: ImageLoader, userManager: UserRepository,
        spacesRepository: SpacesRepository, spacesConfigRepository: SpacesConfigRepository,
        analyticsLogger: Analytics, productDataMapper: ProductDataMapper,
        isGroupOnboarded: SpacesGroupOnboardingCompleted, spaceSubmittedAction: SpaceSubmittedAction): SpacesRouteModel {
      // Arguments are positional, so any reordering of the SpacesRouteModel constructor parameters
      // has to be matched here.
      return SpacesRouteModel(imageLoader, userManager, spacesRepository, spacesConfigRepository, analyticsLogger, productDataMapper, isGroupOnboarded, spaceSubmittedAction)
    }
  }
}
