package goat.spaces

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Thin adapter over the Ktorfit service for the group calls; results pass through unchanged.
 */
class GroupRequesterImpl(
    ktorfit: Ktorfit
) : GroupRequester {
    private val api = ktorfit.createSpacesService()
    override suspend fun getActiveGroup() = api.getActiveGroup()
    override suspend fun listGroups() = api.listGroups()
    override suspend fun getBucketList(groupId: String) = api.getBucketList(groupId)
    override suspend fun getRandomGroupItemsList(groupId: String, quantity: Long) =
        api.getRandomGroupItemsList(groupId, quantity)
    override suspend fun addItemsToBucket(requestBody: AddItemsToBucketRequest) =
        api.addItemsToBucket(requestBody)
}
