/*
 * Empty final class: it declares no fields, constructors or methods.
 */
package com.nortevan.videoplayer.di;

public final class PlayerDiMarker {
}
