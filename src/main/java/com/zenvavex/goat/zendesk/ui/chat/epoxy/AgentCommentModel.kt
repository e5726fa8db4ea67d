/*
 * Renders a text-only comment from a support agent by copying four string attributes into the
 * TextViews of its layout. It matches the agent attachment model without the image, so the two
 * layouts must share these view ids.
 */
package com.zenvavex.goat.zendesk.ui.chat.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.zendesk.LayoutIds
import com.zenvavex.goat.zendesk.ViewIds

/*
*
* There are 4 models, one for each viewType
*
* */



@EpoxyModelClass
abstract class AgentCommentModel : EpoxyModelWithHolder<AgentCommentModel.AgentCommentHolder>() {

    /**
     * Each lateinit attribute is read in bind, so the controller has to set all four; an unset one
     * throws when the row binds.
     */
    @EpoxyAttribute
    lateinit var supportingAgent: String
    @EpoxyAttribute
    lateinit var goatSupportString: String
    @EpoxyAttribute
    lateinit var commentMessage: String
    @EpoxyAttribute
    lateinit var commentTime: String

    override fun getDefaultLayout(): Int = LayoutIds.agentComment

    /**
     * super.bind runs first, then each attribute is copied straight into its TextView, with no
     * formatting applied here.
     */
    override fun bind(holder: AgentCommentHolder) {
        super.bind(holder)

        holder.supportingAgentName.text = supportingAgent
        holder.goatSupportText.text = goatSupportString
        holder.agentComment.text = commentMessage
        holder.dateTimeForComment.text = commentTime
    }

    inner class AgentCommentHolder : ViewBindingHolder() {
        val supportingAgentName by bindView<TextView>(ViewIds.supportingAgentName)
        val goatSupportText by bindView<TextView>(ViewIds.goatSupportText)
        val agentComment by bindView<TextView>(ViewIds.commentText)
        val dateTimeForComment by bindView<TextView>(ViewIds.dateTimeForComment)
    }

}
