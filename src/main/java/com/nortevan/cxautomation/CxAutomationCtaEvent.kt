/*
 * Defines the events the CTA view emits; only a button click exists.
 */
package com.nortevan.cxautomation

sealed class CxAutomationCtaEvent {
  object ButtonClicked : CxAutomationCtaEvent()
}
