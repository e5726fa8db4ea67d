package com.affirm.android.exception;

import com.affirm.android.model.AffirmError;

/**
 * Base class of the SDK's exceptions.
 *
 * {@link PermissionException} {@link APIException} {@link InvalidRequestException}
 */
public abstract class AffirmException extends Exception {
    /**
     * Id used for serialization. Follows specification of {@link java.io.Serializable}.
     */
    protected static final long serialVersionUID = 1;

    /**
     * Mapped error with message from the server.
     */
    private final AffirmError affirmError;

    /**
     * The Request id for the associated API call.
     */
    private final String requestId;

    /**
     * The status code from the API response.
     */
    private final Integer statusCode;

    /**
     * Same as the five-argument constructor, but with no cause attached.
     */
    public AffirmException(AffirmError affirmError, String message, String requestId, Integer statusCode) {
        this(affirmError, message, requestId, statusCode, null);
    }

    /**
     * Appends the request id and the mapped error only when they are non-null; the status code is
     * never printed. For example, with request id "r1" and no error, the result is the superclass
     * text followed by ", request-id: r1".
     */
    @Override
    public String toString() {
        String r = super.toString();
        if (this.requestId != null) {
            r += ", request-id: " + this.requestId;
        }
        if (this.affirmError != null) {
            r += ", " + this.affirmError.toString();
        }
        return r;
    }

    /**
     * Status code and request id are kept as given and may be null.
     */
    public AffirmException(AffirmError affirmError, String message, String requestId, Integer statusCode, Throwable throwable) {
        super(message, throwable);
        this.affirmError = affirmError;
        this.statusCode = statusCode;
        this.requestId = requestId;
    }
}
