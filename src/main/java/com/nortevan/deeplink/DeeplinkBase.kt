package com.nortevan.deeplink

/**
 * Common type of the app's deeplinks (URI and Branch ones).
 */
interface DeeplinkBase
