/*
 * Declares a memberless interface, so implementing it requires no methods.
 */
package com.zenvavex.goat.edit.fashion.dialog.presenter

interface FashionDialogPresenterCallbacks
