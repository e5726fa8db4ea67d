/*
 * Describes where an interaction happened in the feed: the module's position, plus optional
 * details about the module, the item in it and extra attributes.
 */
package com.zenvavex.goat.stylesnew.presentation.libs

data class FeedModuleData (
        val modulePosition: Int,
        val moduleName: String? = null,
        val moduleType: String? = null,
        val moduleId: Int? = null,
        val itemSlug: String? = null,
        val itemPosition: Int? = null,
        val isFashion: Boolean = false,
        var additionalAttributes: Map<String, String>? = null
)
