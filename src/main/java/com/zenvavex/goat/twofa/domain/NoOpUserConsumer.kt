/*
 * Maps any User to Unit and ignores it, turning user streams into Unit streams.
 */
package com.zenvavex.goat.twofa.domain

import com.zenvavex.goat.user.models.User

object NoOpUserConsumer : (User) -> Unit {
    override fun invoke(user: User) {
    }
}
