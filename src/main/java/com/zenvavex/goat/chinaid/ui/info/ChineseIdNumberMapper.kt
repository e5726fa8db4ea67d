/*
 * Selects the card number, the key for distinct-change checks before validation.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem

object ChineseIdNumberMapper : (ChinaIdInformationItem) -> String? by ChinaIdInformationItem::chineseIdCardNumber
