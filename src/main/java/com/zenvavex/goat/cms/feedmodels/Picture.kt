/*
 * Holds one feed picture with its image URLs at several sizes, like state, and two lists of linked
 * product templates.
 */
package com.zenvavex.goat.cms.feedmodels

data class Picture(
    val id: Int,
    val imageFileName: String,
    val url: String,
    val thumbUrl: String,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
    val aspect: Float,
    val relatedListId: Int,
    val relatedList: List<ProductTemplate2>,
    val containsListId: Int,
    val containsList: List<ProductTemplate2>,
    val likesCount: Int = -1,
    val isLiked: Boolean = false,
    val author: String? = null,
    val itemType: String? = null,
){
    /**
     * Counts only list entries, not the list ids: 3 related plus 2 contained gives 5.
     */
    val totalItemCount get() = relatedList.size + containsList.size
}
