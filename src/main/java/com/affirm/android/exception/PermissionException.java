/*
 * Exception for a permission error from the API; it takes no cause, so getCause() returns null.
 */
package com.affirm.android.exception;

import com.affirm.android.model.AffirmError;

/**
 * Permission error returned by the API.
 */
public class PermissionException extends AffirmException {

    public PermissionException(String message, String requestId, Integer statusCode, AffirmError affirmError) {
        super(affirmError, message, requestId, statusCode);
    }
}
