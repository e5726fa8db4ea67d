/*
 * Exception holding a payload string, with a fixed message asking the user to retry after a
 * captcha.
 */
package com.zenvavex.goat.api2.error

class PerimeterXError(val payload: String) : Exception("Please try again after captcha")
