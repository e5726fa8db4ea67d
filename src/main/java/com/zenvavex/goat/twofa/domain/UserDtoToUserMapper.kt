/*
 * Wraps the legacy DTO-to-User conversion as a function object, so it can be passed directly to
 * map.
 */
package com.zenvavex.goat.twofa.domain

import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.legacy.model.UserDTO
import com.zenvavex.goat.user.models.User

object UserDtoToUserMapper : (UserDTO) -> User {
    override fun invoke(userDTO: UserDTO): User {
        return userDTO.toUser()
    }
}
