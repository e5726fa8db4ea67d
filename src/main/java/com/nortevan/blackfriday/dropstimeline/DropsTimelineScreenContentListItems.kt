package com.nortevan.blackfriday.dropstimeline

import androidx.compose.foundation.lazy.e0
import androidx.compose.foundation.lazy.o

internal class DropsTimelineScreenContentListItems(private val listState: e0) :
  Function0<List<o>> {
  /**
   * Evaluated anew on every invoke; nothing is cached in this class.
   */
  override fun invoke(): List<o> = listState.r().b()
}
