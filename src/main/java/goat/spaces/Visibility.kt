/*
 * Three visibility values, each serialized under its @SerialName string rather than its Kotlin
 * name.
 */
package goat.spaces

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Visibility {
    @SerialName("VISIBILITY_INVALID")
    Invalid,
    @SerialName("PUBLIC")
    Public,
    @SerialName("PRIVATE")
    Private,
}
