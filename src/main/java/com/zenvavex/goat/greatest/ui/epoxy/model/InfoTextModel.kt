/*
 * Renders an optional question and answer from HTML strings into a list row, hiding whichever is
 * empty and tinting both when highlighted. Epoxy calls bind with the model's attributes. The
 * holder is set up once per view: it makes links in both text views tappable and sends collection
 * links on the configured web domain to the controller listener.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.R
import com.zenvavex.goat.greatest.LayoutIds
import com.zenvavex.goat.greatest.StringIds
import com.zenvavex.goat.greatest.ViewIds
import com.zenvavex.goat.greatest.ui.epoxy.GreatestEpoxyController
import me.saket.bettermovementmethod.BetterLinkMovementMethod

abstract class InfoTextModel : EpoxyModelWithHolder<InfoTextModel.InfoTextHolder>() {


    override fun getDefaultLayout(): Int = LayoutIds.item_info_text

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute @set:JvmName("setSubtitle2") var subtitle: String? = null
    @EpoxyAttribute var alignment: String? = null

    @EpoxyAttribute var clickListener: GreatestEpoxyController.Listener? = null
    @EpoxyAttribute @JvmField var highlighted: Boolean? = false

    override fun bind(holder: InfoTextHolder) {
        super.bind(holder)
        // display question if it exists
        val message = title
        if (!message.isNullOrEmpty()) {
            holder.question.visibility = View.VISIBLE
            // Any "<ins>" tags are removed before HTML parsing, and trimming drops whitespace left
            // at the ends.
            holder.question.text =
                DisplayUtils.fromHtml(message.replace("<ins>", "")).trim()
        } else {
            holder.question.visibility = View.GONE
            //add padding to compensate for the lack of question text
            holder.answer.setPadding(0, 24.dpToPx, 0, 0)
        }

        val subtitle = subtitle
        // display answer if it exists
        if (!subtitle.isNullOrEmpty()) {
            holder.answer.visibility = View.VISIBLE
            holder.answer.text =
                DisplayUtils.fromHtml(subtitle.replace("<ins>", "")).trim()
            // A null alignment leaves gravity as it was. Only the center check ignores case, so
            // "Center" gives CENTER while "Right" falls through to START.
            alignment?.let { alignment ->
                when {
                    alignment.contains("center", true) -> holder.answer.gravity =
                        Gravity.CENTER
                    alignment.contains("right") -> holder.answer.gravity = Gravity.END
                    else -> holder.answer.gravity = Gravity.START
                }
            }
        } else {
            holder.answer.visibility = View.GONE
        }

        // False and null both leave the text colors unchanged.
        if (highlighted == true) {
            holder.question.setTextColor(
                ContextCompat.getColor(
                    holder.context,
                    R.color.highlighted_text
                )
            )
            holder.answer.setTextColor(
                ContextCompat.getColor(
                    holder.context,
                    R.color.highlighted_text
                )
            )
        }
    }

    /**
     * Inner so the link handler can read the owning model's clickListener.
     */
    inner class InfoTextHolder : ViewBindingHolder() {
        val question: TextView by bindView(ViewIds.question)
        val answer: TextView by bindView(ViewIds.answer)

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            BetterLinkMovementMethod.linkifyHtml(answer, question)
                .setOnLinkClickListener { _, url ->
                    when {
                        // Returning true consumes the tap, and false leaves it to default link
                        // handling. Only links on the environment domain that mention
                        // "collections", in any case, are consumed.
                        url.contains(itemView.resources.getString(StringIds.environment_web_domain)) -> {
                            if (url.contains("collections", true)) {
                                // The id is the text after "collections/", so a link ending in
                                // "collections/summer" yields "summer". Without that lowercase
                                // delimiter the whole URL is passed.
                                clickListener?.onCollectionClicked(
                                    url.substringAfter(
                                        "collections/"
                                    )
                                )
                                true
                            } else {
                                false
                            }
                        }
                        else -> false
                    }
                }
        }
    }
}
