/*
 * Turns an HTML string into styled Spanned text in legacy mode.
 */
package com.zenvavex.goat.helpers;

import android.text.Html;
import android.text.Spanned;

public class HtmlHelper {
    public static Spanned parseHtml(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
