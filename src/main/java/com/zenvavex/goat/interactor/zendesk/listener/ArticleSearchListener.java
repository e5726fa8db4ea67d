/*
 * Receives the result of an article search, together with the shared request callbacks inherited
 * from OnRequestListener.
 */
package com.zenvavex.goat.interactor.zendesk.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.models.domain.zendesk.ArticleSearch;

public interface ArticleSearchListener extends OnRequestListener {

    void onArticlesSearched(ArticleSearch articleSearch);
}
