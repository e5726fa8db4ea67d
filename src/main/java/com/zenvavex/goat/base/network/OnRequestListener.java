/*
 * Request callbacks: a failure message tagged with its task, or an unauthorized notice whose user
 * may be null.
 */
package com.zenvavex.goat.base.network;

import com.zenvavex.goat.user.models.User;

public interface OnRequestListener {

  void onRequestFailed(String errorMessage, String task);

  void onUnauthorizedResponse(User user);

}
