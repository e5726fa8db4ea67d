/*
 * A sign-in controller that stores the optional origin location in its argument bundle. It lazily
 * builds its presenter from a SignInComponent, passing itself as the navigator.
 */
package com.zenvavex.goat.credentials.signin

import android.os.Bundle
import com.nortevan.navigation.NavigationLocation
import com.nortevan.signin.SignInController
import com.nortevan.signin.SignInPresenter

class SignInScreen : SignInController {
    /**
     * The presenter is created on first access only. A missing or mistyped entry in args gives a
     * null location.
     */
    override val presenter: SignInPresenter by lazy {
        SignInComponent.createComponent(this, args.getSerializable("sign_in_registration_location") as? NavigationLocation)
            .createPresenter()
    }

    constructor() : super()

    constructor(fromLocation: NavigationLocation?) : super(
        Bundle().apply {
            putSerializable("sign_in_registration_location", fromLocation)
        }
    )
}
