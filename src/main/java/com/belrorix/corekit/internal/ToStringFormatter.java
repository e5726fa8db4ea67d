package com.belrorix.corekit.internal;

/**
 * Finishes a message's toString: the leading ", " (start to end) becomes the prefix and the
 * suffix is appended.
 */
public final class ToStringFormatter {

    private ToStringFormatter() {
    }

    public static String format(StringBuilder sb, int start, int end, String prefix, char suffix) {
        return sb.replace(start, end, prefix).append(suffix).toString();
    }
}
