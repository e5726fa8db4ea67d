// Stand-in for DeepLinkDispatch (not served by the registry): only the members this app calls.
package com.airbnb.deeplinkdispatch;

/** Finds the entry whose pattern matches a URI, or null. */
public interface Parser {
    DeepLinkEntry parseUri(String uri);
}
