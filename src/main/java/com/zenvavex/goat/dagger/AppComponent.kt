/*
 * Declares the application's root Dagger graph, built from a single Context through
 * AppComponentFactory and reached via createComponent. The four supertypes fold their own
 * accessors into this contract, so one instance can be handed to code expecting any of them. The
 * remaining members come in three kinds: inject methods fill @Inject members of objects created
 * elsewhere, create methods open child graphs from a module instance, and one accessor returns a
 * ready object. Dagger checks every binding these members need while building the app, so an
 * unsatisfied one stops the build instead of failing at runtime.
 */
package com.zenvavex.goat.dagger

import android.content.Context
import com.zenvavex.goat.base.AppComponent as BaseAppComponent
import com.zenvavex.goat.dagger.context.SplashDependencies
import com.zenvavex.goat.deeplink.DeepLinkResolver
import com.zenvavex.goat.gcm.NotificationListenerService
import com.zenvavex.goat.gcm.service.GcmRegistrationServiceInjector
import com.zenvavex.goat.gcm.service.GcmServiceModule
import com.zenvavex.goat.inject.core.AppComponent as CoreAppComponent
import com.zenvavex.goat.main.home.HomeModule
import com.zenvavex.goat.main.home.MainActivityInjector
import com.zenvavex.goat.main.main.MainFragmentInjector
import com.zenvavex.goat.main.main.MainModule
import com.zenvavex.goat.maintenance.MaintenanceLifecycleObserver
import com.zenvavex.goat.offers.message.activity.OfferMessageActivity
import com.zenvavex.goat.offers.message.fragment.OfferMessageFragmentInjector
import com.zenvavex.goat.offers.message.fragment.OfferMessageFragmentModule
import com.zenvavex.goat.offers.price.fragment.OfferPriceFragmentInjector
import com.zenvavex.goat.offers.price.fragment.OfferPriceFragmentModule
import com.zenvavex.goat.onboarding.authorization.AuthorizationComponent
import com.zenvavex.goat.onboarding.authorization.AuthorizationModule
import com.zenvavex.goat.onboarding.walkthrough.FirstWalkthroughFragment
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.order.orders.activity.OrdersActivity
import com.zenvavex.goat.order.orders.fragment.adapter.OrdersAdapter
import com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterActivityInjector
import com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterActivityModule
import com.zenvavex.goat.search.search.fragment.SearchFragmentComponent
import com.zenvavex.goat.search.search.fragment.SearchFragmentModule
import com.zenvavex.goat.sell.addACH.fragment.AddACHFragmentInjector
import com.zenvavex.goat.sell.addACH.fragment.AddACHModule
import com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalFragmentComponent
import com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalModule
import com.zenvavex.goat.sell.cashout.CashOutMethodFragment
import com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentComponent
import com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule
import com.zenvavex.goat.sell.credits.fragment.CreditsFragmentInjector
import com.zenvavex.goat.sell.credits.fragment.CreditsFragmentModule
import com.zenvavex.goat.sell.listings.fragment.SellerListingsFragmentInjector
import com.zenvavex.goat.sell.listings.fragment.SellerListingsModule
import com.zenvavex.goat.sell.mgmt.camera.fragment.CameraFragmentInjector
import com.zenvavex.goat.sell.mgmt.camera.fragment.CameraFragmentModule
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingFragmentInjector
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.SellerListingModule
import com.zenvavex.goat.sell.sellerRating.activity.SellerRatingActivityInjector
import com.zenvavex.goat.sell.sellerRating.activity.SellerRatingActivityModule
import com.zenvavex.goat.sell.sellerScore.activity.SellerScoreActivityInjector
import com.zenvavex.goat.sell.sellerScore.activity.SellerScoreModule
import com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionComponent
import com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionModule
import com.zenvavex.goat.sell.selling.condition.activity.ConditionActivityInjector
import com.zenvavex.goat.sell.selling.condition.activity.ConditionActivityModule
import com.zenvavex.goat.sell.selling.defects.activity.DefectsComponent
import com.zenvavex.goat.sell.selling.defects.activity.DefectsModule
import com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesFragmentComponent
import com.zenvavex.goat.sell.selling.multiSizes.fragment.MultiSizesFragmentModule
import com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionInjector
import com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionModule
import com.zenvavex.goat.sell.selling.unauthorized.SellingComponent
import com.zenvavex.goat.sell.selling.unauthorized.SellingModule
import com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeComponent
import com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeModule
import com.zenvavex.goat.services.UploadPhotoService
import com.zenvavex.goat.splash.ui.SplashActivity
import com.zenvavex.goat.user.SlidingTabLayout
import com.zenvavex.goat.user.push.activity.PushActivityInjector
import com.zenvavex.goat.user.push.activity.PushActivityModule
import com.zenvavex.goat.user.user.unauthorized.UnauthorizedComponent
import com.zenvavex.goat.user.user.unauthorized.UnauthorizedModule
import com.zenvavex.goat.zendesk.article.activity.ArticleActivityInjector
import com.zenvavex.goat.zendesk.article.activity.ArticleActivityModule
import com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityInjector
import com.zenvavex.goat.zendesk.helpCenter.activity.HelpCenterActivityModule
import dagger.BindsInstance
import dagger.Component

/**
 * The aliased imports keep the two AppComponent supertypes apart from this interface, which shares
 * their simple name.
 */
