package com.zenvavex.goat.legacy.models.order

import com.nortevan.address.Address
import java.io.Serializable

/**
 * Java serialization also writes address, so Address must be Serializable too.
 */
class InterstitialData(val address: Address) : Serializable
