/*
 * Gson model that reads one error entry's "errorType" JSON string into a private field.
 */
package com.belrorix.corekit.config;

import com.google.gson.annotations.SerializedName;

public class GraphQLError
{

    @SerializedName("errorType")
    private String mErrorType;

}
