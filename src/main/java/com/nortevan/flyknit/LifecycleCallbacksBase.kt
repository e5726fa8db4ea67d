package com.nortevan.flyknit

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentManager

/**
 * Base class implementing both [Application.ActivityLifecycleCallbacks] and
 * [FragmentManager.FragmentLifecycleCallbacks]. This allows for binding to the
 * Activity and Fragment lifecycles from a single object.
 */
abstract class LifecycleCallbacksBase : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {

  /**
   * Paused, resumed and stopped are ignored; subclasses handle the remaining activity callbacks.
   */
  override fun onActivityPaused(activity: Activity) = Unit
  override fun onActivityResumed(activity: Activity) = Unit
  override fun onActivityStopped(activity: Activity) = Unit
}
