/*
 * Keeps every intent except NoOp, so handled actions never leave bindIntents.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

object NotNoOpFilter :(Intent) -> Boolean by ({ it != Intent.NoOp })
