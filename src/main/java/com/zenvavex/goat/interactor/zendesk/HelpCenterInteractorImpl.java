/*
 * Loads help center data and searches articles over the REST interface, handing each result or
 * error to the listener given with the call. Loading takes two requests in sequence: a count
 * request, whose response decides the arguments of the data request. Both flows apply the shared
 * Rx transformer and register their subscription through addDisposable. Errors are printed and
 * passed to the base error handling, each with its own request tag.
 */
package com.zenvavex.goat.interactor.zendesk;

import com.zenvavex.goat.base.interactor.BaseInteractor;
import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.interactor.zendesk.listener.ArticleSearchListener;
import com.zenvavex.goat.interactor.zendesk.listener.HelpCenterListener;
import com.zenvavex.goat.models.domain.zendesk.HelpCenterCountResponse;
import javax.inject.Inject;

public class HelpCenterInteractorImpl extends BaseInteractor implements HelpCenterInteractor {

    @Inject
    public HelpCenterInteractorImpl() {

    }

    /**
     * This override only delegates to the base implementation, so error handling is exactly the
     * base class's.
     */
    @Override
    protected void handleError(Throwable throwable, OnRequestListener listener, String fetchCategoryLocalesTag) {
        super.handleError(throwable, listener, fetchCategoryLocalesTag);
    }

    @Override
    public void loadHelpCenter(HelpCenterListener listener) {
        // Read once into a final local so the count request and the later data request use the
        // same locale.
        final String locale = ZendeskLocaleResolver.INSTANCE.getSupportedLanguageCode();
        addDisposable(
                restInterface.getHelpCenterCount(
                        locale
                )
                        .flatMap((response) -> fetchHelpCenterData(locale,response))
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(
                                listener::onHelpCenterLoaded,
                                (throwable) -> onHelpCenterError(listener, throwable)
                        )
        );
    }

    @Override
    public void searchArticles(String searchTerm, ArticleSearchListener listener) {

        addDisposable(
                restInterface.searchArticles(
                        searchTerm
                )
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(
                                listener::onArticlesSearched,
                                (throwable) -> onSearchError(listener, throwable)
                        )
        );
    }

    private org.reactivestreams.Publisher<com.zenvavex.goat.models.domain.zendesk.HelpCenterResponse> fetchHelpCenterData(String locale, HelpCenterCountResponse helpCenterCountResponse) throws Exception {
        // Passes the same locale, the literal 1, and the count from the first response as the data
        // request's arguments.
        return restInterface.getHelpCenterData(
                locale,
                1,
                helpCenterCountResponse.getCount()
        );
    }

    private void onHelpCenterError(HelpCenterListener listener, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // The tag identifies which request failed when the base handler reports to the listener.
        handleError(throwable, listener, "TAG_GET_HELP_CENTER_DATA");
    }

    private void onSearchError(ArticleSearchListener listener, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        handleError(throwable, listener, "TAG_SEARCH_ARTICLES");
    }
}
