/*
 * Wraps a card-number validation Boolean in a ChineseIdNumberValid intent.
 */
package com.zenvavex.goat.chinaid.ui.info

object ValidationResultMapper : (Boolean) -> ChinaIdInformationViewModel.Intent by ({ ChinaIdInformationViewModel.Intent.ChineseIdNumberValid(it) })
