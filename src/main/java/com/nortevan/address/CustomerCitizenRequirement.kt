/*
 * Holds one group's ID rules: its ID type, a number requirement and an optional picture
 * requirement.
 */
package com.nortevan.address

import com.zenvavex.goat.enums.api.Requirement
import java.io.Serializable

data class CustomerCitizenRequirement(
    val idType: String,
    val numberRequirement: Requirement,
    val pictureRequirement: Requirement?
): Serializable {
}
