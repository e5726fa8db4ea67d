/*
 * Lazily builds one process-wide AddWantsApiComponent with double-checked locking; later calls
 * return that instance whatever ApiConfig they come from.
 */
package com.zenvavex.goat.wants.add.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.addWantsApiComponent(): AddWantsApiComponent {
  if (AddWantsApiComponent.getInstance() == null) {
    synchronized(AddWantsApiComponent::class) {
      if (AddWantsApiComponent.getInstance() == null) {
        AddWantsApiComponent.setInstance(AddWantsApiComponent2.builder().create(this))
      }
    }
  }
  return AddWantsApiComponent.getInstance()!!
}
