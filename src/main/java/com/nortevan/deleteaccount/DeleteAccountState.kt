/*
 * Empty state: the screen has nothing to render, so render ignores it.
 */
package com.nortevan.deleteaccount

class DeleteAccountState
