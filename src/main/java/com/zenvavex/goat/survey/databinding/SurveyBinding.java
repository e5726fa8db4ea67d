/*
 * Wraps a root view that must itself be a SurveyView. bind rejects null with a
 * NullPointerException, casts the view, and stores that one reference as both the private root and
 * the public surveyView.
 */
package com.zenvavex.goat.survey.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenvavex.goat.ui.SurveyView;

public final class SurveyBinding {
  @NonNull
  private final SurveyView rootView;

  @NonNull
  public final SurveyView surveyView;

  private SurveyBinding(@NonNull SurveyView rootView, @NonNull SurveyView surveyView) {
    this.rootView = rootView;
    this.surveyView = surveyView;
  }

  @NonNull
  public static SurveyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException, not with a missing-view error.
    SurveyView surveyView = (SurveyView) rootView;

    return new SurveyBinding((SurveyView) rootView, surveyView);
  }
}
