package com.zenvavex.goat.legacy.models.order

import com.nortevan.address.Address2
import java.io.Serializable

/**
 * Java serialization also writes address, so Address2 must be Serializable too.
 */
class InterstitialData(val address: Address2) : Serializable
