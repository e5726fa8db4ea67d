/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package com.nortevan.deleteaccount;

public final class DeleteAccountPlaceholder {

}
