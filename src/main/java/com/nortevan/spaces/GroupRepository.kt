package com.nortevan.spaces

import com.nortevan.protos.buying.spaces.api.v1.GetActiveGroupResponse
import com.nortevan.protos.buying.spaces.api.v1.Group
import com.nortevan.protos.buying.spaces.api.v1.ListGroupsResponse

/**
 * A missing active group surfaces as null from getGroup, not as an error.
 */
interface GroupRepository {

    /**
     * Returns null if there is no active group (404), otherwise returns the active Group
     */
    suspend fun getGroup(): Group?

    suspend fun hasGroup(): Boolean
    /**
     * Unlike getGroup, a 404 here is thrown to the caller.
     */
    suspend fun getActiveGroup(): GetActiveGroupResponse
    suspend fun listGroups(): ListGroupsResponse
}
