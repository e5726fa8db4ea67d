/*
 * Binds one category row and reports taps on it. It shows the name with underscores turned into
 * spaces, and it marks the row selected and shows the check image when the row is active. The
 * model copies the subject into the holder on every bind. The holder then reads the raw name from
 * the text view's tag and the current state from its selected flag, so a click sends an intent
 * only after the row has been bound.
 */
package com.zenvavex.goat.filters.ui.categories.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class CategoryOptionModel : EpoxyModelWithHolder<CategoryOptionModel.CategoryOptionHolder>() {
    /**
     * The subject is left out of the model's hash, so handing in a different subject alone does
     * not count as a change to the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var intentsSubject: PublishSubject<CategoriesFilterViewModel.Intent>

    @EpoxyAttribute lateinit var eachCategoryOption: Pair<String, Boolean>

    override fun getDefaultLayout(): Int = FilterLayouts.CATEGORY_OPTION

    override fun bind(holder: CategoryOptionHolder) {
        super.bind(holder)
        holder.intentsSubject = intentsSubject
        val filterNameTextView = holder.filterNameTextView
        val filterNameContainerView = holder.filterNameContainerView
        val checkImage = holder.checkImage

        val (text, isActive) = eachCategoryOption
        filterNameTextView.text = text.replace('_', ' ')
        // The raw name is kept in the tag because the shown text has been altered: "high_tops"
        // shows as "high tops", but a tap sends "high_tops".
        filterNameTextView.tag =  text
        filterNameContainerView.isSelected = isActive
        filterNameTextView.isSelected = isActive
        checkImage.visibility = if (isActive)  View.VISIBLE else View.GONE
    }

    class CategoryOptionHolder : ViewBindingHolder(), View.OnClickListener {
        val filterNameContainerView by bindView<ConstraintLayout>(FilterIds.FILTER_NAME_CONTAINER)
        val filterNameTextView by bindView<TextView>(FilterIds.FILTER_NAME_TEXT)
        val checkImage by bindView<ImageView>(FilterIds.CHECK_IMAGE)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            filterNameContainerView.setOnClickListener(this)
        }
        /**
         * This stays null until the first bind, and a click before that emits nothing.
         */
        var intentsSubject: PublishSubject<CategoriesFilterViewModel.Intent>? = null

        override fun onClick(view: View?) {
            // Sends the opposite of the current selected flag, so tapping a selected row asks for
            // it to be deselected.
            intentsSubject?.onNext(CategoriesFilterViewModel.Intent.UpdateCategoryFilterContext(
                filterNameTextView.tag as String,
                !filterNameTextView.isSelected))
        }
    }
}
