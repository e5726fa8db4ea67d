/*
 * Renders one support-agent comment that carries an image: the agent name, a support label, the
 * comment text and its time go into TextViews, and the attachment URL is loaded into an ImageView
 * through Glide. Epoxy sets the annotated fields on its generated subclass before calling bind,
 * and the holder looks up its views by id through ViewBindingHolder's bindView delegates.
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
abstract class AgentAttachmentModel : EpoxyModelWithHolder<AgentAttachmentModel.AttachmentHolder>() {

    @EpoxyAttribute
    lateinit var supportingAgent: String
    @EpoxyAttribute
    lateinit var goatSupportString: String
    @EpoxyAttribute
    lateinit var commentMessage: String
    @EpoxyAttribute
    lateinit var commentTime: String
    /**
     * Every attribute here is lateinit and read in bind, so the model must have all five set;
     * reading one left unset throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var attachmentURL: String

    override fun getDefaultLayout(): Int = LayoutIds.agentAttachment

    override fun bind(holder: AttachmentHolder) {
        super.bind(holder)

        holder.supportingAgentName.text = supportingAgent
        holder.goatSupportText.text = goatSupportString
        holder.agentComment.text = commentMessage
        holder.dateTimeForComment.text = commentTime

        // Glide.with on the holder's context ties the request to that context's lifecycle, and the
        // placeholder drawable fills the ImageView until the image from attachmentURL is loaded.
        Glide.with(holder.context)
            .load(attachmentURL)
            .apply(RequestOptions().placeholder(ZendeskDrawableIds.iconBack))
            .into(holder.attachedImage)
    }

    inner class AttachmentHolder : ViewBindingHolder() {
        val supportingAgentName by bindView<TextView>(ViewIds.supportingAgentName)
        val goatSupportText by bindView<TextView>(ViewIds.goatSupportText)
        val agentComment by bindView<TextView>(ViewIds.commentText)
        val dateTimeForComment by bindView<TextView>(ViewIds.dateTimeForComment)
        val attachedImage by bindView<ImageView>(ViewIds.attachedImage)
    }

}
