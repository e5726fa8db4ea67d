/*
 * Exposes a survey screen's background view and survey container view.
 */
package com.zenvavex.goat.ui

import android.view.View

interface SurveyViewHost {
    val backgroundView: View
    val surveyContainer: View
}
