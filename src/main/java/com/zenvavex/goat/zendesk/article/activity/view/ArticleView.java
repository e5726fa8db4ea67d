/*
 * Declares the calls the presenter may make on the article screen.
 */
package com.zenvavex.goat.zendesk.article.activity.view;

import android.text.Spanned;

public interface ArticleView {
    void showTitle(String title);
    void showBody(Spanned body);
    void setTitle(CharSequence title);
}
