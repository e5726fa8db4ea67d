/*
 * Adapts SpaceViewerViewModel_Factory to the assisted Factory interface, so create() delegates
 * straight to get().
 */
package goat.spaces.viewer

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class SpaceViewerViewModel_Factory_Impl(
  private val delegateFactory: SpaceViewerViewModel_Factory,
) : SpaceViewerViewModel.Factory {
  public override fun create(): SpaceViewerViewModel = delegateFactory.get()

  public companion object {
    // Wraps a single adapter in InstanceFactory, so every get() on the returned Provider yields
    // that same adapter instance.
    @JvmStatic
    public fun create(delegateFactory: SpaceViewerViewModel_Factory):
        Provider<SpaceViewerViewModel.Factory> {
      val factory: Factory<SpaceViewerViewModel.Factory> =
          InstanceFactory.create(SpaceViewerViewModel_Factory_Impl(delegateFactory))
      return factory
    }
  }
}
