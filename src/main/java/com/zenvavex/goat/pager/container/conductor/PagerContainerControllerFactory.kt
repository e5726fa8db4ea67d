/*
 * Public entry point that builds the internal pager container controller. It requires the parent
 * to be both a Controller and a ContainerNavigator, so navigation forwarding has a valid target.
 */
package com.zenvavex.goat.pager.container.conductor

import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.pager.container.presentation.ContainerNavigator
import com.bluelinelabs.conductor.Controller

object PagerContainerControllerFactory {
    fun <C> create(controller: C, section: Section): Controller where C : Controller, C : ContainerNavigator =
        PagerContainerController(controller, section)
}
