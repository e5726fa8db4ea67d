/*
 * Wraps a single address type value in a class.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.enums.api.AddressType

class AddressTypeHolder(val addressType: AddressType)
