/*
 * Renders a comment from the user that carries an image: the text and time go into TextViews and
 * the attachment URL is loaded through Glide with a placeholder. There is no agent name or support
 * label, which is why the controller builds it when the author is not found to be an agent.
 */
package com.zenvavex.goat.zendesk.ui.chat.epoxy

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.zendesk.LayoutIds
import com.zenvavex.goat.zendesk.ViewIds
import com.zenvavex.goat.zendesk.ZendeskDrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

@EpoxyModelClass
abstract class UserAttachmentModel : EpoxyModelWithHolder<UserAttachmentModel.UserAttachmentHolder>() {

    @EpoxyAttribute
    lateinit var commentMessage: String
    @EpoxyAttribute
    lateinit var commentTime: String
    /**
     * All three lateinit attributes are read in bind and must be set by the controller before the
     * row binds.
     */
    @EpoxyAttribute
    lateinit var attachmentURL: String

    override fun getDefaultLayout(): Int = LayoutIds.userAttachment

    override fun bind(holder: UserAttachmentHolder) {
        super.bind(holder)
        holder.userComment.text = commentMessage
        holder.dateTimeForComment.text = commentTime

        // The placeholder drawable is shown in the ImageView until Glide finishes loading
        // attachmentURL for this row.
        Glide.with(holder.context)
            .load(attachmentURL)
            .apply(RequestOptions().placeholder(ZendeskDrawableIds.iconBack))
            .into(holder.attachedImage)
    }

    inner class UserAttachmentHolder : ViewBindingHolder() {
        val userComment by bindView<TextView>(ViewIds.commentText)
        val dateTimeForComment by bindView<TextView>(ViewIds.dateTimeForComment)
        val attachedImage by bindView<ImageView>(ViewIds.attachedImage)
    }

}
