package com.zenvavex.goat.greatest;

import com.zenvavex.goat.R;

/**
 * Names for the strings that the code of this package uses.
 */
public final class StringIds {
    public static final int environment_web_domain = R.string.environment_web_domain;
    public static final int quote_source_format = R.string.quote_source_format;
    public static final int quote_text_format = R.string.quote_text_format;
}
