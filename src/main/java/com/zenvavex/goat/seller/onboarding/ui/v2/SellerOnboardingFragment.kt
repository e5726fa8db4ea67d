/*
 * A fragment entry point that attaches a Conductor router to its container view and roots it at
 * SellerOnboardingController. The router is created in onViewCreated from the fragment's activity
 * and saved state, so router must not be read before the view exists. Back presses are handed to
 * RouterHost.ChildRouterBackHandler with this fragment as the host.
 */
package com.zenvavex.goat.seller.onboarding.ui.v2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.conductor.container.RouterHost
import com.zenvavex.goat.seller.onboarding.LayoutIds
import com.zenvavex.goat.seller.onboarding.databinding.FrameContainerBinding
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class SellerOnboardingFragment : Fragment(),
  RouterHost {

  companion object {
    fun create() = SellerOnboardingFragment()
  }

  /**
   * lateinit and reassigned on each onViewCreated, so a recreated view gets a newly attached
   * router.
   */
  override lateinit var router: Router

  private var binding: FrameContainerBinding? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? = inflater.inflate(LayoutIds.sellerOnboardingFragment, container, false)

  override fun onDestroyView() {
    // Dropping the binding when the view is destroyed keeps the fragment from holding the
    // destroyed view tree.
    binding = null

    super.onDestroyView()
  }

  override fun handleBackPress(): Boolean = RouterHost.ChildRouterBackHandler.popChildRouter(this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    this.binding = FrameContainerBinding.bind(view)


    // binding!! relies on the assignment just above; the cast throws if the fragment has no
    // activity, and savedInstanceState lets a recreated router get its saved backstack back.
    val attachedRouter = Conductor
        .attachRouter(activity as Activity, binding!!.container, savedInstanceState)

    router = attachedRouter

    // Runs only when no backstack was restored from savedInstanceState, so a restored backstack is
    // kept.
    if (!router.hasRootController()) {
      val controller = SellerOnboardingController()
      router
          .setRoot(RouterTransaction.with(controller))
    }
  }
}
