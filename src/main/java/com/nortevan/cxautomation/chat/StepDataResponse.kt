/*
 * One chat step's reply: bot lines, user options, rating title and next step. Absent lists default
 * to empty, and absent highlightFaqs defaults to false.
 */
package com.nortevan.cxautomation.chat

data class StepDataResponse(val orderNumber: Int? = null,
                            val refreshOrder:Boolean? = null,
                            val highlightFaqs: Boolean = false,
                            val botLines: List<String> = emptyList(),
                            val userResponseType: String? = null,
                            val nextStep: String? = null,
                            val userOptions: List<UserOptions> = emptyList(),
                            val ratingTitle: String? = null
)
