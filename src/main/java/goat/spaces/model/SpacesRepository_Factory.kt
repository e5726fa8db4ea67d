/*
 * Builds SpacesRepository instances for Dagger from providers of GroupRequester and
 * SpacesRequester. create only stores the providers, and get resolves them to build the
 * repository.
 */
package goat.spaces.model

import dagger.internal.Factory

import goat.spaces.GroupRequester
import goat.spaces.SpacesRequester

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class SpacesRepository_Factory(
  private val groupRequester: Provider<GroupRequester>,
  private val spacesRequester: Provider<SpacesRequester>,
) : Factory<SpacesRepository> {
  /**
   * Each call reads both providers again and constructs a new SpacesRepository, so this factory
   * keeps no instance.
   */
  public override fun `get`(): SpacesRepository =
      newInstance(groupRequester.get(), spacesRequester.get())

  public companion object {
    @JvmStatic
    public fun create(groupRequester: Provider<GroupRequester>, spacesRequester: Provider<SpacesRequester>):
        SpacesRepository_Factory = SpacesRepository_Factory(groupRequester, spacesRequester)

    // Lets callers build a repository directly from already-resolved requesters.
    @JvmStatic
    public fun newInstance(groupRequester: GroupRequester, spacesRequester: SpacesRequester):
        SpacesRepository = SpacesRepository(groupRequester, spacesRequester)
  }
}
