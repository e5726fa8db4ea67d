/*
 * Deprecated callback contract for screens that show an error dialog, with or without a title, and
 * log the user out.
 */
package com.zenvavex.goat.base.view;

@Deprecated
public interface BaseView {
    void showErrorDialog(String errorMessage);

    void showErrorDialog(String errorMessage, String title);

    void logout();
}
