/*
 * Declares the single state object, with no fields, that the CTA view renders.
 */
package com.nortevan.cxautomation

object CxAutomationCtaState
