/*
 * Hosts AliasSellController in a Conductor fragment. create() stores every setting in the fragment
 * arguments. When the router is ready, onRouterReady reads them back, builds the controller from
 * them and sets it as the router's root. The controller then copies the values into its own
 * bundle, which is separate from these arguments.
 */
package com.nortevan.alias.sell

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.StringRes
import com.zenvavex.goat.conductor.ConductorFragment
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class AliasSellScreen: ConductorFragment() {

  /**
   * Every read uses !!, so the fragment must be made through create() or otherwise be given
   * arguments, or this throws.
   */
  @SuppressLint("UseRequireInsteadOfGet")
  override fun onRouterReady(router: Router) {
    val bottomMarginPixel = arguments!!.getInt(BUNDLE_KEY_BOTTOM_MARGIN_PIXEL)
    // Falls back to alias_deeplink when the key is missing; the other values fall back to 0 or
    // false.
    val aliasDeeplink = arguments!!.getInt(BUNDLE_KEY_ALIAS_DEEPLINK, R.string.alias_deeplink)
    val isUserLoggedIn = arguments!!.getBoolean(BUNDLE_KEY_USER_LOGGED_IN)
    val isUserSeller = arguments!!.getBoolean(BUNDLE_KEY_USER_SELLER)
    val isAliasLinked = arguments!!.getBoolean(BUNDLE_KEY_USER_ALIAS_LINKED)
    val isAliasAccountEnabled = arguments!!.getBoolean(BUNDLE_KEY_ALIAS_ACCOUNT_ENABLED_FF)
    val aliasSellTabEnabled = arguments!!.getBoolean(BUNDLE_KEY_ALIAS_SELL_TAB_ENABLED_FF)
    val aliasSwitchBackHiddenEnabledAndroid = arguments!!.getBoolean(BUNDLE_KEY_ALIAS_SWITCH_BACK_HIDDEN_ENABLED_ANDROID)

    // Arguments are passed positionally, so their order must match the controller's secondary
    // constructor.
    val screen = AliasSellController(
      bottomMarginPixel, aliasDeeplink, isUserLoggedIn, isUserSeller, isAliasLinked, isAliasAccountEnabled, aliasSellTabEnabled, aliasSwitchBackHiddenEnabledAndroid
    )
    // Each call builds a new controller and makes it the root, replacing the router's existing
    // backstack.
    router.setRoot(RouterTransaction.with(screen))
  }

  companion object {

    /**
     * Every value reaches the controller through the arguments.
     */
    fun create(
      bottomMarginPixel: Int = 0,
      @StringRes aliasDeepLink: Int = R.string.alias_deeplink,
      isUserLoggedIn: Boolean,
      isUserSeller: Boolean,
      isAliasLinked: Boolean,
      aliasAccountEnabled: Boolean,
      aliasSellTabEnabled: Boolean,
      aliasSwitchBackHiddenEnabledAndroid: Boolean,
    ) = AliasSellScreen().apply {
      // By default the bottom margin is 0, which keeps the layout's margin, and the deeplink is
      // alias_deeplink; the six flags have no defaults and must be given.
      arguments = Bundle().apply {
        putInt(BUNDLE_KEY_BOTTOM_MARGIN_PIXEL, bottomMarginPixel)
        putInt(BUNDLE_KEY_ALIAS_DEEPLINK, aliasDeepLink)
        putBoolean(BUNDLE_KEY_USER_LOGGED_IN, isUserLoggedIn)
        putBoolean(BUNDLE_KEY_USER_SELLER, isUserSeller)
        putBoolean(BUNDLE_KEY_USER_ALIAS_LINKED, isAliasLinked)
        putBoolean(BUNDLE_KEY_ALIAS_ACCOUNT_ENABLED_FF, aliasAccountEnabled)
        putBoolean(BUNDLE_KEY_ALIAS_SELL_TAB_ENABLED_FF, aliasSellTabEnabled)
        putBoolean(BUNDLE_KEY_ALIAS_SWITCH_BACK_HIDDEN_ENABLED_ANDROID, aliasSwitchBackHiddenEnabledAndroid)
      }
    }

    private const val BUNDLE_KEY_BOTTOM_MARGIN_PIXEL = "com.nortevan.alias.sell.bottomMarginPixel"
    private const val BUNDLE_KEY_ALIAS_DEEPLINK = "com.nortevan.alias.sell.aliasDeepLink"
    private const val BUNDLE_KEY_USER_LOGGED_IN = "com.nortevan.alias.sell.userLoggedIn"
    private const val BUNDLE_KEY_USER_SELLER = "com.nortevan.alias.sell.userSeller"
    private const val BUNDLE_KEY_USER_ALIAS_LINKED = "com.nortevan.alias.sell.userAliasLinked"
    private const val BUNDLE_KEY_ALIAS_ACCOUNT_ENABLED_FF = "com.nortevan.alias.sell.aliasAccountEnabledFF"
    private const val BUNDLE_KEY_ALIAS_SELL_TAB_ENABLED_FF = "com.nortevan.alias.sell.aliasSellTabEnabledFF"
    private const val BUNDLE_KEY_ALIAS_SWITCH_BACK_HIDDEN_ENABLED_ANDROID = "com.nortevan.alias.sell.aliasSwitchBackHiddenEnabledAndroid"
  }
}
