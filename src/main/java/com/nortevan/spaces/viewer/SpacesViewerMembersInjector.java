/*
 * Writes a Navigator into a controller's navigationCoordinator field; the viewer component calls
 * it when attaching.
 */
package com.nortevan.spaces.viewer;

import com.nortevan.navigation.Navigator;

public final class SpacesViewerMembersInjector {
    public static void injectNavigator(SpacesViewerController instance, Navigator navigator) {
        instance.navigationCoordinator = navigator;
    }
}
