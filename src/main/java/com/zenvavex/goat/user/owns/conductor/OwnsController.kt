/*
 * Hosts one product category tab of the user's owns page as a Conductor controller. The category
 * and tab title travel in the args bundle. The presenter is built lazily through OwnsComponent,
 * and the target controller supplies the edit fashion API and the sort watcher. View events flow
 * from OwnsPageView to the presenter, and view states flow back through render. The controller
 * also serves as the presenter's navigator and as the dialog callback target. Navigation goes to
 * the target controller cast to ContainerNavigator, and alias dialog actions go back to the view.
 */
package com.zenvavex.goat.user.owns.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterApi
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterCallbacks
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.owns.models.OwnsProductCategory
import com.zenvavex.goat.pager.container.presentation.ContainerNavigator
import com.zenvavex.goat.product.alias.dialog.conductor.AliasProductDialogController
import com.zenvavex.goat.product.alias.dialog.presentation.AliasProductDialogTarget
import com.zenvavex.goat.user.owns.presentation.OwnsLayoutIds
import com.zenvavex.goat.user.owns.presentation.OwnProductNavigator
import com.zenvavex.goat.user.owns.presentation.OwnsPageEvent
import com.zenvavex.goat.user.owns.presentation.OwnsPagePresenter
import com.zenvavex.goat.user.owns.presentation.OwnsPageViewState
import com.zenvavex.goat.user.owns.presentation.OwnsStringIds
import com.zenvavex.goat.user.owns.ui.OwnsPageView
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit2.PresenterController
import io.reactivex.Observable

