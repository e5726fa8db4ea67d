/*
 * Exception for a request rejected as invalid. Along with the base message, request id, status
 * code, mapped error and cause, it stores an error type, one field name and a list of field names
 * exactly as passed, with null allowed for each.
 */
package com.affirm.android.exception;

import com.affirm.android.model.AffirmError;

import java.util.List;

/**
 * Error for a request that was rejected as invalid.
 */
public class InvalidRequestException extends AffirmException {

    private final String type;
    private final String field;
    private final List<String> fields;

    public InvalidRequestException(String message, String type, List<String> fields, String field, String requestId, Integer statusCode, AffirmError affirmError, Throwable throwable) {
        super(affirmError, message, requestId, statusCode, throwable);
        this.type = type;
        this.field = field;
        this.fields = fields;
    }
}
