/*
 * Renders a text-only comment from the user, copying its body and time into two TextViews. It is
 * the simplest of the four row models and has neither an image nor agent details.
 */
package com.zenvavex.goat.zendesk.ui.chat.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.zendesk.LayoutIds
import com.zenvavex.goat.zendesk.ViewIds

@EpoxyModelClass
abstract class UserCommentModel : EpoxyModelWithHolder<UserCommentModel.UserCommentHolder>() {

    @EpoxyAttribute
    lateinit var commentMessage: String
    @EpoxyAttribute
    lateinit var commentTime: String

    override fun getDefaultLayout(): Int = LayoutIds.userComment

    /**
     * Both attributes are lateinit, so the controller must set commentMessage and commentTime, or
     * bind throws.
     */
    override fun bind(holder: UserCommentHolder) {
        super.bind(holder)
        holder.userComment.text = commentMessage
        holder.dateTimeForComment.text = commentTime
    }

    inner class UserCommentHolder : ViewBindingHolder() {
        /**
         * The view types are written on the properties here, while the other holders pass them to
         * bindView.
         */
        val userComment: TextView by bindView(ViewIds.commentText)
        val dateTimeForComment: TextView by bindView(ViewIds.dateTimeForComment)
    }

}
