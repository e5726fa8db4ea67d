/*
 * Declares a singleton object with no members or state.
 */
package com.nortevan.presentation.modal

object ModalBindings
