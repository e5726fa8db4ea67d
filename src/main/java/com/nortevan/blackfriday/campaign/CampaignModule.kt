package com.nortevan.blackfriday.campaign

import dagger.Module

/**
 * CampaignComponent's module. The presenter is built from the component's bound instances, so the
 * module adds no bindings of its own.
 */
@Module
interface CampaignModule
