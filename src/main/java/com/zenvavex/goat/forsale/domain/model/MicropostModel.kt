/*
 * Holds one micropost as immutable values, with hand-written equality, hashing and string output
 * over all eight properties, so two instances with equal values compare equal and hash alike.
 */
package com.zenvavex.goat.forsale.domain.model

class  MicropostModel(
    val id: Int,
    val slug: String,
    val content: String?,
    val pictureUrl: String,
    val pictureAspect: Float?,
    val canVote: Boolean,
    val voteScore: Int,
    val author: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MicropostModel) return false

        if (id != other.id) return false
        if (slug != other.slug) return false
        if (content != other.content) return false
        if (pictureUrl != other.pictureUrl) return false
        // Casting to Any? makes the floats compare through equals rather than IEEE rules, so NaN
        // matches NaN and 0.0 differs from -0.0, which agrees with Float.hashCode in hashCode.
        if (pictureAspect as Any? != other.pictureAspect as Any?) return false
        if (canVote != other.canVote) return false
        if (voteScore != other.voteScore) return false
        if (author != other.author) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + pictureUrl.hashCode()
        result = 31 * result + (pictureAspect?.hashCode() ?: 0)
        // True hashes as 1 and false as 0.
        result = 31 * result + (if (canVote) 1 else 0)
        result = 31 * result + voteScore.hashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is MicropostDMO, so logs show that name rather than the class name.
        return "MicropostDMO(id=$id, slug=$slug, content=$content, pictureUrl=$pictureUrl, pictureAspect=$pictureAspect, canVote=$canVote, voteScore=$voteScore, author=$author)"
    }

}
