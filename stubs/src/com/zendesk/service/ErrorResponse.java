// Stand-in for the Zendesk SDK (not served by the registry): only the members this app calls.
package com.zendesk.service;

public interface ErrorResponse {
    String getResponseBody();
}
