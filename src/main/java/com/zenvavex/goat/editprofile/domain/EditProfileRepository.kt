/*
 * Declares profile edits, by info request or by multipart photo upload, plus a settings stream,
 * each emitted as UserSettingsInfo.
 */
package com.zenvavex.goat.editprofile.domain

import com.zenvavex.goat.api.request.user.UpdateUserInfoRequest
import io.reactivex.Observable
import okhttp3.MultipartBody

interface EditProfileRepository {
    fun updateUserInfo(userInfoRequest: UpdateUserInfoRequest): Observable<UserSettingsInfo>
    fun updatePhoto(image: MultipartBody.Part): Observable<UserSettingsInfo>
    fun observeUser(): Observable<UserSettingsInfo>
}
