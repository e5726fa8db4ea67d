/*
 * Exception for a failed API request, holding the message and cause and, when known, the request
 * id, status code and mapped error.
 */
package com.affirm.android.exception;

import com.affirm.android.model.AffirmError;

/**
 * API request error.
 */
public class APIException extends AffirmException {

    public APIException(String message, String requestId, Integer statusCode, AffirmError affirmError, Throwable throwable) {
        super(affirmError, message, requestId, statusCode, throwable);
    }

    public APIException(String message, Throwable throwable) {
        // Short form: request id, status code and mapped error stay null, so toString adds only
        // the message.
        super(null, message, null, null, throwable);
    }
}
