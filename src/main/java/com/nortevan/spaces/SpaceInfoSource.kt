/*
 * Declares a suspending lookup that turns a space id into ShareVideoLinks.
 */
package com.nortevan.spaces

interface SpaceInfoSource {
    suspend fun getSpaceInfo(spaceId: String): ShareVideoLinks
}
