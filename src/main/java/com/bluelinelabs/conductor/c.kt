/*
 * Calls g.a(), installs LifecycleHandler on the activity, obtains a j from f with the container
 * and saved state, calls X on it, and returns it.
 */
package com.bluelinelabs.conductor

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.bluelinelabs.conductor.internal.LifecycleHandler
import kotlin.jvm.JvmStatic

object c {
	@JvmStatic
	fun a(activity: Activity, container: ViewGroup, savedInstanceState: Bundle?): j {
		com.bluelinelabs.conductor.internal.g.a()
		val j1 = LifecycleHandler.install(activity).f(container, savedInstanceState)
		j1.X()
		return j1
	}
}