class OwnsController(
    args: Bundle
) : PresenterController<OwnsPageViewState, OwnsPageEvent>(args),
    OwnProductNavigator,
    FashionDialogPresenterCallbacks,
    AliasProductDialogTarget {

    /**
     * Must be assigned before showProductDetails runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aliasPackageName: String

    // Target given at creation; the restored target controller is used when it is missing
    private var targetController: Controller? = null

    /**
     * Built on first access. The target must implement FashionDialogPresenterApi and
     * SortWatcherProvider, or the casts below throw ClassCastException. create only checks
     * ContainerNavigator at compile time.
     */
    override val presenter: OwnsPagePresenter by lazy {
        targetController.let {
            val targetRouter = it ?: getTargetController()

            val pageCoordinator: OwnProductNavigator = this
            val editFashionCoordinator: FashionDialogPresenterApi =
                targetRouter as FashionDialogPresenterApi
            val editFashionDialogListener: FashionDialogPresenterCallbacks = this

            // A bundle without this key yields null, and the non-null cast then throws.
            val productCategory = args.getSerializable(KEY_PROD_CATEGORY_TAB) as OwnsProductCategory
            // A missing title becomes an empty string.
            val tabTitle = args.getString(KEY_TAB_TITLE, "")

            val ownsSortWatcherComponent =
                (targetRouter as SortWatcherProvider).getSortWatcherComponent()

            val component = OwnsComponent.create(
                pageCoordinator,
                editFashionCoordinator,
                editFashionDialogListener,
                productCategory,
                tabTitle,
                ownsSortWatcherComponent
            )
            // The controller is bound to the component before the presenter is taken from it,
            // matching the order OwnsComponent expects.
            component.bindController(this)
            component.getPresenter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // attachToRoot is false because Conductor attaches the returned view itself.
        return inflater.inflate(OwnsLayoutIds.LAYOUT_OWNS, container, false)
    }

    /**
     * The layout's root must be an OwnsPageView; its event stream is what the presenter receives.
     */
    override fun onBindViewEvents(view: View): Observable<OwnsPageEvent> {
        return (view as OwnsPageView).events
    }

    override fun render(state: OwnsPageViewState) {
        (view as OwnsPageView).setViewState(state)
    }

    override fun openAliasDeeplink(isSelling: Boolean, productSlug: String, aliasDeeplinkScheme: String) {
        // When selling, the title string is the deeplink template; otherwise the message string is
        // used. Both are formatted with the slug and the scheme as arguments.
        val resId = if (isSelling) {
            OwnsStringIds.TITLE_RES
        } else {
            OwnsStringIds.MESSAGE_RES
        }
        val deeplink = getFormattedString(resId, productSlug, aliasDeeplinkScheme)
        val targetController = getTargetController()
        // This also throws when there is no target controller at all, since null is not a
        // ContainerNavigator.
        if (targetController !is ContainerNavigator) {
            throw IllegalStateException("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
        }
        (targetController as ContainerNavigator).openDeepLink(deeplink)
    }

    override fun showProductDetails(
        productId: Int,
        productPrice: String,
        isResellable: Boolean,
        isFashionProduct: Boolean,
        productImageUrl: String,
        showDeleteButton: Boolean,
        isAliasEnabled: Boolean,
        isAliasApparelEnabled: Boolean
    ) {
        // The !! throws when the controller has no application context. Whether the package is
        // installed is passed to the dialog as isInstalled.
        val isInstalled = DisplayUtils.isPackageInstalled(applicationContext!!, aliasPackageName)

        // The dialog is set as the root of a child router inside this controller's view, so a
        // later call replaces it. Passing this as the target routes the dialog's alias and delete
        // actions back through onAliasActionClicked and onDeleteProductConfirmed.
        getChildRouter(view as ViewGroup).setRoot(
            AliasProductDialogController.newInstance(
                productId,
                productPrice,
                isResellable,
                isFashionProduct,
                productImageUrl,
                showDeleteButton,
                isInstalled,
                isAliasEnabled,
                isAliasApparelEnabled,
                this
            )
        )
    }

    /**
     * Alias clicks from the dialog go to the page view, which turns them into page events.
     */
    override fun onAliasActionClicked(productId: Int) {
        (view as OwnsPageView).onAliasActionClicked(productId)
    }

    override fun navigateToProduct(productSlug: String) {
        val targetController = getTargetController()
        if (targetController !is ContainerNavigator) {
            throw IllegalStateException("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
        }
        (targetController as ContainerNavigator).openSellerListing(productSlug)
    }

    override fun navigateToSell(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String
    ) {
        val targetController = getTargetController()
        if (targetController !is ContainerNavigator) {
            throw IllegalStateException("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
        }
        (targetController as ContainerNavigator).openProductWithCondition(
            productTemplateSlug,
            productCondition,
            productSlug,
            fromLocation
        )
    }

    /**
     * As with alias clicks, the confirmation is handed to the view rather than to the presenter
     * directly.
     */
    override fun onDeleteProductConfirmed(productId: Int) {
        (view as OwnsPageView).onDeleteProductConfirmed(productId)
    }

    /**
     * After a deletion, navigation continues to the product page through the target's openProduct.
     */
    override fun onProductDeleted(productSlug: String) {
        val targetController = getTargetController()
        if (targetController !is ContainerNavigator) {
            throw IllegalStateException("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
        }
        (targetController as ContainerNavigator).openProduct(productSlug)
    }

    companion object {

        const val KEY_TAB_TITLE: String = "com.zenvavex.goat.user.owns.conductor.tabTitle"
        const val KEY_PROD_CATEGORY_TAB: String = "com.zenvavex.goat.user.owns.conductor.prodCategory"

        /**
         * The type bounds require the target to be both a Controller and a ContainerNavigator at
         * compile time. The presenter's casts to FashionDialogPresenterApi and SortWatcherProvider
         * are not checked here.
         */
        fun <T> create(
            productCategory: OwnsProductCategory,
            tabTitle: String,
            targetController: T
        ): OwnsController where T : Controller, T : ContainerNavigator {
            return OwnsController(productCategory, tabTitle, targetController)
        }

    }

    /**
     * This builds the args bundle that the presenter later reads, using the same two keys.
     */
    private constructor(productCategory: OwnsProductCategory, tabTitle: String, targetController: Controller) : this(
        Bundle().apply {
            putSerializable(KEY_PROD_CATEGORY_TAB, productCategory)
            putString(KEY_TAB_TITLE, tabTitle)
        }) {
        this.targetController = targetController
        // Registering the target lets the navigation methods reach it through getTargetController.
        setTargetController(targetController)
    }
}
