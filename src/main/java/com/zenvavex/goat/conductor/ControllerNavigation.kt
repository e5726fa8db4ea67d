package com.zenvavex.goat.conductor

import com.bluelinelabs.conductor.Controller
import com.zenvavex.goat.credentials.signup.SignUpActivity

/**
 * Opens account creation (the sign-up screen) over [controller] for a result, as the welcome
 * screen does. Request code 101 is the one SignInController forwards to its hosting activity, so
 * a finished sign-up closes the sign-in screen with the same result. [label] names the entry the
 * user took (create account / sign up); the sign-up screen shows its own title.
 */
fun navigateTo(controller: Controller, label: String) {
    val activity = controller.activity ?: return
    controller.startActivityForResult(SignUpActivity.createIntent(activity), 101)
}
