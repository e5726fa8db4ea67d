package com.nortevan.flyknit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [LiveData] class that is guaranteed to send single events.
 *
 * It makes the assumption that a single event can only be observed
 * once, no matter how many observers there are.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

  /**
   * Set by every setValue and cleared by the first delivery, so other observers and redelivery get
   * nothing.
   */
  private val pending = AtomicBoolean(false)

  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    super.observe(owner, object : Observer<T> {
      // compareAndSet lets exactly one observer consume each value.
      override fun onChanged(t: T) = if (pending.compareAndSet(true, false)) observer.onChanged(t) else Unit
    })
  }

  override fun setValue(t: T?) {
    pending.set(true)
    super.setValue(t)
  }
}
