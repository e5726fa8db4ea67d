/*
 * Source of user spaces; SpacesByUserRepository returns one page per call.
 */
package com.nortevan.spaces

import com.nortevan.protos.buying.spaces.api.v1.UserSpace

interface UserSpacesSource {
    suspend fun fetchUserSpaces(): List<UserSpace>
}
