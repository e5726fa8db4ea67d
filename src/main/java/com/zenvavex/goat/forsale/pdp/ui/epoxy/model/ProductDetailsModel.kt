/*
 * Epoxy row for the product details block: bio, model sizing, a shipping-and-returns link and an
 * MCQ link. The holder sets its click listeners once in bindView and reads its own expanded and
 * listener fields at click time, so bind must copy those values over on each pass. The holder also
 * keeps a snapshot of the inflated constraints, and bind restores it first. It then may move the
 * shipping link to the top of the root, which keeps recycled rows from keeping an earlier layout.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.android.toStyledText
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.R

@EpoxyModelClass
abstract class ProductDetailsModel : EpoxyModelWithHolder<ProductDetailsModel.ProductDetailsHolder>() {
  @EpoxyAttribute var bio: String? = null
  @EpoxyAttribute var showMcq: Boolean = false
  @EpoxyAttribute var sizing: String? = null
  @EpoxyAttribute var expanded: Boolean = false
  @EpoxyAttribute var listener: ProductDetailsCallbacks? = null
  @EpoxyAttribute var returnsEnabled: Boolean = true
  @EpoxyAttribute var raffle: Boolean = false

  inner class ProductDetailsHolder : ViewBindingHolder() {
    val productTemplateDetailsRoot: ConstraintLayout by bindView(R.id.pdpDetailsRootView)

    val productTemplateProductDetailsTextView: TextView by bindView(R.id.productDetailsTitleTextView)
    val productTemplateDetailsBio: TextView by bindView(R.id.pdpDetailsAffiliateView)
    val modelSizingTextView: TextView by bindView(R.id.pdpDetailsSizeView)
    val shippingAndReturnsTextView: TextView by bindView(R.id.pdpShippingDetailsTextView)
    val myMCQTextView: TextView by bindView(R.id.pdpMcqView)

    /**
     * Copied from the model on every bind so the click listeners, set only once, see current
     * values.
     */
    var expanded = false
    var listener: ProductDetailsCallbacks? = null
    /**
     * Filled once in bindView with the layout's inflated constraints and reapplied at the start of
     * each bind.
     */
    val defaultConstraints = ConstraintSet()

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      defaultConstraints.clone(productTemplateDetailsRoot)
      shippingAndReturnsTextView.setOnClickListener {
        // Passes expanded as read when the tap happens, not when the listener was set.
        this@ProductDetailsHolder.listener?.onRaffleClick(this@ProductDetailsHolder.expanded)
      }
      myMCQTextView.setOnClickListener { this@ProductDetailsHolder.listener?.onDetailsClick() }
    }
  }

  override fun getDefaultLayout(): Int {
    return R.layout.item_pdp_product_details
  }

  override fun bind(holder: ProductDetailsHolder) {
    super.bind(holder)
    // Undoes any earlier move of the shipping link; without it, a recycled row whose new bio is
    // present would keep the moved position.
    holder.defaultConstraints.applyTo(holder.productTemplateDetailsRoot)
    holder.expanded = expanded
    holder.listener = listener
    // A null bio becomes an empty string, so stale text is cleared; the styled text is flattened
    // to plain text and trimmed.
    holder.productTemplateDetailsBio.text = bio.orEmpty().toStyledText().toString().trim()
    holder.productTemplateDetailsBio.visibility = if (bio != null) View.VISIBLE else View.GONE
    holder.productTemplateProductDetailsTextView.visibility =
        if (bio != null) View.VISIBLE else View.GONE
    holder.modelSizingTextView.text = sizing
    holder.modelSizingTextView.visibility =
        if (!sizing.isNullOrEmpty()) View.VISIBLE else View.GONE
    holder.shippingAndReturnsTextView.setText(
        if (expanded) {
          R.string.pdp_shipping_returns_raffle
        } else {
          R.string.pdp_shipping_returns
        })
    // OR keeps the existing paint flags, so running bind again leaves the text underlined once.
    holder.shippingAndReturnsTextView.paintFlags =
        holder.shippingAndReturnsTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    // For example, returnsEnabled false with expanded true and showMcq false gives VISIBLE;
    // showMcq true hides the link whatever the other two flags are.
    holder.shippingAndReturnsTextView.visibility =
        if ((!returnsEnabled && !expanded) || showMcq) View.GONE else View.VISIBLE

    // Without a bio, move the shipping link up to the top end of the root
    if (bio.isNullOrEmpty() && !raffle) {
      // The set is cloned from the constraints just restored. The link's end is tied to the root's
      // end with no margin, and its top to the root's top with 12 dp converted to pixels.
      ConstraintSet().let { set ->
        set.clone(holder.productTemplateDetailsRoot)
        set.connect(
            R.id.pdpShippingDetailsTextView,
            ConstraintSet.END,
            R.id.pdpDetailsRootView,
            ConstraintSet.END,
            0)
        set.connect(
            R.id.pdpShippingDetailsTextView,
            ConstraintSet.TOP,
            R.id.pdpDetailsRootView,
            ConstraintSet.TOP,
            12.dpToPx)
        set.applyTo(holder.productTemplateDetailsRoot)
      }
    }
    // The MCQ link appears, underlined, only for raffles; otherwise it is removed from the layout.
    if (raffle) {
      holder.myMCQTextView.visibility = View.VISIBLE
      holder.myMCQTextView.paintFlags = holder.myMCQTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
      holder.myMCQTextView.visibility = View.GONE
    }
  }

  interface ProductDetailsCallbacks {
    fun onDetailsClick()
    fun onRaffleClick(isRaffle: Boolean)
  }
}
