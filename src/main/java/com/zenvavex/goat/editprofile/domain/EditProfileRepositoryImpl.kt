/*
 * Implements profile edits against the API client while keeping the user cache current. Both
 * updates read the cached user's slug, send the request, convert the returned DTO to a User, write
 * that User back to the cache, and emit it as UserSettingsInfo. observeUser maps each cached
 * emission the same way. The China ID feature flag decides whether the ID number is exposed.
 */
package com.zenvavex.goat.editprofile.domain

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api.request.user.UpdateUserInfoRequest
import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.legacy.model.UserDTO
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import io.reactivex.Observable
import okhttp3.MultipartBody

internal class EditProfileRepositoryImpl(
    private val userCache: UserCache,
    private val goatApiClient: GoatApiClient,
    private val featureFlagManager: FeatureFlagManager
) : EditProfileRepository {
    /**
     * Lazy, so the flag manager is queried at most once per instance and later flag changes are
     * not seen.
     */
    private val chinaIdEnabledLazy: Lazy<Boolean> = lazy {
        featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.ChinaIdImagesEnabled)
    }

    /**
     * Throws IllegalStateException at call time, before any request is made, when the cache is
     * empty or its user has no slug.
     */
    override fun updateUserInfo(userInfoRequest: UpdateUserInfoRequest): Observable<UserSettingsInfo> =
        checkNotNull(
            userCache.read()?.slug?.let {
                goatApiClient.updateUserInfo(it, userInfoRequest)
                    .toObservable()
                    .map { dto: UserDTO -> dto.toUser() }
                    .doOnNext(userCache::write)
                    .map { user: User -> user.buildSettingsInfo() }
            }
        ) { "Slug can not be null" }


    /**
     * Follows the same slug check, cache write and mapping as updateUserInfo, sending the
     * multipart part as the photo.
     */
    override fun updatePhoto(image: MultipartBody.Part): Observable<UserSettingsInfo> =
        checkNotNull(
            userCache.read()?.slug?.let {
                goatApiClient.updateUserPhoto(it, image)
                    .toObservable()
                    .map { dto: UserDTO -> dto.toUser() }
                    .doOnNext(userCache::write)
                    .map { user: User -> user.buildSettingsInfo() }
            }
        ) { "Slug can not be null" }

    override fun observeUser(): Observable<UserSettingsInfo> =
        userCache.asObservable().map { it.toUser().buildSettingsInfo() }

    private fun User.buildSettingsInfo(): UserSettingsInfo = UserSettingsInfo(
        photoUrl = imageUrl,
        username = username,
        name = name,
        phone = phone,
        email = email,
        chinaIdNumber = getChinaIdNumberIfEnabled(),
        isGoatFakeEmail = isPhoneRegistrationMockEmail
    )

    private fun isChinaIdEnabled() = chinaIdEnabledLazy.value

    /**
     * Returns null unless the flag is on and the user has a card. For example, with the flag off
     * this yields null even when chinaIdNumber is set.
     */
    private fun User.getChinaIdNumberIfEnabled() =
        if (isChinaIdEnabled() && isHasChinaIdCard) chinaIdNumber else null
}
