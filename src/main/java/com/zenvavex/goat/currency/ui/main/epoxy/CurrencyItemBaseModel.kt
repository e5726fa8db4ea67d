/*
 * Epoxy row model for one currency: bind fills the holder's name, ISO-code-and-symbol label and
 * check mark from the model's attributes, and hands the currency to the holder. The holder's click
 * listener then emits SelectCurrency through clickSubject. The click flag lives in the companion
 * object and is shared by every row, so after one click all rows ignore clicks until a runnable,
 * posted on the clicked view, resets it one second later.
 */
package com.zenvavex.goat.currency.ui.main.epoxy

import android.icu.util.Currency as IcuCurrency
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.currency.LayoutIds
import com.zenvavex.goat.currency.StringIds
import com.zenvavex.goat.currency.ViewIds
import com.zenvavex.goat.currency.domain.model.Currency
import com.zenvavex.goat.currency.ui.main.CurrencyListViewModel.Intent2
import com.zenvavex.goat.currency.ui.main.CurrencyListViewModel.Intent2.SelectCurrency
import com.zenvavex.goat.epoxy.ViewBindingHolder
import io.reactivex.subjects.PublishSubject
import java.util.Locale

@EpoxyModelClass
abstract class CurrencyItemBaseModel : EpoxyModelWithHolder<CurrencyItemBaseModel.ViewHolder>() {

  /**
   * Excluded from the model's hash, so a new subject or currency alone does not make Epoxy rebind
   * the row.
   */
  @EpoxyAttribute(hash = false) lateinit var clickSubject: PublishSubject<Intent2>

  @EpoxyAttribute(hash = false) lateinit var currencyItem: Currency

  /**
   * Part of the hash, so changing the selected code rebinds each row and its check mark updates.
   */
  @EpoxyAttribute var selectedIsoCode: String? = null

  @LayoutRes override fun getDefaultLayout(): Int = LayoutIds.currencyItem

  override fun bind(holder: ViewHolder) {
    super.bind(holder)
    val context = holder.itemView.context
    holder.setCurrencyItem(currencyItem)
    holder.currencyName.text = IcuCurrency.getInstance(currencyItem.isoCode).displayName
    holder.currencyISOCode.text =
      context.getString(StringIds.message, currencyItem.isoCode, currencyItem.symbol)
        .uppercase(Locale.getDefault())
    // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when the
    // selection changes.
    holder.currencyCheckImageView.visibility = when (currencyItem.isoCode) {
      selectedIsoCode -> View.VISIBLE
      else -> View.INVISIBLE
    }
  }

  inner class ViewHolder : ViewBindingHolder(), View.OnClickListener {
    val currencyName: TextView by bindView(ViewIds.currencyName)

    val currencyISOCode: TextView by bindView(ViewIds.currencyISOCode)

    val currencyCheckImageView: ImageView by bindView(ViewIds.currencyCheckImageView)

    private var selectedCurrency: Currency = currencyItem

    fun setCurrencyItem(currency: Currency) {
      selectedCurrency = currency
    }

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
      // Ignore further clicks until the reset runs one second later.
      if (!isClickAllowed) return
      isClickAllowed = false
      clickSubject.onNext(SelectCurrency(selectedCurrency))
      v?.postDelayed(clickGuardReset, 1000)
    }
  }

  companion object {
    private var isClickAllowed = true

    private val clickGuardReset = Runnable { allowClick() }

    private fun allowClick() {
      isClickAllowed = true
    }
  }
}
