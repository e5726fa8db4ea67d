/*
 * Forwards taps on a dialog's close, sign-up and log-in buttons to an optional listener. The view
 * is itself the click listener for all three buttons, and onFinishInflate binds the layout before
 * wiring them, so the button getters fail before inflation. With no listener set, taps are
 * ignored.
 */
package com.nortevan.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import com.nortevan.dialogs.databinding.SignUpOrLogInDialogViewBinding

internal class SignUpOrLogInDialogView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs), View.OnClickListener {
    var listener: SignUpDialogListener? = null

    private lateinit var binding: SignUpOrLogInDialogViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SignUpOrLogInDialogViewBinding.bind(this)
        closeButton.setOnClickListener(this)
        signUpButton.setOnClickListener(this)
        loginButton.setOnClickListener(this)
    }

    /**
     * Compares the clicked view by equality with each button getter. Any other view matches no
     * branch, so nothing happens.
     */
    override fun onClick(v: View) { when (v) {
        closeButton -> listener?.onClose()
        signUpButton -> listener?.onSignUp()
        loginButton -> listener?.onLogIn()
    } }

    internal val closeButton: ImageButton
        get() = binding.dialogCloseButton
    internal val loginButton: Button
        get() = binding.logInButton
    internal val signUpButton: Button
        get() = binding.signUpButton
}
