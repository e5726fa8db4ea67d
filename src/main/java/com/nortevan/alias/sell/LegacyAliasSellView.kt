/*
 * A layout container that binds its child views once inflation finishes and exposes them as
 * properties.
 */
package com.nortevan.alias.sell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.sell.aliassell.databinding.AliasSellBinding

class LegacyAliasSellView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: AliasSellBinding

    /**
     * Binding must wait until the children are inflated, and any getter read before this throws
     * because binding is lateinit.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AliasSellBinding.bind(this)
    }

    val aliasSellDescription: TextView get() = binding.aliasSellDescription

    val aliasSellDisclaimer: TextView get() = binding.aliasSellDisclaimer

    val aliasSellOpenButton: Button get() = binding.aliasSellOpenButton

    val aliasByGoatTextView: TextView get() = binding.aliasByGoatTextView

    /**
     * Exposes the combined log-in and sign-up container under a shorter name.
     */
    val logInContainer: View get() = binding.logInAndSignUpContainer
}
