/*
 * Empty final class with no members; nothing in it runs.
 */
package com.zenvavex.goat.sell.mgmt.camera.fragment.view;

public final class CameraFragmentEmpty {
}
