/*
 * Shows an author credit, parsed as HTML and trimmed, in one text view of an Epoxy row. The holder
 * turns on link handling once, when its view is bound, so links in the credit stay tappable each
 * time bind sets new text.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.greatest.R

@EpoxyModelClass
abstract class AuthorCreditModel : EpoxyModelWithHolder<AuthorCreditModel.AuthorCreditHolder>() {

  override fun getDefaultLayout(): Int = R.layout.model_author

  @EpoxyAttribute
  var authorCredit: String? = null

  override fun bind(holder: AuthorCreditHolder) {
    super.bind(holder)
    // A null credit becomes an empty string, so the row shows no text.
    holder.authorTextView.text = DisplayUtils.fromHtml(authorCredit ?: "").trim()
  }

  class AuthorCreditHolder : ViewBindingHolder() {
    val authorTextView: TextView by bindView(R.id.author_text_view)

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      authorTextView.movementMethod = LinkMovementMethod.getInstance()
    }
  }
}
