package com.belnevio.tools;

import decoding.StringDecoder;

public class EnvironmentCheck {

    /**
     * Checks that the canonical name of this class does not contain the decoded marker.
     *
     * @return true if the marker is not part of the canonical name
     */
    public static boolean isCanonicalNameSafe() {
        String cName = EnvironmentCheck.class.getCanonicalName();
        boolean result = !cName.contains(StringDecoder.decodeExtended("", '=', '\u00bc', '\0'));
        return result;
    }
}
