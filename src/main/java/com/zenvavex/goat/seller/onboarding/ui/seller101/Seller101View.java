/*
 * Screen operations for the Seller101 step: show or hide a loading indicator, move on, or show an
 * error dialog with a message.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101;

public interface Seller101View {

  void showLoading();

  void hideLoading();

  void onContinue();

  void showErrorDialog(String errorMessage);

}
