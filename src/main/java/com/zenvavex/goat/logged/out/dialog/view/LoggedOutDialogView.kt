/*
 * Custom layout for the logged-out dialog that binds its inflated children and forwards their
 * three button clicks to an optional listener.
 */
package com.zenvavex.goat.logged.out.dialog.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.logged.out.dialog.view.databinding.LoggedOutDialogBinding

class LoggedOutDialogView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * While null, button clicks are ignored.
     */
    var listener: LoggedOutDialogListener? = null

    private lateinit var binding: LoggedOutDialogBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding needs the child views to exist, so it runs after inflation; the lateinit field
        // is unset before this point.
        binding = LoggedOutDialogBinding.bind(this)

        binding.closeButton.setOnClickListener { listener?.onLoginClicked() }
        binding.primaryButton.setOnClickListener { listener?.onSignUpClicked() }
        binding.secondaryButton.setOnClickListener { listener?.onDismissClicked() }
    }

}
