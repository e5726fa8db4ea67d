/*
 * State holder with no fields, so each instance carries no data.
 */
package com.nortevan.inspiration

class InspirationState
