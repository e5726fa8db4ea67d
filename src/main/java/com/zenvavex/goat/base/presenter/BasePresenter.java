/*
 * Abstract base that holds the error converter, the UI scheduler transformer, the auth preferences
 * and a Context, all assigned after construction by BasePresenter_MembersInjector. Two of these
 * fields are package-private, so only same-package code can set them.
 */
package com.zenvavex.goat.base.presenter;

import android.content.Context;

import com.zenvavex.goat.base.network.transformer.UiSchedulersTransformer;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public abstract class BasePresenter {
  protected Converter<ResponseBody, com.zenvavex.goat.api2.error.ErrorResponse2> httpErrorConverter;
  protected UiSchedulersTransformer uiSchedulersTransformer;

  AuthPrefs sharedPrefs;

  Context context;
}
