/*
 * Renders one selectable brand row in an Epoxy list and turns taps on it into brand-filter
 * intents. bind copies a BrandsMapping onto the holder's views and hands the holder the shared
 * intent subject. The holder listens for clicks on the name container and publishes an
 * UpdateBrandFilter intent with the brand name and the flipped selection. The row's selected look
 * comes only from the mapping, so a tap changes it only after new data is bound.
 */
package com.zenvavex.goat.filters.ui.brands.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.common.SelectableImageView
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.domain.BrandsMapping
import com.zenvavex.goat.filters.presentation.BrandsFilterViewModel
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class BrandFilterItemModel : EpoxyModelWithHolder<BrandFilterItemModel.BrandViewHolder>() {
  @EpoxyAttribute lateinit var intentsSubject: PublishSubject<BrandsFilterViewModel.Intent>
  @EpoxyAttribute lateinit var eachBrandOption: BrandsMapping

  override fun getDefaultLayout(): Int = FilterLayouts.item_brand_filter

  override fun bind(holder: BrandViewHolder) {
    super.bind(holder)
    // Holders are reused, so the subject is reassigned on every bind; before the first bind it is
    // null and clicks emit nothing.
    holder.intentsSubject = intentsSubject
    val filterNameTextView = holder.filterNameTextView
    val filterNameContainerView = holder.filterNameContainerView
    val filterImageView = holder.filterImageView
    val checkImage = holder.checkImage
    val isSelected = eachBrandOption.isSelected


    filterNameTextView.text = eachBrandOption.brandName
    eachBrandOption.logoId?.let {
      filterImageView.visibility = View.VISIBLE
      filterImageView.setImageResource(eachBrandOption.logoId!!)
    } ?: run {
      filterImageView.visibility = View.GONE
    }
    // Selection is mirrored onto the container, the text and the image, and onClick later reads
    // the text's flag back as the current state.
    filterNameContainerView.isSelected = isSelected
    filterNameTextView.isSelected = isSelected
    filterImageView.isSelected = isSelected
    checkImage.visibility =
      when {
        isSelected -> View.VISIBLE
        else -> View.GONE
      }
  }

  class BrandViewHolder : ViewBindingHolder(), View.OnClickListener {

    var intentsSubject: PublishSubject<BrandsFilterViewModel.Intent>? = null
    val filterNameContainerView: ConstraintLayout by bindView(FilterIds.filter_name_container)
    val filterNameTextView: TextView by bindView(FilterIds.filter_name)

    val filterImageView: SelectableImageView by bindView(FilterIds.filter_image)
    val checkImage: ImageView by bindView(FilterIds.check_image)

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      // The listener is attached once, when the holder's view is bound, not on every model bind.
      filterNameContainerView.setOnClickListener(this)
    }

    /**
     * A row that shows as selected asks for false, and an unselected row asks for true.
     */
    override fun onClick(v: View?) {
      intentsSubject?.onNext(
        BrandsFilterViewModel.Intent.UpdateBrandFilter(
          filterNameTextView.text.toString(),
          !filterNameTextView.isSelected
        )
      )
    }
  }
}
