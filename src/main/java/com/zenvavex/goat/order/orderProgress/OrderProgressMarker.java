/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.zenvavex.goat.order.orderProgress;

public final class OrderProgressMarker {
}
