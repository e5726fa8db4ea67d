/*
 * Maps any UserDTO to Unit and ignores it, so DTO streams become Unit streams.
 */
package com.zenvavex.goat.twofa.domain

import com.zenvavex.goat.legacy.model.UserDTO

object NoOpUserDtoConsumer : (UserDTO) -> Unit {
    override fun invoke(userDTO: UserDTO) {
    }

}
