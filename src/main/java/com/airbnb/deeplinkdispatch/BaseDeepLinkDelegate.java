// DeepLinkDispatch 3 generates this class into the app (the runtime, com.airbnb:deeplinkdispatch 3.1.1, holds the entries,
// parsers and results); no processor runs in this build, so it is written by hand from its callers, as its generated form dispatches.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

/**
 * Routes the URI of an activity's intent to the first parser entry that matches it. The handler
 * gets the URI's parameters, the intent's extras, "is_deep_link_flag" = true and "deep_link_uri".
 * A CLASS entry starts its activity; a METHOD entry calls the named method (Context, Bundle), or else (Context), of its
 * class, static or on the class's INSTANCE, and starts the Intent or TaskStackBuilder it returns.
 */
public class BaseDeepLinkDelegate {
    /**
     * Each of these two keys is written into the Bundle handed to a METHOD handler and again into
     * the intent that gets started, after all URI parameters and extras, so a URI parameter or
     * extra with the same name is overwritten by these values.
     */
    private static final String IS_DEEP_LINK = "is_deep_link_flag";
    private static final String URI = "deep_link_uri";

    /**
     * Parsers are asked in list order, and the first one whose parseUri returns an entry wins, so
     * the order of this list decides any overlap between patterns.
     */
    private final List<? extends Parser> parsers;

    public BaseDeepLinkDelegate(List<? extends Parser> parsers) {
        this.parsers = parsers;
    }

    /**
     * Returns null when no parser matches, and also when the list is empty.
     */
    public DeepLinkEntry findEntry(String uriString) {
        for (Parser parser : parsers) {
            DeepLinkEntry entry = parser.parseUri(uriString);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Dispatches the intent that launched the given activity.
     */
    public DeepLinkResult dispatchFrom(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        return dispatchFrom(activity, activity.getIntent());
    }

    public DeepLinkResult dispatchFrom(Activity activity, Intent sourceIntent) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        if (sourceIntent == null) {
            throw new NullPointerException("sourceIntent == null");
        }
        // An intent with no data URI gets a failure result whose URI is null, and nothing is
        // started.
        Uri uri = sourceIntent.getData();
        if (uri == null) {
            return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
        }
        String uriString = uri.toString();
        DeepLinkEntry entry = findEntry(uriString);
        if (entry == null) {
            return new DeepLinkResult(false, uriString, "No registered entity to handle deep link: " + uriString);
        }

        // The extras are copied into a new Bundle, so the source intent's own extras stay
        // unchanged. URI parameters are then put over them; for example, an extra id="1" and a URI
        // parameter id=2 leave id="2".
        Bundle parameters = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        for (Map.Entry<String, String> parameter : entry.getParameters(uriString).entrySet()) {
            parameters.putString(parameter.getKey(), parameter.getValue());
        }
        parameters.putBoolean(IS_DEEP_LINK, true);
        parameters.putString(URI, uriString);

        Intent newIntent = null;
        TaskStackBuilder taskStackBuilder = null;
        Class<?> target = entry.getActivityClass();
        try {
            // A CLASS entry just becomes an explicit intent for its activity class, and no
            // reflection is used.
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                newIntent = new Intent(activity, target);
            } else {
                Method method;
                Object[] arguments;
                // The (Context, Bundle) overload is preferred over the (Context) one, and
                // getMethod only finds public methods. If neither overload exists, the second
                // NoSuchMethodException reaches the outer catch and gives the "non-existent
                // method" result.
                try {
                    method = target.getMethod(entry.getMethod(), Context.class, Bundle.class);
                    arguments = new Object[] {activity, parameters};
                } catch (NoSuchMethodException contextOnly) {
                    method = target.getMethod(entry.getMethod(), Context.class);
                    arguments = new Object[] {activity};
                }
                Object receiver = null;
                // An instance method is called on the object held in the class's public static
                // INSTANCE field. If that field is missing, NoSuchFieldException gives the same
                // "non-existent method" result.
                if (!Modifier.isStatic(method.getModifiers())) {
                    receiver = target.getField("INSTANCE").get(null);
                }
                Object returned = method.invoke(receiver, arguments);
                // For a returned TaskStackBuilder, the last intent in the stack is the one that
                // gets the action, data and extras below, and the whole stack is started. A stack
                // with no intents fails here instead.
                if (returned instanceof TaskStackBuilder) {
                    taskStackBuilder = (TaskStackBuilder) returned;
                    if (taskStackBuilder.getIntentCount() == 0) {
                        return new DeepLinkResult(false, uriString,
                                "Could not deep link to method: " + entry.getMethod() + " intents length == 0");
                    }
                    newIntent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
                } else if (returned instanceof Intent) {
                    newIntent = (Intent) returned;
                } else {
                    return new DeepLinkResult(false, uriString,
                            "Method " + entry.getMethod() + " returned neither Intent nor TaskStackBuilder");
                }
            }
        } catch (NoSuchMethodException | NoSuchFieldException e) {
            return new DeepLinkResult(false, uriString, "Deep link to non-existent method: " + entry.getMethod());
        } catch (IllegalAccessException e) {
            return new DeepLinkResult(false, uriString, "Could not deep link to method: " + entry.getMethod());
        } catch (InvocationTargetException e) {
            return new DeepLinkResult(false, uriString, "Could not deep link to method: " + entry.getMethod()
                    + ": " + e.getCause());
        }

        // The action and data from the source intent only fill gaps, so values the handler set on
        // its intent are kept.
        if (newIntent.getAction() == null) {
            newIntent.setAction(sourceIntent.getAction());
        }
        if (newIntent.getData() == null) {
            newIntent.setData(sourceIntent.getData());
        }
        newIntent.putExtras(parameters);
        newIntent.putExtra(IS_DEEP_LINK, true);
        newIntent.putExtra(URI, uriString);
        // When this activity was started for a result, the result is forwarded to the new
        // activity. setFlags replaces any flags the handler had set on the intent.
        if (activity.getCallingActivity() != null) {
            newIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        // The stack path starts every intent of the builder, and the plain path starts only
        // newIntent.
        if (taskStackBuilder != null) {
            taskStackBuilder.startActivities();
        } else {
            activity.startActivity(newIntent);
        }
        return new DeepLinkResult(true, uriString, null);
    }
}
