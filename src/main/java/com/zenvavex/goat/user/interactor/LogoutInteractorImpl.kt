/*
 * Signs the user out on the server. Only once that call succeeds does it record the logout and
 * clear local state: the cached user, wants, seller counts, offers intro flags, share cache and
 * recent searches. If the server call fails, nothing is cleared and the error reaches the
 * subscriber.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.repo.WantsRepository
import com.nortevan.blackfriday.ShareIntoSocialNetworksCacheInteractor
import com.nortevan.mparticle.interactor.TrackUserLogoutInteractor
import com.nortevan.offers.Resettable
import com.nortevan.offers.TransientFlags
import com.nortevan.search.RecentSearchStore
import io.reactivex.Single

class LogoutInteractorImpl(
    private val userRepository: UserRepository,
    private val userCache: UserCache,
    private val wantsRepository: WantsRepository,
    private val trackUserLogoutInteractor: TrackUserLogoutInteractor,
    private val offersIntroModeStatusInteractor: Resettable,
    private val offersIntroModeStatusContext:TransientFlags,
    private val shareCacheInteractor: ShareIntoSocialNetworksCacheInteractor,
    private val searchCache:RecentSearchStore
) : LogoutInteractor{

    override fun logout(): Single<User> {
        return userRepository.logout()
            .doOnSuccess {
                trackUserLogoutInteractor.invoke()

                userCache.clear()
                wantsRepository.clearCache()

                userRepository.clearSellerCounts()
                offersIntroModeStatusInteractor.clear()
                offersIntroModeStatusContext.clear()
                shareCacheInteractor.clear()
                searchCache.clear()
            }
    }
}
