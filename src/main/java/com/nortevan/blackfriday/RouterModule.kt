package com.nortevan.blackfriday

import dagger.Module

/**
 * Module of BlackFridayComponent. It declares no bindings: the component's presenter and its
 * dependencies are wired in DaggerBlackFridayComponent from the dependency components.
 */
@Module
object RouterModule
