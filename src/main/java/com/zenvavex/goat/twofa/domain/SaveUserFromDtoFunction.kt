/*
 * Wraps the stored-user update as a function, so a DTO stream can flatMap into saving the
 * converted User.
 */
package com.zenvavex.goat.twofa.domain

import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.legacy.model.UserDTO
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.user.models.User
import io.reactivex.ObservableSource

class SaveUserFromDtoFunction(private val sharedPreferences: AuthPrefs) : (UserDTO) -> ObservableSource<User> {
    override fun invoke(userDTO: UserDTO): ObservableSource<User> {
        // The returned source is what flatMap waits on, so downstream emits only what this update
        // emits.
        return sharedPreferences.updateUser(userDTO.toUser())
    }


}
