/*
 * Callback for a request whose response arrives as a JSONObject, adding that handler to
 * OnRequestListener.
 */
package com.zenvavex.goat.algolia;

import com.zenvavex.goat.base.network.OnRequestListener;

import org.json.JSONObject;

public interface AlgoliaResponseListener extends OnRequestListener {

	void onResponse(JSONObject json);
}
