/*
 * A controller that keeps the optional origin location in its args bundle and lazily builds its
 * view model through SignUpComponent, passing itself as the SignUpNavigator.
 */
package com.zenvavex.goat.credentials.signup

import android.os.Bundle
import com.nortevan.navigation.NavigationLocation
import com.nortevan.signup.SignUpController
import com.nortevan.signup.SignUpViewModel

class SignUpControllerImpl : SignUpController {

    constructor() : super()

    constructor(fromLocation: NavigationLocation?) : super(
        Bundle().apply {
            putSerializable("sign_in_registration_location", fromLocation)
        }
    )

    override val presenter: SignUpViewModel by lazy {

        // The as? cast turns a missing or differently typed value into a null location instead of
        // throwing.
        val fromLocation = args.getSerializable("sign_in_registration_location") as? NavigationLocation

        SignUpComponent.create(
            this,
            fromLocation = fromLocation
        ).createPresenter()
    }
}
