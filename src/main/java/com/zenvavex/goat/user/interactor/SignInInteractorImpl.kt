/*
 * Signs a user in by phone or email. Both paths send a request through the user repository and
 * then run the same completion chain. On success it tracks the login, stores the auth token,
 * caches the user and sets up per-user app preferences. It then updates the region preference
 * before mapping the user to a UserDMO. Any failure, from the request or a later step, reaches the
 * subscriber as a LoginError wrapping the original error.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.regionalsettings.interactor.RegionPreferenceUpdater
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserDMO
import com.zenvavex.goat.user.models.errors.LoginError
import com.zenvavex.goat.user.models.mappers.toUserDMO
import com.zenvavex.goat.user.models.requests.EmailLoginRequest
import com.zenvavex.goat.user.models.requests.PhoneNumberSignInRequest
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.mparticle.interactor.TrackUserAttributesInteractor
import com.nortevan.mparticle.interactor.TrackUserLoginInteractor
import io.reactivex.Single

class SignInInteractorImpl(
        private val userRepository: UserRepository,
        private val userCache: UserCache,
        private val sharedPreferencesRepository: AuthPrefs,
        private val userSharedPreferencesRepository: AppPrefs,

        private val updateRegionInteractor: RegionPreferenceUpdater,
        private val trackUserLoginInteractor: TrackUserLoginInteractor,
        private val trackUserAttributesInteractor: TrackUserAttributesInteractor
) : SignInInteractor {

    /**
     * The side effects in doOnSuccess all finish before the region update starts, and the update
     * must complete before any user is emitted.
     */
    private fun completeLogin(source: Single<User>): Single<UserDMO> {
        return source
                .doOnSuccess {
                    trackUserLoginInteractor.invoke(it.id, it.email)
                    trackUserAttributesInteractor.invoke(it.name)

                    sharedPreferencesRepository.setAuthToken(it.authToken)
                    userCache.write(it)
                    userSharedPreferencesRepository.initForUser(it)
                }
                .flatMap { user -> updateRegionInteractor.updateRegionPreference(true).andThen(Single.just(user)) }
                .map { user -> user.toUserDMO() }
                .onErrorResumeNext { error -> Single.error(LoginError(error)) }
    }

    override fun signInWithPhone(type: String, code: String, phone: String, password: String?, regionISO: String?): Single<UserDMO> {
        return completeLogin(
                userRepository.phoneNumberSignIn(
                        PhoneNumberSignInRequest(type, code, phone, password, regionISO)
                )
        )
    }

    override fun signInWithEmail(email: String, password: String, regionISO: String?): Single<UserDMO> {
        return completeLogin(
                userRepository.emailSignIn(
                        EmailLoginRequest(email, password, regionISO)
                )
        )

    }
}
