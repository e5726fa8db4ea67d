/*
 * An empty final class: it declares no fields, methods or constructors.
 */
package com.nortevan.manifesto;

public final class ManifestoModule {
}
