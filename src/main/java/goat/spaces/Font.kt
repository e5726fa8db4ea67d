/*
 * Defines font values whose serialized form is the SerialName string, not the Kotlin constant
 * name.
 */
package goat.spaces

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Font {
    @SerialName("FONT_INVALID") Invalid,
    @SerialName("FONT_ABC_DIATYPE_MONO_MEDIUM") AbcDiatypeMonoMedium,
    @SerialName("FONT_ABC_DIATYPE_BOLD") AbcDiatypeBold
}
