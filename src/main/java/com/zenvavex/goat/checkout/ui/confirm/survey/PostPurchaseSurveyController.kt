/*
 * Shows the post-purchase survey dialog and reports the user's choice back to the controller that
 * opened it. newInstance stores the order number in the args and sets the opener as the target,
 * which receives the chosen url and title resource ids through Container. The subtitle link
 * forwards the common link without logging or dismissing. The action button logs a submit event,
 * dismisses, then forwards the survey link. Back presses and a finished survey log a dismiss event
 * tagged with the order number.
 */
package com.zenvavex.goat.checkout.ui.confirm.survey

import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.View
import com.zenvavex.goat.SurveyDialogController
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.databinding.FooterBinding
import com.zenvavex.goat.common.StyledTextBuilder
import com.zenvavex.goat.commons.CommonStrings
import com.bluelinelabs.conductor.Controller
import com.nortevan.analytics.postPurchaseSurveyCancelTap
import com.nortevan.analytics.postPurchaseSurveyTap

class PostPurchaseSurveyController : SurveyDialogController {
  private lateinit var binding: FooterBinding
  override fun getContentLayoutRes() = CheckoutLayouts.postPurchaseSurvey

  constructor() : super()

  constructor(args: Bundle) : super(args)

  /**
   * Reachable only through newInstance, whose type bounds ensure the target is also a Container.
   */
  private constructor(orderNumber: String, targetController: Controller) : this(
    Bundle().apply {
      putString(EXTRA_ORDER_NUMBER, orderNumber)
    }
  ) {
    this.targetController = targetController
  }

  override fun onSurveyFinished() {
    logSurveyDismissed()
  }

  override fun onViewCreated(view: View) {
    // The survey frame inflates the content layout (getContentLayoutRes) into itself first.
    super.onViewCreated(view)
    binding = FooterBinding.bind(view)

    // Builds the subtitle as an asterisk followed by the underlined survey link text.
    val surveyArrow = StyledTextBuilder()
      .appendText("*")
      .appendStyled(getString(CheckoutResourceIds.surveyLinkText), UnderlineSpan())
      .toSpannableString()
    binding.subtitleText.text = surveyArrow
    binding.subtitleText.setOnClickListener { onYesClick(it) }

    binding.actionButton.setOnClickListener { onNoClick(it) }
  }

  override fun handleBack(): Boolean {
    logSurveyDismissed()
    return super.handleBack()
  }

  private fun onYesClick(view: View) {
    sendSurveyResult(CommonStrings.linkUrl, CommonStrings.linkTitle)
  }

  private fun onNoClick(view: View) {
    logSurveySubmitted()
    dismiss()
    sendSurveyResult(CheckoutResourceIds.surveyUrl, CheckoutResourceIds.surveyTitle)
  }

  /**
   * Relies on the target installed by newInstance; a target that is not a Container fails this
   * cast.
   */
  private fun sendSurveyResult(url: Int, title: Int) {
    (targetController as Container).onSurveyAction(url, title)
  }

  private fun logSurveyDismissed() {
    // Falls back to an empty order number when the args lack one, as with the no-argument
    // constructor.
    val orderNumber = args.getString(EXTRA_ORDER_NUMBER, "")

    logAnalyticsEvent(
      postPurchaseSurveyCancelTap(orderNumber)
    )
  }

  private fun logSurveySubmitted() {
    val orderNumber = args.getString(EXTRA_ORDER_NUMBER, "")

    logAnalyticsEvent(
      postPurchaseSurveyTap(orderNumber)
    )
  }

  interface Container {
    fun onSurveyAction(url: Int, title: Int)
  }

  companion object {
    const val EXTRA_ORDER_NUMBER = "extra_order_number"

    fun <T> newInstance(orderNumber: String, target: T) where T : Controller, T : Container =
      PostPurchaseSurveyController(orderNumber, target)
  }
}
