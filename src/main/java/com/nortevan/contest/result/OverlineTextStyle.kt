/*
 * Composable that draws text in a fixed small overline style: 10sp, light weight, 12sp line
 * height. The text is white unless another color is passed, and callers can adjust only the
 * modifier and the color.
 */
package com.nortevan.contest.result

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun OverlineTextStyle(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.White
) {
    Text(
            text = text,
            modifier = modifier,
            color = color,
            style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Light,
                    lineHeight = 12.sp
            )
    )
}