@Component
interface AppComponent : BaseAppComponent        ,
                         SplashDependencies      ,
                         GlideModuleInjector2    ,
                         CoreAppComponent {

    companion object {
        /**
         * Each call builds a new, independent graph. State held by one component is not visible
         * through another, so callers wanting a single graph must keep the returned instance.
         */
        fun createComponent(context: Context): AppComponent = DaggerAppComponent
            .factory()
            .createComponent(context)
    }

    fun injectNotificationListenerService(notificationListenerService: NotificationListenerService)

    /**
     * Subcomponent factory. The passed module instance supplies the child's own values, the child
     * can also use every binding of this graph, and each call returns a fresh child. Dagger links
     * the method to its return type, not its name.
     */
    fun createPushActivitySubcomponent(pushActivityModule: PushActivityModule): PushActivityInjector
    fun injectUploadPhotoService(uploadPhotoService: UploadPhotoService)
    fun createZendeskLandingActivitySubcomponent(zendeskLandingActivityModule: HelpCenterActivityModule): HelpCenterActivityInjector
    fun injectFirstWalkthroughFragment(firstWalkthroughFragment: FirstWalkthroughFragment)
    fun createSearchFragmentSubcomponent(searchFragmentModule: SearchFragmentModule): SearchFragmentComponent
    fun createMultiSizesFragmentSubcomponent(multiSizesFragmentModule: MultiSizesFragmentModule): MultiSizesFragmentComponent
    fun createOfferMessageFragmentSubcomponent(offerMessageFragmentModule: OfferMessageFragmentModule): OfferMessageFragmentInjector
    fun createCreditsFragmentSubcomponent(creditsFragmentModule: CreditsFragmentModule): CreditsFragmentInjector
    /**
     * The method name mentions MainActivity while the module is HomeModule; Dagger matches only
     * the parameter and return types.
     */
    fun createMainActivitySubcomponent(mainActivityModule: HomeModule): MainActivityInjector
    fun createConditionActivitySubcomponent(conditionActivityModule: ConditionActivityModule): ConditionActivityInjector
    /**
     * This is the only accessor declared here: it hands back a MaintenanceLifecycleObserver
     * instead of injecting one. Since this component carries no scope annotation, nothing here
     * guarantees the same instance across calls.
     */
    fun getMaintenanceLifecycleObserver(): MaintenanceLifecycleObserver
    fun injectOrdersAdapter(ordersAdapter: OrdersAdapter)
    fun createAlgoliaFilterActivitySubcomponent(algFilterActivityModule: AlgFilterActivityModule): AlgFilterActivityInjector
    fun injectDeepLinkResolver(ordersActivity: DeepLinkResolver)
    fun injectSplashActivity(splashActivity: SplashActivity)
    fun createAddPayPalFragmentSubcomponent(addPayPalFragmentModule: AddPayPalModule): AddPayPalFragmentComponent
    fun createMainFragmentSubcomponent(mainFragmentModule: MainModule): MainFragmentInjector
    fun createBoxConditionActivitySubcomponent(boxConditionFragmentModule: BoxConditionModule): BoxConditionComponent
    fun createSellerRatingActivitySubcomponent(sellerRatingActivityModule: SellerRatingActivityModule): SellerRatingActivityInjector
    fun injectSlidingTabLayout(slidingTabLayout: SlidingTabLayout)
    fun createVacationModeFragmentSubcomponent(vacationModeFragmentModule: VacationModeModule): VacationModeComponent
    fun createGcmRegistrationServiceSubcomponent(gCMRegistrationIntentServiceModule: GcmServiceModule): GcmRegistrationServiceInjector
    fun createStubUserFragmentSubcomponent(stubUserFragmentModule: UnauthorizedModule): UnauthorizedComponent
    fun createSellerListingFragmentSubcomponent(sellerListingFragmentModule: SellerListingModule): SellerListingFragmentInjector
    fun createOfferPriceFragmentSubcomponent(offerPriceFragmentModule: OfferPriceFragmentModule): OfferPriceFragmentInjector
    /**
     * OrderActivity and OrdersActivity each need their own method because Dagger selects the
     * injector by the static parameter type. One method taking a shared supertype would skip their
     * own fields.
     */
    fun injectOrderActivity(orderActivity: OrderActivity)
    fun injectOrdersActivity(ordersActivity: OrdersActivity)
    fun createStubSellFragmentSubcomponent(stubSellFragmentModule: SellingModule): SellingComponent
    fun createSellerListingsFragmentSubcomponent(sellerListingsFragmentModule: SellerListingsModule): SellerListingsFragmentInjector
    fun createCashOutFragmentSubcomponent(cashOutFragmentModule: CashOutFragmentModule): CashOutFragmentComponent
    fun createCameraFragmentSubcomponent(cameraFragmentModule: CameraFragmentModule): CameraFragmentInjector
    fun createShoeConditionFragmentSubcomponent(shoeConditionFragmentModule: ShoeConditionModule): ShoeConditionInjector
    /**
     * Injected straight from this graph, so it sees only root bindings and none from a child
     * module such as CashOutFragmentModule.
     */
    fun injectCashOutMethodFragment(cashOutMethodFragment: CashOutMethodFragment)
    fun createArticleActivitySubcomponent(articleActivityModule: ArticleActivityModule): ArticleActivityInjector
    fun createSellerScoreActivitySubcomponent(sellerScoreActivityModule: SellerScoreModule): SellerScoreActivityInjector
    fun createDefectsFragmentSubcomponent(defectsFragmentModule: DefectsModule): DefectsComponent
    fun injectOfferMessageActivity(offerMessageActivity: OfferMessageActivity)
    fun createAuthorizationActivitySubcomponent(authorizationActivityModule: AuthorizationModule): AuthorizationComponent
    fun createAddACHFragmentSubcomponent(addACHFragmentModule: AddACHModule): AddACHFragmentInjector

    /**
     * Dagger requires exactly one abstract method here returning AppComponent; its parameters are
     * the only inputs the caller supplies at creation.
     */
    @Component.Factory
    interface AppComponentFactory {

        fun createComponent(@BindsInstance context: Context): AppComponent

    }

}
