/*
 * Immutable base for AffirmError values that stores six nullable fields (message, status code,
 * field list, single field, code, type) and returns them from the accessor overrides. Equality and
 * hashing cover all six fields, with null treated as a value of its own. equals reads the other
 * side through its accessors, so it can match any AffirmError, not just this subclass.
 */
package com.affirm.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"unused"})
abstract class AbstractAffirmError extends AffirmError {
    private final String message;
    private final Integer statusCode;
    private final List<String> fields;
    private final String field;
    private final String code;
    private final String type;

    // No argument is checked, so any of the six may be null and reaches the accessors unchanged.
    AbstractAffirmError(
            String message,
            Integer statusCode,
            List<String> fields,
            String field,
            String code,
            String type) {
        this.message = message;
        this.statusCode = statusCode;
        this.fields = fields;
        this.field = field;
        this.code = code;
        this.type = type;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String field() {
        return field;
    }

    @Override
    public List<String> fields() {
        return fields;
    }

    @Override
    public String message() {
        return message;
    }

    @SerializedName("status_code")
    @Override
    public Integer statusCode() {
        return statusCode;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AffirmError) {
            AffirmError that = (AffirmError) o;
            // Each field matches when both sides are null or when equals holds; one null and one
            // non-null fails the whole comparison.
            return ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
                    && ((this.statusCode == null) ? (that.statusCode() == null) : this.statusCode.equals(that.statusCode()))
                    && ((this.fields == null) ? (that.fields() == null) : this.fields.equals(that.fields()))
                    && ((this.field == null) ? (that.field() == null) : this.field.equals(that.field()))
                    && ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, then XORs in a field hash with null contributing 0, so
        // an error with every field null hashes to 1000003 raised to the sixth power in wrapping
        // int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (statusCode == null) ? 0 : this.statusCode.hashCode();
        h *= 1000003;
        h ^= (fields == null) ? 0 : this.fields.hashCode();
        h *= 1000003;
        h ^= (field == null) ? 0 : this.field.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        return h;
    }
}
