/*
 * Copies each profile field of a User one-to-one into a UserDMO. It is visible only within this
 * module.
 */
package com.zenvavex.goat.user.models.mappers

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserDMO

internal fun User.toUserDMO() = UserDMO(
    name = name,
    email = email,
    username = username,
    imageUrl = imageUrl,
    size = size,
    sizeUnit = sizeUnit,
)
