package com.nortevan.address.forms

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.address.Country2

/**
 * Implemented by the China address form controller. The controller it is hosted in is set as its
 * target controller and must implement [Container].
 */


interface AddressFormHost {
    /**
     * Implemented by the target controller that hosts the form.
     */
    interface Container {

        /**
         * Country the form is being filled in for.
         */
        val selectedCountry: Country2?
        /** Router that the current set of views to be displayed should go into.  */
        val contentRouter: Router
        /** Router that dialogs should go into.  */
        val dialogRouter: Router
        /**
         * Passed into ChinaIdInformationController when the ID info screen is opened.
         */
        val mainController: Controller
    }


}
