/*
 * Maps the default locale's language to a language code string, and gives en-us for any language
 * not listed.
 */
package com.zenvavex.goat.interactor.zendesk

import java.util.Locale

object ZendeskLocaleResolver
{
  fun getSupportedLanguageCode(): String {
    return when (Locale.getDefault().language) {
      "de" -> "de"
      "zh" -> {
        // Chinese gives zh-cn unless the country is TW, HK or MO or the script is Hant; e.g. zh_TW
        // gives zh-tw, while zh_SG with no script gives zh-cn.
        if (
          Locale.getDefault().country != "TW" &&
          Locale.getDefault().country != "HK" &&
          Locale.getDefault().country != "MO" &&
          Locale.getDefault().script != "Hant"
        ) {
          "zh-cn"
        } else {
          "zh-tw"
        }
      }
      "ja" -> "ja"
      "it" -> "it"
      else -> "en-us"
    }
  }
}
