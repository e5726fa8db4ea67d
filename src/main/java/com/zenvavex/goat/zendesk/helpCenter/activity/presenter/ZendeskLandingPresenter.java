/*
 * Actions the help center screen asks of its presenter: start, initial load, search and search
 * cancel.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;

public interface ZendeskLandingPresenter extends PresenterContract {
    void start();

    void loadArticlesIfNeeded();

    void searchArticles(String query);

    void onSearchCanceled();
}
