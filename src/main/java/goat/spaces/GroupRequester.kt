package goat.spaces

/**
 * Spaces group endpoints: the user's active group, the list of groups, a group's bucket and
 * random items of a group.
 */
interface GroupRequester {
    suspend fun getActiveGroup(): GetActiveGroupResponse

    suspend fun listGroups(): ListGroupsResponse

    suspend fun getBucketList(groupId: String): ListBucketItemsResponse

    suspend fun getRandomGroupItemsList(groupId: String, quantity: Long): ListRandomGroupItemsResponse

    suspend fun addItemsToBucket(requestBody: AddItemsToBucketRequest): AddItemsToBucketResponse
}
