/*
 * Events the chat flow emits for photo capture and upload, order choice, ratings, single and
 * multi-choice answers, the FAQ and dismissal. Most answer events carry a nullable order number
 * and next step alongside the chosen data.
 */
package com.nortevan.cxautomation.chat

import java.io.File

sealed class CxChatEvent {

  data object TakePhoto : CxChatEvent()

  data object TakePhotoCancelled : CxChatEvent()

  /**
   * Pairs the captured file with the order and step it was taken for.
   */
  data class OnPhotoTaken(
    val orderNumber: String?,
    val nextStep: String?,
    val file: File,
  ) : CxChatEvent()

  data class CompletePhotoUpload(
    val orderNumber: String?,
    val nextStep: String?,
  ) : CxChatEvent()

  data class OrderSelected(
    val option: EligibleOrdersData.Option,
    val nextStep: String?,
  ) : CxChatEvent()

  data class SubmitUserRating(
    val option: CxChatStepData.UserOption,
    val orderNumber: String?,
    val nextStep: String?,
  ) : CxChatEvent()

  data object ViewFaq : CxChatEvent()

  data object OnDismissed : CxChatEvent()

  data class SingleChoiceSelected(
    val option: CxChatStepData.UserOption,
    val orderNumber: String?,
    val nextStep: String?,
  ) : CxChatEvent()

  /**
   * Delivers all chosen options in one event rather than one event per option.
   */
  data class SubmitMultiselect(
    val options: List<CxChatStepData.UserOption>,
    val orderNumber: String?,
    val nextStep: String?,
  ) : CxChatEvent()
}
