package com.affirm.android.model;

import java.util.List;

/**
 * An error returned by the Affirm API. AbstractAffirmError holds the values and AffirmErrorValue
 * reads and writes them as JSON; every field may be null.
 */
public abstract class AffirmError {

    public abstract String message();

    public abstract Integer statusCode();

    public abstract List<String> fields();

    public abstract String field();

    public abstract String code();

    public abstract String type();
}
