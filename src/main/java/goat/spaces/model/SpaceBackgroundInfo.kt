/*
 * Space background as just its video and image URLs.
 */
package goat.spaces.model

data class SpaceBackgroundInfo(
    val videoUrl: String,
    val imageUrl: String,
)
