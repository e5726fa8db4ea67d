package com.nortevan.flyknit

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Properly configures view lifecycle binding automatically for any [Activity] or [Fragment] that
 * implements [MviView].
 *
 * This class wraps the complexities of the Android view lifecycle.
 */
class ViewStateLifecycleCallbacks : LifecycleCallbacksBase() {

  /**
   * A pending bind is queued per instance at creation and run on the first activity start or on
   * each fragment view creation.
   */
  private val activityCallbacks = linkedMapOf<Activity, () -> Unit>()
  private val fragmentCallbacks = linkedMapOf<Fragment, () -> Unit>()

  companion object {
    // Must stay the same for saving and restoring, or saved state is never found.
    private val savedStateKey = "com.nortevan.flyknit.ViewState"
  }

  // Restores a ViewState from a previous bundle
  private fun restoreState(bundle: Bundle?): Parcelable? = bundle?.getParcelable(savedStateKey)

  // Bind a [View] that implements [MviView] to its lifecycle automatically
  private fun <VS : Any, I : Any, E : Any> bindView(view: MviView<VS, I, E>, owner: LifecycleOwner, savedInstanceState: Bundle?) {

    // Null when there is no bundle or no Parcelable state was saved.
    val savedState: Parcelable? = restoreState(savedInstanceState)

    with(view.viewModel) {

      // With a null state, bind falls back to its retained state or its initial state callable.
      bind(view.createIntents(), savedState as? VS)
      // Both observers are removed by LiveData when the owner is destroyed.
      state.observe(owner, StateObserver(view, savedState, owner))
      events.observe(owner, EventObserver(view, savedState, owner))
    }
  }

  // Unbind a [View] that implements [MviView] from its lifecycle
  private fun unbindView(view: Any?) {

    // Same condition as for binding, so only views that were bound get unbound.
    if (view is MviView<*, *, *> && view is LifecycleOwner) {

      view.viewModel.unbind()
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    if (activity is FragmentActivity) {

      // Passing true also delivers callbacks for nested child fragments.
      activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, true)
    }

    // The bundle is captured here because binding waits until the activity starts.
    activityCallbacks[activity] = {

      if (activity is MviView<*, *, *> && activity is LifecycleOwner) {

        bindView(activity, activity, savedInstanceState)
      }
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    activityCallbacks.remove(activity)
    unbindView(activity)
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    if (activity is MviView<*, *, *> && activity is LifecycleOwner) {

      // Nothing is written when there is no state yet or it is not Parcelable.
      val saveState = (activity.viewModel.currentStateAsParcelable) ?: return
      outState.putParcelable(savedStateKey, saveState)
    }
  }

  override fun onActivityStarted(activity: Activity) {

    // Invoked and then removed, so only the first start after creation binds.
    activityCallbacks[activity]?.invoke()
    activityCallbacks.remove(activity)
  }

  override fun onFragmentCreated(fragmentManager: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {

    // Binding waits for the fragment's view, which the observers render into.
    fragmentCallbacks[fragment] = {

      if (fragment is MviView<*, *, *>) {

        bindView(fragment, fragment.viewLifecycleOwner, savedInstanceState)
      }
    }
  }

  override fun onFragmentViewCreated(fragmentManager: FragmentManager, fragment: Fragment, view: View, savedInstanceState: Bundle?) {

    fragmentCallbacks[fragment]?.invoke()
    // Later view recreations rebind with no saved state, so the retained state is used.
    fragmentCallbacks[fragment] = {

      if (fragment is MviView<*, *, *>) {

        bindView(fragment, fragment.viewLifecycleOwner, null)
      }
    }
  }

  override fun onFragmentViewDestroyed(fragmentManager: FragmentManager, fragment: Fragment) = unbindView(fragment)

  override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
    fragmentCallbacks.remove(fragment)
  }

  private class StateObserver<VS : Any, in I : Any, E : Any>(
    private val view: MviView<VS, I, E>,
    private val parcelable: Parcelable?,
    private val owner: LifecycleOwner
  ) : Observer<VS> {

    // A null state value throws here instead of reaching render.
    override fun onChanged(t: VS) = view.render(t!!)
  }

  private class EventObserver<in VS : Any, in I : Any, E : Any>(
    private val view: MviView<VS, I, E>,
    private val parcelable: Parcelable?,
    private val owner: LifecycleOwner
  ) : Observer<E> {

    override fun onChanged(t: E) = view.onEvent(t!!)
  }
}
