package goat.spaces

import dagger.internal.Factory
import de.jensklingenberg.ktorfit.Ktorfit
import javax.inject.Provider

/**
 * Written by hand in place of Dagger's generated factory for GroupRequesterImpl: each get() builds
 * a requester over the provider's Ktorfit.
 */
class GroupRequesterImpl_Factory(
    private val ktorfit: Provider<Ktorfit>,
) : Factory<GroupRequesterImpl> {
    override fun get(): GroupRequesterImpl = newInstance(ktorfit.get())

    companion object {
        @JvmStatic
        fun create(ktorfit: Provider<Ktorfit>): GroupRequesterImpl_Factory = GroupRequesterImpl_Factory(ktorfit)

        @JvmStatic
        fun newInstance(ktorfit: Ktorfit): GroupRequesterImpl = GroupRequesterImpl(ktorfit)
    }
}
