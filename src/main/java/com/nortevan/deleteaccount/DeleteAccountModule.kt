package com.nortevan.deleteaccount

import dagger.Module

/**
 * The delete-account graph's module. It adds no bindings of its own: the navigator is bound by
 * the component factory and everything else comes from AppConfig.
 */
@Module
object DeleteAccountModule
