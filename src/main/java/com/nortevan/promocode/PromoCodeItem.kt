/*
 * A custom view that shows one promo code and can expand or collapse its lower section. Callers
 * must set details and expirationDateFormatter before calling bindDetails, because both are
 * lateinit. bindDetails fills the texts and applies the expanded state from details. A tap on the
 * view sends TogglePromoCode with the code to eventsListener, if one is set.
 */
package com.nortevan.promocode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.h0

import java.time.format.DateTimeFormatter

import com.nortevan.promocode.databinding.PromoCodeBinding

import model.PromoCodeDetails

class PromoCodeItem(context: Context, attrs: AttributeSet?) : h0(context, attrs), View.OnClickListener {

    private lateinit var binding: PromoCodeBinding

    lateinit var details: PromoCodeDetails
    lateinit var expirationDateFormatter: DateTimeFormatter
    var eventsListener: ((PromoCodesEvent) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is created here, so the view getters below fail if they are read before
        // inflation finishes.
        binding = PromoCodeBinding.bind(this)
        setOnClickListener(this)
    }

    private val expiration: TextView get() = binding.promoCodeExpirationDate
    val carat: ImageView get() = binding.promoCodeCarat
    val codeUsed: TextView get() = binding.promoCodeCodeUsedTextView
    val description: TextView get() = binding.promoCodeDescription
    val title: TextView get() = binding.promoCodeItemTitle
    val bottomPortionContainer: LinearLayout get() = binding.promoCodeBottomPortionContainer

    fun bindDetails() {
        title.text = details.title
        // With no expiration, an empty string is still put into the expiration text.
        val generateExpirationTime = details.expiration?.let { expirationDateFormatter.format(it) } ?: ""
        expiration.text = resources.getString(R.string.promo_code_expiration, generateExpirationTime)
        val isFullyExpanded = details.isExpanded
        // Expanded flips the carat to 180 degrees and shows the bottom section; collapsed resets
        // both.
        carat.rotation = if (isFullyExpanded) 180f else 0f
        bottomPortionContainer.visibility = if (isFullyExpanded) View.VISIBLE else View.GONE
        codeUsed.text = resources.getString(R.string.promo_code_code_used, details.code)
        description.text = details.description
    }

    override fun onClick(v: View) {
        when (v) {
            // The view changes only after details is updated and bindDetails runs again.
            this -> eventsListener?.invoke(PromoCodesEvent.TogglePromoCode(details.code))
        }
    }
}
