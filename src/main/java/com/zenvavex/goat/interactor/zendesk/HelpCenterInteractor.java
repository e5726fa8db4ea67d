/*
 * Declares the two help center requests, each answering through its own listener, and is Clearable
 * so that work started by these calls can be cleared through a single interface.
 */
package com.zenvavex.goat.interactor.zendesk;

import com.zenvavex.goat.base.interactor.Clearable;
import com.zenvavex.goat.interactor.zendesk.listener.ArticleSearchListener;
import com.zenvavex.goat.interactor.zendesk.listener.HelpCenterListener;

public interface HelpCenterInteractor extends Clearable {

    void loadHelpCenter(HelpCenterListener listener);

    void searchArticles(String query, ArticleSearchListener listener);
}
