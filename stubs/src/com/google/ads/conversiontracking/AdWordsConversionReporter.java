// Stand-in for the AdWords conversion tracking library (not served by the registry): only the members this app calls.
package com.google.ads.conversiontracking;

import android.content.Context;

/** Ad conversion reporting is not part of this build: a report is accepted and dropped. */
public class AdWordsConversionReporter {
    public static void reportWithConversionId(Context context, String conversionId, String label, String value,
            boolean isRepeatable) {
    }
}
