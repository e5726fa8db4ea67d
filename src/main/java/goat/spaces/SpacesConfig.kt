package goat.spaces

import goat.spaces.model.MaskData
import goat.spaces.model.SpaceBackground

/**
 * Holds global configuration settings for Spaces.
 */
public data class SpacesConfig(
    /**
     * The group ID for Spaces.
     */
    val groupId: String,
    /**
     * Backgrounds available for a space.
     */
    val backgrounds: List<SpaceBackground>,
    /**
     * Optional mask data.
     */
    val maskData: MaskData?,
    /**
     * An optional product search configuration.
     */
    val productSearch: GroupProductSearch?,
    /**
     * The maximum number of items a space can hold.
     */
    val maxSpaceItemCount: Int
)
