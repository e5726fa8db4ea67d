/*
 * Epoxy row that shows one filter attribute as a title and description with an optional underline.
 * Epoxy stores the attributes on the model, and bind copies them into views the holder looks up by
 * id. When the underline shows, a tap on the root view passes the stored attribute to the
 * ProductActionCallbacks. All four lateinit attributes must be set before bind runs, or reading
 * them throws.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.R
import com.zenvavex.goat.forsale.pdp.domain.model.FilterAttribute

@EpoxyModelClass
abstract class NutritionalFactModel : EpoxyModelWithHolder<NutritionalFactModel.NutritionalFactHolder>() {

  @EpoxyAttribute @set:JvmName("storeNutritionalFact") lateinit var nutritionalFact: FilterAttribute
  @EpoxyAttribute @set:JvmName("storeClickListener") lateinit var clickListener: ProductActionCallbacks
  @EpoxyAttribute @set:JvmName("storeTitle") lateinit var title: String
  @EpoxyAttribute @set:JvmName("storeDescription") lateinit var description: String
  /**
   * Defaults to false, so a row stays plain and unclickable unless this is set.
   */
  @EpoxyAttribute var underlineVisible: Boolean = false

  override fun getDefaultLayout(): Int {
    return R.layout.item_pdp_nutritional_fact
  }

  override fun bind(holder: NutritionalFactHolder) {
    super.bind(holder)
    holder.nutritionalFactTitle.text = title
    holder.nutritionalFactDescription.text = description
    holder.nutritionalFactUnderline.visibility = if (underlineVisible) View.VISIBLE else View.GONE
    // Only underlined facts are clickable
    if (underlineVisible) {
      holder.nutritionalFact.setOnClickListener {
        clickListener.onNutritionalFactClicked(nutritionalFact)
      }
    } else {
      // Holders are recycled, so this clears any listener left by an earlier bind where the
      // underline was visible.
      holder.nutritionalFact.setOnClickListener(null)
    }
  }

  class NutritionalFactHolder : ViewBindingHolder() {
    val nutritionalFact: ConstraintLayout by bindView(R.id.nutritionalFactRootView)
    val nutritionalFactTitle: TextView by bindView(R.id.nutritionalFactTitleView)
    val nutritionalFactDescription: TextView by bindView(R.id.nutritionalFactDescriptionView)
    val nutritionalFactUnderline: View by bindView(R.id.nutritionalFactUnderlineView)
  }
}
