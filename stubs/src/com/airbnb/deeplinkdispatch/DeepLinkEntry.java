// Stand-in for DeepLinkDispatch (not served by the registry): only the members this app calls.
package com.airbnb.deeplinkdispatch;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One deep link pattern, such as "app://orders/{order_slug}?promo={code}", and the class (and, for
 * METHOD, the static method) that handles it. Scheme, host and path must match, each {name} taking
 * one non-empty path segment; a trailing slash is ignored. The pattern's query part only renames
 * URI query parameters: "promo={code}" puts the value of the URI's "promo" under "code".
 */
public final class DeepLinkEntry {
    public enum Type {
        CLASS,
        METHOD
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}/]+)\\}");

    private final String uriTemplate;
    private final Type type;
    private final Class<?> activityClass;
    private final String method;
    private final Pattern regex;
    private final List<String> parameterNames = new ArrayList<>();
    private final Map<String, String> queryTemplate = new LinkedHashMap<>();

    public DeepLinkEntry(String uri, Type type, Class<?> activityClass, String method) {
        this.uriTemplate = uri;
        this.type = type;
        this.activityClass = activityClass;
        this.method = method;

        String base = uri;
        int q = uri.indexOf('?');
        if (q >= 0) {
            base = uri.substring(0, q);
            for (String pair : uri.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                Matcher m = PLACEHOLDER.matcher(pair.substring(eq + 1));
                if (m.matches()) {
                    queryTemplate.put(pair.substring(0, eq), m.group(1));
                }
            }
        }
        String path = stripTrailingSlash(base);
        StringBuilder regexText = new StringBuilder();
        Matcher m = PLACEHOLDER.matcher(path);
        int last = 0;
        while (m.find()) {
            regexText.append(Pattern.quote(path.substring(last, m.start())));
            regexText.append("([^/?#]+)");
            parameterNames.add(m.group(1));
            last = m.end();
        }
        regexText.append(Pattern.quote(path.substring(last)));
        this.regex = Pattern.compile(regexText.toString());
    }

    private static String stripTrailingSlash(String s) {
        return s.endsWith("/") && !s.endsWith("://") ? s.substring(0, s.length() - 1) : s;
    }

    private static String withoutQuery(String uri) {
        int cut = uri.length();
        int q = uri.indexOf('?');
        int h = uri.indexOf('#');
        if (q >= 0) {
            cut = q;
        }
        if (h >= 0 && h < cut) {
            cut = h;
        }
        return stripTrailingSlash(uri.substring(0, cut));
    }

    public boolean matches(String uri) {
        return uri != null && regex.matcher(withoutQuery(uri)).matches();
    }

    /** The placeholder values and query parameters of a URI that matches this entry. */
    public Map<String, String> getParameters(String uri) {
        Map<String, String> parameters = new LinkedHashMap<>();
        Matcher m = regex.matcher(withoutQuery(uri));
        if (m.matches()) {
            for (int i = 0; i < parameterNames.size(); i++) {
                parameters.put(parameterNames.get(i), Uri.decode(m.group(i + 1)));
            }
        }
        Uri parsed = Uri.parse(uri);
        if (parsed.isHierarchical()) {
            for (String name : parsed.getQueryParameterNames()) {
                String value = parsed.getQueryParameter(name);
                parameters.put(name, value);
                String renamed = queryTemplate.get(name);
                if (renamed != null) {
                    parameters.put(renamed, value);
                }
            }
        }
        return parameters;
    }

    public String getUri() {
        return uriTemplate;
    }

    public Type getType() {
        return type;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public String getMethod() {
        return method;
    }
}
