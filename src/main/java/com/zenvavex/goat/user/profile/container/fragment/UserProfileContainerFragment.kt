/*
 * Hosts a Conductor router inside a fragment so a profile controller stack can live in a
 * fragment-based screen, and passes the controllers' navigation requests on to the parent
 * fragment. create stores a section index in the arguments. onViewCreated attaches the router to
 * the binding's container and sets a root controller built from that index. onAttach keeps the
 * parent as the coordinator for most routing calls and, when it is a RefreshListener, as the
 * navigator for dismiss and goBack; onDetach clears both. Activity results are passed to the
 * controller at the top of the router's backstack.
 */
package com.zenvavex.goat.user.profile.container.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.zenvavex.goat.conductor.container.RouterHost
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.profile.container.conductor.UserProfileContainerController
import com.zenvavex.goat.profile.container.presentation.ProfileContainerRouter
import com.zenvavex.goat.user.profile.container.fragment.databinding.ProfileContainerFragmentBinding
import com.zenvavex.goat.utils.RefreshListener
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.inspiration.InspirationSection

class UserProfileContainerFragment : Fragment(), RouterHost, ProfileContainerRouter {
    /**
     * Non-null only between onCreateView and onDestroyView; clearing it in onDestroyView stops the
     * fragment from holding the destroyed view hierarchy.
     */
    private var _binding: ProfileContainerFragmentBinding? = null
    private var coordinator: ProfileContainerRouter? = null
    /**
     * Stays null when the parent fragment is not a RefreshListener, and then dismiss and goBack do
     * nothing.
     */
    private var navigator: RefreshListener? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var router: Router

    companion object {
        /**
         * Keeping the section in the arguments lets it survive fragment recreation;
         * pushInitialController reads it back under the same key.
         */
        fun create(deepLinkToSection: Int): Fragment =
            UserProfileContainerFragment().apply {
                arguments = Bundle().apply {
                    putInt("com.zenvavex.goat.user.profile.container.fragment.section", deepLinkToSection)
                }
            }
    }

    /**
     * Throws a NullPointerException if used outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileContainerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hard cast: attaching throws if there is no parent fragment or the parent does not
        // implement ProfileContainerRouter.
        coordinator = parentFragment as ProfileContainerRouter
        // Soft cast, so a parent that is not a RefreshListener leaves navigator null instead of
        // failing the attach.
        navigator = parentFragment as? RefreshListener
    }

    override fun onDetach() {
        super.onDetach()
        coordinator = null
        navigator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing savedInstanceState lets Conductor restore the router's state when the fragment's
        // view is recreated.
        router = Conductor.attachRouter(activity as Activity, binding.container, savedInstanceState)

        pushInitialController(router)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The top controller is the last backstack entry, so with three entries index 2 gets the
        // result; an empty backstack gives null and the result goes nowhere.
        val topController = if (router.backstackSize > 0) router.backstack[router.backstackSize - 1].controller else null
        topController?.onActivityResult(requestCode, resultCode, data)
    }

    private fun pushInitialController(router: Router) {
        // -1 is used only when there are no arguments; if arguments exist but lack the key,
        // Bundle.getInt returns 0.
        val initialSection = arguments?.getInt("com.zenvavex.goat.user.profile.container.fragment.section") ?: -1
        // The ?.let allows a null controller; in that case no root is set and the container stays
        // empty.
        val controller = UserProfileContainerController.createFromSection(initialSection, this)
        controller?.let {
            val transaction: RouterTransaction = RouterTransaction.with(it)
            router.setRoot(transaction)
        }
    }

    // ProfileContainerRouter
    override fun openWant(wantId: Int) {
        // Each coordinator call is dropped silently once onDetach has nulled the coordinator.
        coordinator?.openWant(wantId)
    }

    override fun openSpace(spaceId: String, isFromBuilder: Boolean) {
        coordinator?.openSpace(spaceId, isFromBuilder)
    }

    override fun dismiss() {
        navigator?.dismiss()
    }

    override fun goBack() {
        // goBack is mapped to the navigator's onRetry, not to a coordinator call.
        navigator?.onRetry()
    }

    override fun showWantDetail(wantEntity: WantEntity) {
        coordinator?.showWantDetail(wantEntity)
    }

    override fun openDeepLinkFromProfile(deepLink: String) {
        coordinator?.openDeepLinkFromProfile(deepLink)
    }

    override fun openProductDetail(productSlug: String) {
        coordinator?.openProductDetail(productSlug)
    }

    override fun openProductCondition(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String,
    ) {
        coordinator?.openProductCondition(productTemplateSlug, productCondition, productSlug, fromLocation)
    }

    override fun openSellFlow(
        wantId: Int,
        offerValue: Long,
        productSlug: String?,
        productTemplateSlug: String,
        productSize: Float,
    ) {
        coordinator?.openSellFlow(wantId, offerValue, productSlug, productTemplateSlug, productSize)
    }

    override fun openProductOfferMessage(productSlug: String?) {
        coordinator?.openProductOfferMessage(productSlug)
    }

    /**
     * Unlike the other forwards, this one casts parentFragment directly, so it throws when there
     * is no parent rather than doing nothing.
     */
    override fun showInspiration(
        selectedPictureIndex: Int,
        inspirationSection: InspirationSection,
        availableItems: List<PictureItem>,
    ) {
        (parentFragment as ProfileContainerRouter).showInspiration(
            selectedPictureIndex,
            inspirationSection,
            availableItems,
        )
    }

    override fun navigateToBlackFriday(destination: BlackFridayDestination) {
        coordinator?.navigateToBlackFriday(destination)
    }

    override fun openProductSummary(productSlug: String) {
        coordinator?.openProductSummary(productSlug)
    }

    override fun openCheckout(
        paymentOrder: PaymentOrder,
        checkoutConfiguration: CheckoutConfiguration,
    ) {
        coordinator?.openCheckout(paymentOrder, checkoutConfiguration)
    }
}
