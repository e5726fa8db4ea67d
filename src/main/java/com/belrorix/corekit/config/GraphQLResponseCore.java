package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A GraphQL response wrapping a typed data payload and any errors.
 */
public class GraphQLResponseCore<T> {

    @SerializedName("data")
    private T mData;

    @SerializedName("errors")
    private List<GraphQLError> mErrors;

    /**
     * Typed as Object rather than T, so the caller has to cast it, and it is null when "data" is
     * absent.
     */
    public final Object getData() {
        return mData;
    }
}
