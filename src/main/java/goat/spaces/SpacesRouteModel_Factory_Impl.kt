/*
 * Adapts SpacesRouteModel_Factory to the SpacesRouteModel.Factory interface, so callers pass only
 * the two runtime values and the delegate supplies the injected dependencies.
 */
package goat.spaces

import dagger.internal.InstanceFactory
import javax.inject.Provider

class SpacesRouteModel_Factory_Impl(
  private val delegateFactory: SpacesRouteModel_Factory
) : SpacesRouteModel.Factory {

  /**
   * onGroupOnboardingCompleted is passed on as the delegate's isGroupOnboarded argument.
   */
  override fun create(onGroupOnboardingCompleted: SpacesGroupOnboardingCompleted,
      spaceSubmittedAction: SpaceSubmittedAction): SpacesRouteModel {
    return delegateFactory.get(onGroupOnboardingCompleted, spaceSubmittedAction)
  }

  companion object {
    @JvmStatic
    fun create(
        delegateFactory: SpacesRouteModel_Factory): Provider<SpacesRouteModel.Factory> {
      // The provider returns this one adapter instance every time it is asked.
      return InstanceFactory.create(SpacesRouteModel_Factory_Impl(delegateFactory))
    }
  }
}
