/*
 * Links a product template to the group with the given id.
 */
package com.nortevan.spaces.model

data class GroupItem(val groupId: String, val productTemplate: ProductTemplate)
