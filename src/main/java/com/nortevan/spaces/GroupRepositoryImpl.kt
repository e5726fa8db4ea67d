/*
 * Implements GroupRepository by running each SpacesService call through the PerimeterXHandler with
 * the shared error converter. getGroup builds on getActiveGroup and returns its data, and hasGroup
 * builds on getGroup, so both make the same network request.
 */
package com.nortevan.spaces

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.error.NetworkError
import com.nortevan.protos.buying.spaces.api.v1.GetActiveGroupResponse
import com.nortevan.protos.buying.spaces.api.v1.Group
import com.nortevan.protos.buying.spaces.api.v1.ListGroupsResponse
import okhttp3.ResponseBody
import retrofit2.Converter

class GroupRepositoryImpl(
    private val api: SpacesService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) : GroupRepository {
    override suspend fun getGroup(): Group? {
        return try {
            val response = getActiveGroup()
            response.data
        } catch (ex: Exception) {
            // Only a NetworkError whose code is the string "404" means no active group; every
            // other failure is rethrown, so hasGroup can throw as well.
            if (ex is NetworkError && ex.errorCode == "404") {
                return null
            }
            throw ex
        }
    }

    override suspend fun hasGroup(): Boolean = getGroup() != null

    override suspend fun getActiveGroup(): GetActiveGroupResponse {
        return perimeterXErrorHandler.executeRequest({ api.getActiveGroup() }, errorConverter)
    }

    override suspend fun listGroups(): ListGroupsResponse {
        return perimeterXErrorHandler.executeRequest({api.listGroups()}, errorConverter)
    }
}
