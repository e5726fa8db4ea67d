package com.nortevan.address.forms.presentation

/**
 * Callbacks the China address form fires: open the ID screen, show the ID notice dialog.
 */
interface AddressFormCoordinator {
  fun openIdInfo()

  fun showDialog()
}
