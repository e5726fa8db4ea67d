package com.zenvavex.goat.base.interactor;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.stripe.android.exception.CardException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Base interactor class that handles common behavior for interactors
 */
public abstract class BaseInteractor implements Clearable {

  /**
   * Injected by BaseInteractorMembersInjector; handleError and logout need all three set.
   */
  protected RestInterface restInterface;
  protected RxTransformers rxTransformers;
  protected Converter<ResponseBody, ErrorResponse2> errorConverter;

  // Disposables for all requests (add to this to track, as needed)
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void clear() {
    disposeAll();
  }

  /**
   * Only disposables added here are cancelled by clear().
   */
  protected void addDisposable(Disposable disposable) {
    disposables.add(disposable);
  }

  // Clear out all pending requests
  protected void disposeAll() {
    disposables.clear();
  }

  /**
   * Default error handling behavior
   */
  protected void handleError(Throwable throwable, OnRequestListener listener, String task) {
    if (throwable instanceof HttpException) {

      // Make sure our response isn't null
      Response response = ((HttpException) throwable).response();
      // A null response ends handling without any listener callback.
      if (response != null) {

        // Convert the error body, if there is one
        ErrorResponse2 errorResponse = null;
        ResponseBody body = response.errorBody();
        if (body != null) {
          try {
            // A body that fails to convert leaves errorResponse null, which falls through to the
            // generic message.
            errorResponse = errorConverter.convert(body);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        // Send error to UI (if unauthorized, log out, if not, send to UI)
        if (response.code() == 401) {
          // A 401 always goes to logout; any server messages in the body are ignored.
          logout(listener);
        } else if (errorResponse != null && errorResponse.getMessages() != null
            && errorResponse.getMessages().size() > 0) {
          // Only the first message is shown, e.g. ["Card declined", "Retry"] shows "Card
          // declined".
          listener.onRequestFailed(errorResponse.getMessages().get(0), task);
        } else {
          listener.onRequestFailed("Oops something went wrong, please try again!", task);
        }
      }

    } else if (throwable instanceof CardException) {

      // Send error to UI with a message to provide details on what was wrong with user's card
      if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
        listener.onRequestFailed(throwable.getMessage(), task);
      } else {
        listener.onRequestFailed("Oops something went wrong, please try again!", task);
      }
    } else {

      // Send error to UI
      listener.onRequestFailed("Oops something went wrong, please try again!", task);
    }
  }

  // Called on a 401 response: logs out on the server and notifies the listener
  public void logout(OnRequestListener listener) {
    // Tracked via addDisposable, so clear() cancels a pending logout and the listener then gets no
    // callback.
    addDisposable(restInterface.logout()
        .compose(rxTransformers.getFlowableTransformer())
        .subscribe(listener::onUnauthorizedResponse, throwable -> {
          throwable.printStackTrace();

          // Still notify the listener so the user gets logged out
          listener.onUnauthorizedResponse(null);
        }));
  }
}
