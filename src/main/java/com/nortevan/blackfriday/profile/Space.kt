/*
 * Records one space's product progress (added of total) and one flag per social share target.
 */
package com.nortevan.blackfriday.profile

data class Space(
        val productsAdded: Int,
        val productsTotal: Int,
        val sharedInstagramStory: Boolean,
        val sharedInstagramPost: Boolean,
        val sharedSnapchat: Boolean,
        val sharedFacebook: Boolean
)
