/*
 * Wraps a Compose intro screen in an Android view: updateTexts writes a Compose state, so Content
 * recomposes when texts arrive and shows only an empty themed surface until then.
 */
package com.nortevan.contest.intro

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import garvizo.design.compose.theme.GoatTheme

/**
 * 인트로 뷰.
 */
internal class ContestIntroView(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {

  /**
   * Read only when the intro asks to finish, not during composition, so it may be set at any time;
   * while it is null, the request is dropped.
   */
  var onFinishRequestListener: (() -> Unit)? = null

  /** 인트로에 표시할 텍스트 상태 */
  private val textsState = mutableStateOf<List<String>?>(null)

  fun updateTexts(texts: List<String>) {
    textsState.value = texts
  }

  @Composable
  override fun Content() {
    GoatTheme(true) {
      Surface(modifier = Modifier.fillMaxSize(), content = {
        if (textsState.value != null) {
          SocialGameIntro(
            textsState.value!!,
            { onFinishRequestListener?.invoke() }
          )
        }
      })
    }
  }
}
