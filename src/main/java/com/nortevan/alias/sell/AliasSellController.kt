/*
 * Shows the Alias sell tab as a Conductor controller whose look is chosen from flags stored in its
 * argument bundle. The secondary constructor packs those flags into the bundle and runs the
 * component's inject. The Bundle constructor, used when the controller is rebuilt, does not
 * inject, so onRestoreInstanceState injects again. onCreateView picks one of two layouts, fills
 * its texts and clickable spans, and hosts a child router in the container view. Taps on the
 * action button or on the spans lead to openAlias, sign-in, sign-up or the switch-back deeplink.
 */
package com.nortevan.alias.sell

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.credentials.signup.SignUpActivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.alias.sell.ui.databinding.AliasSellBinding
import com.nortevan.utils.android.openAppStore
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class AliasSellController(
  args: Bundle
): Controller(
  args
), ChildRouterHost, View.OnClickListener {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the binding does not outlive its view.
   */
  private var _binding: AliasSellBinding? = null

  /**
   * Throws if read before onCreateView or after onDestroyView.
   */
  private val binding: AliasSellBinding
    get() = _binding!!

  /**
   * Child router for binding.container; it is assigned in onCreateView, so reading childRouter
   * before the first view is created throws.
   */
  private lateinit var contentRouter: Router

  /**
   * Every value goes into the bundle so that it survives when Conductor rebuilds the controller
   * through the Bundle constructor.
   */
  constructor(
    bottomMarginPixel: Int,
    @StringRes deeplinkResource: Int,
    isUserLoggedIn: Boolean,
    isUserSeller: Boolean,
    isAliasLinked: Boolean,
    aliasAccountEnabled: Boolean,
    aliasSellTabEnabled: Boolean,
    aliasSwitchBackHiddenEnabledAndroid: Boolean,
  ) : this(
    args = Bundle().apply {
      putInt(BUNDLE_KEY_BOTTOM_MARGIN_PIXEL, bottomMarginPixel)
      putInt(BUNDLE_KEY_ALIAS_DEEPLINK, deeplinkResource)
      putBoolean(BUNDLE_KEY_USER_LOGGED_IN, isUserLoggedIn)
      putBoolean(BUNDLE_KEY_USER_SELLER, isUserSeller)
      putBoolean(BUNDLE_KEY_USER_ALIAS_LINKED, isAliasLinked)
      putBoolean(BUNDLE_KEY_ALIAS_ACCOUNT_ENABLED_FF, aliasAccountEnabled)
      putBoolean(BUNDLE_KEY_ALIAS_SELL_TAB_ENABLED_FF, aliasSellTabEnabled)
      putBoolean(BUNDLE_KEY_ALIAS_SWITCH_BACK_HIDDEN_ENABLED_ANDROID, aliasSwitchBackHiddenEnabledAndroid)
    }
  ) {
    AliasSellComponent.create()
      .inject(this)
  }

  override val childRouter: Router
    get() = contentRouter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?,
  ): View {
    // Checked each time the view is built, so installing or removing the app changes the texts the
    // next time the view is created.
    val isAliasAppInstalled = DisplayUtils.isPackageInstalled(applicationContext!!, aliasPackageName)

    // A missing key reads as false, and a false account or tab flag selects the switch-back
    // layout.
    val isUserLoggedIn = args.getBoolean(BUNDLE_KEY_USER_LOGGED_IN)
    val isUserSeller = args.getBoolean(BUNDLE_KEY_USER_SELLER)
    val isUserAliasLinked = args.getBoolean(BUNDLE_KEY_USER_ALIAS_LINKED)
    val isAliasAccountEnabled = args.getBoolean(BUNDLE_KEY_ALIAS_ACCOUNT_ENABLED_FF)
    val aliasSellTabEnabled = args.getBoolean(BUNDLE_KEY_ALIAS_SELL_TAB_ENABLED_FF)
    val aliasSwitchBackHiddenEnabledAndroid = args.getBoolean(BUNDLE_KEY_ALIAS_SWITCH_BACK_HIDDEN_ENABLED_ANDROID)

    // The account layout is used only while the user's Alias account is not linked yet
    val root = if (isAliasAccountEnabled && aliasSellTabEnabled && (isUserAliasLinked == false)) {
      // Both layouts must have AliasSellView as their root; otherwise the ClassCastException names
      // the offending layout resource.
      inflater.inflate(
        CONTENT_VIEW_ID,
        container,
        false
      ) as? AliasSellView ?: throw ClassCastException(
        "Root tag of ${container.resources.getResourceName(CONTENT_VIEW_ID)} is not ${AliasSellView::class.java.canonicalName}"
      )
    } else {
      // Switch-back layout, used when either flag is off or the account is already linked.
      inflater.inflate(
        ROOT_VIEW_ID,
        container,
        false
      ) as? AliasSellView ?: throw ClassCastException(
        "Root tag of ${container.resources.getResourceName(ROOT_VIEW_ID)} is not ${AliasSellView::class.java.canonicalName}"
      )
    }

    // Binding either root works only if both layouts contain the views that AliasSellBinding
    // expects.
    _binding = AliasSellBinding.bind(root)
    // Conductor returns the same child router for the same container, which handleBack relies on.
    contentRouter = getChildRouter(binding.container)

    val descriptionSpannable: CharSequence
    val titleSpannable: CharSequence
    // Same condition as the layout choice, so the account texts are set only on the content
    // layout.
    if (isAliasAccountEnabled && aliasSellTabEnabled && (isUserAliasLinked == false)) {
      // A logged-in non-seller without the app gets the non-seller description; being logged out,
      // being a seller or having the app installed each selects the general description.
      binding.description.text = getString(
        if (isUserSeller || !isUserLoggedIn || isAliasAppInstalled) R.string.alias_sell_description
        else R.string.alias_sell_description_non_seller
      )

      binding.subtitle.run {
        // A logged-out user gets no disclaimer, and the subtitle's text is left as the layout
        // defines it.
        if (!isUserLoggedIn) {
          visibility = View.GONE
        } else {
          text = getString(
            if (isUserSeller || isAliasAppInstalled) R.string.alias_sell_disclaimer
            else R.string.alias_sell_disclaimer_non_seller
          )
        }

        // The non-seller colour is applied even when the subtitle is hidden for a logged-out user.
        if (!isUserSeller) {
          setTextColor(ContextCompat.getColor(applicationContext!!, R.color.alias_sell_disclaimer_non_seller))
        }
      }

      binding.actionButton.run {
        // Checked in order: logged out first, then app installed, otherwise get-app. Every label
        // leads to the same openAlias on click.
        text = getString(
          if (!isUserLoggedIn) R.string.alias_sell_button_logged_out
          else if (isAliasAppInstalled) R.string.alias_sell_button_open_app
          else R.string.alias_sell_button_get_app
        )

        setOnClickListener(this@AliasSellController)
      }

      // A logged-in user gets a plain title; a logged-out user gets one formatted text with two
      // clickable links.
      titleSpannable = if (isUserLoggedIn) getString(
        R.string.alias_sell_by_goat_logged_in
      ) else {
        val googleTermsText = getString(R.string.alias_sell_by_goat_first_link)
        val termsOfUseText = getString(R.string.alias_sell_by_goat_second_link)
        val fullText = getFormattedString(
          R.string.alias_sell_by_goat_logged_out,
          googleTermsText,
          termsOfUseText
        )
        SpannableStringBuilder(fullText).apply {
          // If a link text is not found, indexOf gives -1 and coerceAtLeast(0) moves the span to
          // the start. For example, a missing 5-character link becomes a span over characters 0 to
          // 5.
          val firstIndex = fullText.indexOf(googleTermsText).coerceAtLeast(0)
          // Taps on the first link go to openSignIn.
          setSpan(
            FirstLinkSpan(this@AliasSellController),
            firstIndex,
            firstIndex + googleTermsText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )

          val secondIndex = fullText.indexOf(termsOfUseText).coerceAtLeast(0)
          // Taps on the second link go to openSignUp.
          setSpan(
            SecondLinkSpan(this@AliasSellController),
            secondIndex,
            secondIndex + termsOfUseText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
        }.also {
          // ClickableSpans in a TextView receive taps only through a link movement method like
          // this one.
          binding.title.movementMethod = BetterLinkMovementMethod.getInstance()
        }
      }
      binding.title.text = titleSpannable
    } else {
      binding.actionButton.setOnClickListener(this@AliasSellController)
      binding.description.text = getString(
        R.string.alias_sell_switch_back_description
      )

      // Here the disclaimer becomes the subtitle, and titleSpannable holds that subtitle text with
      // its link.
      descriptionSpannable = getString(R.string.alias_sell_switch_back_disclaimer)
      titleSpannable = SpannableString(descriptionSpannable).apply {
        // The link text is lowercased and searched case-insensitively, so the case of the text in
        // the disclaimer does not affect the match.
        val disclaimerSpan = getString(R.string.alias_sell_switch_back_link).lowercase()
        val startIndex = descriptionSpannable.indexOf(disclaimerSpan, startIndex = 0, ignoreCase = true)
        val endIndex = startIndex + disclaimerSpan.length
        // When the link text is absent, no span is set and the subtitle stays plain.
        if (startIndex != -1) {
          setSpan(
            DisclaimerLinkSpan(this@AliasSellController),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          )
        }
      }

      // Needed for DisclaimerLinkSpan taps to reach openAliasDeeplink.
      binding.subtitle.movementMethod = BetterLinkMovementMethod.getInstance()
      binding.subtitle.text = titleSpannable
      // The text and span are set even when the flag hides the subtitle.
      binding.subtitle.visibility = if (aliasSwitchBackHiddenEnabledAndroid) View.GONE else View.VISIBLE
    }

    val bottomMarginPixel = args.getInt(BUNDLE_KEY_BOTTOM_MARGIN_PIXEL)
    // A zero or negative value leaves the layout's own margin, e.g. the default 0 from
    // AliasSellScreen.create. The cast requires the title's parent to give it margin layout
    // params.
    if (bottomMarginPixel > 0) {
      val layoutParams = binding.title.layoutParams as ViewGroup.MarginLayoutParams
      layoutParams.bottomMargin = bottomMarginPixel
    }

    return root
  }

  override fun onDestroyView(view: View) {
    super.onDestroyView(view)
    // After this, reading binding throws until the next onCreateView.
    _binding = null
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)

    // Injects a controller rebuilt through the Bundle constructor, which skips the injection done
    // by the secondary constructor.
    AliasSellComponent.create()
      .inject(this)
  }

  override fun handleBack(): Boolean {
    // Pops the child router's top controller when it has any; otherwise returns false so the
    // parent handles back. Reading binding means this must only run while the view exists.
    return if (getChildRouter(binding.container).backstackSize > 0) getChildRouter(binding.container).popCurrentController()
    else false
  }

  override fun onClick(view: View?) {
    // Only the action button is handled here; the links reach the controller through their span
    // classes.
    if (view == binding.actionButton) {
      openAlias()
    }
  }

  fun openSignIn() {
    // Does nothing when no activity is attached; otherwise it starts sign-in and then applies the
    // sell enter and exit animations.
    activity?.run {
      this@AliasSellController.startActivity(SignInActivity.newIntent(this))
      overridePendingTransition(R.anim.alias_sell_enter, R.anim.alias_sell_exit)
    }
  }

  fun openSignUp() {
    // Same as openSignIn, but it starts sign-up.
    activity?.run {
      this@AliasSellController.startActivity(SignUpActivity.createIntent(this))
      overridePendingTransition(R.anim.alias_sell_enter, R.anim.alias_sell_exit)
    }
  }

  fun openAliasDeeplink() {
    // Opens the switch-back deeplink string through an ACTION_VIEW intent.
    val deepLink = getString(R.string.alias_sell_switch_back_deeplink)
    val openDeepLinkIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
    startActivity(openDeepLinkIntent)
  }

  /**
   * Three outcomes in order: launch the installed app, else open the deeplink if some activity
   * resolves it, else open the store page. For example, with the app missing and no resolver, the
   * tap lands in openAppStore.
   */
  fun openAlias() {
    val aliasAppInstalled = DisplayUtils.isPackageInstalled(applicationContext!!, aliasPackageName)

    // The install check has already run; without an activity there is no package manager or
    // starter, so nothing happens.
    val activity = activity ?: return
    val aliasDeeplinkResource = args.getInt(BUNDLE_KEY_ALIAS_DEEPLINK)

    if (aliasAppInstalled) {
      val launchAliasAppIntent = activity.packageManager.getLaunchIntentForPackage(aliasPackageName)
      // A null launch intent makes the tap do nothing.
      launchAliasAppIntent?.run {
        startActivity(this)
      }
    } else {
      // The deeplink is the bundle's string resource formatted with aliasDeeplinkScheme as its
      // argument.
      val aliasDeeplinkUri = Uri.parse(getFormattedString(aliasDeeplinkResource, aliasDeeplinkScheme))
      val launchAliasAppIntent = Intent(Intent.ACTION_VIEW).also {
        it.data = aliasDeeplinkUri
      }
      // An empty list of matching activities sends the user to the app store instead.
      val possibleActivities = activity.packageManager.queryIntentActivities(launchAliasAppIntent, 0)
      if (possibleActivities.size > 0) {
        activity.startActivity(launchAliasAppIntent)
      } else {
        activity.openAppStore("org.alias")
      }
    }
  }

  /**
   * lateinit: reading it in onCreateView or openAlias before it is assigned throws.
   */
  lateinit var aliasDeeplinkScheme: String

  lateinit var aliasPackageName: String

  /**
   * Each link span keeps its controller and forwards taps to it; this one leads to sign-in.
   */
  internal class FirstLinkSpan(
    private val hostController: AliasSellController
  ): ClickableSpan() {

    override fun onClick(widget: View) {
      hostController.openSignIn()
    }
  }

  /**
   * Forwards taps to sign-up.
   */
  internal class SecondLinkSpan(
    private val hostController: AliasSellController
  ): ClickableSpan() {

    override fun onClick(widget: View) {
      hostController.openSignUp()
    }
  }

  /**
   * Forwards taps to the switch-back deeplink.
   */
  internal class DisclaimerLinkSpan(
    private val hostController: AliasSellController
  ): ClickableSpan() {

    override fun onClick(widget: View) {
      hostController.openAliasDeeplink()
    }
  }

  companion object {

    /**
     * These keys have the same string values as the keys in AliasSellScreen, but each bundle is
     * read only by the class that wrote it.
     */
    private const val BUNDLE_KEY_BOTTOM_MARGIN_PIXEL = "com.nortevan.alias.sell.bottomMarginPixel"
    private const val BUNDLE_KEY_ALIAS_DEEPLINK = "com.nortevan.alias.sell.aliasDeepLink"
    private const val BUNDLE_KEY_USER_LOGGED_IN = "com.nortevan.alias.sell.userLoggedIn"
    private const val BUNDLE_KEY_USER_SELLER = "com.nortevan.alias.sell.userSeller"
    private const val BUNDLE_KEY_USER_ALIAS_LINKED = "com.nortevan.alias.sell.userAliasLinked"
    private const val BUNDLE_KEY_ALIAS_ACCOUNT_ENABLED_FF = "com.nortevan.alias.sell.aliasAccountEnabledFF"
    private const val BUNDLE_KEY_ALIAS_SELL_TAB_ENABLED_FF = "com.nortevan.alias.sell.aliasSellTabEnabledFF"
    private const val BUNDLE_KEY_ALIAS_SWITCH_BACK_HIDDEN_ENABLED_ANDROID = "com.nortevan.alias.sell.aliasSwitchBackHiddenEnabledAndroid"
    /**
     * The switch-back layout; CONTENT_VIEW_ID is the account layout used while the account is
     * unlinked.
     */
    private val ROOT_VIEW_ID = R.layout.alias_sell
    private val CONTENT_VIEW_ID = R.layout.alias_sell_content
  }
}
