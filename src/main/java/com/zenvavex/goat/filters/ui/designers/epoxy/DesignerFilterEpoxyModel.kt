/*
 * Renders one designer row in an Epoxy list and turns taps on it into filter intents. bind copies
 * the designer name and selected flag onto the holder's views and hands the holder the shared
 * PublishSubject. The holder sets its click listener once in bindView, then on each tap reads the
 * name and current selection back from the views and emits UpdateDesignerFilterContext with the
 * selection inverted. A tap therefore reports whatever the latest bind wrote to that recycled
 * holder.
 */
package com.zenvavex.goat.filters.ui.designers.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.filters.R
import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel as DesignersFilterContract

import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class DesignerFilterEpoxyModel : EpoxyModelWithHolder<DesignerFilterEpoxyModel.DesignerViewHolder>() {
    @EpoxyAttribute
    lateinit var intentsSubject: PublishSubject<DesignersFilterContract.DesignerFilterIntent>

    @EpoxyAttribute
    lateinit var eachDesignerOption: Pair<String, Boolean>

    override fun getDefaultLayout(): Int = R.layout.item_designer_filter

    override fun bind(holder: DesignerViewHolder) {
        super.bind(holder)
        // Holders are recycled between rows, so the subject is reassigned on every bind; until the
        // first bind the field is null and taps emit nothing.
        holder.intentsSubject = intentsSubject
        val filterNameTextView = holder.filterNameTextView
        val filterNameContainerView = holder.filterNameContainerView
        val checkImage = holder.checkImage
        // The pair's first value is the designer name shown as the label, and the second is
        // whether that designer is selected.
        val isSelected = eachDesignerOption.second

        filterNameTextView.apply {
            text = eachDesignerOption.first
        }
        filterNameContainerView.apply {
            this.isSelected = isSelected
        }
        filterNameTextView.apply {
            this.isSelected = isSelected
        }
        checkImage.apply {
            visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    class DesignerViewHolder : ViewBindingHolder(), View.OnClickListener {
        var intentsSubject: PublishSubject<DesignersFilterContract.DesignerFilterIntent>? = null

        val filterNameContainerView: ConstraintLayout by bindView(R.id.designer_filter_name_container)
        val filterNameTextView: TextView by bindView(R.id.designer_filter_name_text)
        val checkImage: ImageView by bindView(R.id.check_image)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            filterNameContainerView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Toggles the state: a selected row emits false and an unselected one emits true. The
            // name comes from the text view rather than the model, so it matches the last bound
            // row.
            intentsSubject?.onNext(
                DesignersFilterContract.DesignerFilterIntent.UpdateDesignerFilterContext(
                    filterNameTextView.text.toString(),
                    !filterNameTextView.isSelected
                )
            )
        }
    }
}
