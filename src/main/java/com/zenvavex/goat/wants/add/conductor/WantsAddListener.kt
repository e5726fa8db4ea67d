/*
 * Receives the add-wants result: true on a status change, false on dismissal.
 */
package com.zenvavex.goat.wants.add.conductor

interface WantsAddListener {
  fun onProductAddedToWants(isWantsStatusChanged: Boolean)
}
