/*
 * Dagger factory for NoOpAnalytics; each get() call builds a new instance.
 */
package goat.spaces

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoOpAnalytics_Factory : Factory<NoOpAnalytics> {
  override fun get(): NoOpAnalytics = newInstance()

  @JvmStatic
  public fun create(): NoOpAnalytics_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpAnalytics = NoOpAnalytics()
}
