/*
 * The direction of a price change, with None when there is no trend to show.
 */
package com.zenvavex.goat.user.profile.models

enum class PriceTrend { Positive, Negative, None }
