/*
 * Lists orders the user may choose, with bot lines and an optional next step name.
 */
package com.nortevan.cxautomation.chat

data class EligibleOrdersData(
    val options: List<Option>,
    val botLines: List<String>,
    val nextStep: String?,
) {

    data class Option(
        val title: String,
        val imgUrl: String?,
        val number: Int?,
        val orderStatus: String?,
    )
}
