package com.zenvavex.goat.sizeselection.ui.selection.epoxy

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.sizeselection.domain.SizeDetail
import com.zenvavex.goat.sizeselection.util.getBrandText
import com.zenvavex.goat.sizeselection.util.getCategoryText
import timber.log.Timber

/**
 * Epoxy ViewHolder information for size details. This holder holds a textview as the main view.
 * Override [bind] or [bindView] to customize extra attributes of the textview.
 */
open class SizeDetailViewHolder : EpoxyHolder(),
        View.OnClickListener {

    protected lateinit var textView: TextView
    private var detail: SizeDetail? = null
    private var listener: DetailSelectionListener? = null

    private fun getText(context: Context, detail: SizeDetail): String {
        return when {
            // A null category or brand falls back to the description. Unknown keys are formatted
            // by toDisplayText.
            detail is SizeDetail.Category -> detail.category?.let { getCategoryText(context, it) } ?: detail.description
            detail is SizeDetail.Brand -> detail.brand?.let { getBrandText(context, it) } ?: detail.description
            else -> detail.description
        }
    }

    open fun bind(detail: SizeDetail, listener: DetailSelectionListener) {
        val context = this.textView.context
        this.textView.text = this.getText(context, detail)
        // Stored for onClick. Subclasses overriding bind must call super or clicks are dropped.
        this.detail = detail
        this.listener = listener
    }

    override fun bindView(itemView: View) {
        // The layout root must itself be a TextView, or this cast throws.
        textView = itemView as TextView
        // Each item is at least a quarter of the screen width
        textView.minWidth = DisplayUtils.getScreenWidth(textView.context) / 4
        itemView.setOnClickListener(this)
    }

    final override fun onClick(v: View) {
        // Without a prior bind both fields are null, so the click is only logged and no callback
        // runs.
        if (listener == null || detail == null) {
            Timber.i("No super call to bind(detail, listener) made. Click callbacks will not be received")
        }
        listener?.onDetailClicked(detail!!)
    }
}
