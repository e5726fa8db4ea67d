/*
 * Turns a failure into a message string for display. Only retrofit HttpException values are
 * inspected: their error body is parsed with errorConverter, a 401 status clears the stored
 * session and relaunches SplashActivity, and otherwise the first server message is used. Any other
 * throwable, and any HTTP error without a usable message, gets the fixed fallback text. The fields
 * are filled by ErrorMessageResolverMembersInjector, so context, errorConverter and sessionManager
 * must be set before getErrorMessage runs.
 */
package com.zenvavex.goat.base.transformer;

import android.content.Context;
import android.content.Intent;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.splash.ui.SplashActivity;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

@SuppressWarnings("all")
public class ErrorMessageResolver {
    protected Converter<ResponseBody, ErrorResponse2> errorConverter;
    Context context;
    protected RestInterface restInterface;
    protected AuthPrefs sessionManager;
    public String getErrorMessage(Throwable t) {
        ErrorResponse2 errorResponse = null;
        String errorMsg = "Oops something went wrong, please try again!";
        if (t instanceof HttpException) {
            HttpException exception = (HttpException) t;
            Response response = exception.response();
            if (response != null) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    try {
                        // A body that fails to convert is only logged; errorResponse stays null
                        // and the fallback text is kept.
                        errorResponse = errorConverter.convert(responseBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The 401 branch does not depend on the parsed body, so an expired session is
                // handled even when conversion failed, and it wins over any server message.
                if (response.code() == 401) {
                    // Unauthorized: drop the stored session and restart from the splash screen
                    sessionManager.clearSession();
                    Intent intent = new Intent(context, SplashActivity.class);
                    // NEW_TASK is needed to start an activity from a non-activity context;
                    // CLEAR_TASK removes the existing back stack before the splash screen opens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    errorMsg = "Session Expired";
                }else if (errorResponse != null) {
                    // A null or empty list keeps the fallback; for messages ["Size unavailable",
                    // "Retry"] the result is "Size unavailable".
                    if (errorResponse.getMessages() != null && errorResponse.getMessages().size() > 0) {
                        errorMsg = errorResponse.getMessages().get(0);
                    }
                }
            }
        }
        return errorMsg;
    }
}
