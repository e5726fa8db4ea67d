/*
 * Mutable, Serializable micropost model with string constants for post types and categories, and a
 * picture aspect that never reads as zero.
 */
package com.zenvavex.goat.models.domain.micropost

import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import java.io.Serializable

class Micropost : Serializable {
    companion object {
        val POST_TYPE_LINK = "link"
        val POST_TYPE_TOPIC = "topic"

        val CATEGORY_ONFEET = "onfeet"
        val CATEGORY_CLOSEUP = "closeup"
        val CATEGORY_REVIEW = "review"
        val CATEGORY_NEWS = "news"

        val MICROPOST = "Micropost"
    }
    var id = 0
    var userId = 0
    var userUsername: String? = null
    var userImageUrl: String? = null
    var content: String? = null
    var pictureUrl: String? = null
    var pictureAspect = 0f
        get() {
            return if (field == 0f) {
                // Don't allow this to be 0
                1f
            } else field
        }
    var voteScore = 0

    var isCanVote = false
    var postCategory // one of the CATEGORY_* constants
            : String? = null
    var postType: String? = null
    var productTemplate: ProductTemplate? = null
    var slug: String? = null
}
