package com.zenvavex.goat.registration

import com.zenvavex.goat.registration.ui.AccountSetupPresenter
import com.zenvavex.goat.sizeselection.SizeComponent

/**
 * This component contains dependencies for the Registration
 * sub-feature.
 */
interface RegistrationComponent2 : SizeComponent {
    /**
     * Size dependencies come from SizeComponent.
     */
    fun registrationUi(): AccountSetupPresenter
}
