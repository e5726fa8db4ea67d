// Stand-in for Snap Kit Creative (not served by the registry): only the members this app calls.
package com.snapchat.kit.sdk.creative.models;

/** Content opened in the live camera, with the sticker and link set on it. */
public class SnapLiveCameraContent extends SnapContent {
}
