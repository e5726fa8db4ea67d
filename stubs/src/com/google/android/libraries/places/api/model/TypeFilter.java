// Stand-in for the Places SDK (not served by the registry): only the members this app calls.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
