/*
 * A logged-out profile layout that turns taps on its sign-up and login buttons into screen events.
 * onFinishInflate binds the child views, and the button getters and events read through that
 * binding, so using them before inflation finishes throws. render ignores its state.
 */
package com.nortevan.profile.loggedout

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.presentation.ScreenView
import com.nortevan.profile.databinding.ProfileLoggedOutBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import reactivecircus.flowbinding.android.view.clicks

class ProfileLoggedOutView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs),
    ScreenView<BuilderIntroState> {

    private lateinit var binding: ProfileLoggedOutBinding

    override fun render(state: BuilderIntroState) = Unit

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProfileLoggedOutBinding.bind(this)
    }

    internal val loginButton: Button
        get() = binding.profileLoggedOutLoginButton

    internal val signUpButton: Button
        get() = binding.profileLoggedOutSignUpButton


    /**
     * Builds a new merged flow on each read, which emits SignUpClick or LoginClick in the order
     * the buttons are tapped.
     */
    override val events: Flow<Any>
        get() {
            return merge(
                signUpButton.clicks().map {
                    BuilderIntroScreenEvent.SignUpClick
                },
                loginButton.clicks().map {
                    BuilderIntroScreenEvent.LoginClick
                },
            )
        }
}
