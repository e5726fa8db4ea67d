/*
 * Builds the base deep-link delegate from two parsers, passed as a list with the entry parser
 * first and the for-sale parser second.
 */
package com.zenvavex.goat.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.Parser;
import com.zenvavex.goat.forsale.ForSaleDeepLinkParser;

import java.util.Arrays;

public final class GoatDeepLinkDelegate extends BaseDeepLinkDelegate {
    public GoatDeepLinkDelegate(DeepLinkEntryParser entryParser, ForSaleDeepLinkParser forSaleParser) {
        super(Arrays.asList(new Parser[]{entryParser, forSaleParser}));
    }
}
