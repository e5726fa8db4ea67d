/*
 * Result pairing a User with the id of a deleted want.
 */
package com.zenvavex.goat.user.wants.models

import com.zenvavex.goat.user.models.User

data class DeleteWantResult(val user: User, val wantId: Int)
