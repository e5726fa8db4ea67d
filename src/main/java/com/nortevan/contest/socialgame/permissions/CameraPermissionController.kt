/*
 * Hosts the camera permission view in a Conductor controller and routes its granted or denied
 * result to the target controller as a Callbacks call; the factory's type bound makes sure that
 * target implements Callbacks.
 */
package com.nortevan.contest.socialgame.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller

class CameraPermissionController : Controller {

  constructor(args: Bundle) : super(args)

  /**
   * Only the factory reaches this constructor, so the controller that receives the result is
   * always set here.
   */
  private constructor(coordinator: Controller) : this(Bundle.EMPTY) {
    targetController = coordinator
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): View {
    return CameraPermissionView(inflater.context).apply {
      onPermissionResult = { granted ->
        val target = targetController
        when (target) {
          // The public Bundle constructor sets no target, so a controller built that way fails
          // here when the result arrives.
          !is Callbacks -> {
            throw IllegalStateException("targetController not instance of ${Callbacks::class.java.canonicalName}")
          }
          else -> {
            if (granted) target.onPermissionGranted() else target.onPermissionDenied()
          }
        }
      }
    }
  }

  /**
   * Implemented by the target controller to receive the result of the permission request
   * (granted or denied).
   */
  interface Callbacks {
    fun onPermissionGranted()
    fun onPermissionDenied()
  }

  companion object Factory {
    fun <C> create(coordinator: C): CameraPermissionController where C : Controller, C : Callbacks {
      return CameraPermissionController(coordinator)
    }
  }
}
