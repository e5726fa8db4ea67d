/*
 * Adds calls to show and hide a loading indicator on top of BaseView's error and logout callbacks.
 */
package com.zenvavex.goat.base.view;

public interface LoadingView extends BaseView {

    void showLoading();

    void hideLoading();
}
