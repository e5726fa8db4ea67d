/*
 * Creates WebViewPresenter instances for a dialog from a DialogCoordinator and a message string.
 * factory returns a factory whose create rejects null arguments and stores both values in a
 * DialogComponentImpl. Each createPresenter call then builds a new presenter from those same two
 * values, and nothing is cached.
 */
package com.nortevan.webview.dialog.conductor;

import com.nortevan.webview.dialog.presenetation.DialogCoordinator;
import com.nortevan.webview.dialog.presenetation.WebViewPresenter;

import dagger.internal.Preconditions;

public final class DialogPresenterComponent {
  public static WebViewConductor.ConductorFactory factory() {
    return new DialogComponentFactory();
  }

  private static final class DialogComponentFactory implements WebViewConductor.ConductorFactory {
    @Override
    public WebViewConductor create(DialogCoordinator dialogModuleParam, String dialogMessage) {
      Preconditions.checkNotNull(dialogModuleParam);
      Preconditions.checkNotNull(dialogMessage);
      return new DialogComponentImpl(dialogModuleParam, dialogMessage);
    }
  }

  private static final class DialogComponentImpl implements WebViewConductor {
    private final DialogCoordinator dialogModule;

    private final DialogComponentImpl self = this;

    private final String dialogMessage;

    private DialogComponentImpl(DialogCoordinator dialogModuleParam, String dialogMessage) {

      this.dialogModule = dialogModuleParam;
      this.dialogMessage = dialogMessage;
    }

    @Override
    public WebViewPresenter createPresenter() {
      // Returns a new presenter on every call, so two calls give separate presenters that share
      // one coordinator and one message.
      return new WebViewPresenter(dialogModule, dialogMessage);
    }
  }
}
