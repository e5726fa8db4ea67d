/*
 * Lets an owner cancel an object's pending work; BaseInteractor implements it by clearing its
 * tracked disposables.
 */
package com.zenvavex.goat.base.interactor;

public interface Clearable {

  void clear();
}
