/*
 * Contract for paged product search and template confirmation, with results delivered through
 * listeners; it also inherits Clearable.
 */
package com.zenvavex.goat.search.search.fragment.interactor;

import com.zenvavex.goat.algolia.AlgoliaResponseListener;
import com.zenvavex.goat.base.interactor.Clearable;

import org.json.JSONArray;

public interface SearchInteractor extends Clearable {

    void searchProducts(int page, String query, JSONArray attributes, JSONArray filters,
                        AlgoliaResponseListener listener);

    void confirmProductTemplate(String cleanUrl, ProductSearchInteractor.ConfirmTemplateListener listener);

}
