/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.captcha;

public final class CaptchaEmptyPlaceholder {}
