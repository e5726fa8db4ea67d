package com.affirm.android.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Contains all the information about an {@link Name}.
 */
public abstract class Name implements Parcelable {

    /**
     * Returns a new builder for this class.
     */
    public static Builder builder() {
        return new $$AutoValue_Name.Builder();
    }

    /**
     * Type adapter for Gson serialization and deserialization.
     */
    @SuppressWarnings("unused")
    public static TypeAdapter<Name> typeAdapter(final Gson gson) {
        return new $AutoValue_Name.NameTypeAdapter(gson);
    }

    /**
     * The only field. It has no SerializedName, so its JSON key is whatever the adapter from
     * typeAdapter(Gson) uses.
     */
    public abstract String value();

    public static abstract class Builder {
        public abstract Builder value(String value);

        public abstract Name build();
    }
}
