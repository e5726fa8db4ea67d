/*
 * An empty final class: it declares no fields, methods or constructors.
 */
package com.nortevan.offers;

public final class OffersComponentModule {
}
