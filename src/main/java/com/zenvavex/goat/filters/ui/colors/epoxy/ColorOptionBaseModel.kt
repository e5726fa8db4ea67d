/*
 * Draws one color choice in the colors filter list and turns a tap on it into a selection-toggle
 * intent. The model copies the shared intent subject into the view holder on each bind, then
 * paints a swatch and marks the row selected or not from its ColorsMapping. The holder's click
 * handler reads the selection state that bind stored on the text view, so bind must run before a
 * click can emit the right value.
 */
package com.zenvavex.goat.filters.ui.colors.epoxy

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.filters.FilterDrawableIds
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.FilterStrings
import com.zenvavex.goat.filters.domain.ColorsMapping
import com.zenvavex.goat.filters.presentation.ColorsFilterViewModel
import io.reactivex.subjects.PublishSubject

abstract class ColorOptionBaseModel : EpoxyModelWithHolder<ColorOptionBaseModel.ColorOptionViewHolder>() {

    /**
     * Shared with every row so all taps flow into one stream that the view model consumes.
     */
    @EpoxyAttribute
    lateinit var intentsSubject: PublishSubject<ColorsFilterViewModel.Intent>

    @EpoxyAttribute
    lateinit var eachColorOption: ColorsMapping


    override fun getDefaultLayout(): Int = FilterLayouts.item_color_option

    /**
     * The click listener is attached once, when the views are bound, and it reads whatever subject
     * and text the latest bind left behind.
     */
    class ColorOptionViewHolder : ViewBindingHolder(), View.OnClickListener {

        val filterNameContainerView : ConstraintLayout by bindView(FilterIds.filter_name_container)
        val filterNameTextView by bindView<TextView>(FilterIds.filter_name_text)
        val colorImage by bindView<ImageView>(FilterIds.color_image)
        val checkImage by bindView<ImageView>(FilterIds.check_image)

        /**
         * Null until the model binds, so a tap before the first bind emits nothing.
         */
        var intentsSubject: PublishSubject<ColorsFilterViewModel.Intent>? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            filterNameContainerView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The intent asks for the opposite of the current state: a row bound as selected emits
            // (its name, false), and an unselected row emits (its name, true).
            intentsSubject?.onNext(
                ColorsFilterViewModel.Intent.UpdateColorFilterContext(
                    filterNameTextView.text.toString(),
                    !filterNameTextView.isSelected
                )
            )
        }
    }

    override fun bind(holder: ColorOptionViewHolder) {
        super.bind(holder)
        // The background is reset on every bind because the branches below may swap it for another
        // drawable, and a recycled view would otherwise keep the previous row's swatch.
        holder.colorImage.background = holder.colorImage.resources.getDrawable(FilterDrawableIds.SECOND_ID)
        holder.intentsSubject = intentsSubject

        holder.run {
            val containerView = filterNameContainerView
            val textView = filterNameTextView
            val currentColorImageView = colorImage
            val checkImageView = checkImage
            // this gradient shape will be used in case of normal colors
            val gradientShape = currentColorImageView.background.mutate() as GradientDrawable
            val colorId = eachColorOption.colorId
            val isSelectedItem = eachColorOption.isSelected
            textView.text = eachColorOption.colorName
            val multiColorStr = textView.resources.getString(FilterStrings.multi_color)
            val blackStr = textView.resources.getString(FilterStrings.black_color)
            // The name is compared with localized resource strings, so the special swatches follow
            // the active language, not a fixed key.
            if (eachColorOption.colorName.contentEquals(multiColorStr)) {
                currentColorImageView.background = currentColorImageView.resources.getDrawable(FilterDrawableIds.THIRD_ID)
            } else if (eachColorOption.colorName.contentEquals(blackStr)) {
                currentColorImageView.background = currentColorImageView.resources.getDrawable(FilterDrawableIds.FIRST_ID)
            } else {
                // Only plain colors tint the mutated gradient; mutate keeps the tint from reaching
                // other views that share the same drawable.
                gradientShape.setColor(ColorStateList.valueOf(colorId))
            }
            // Container and text share one selected flag, and onClick reads it back from the text
            // view to decide the toggle.
            containerView.isSelected = isSelectedItem
            textView.isSelected = isSelectedItem
            checkImageView.visibility = if (isSelectedItem) View.VISIBLE else View.GONE
        }
    }
}
