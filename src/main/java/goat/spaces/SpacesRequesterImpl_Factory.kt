/*
 * Dagger factory that builds a new SpacesRequesterImpl on each get, resolving Ktorfit from its
 * provider at that moment; newInstance builds one directly from a Ktorfit value.
 */
package goat.spaces

import dagger.internal.Factory
import de.jensklingenberg.ktorfit.Ktorfit
import javax.inject.Provider

class SpacesRequesterImpl_Factory(
  private val ktorfit: Provider<Ktorfit>
) : Factory<SpacesRequesterImpl> {

  override fun get(): SpacesRequesterImpl = newInstance(ktorfit.get())

  companion object {
    @JvmStatic
    fun create(ktorfit: Provider<Ktorfit>): SpacesRequesterImpl_Factory =
      SpacesRequesterImpl_Factory(ktorfit)

    @JvmStatic
    fun newInstance(ktorfit: Ktorfit): SpacesRequesterImpl = SpacesRequesterImpl(ktorfit)
  }
}
