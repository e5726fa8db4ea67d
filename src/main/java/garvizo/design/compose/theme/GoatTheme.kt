/*
 * Wraps composable content in a Material theme that uses the shared typography and a dark or light
 * palette built from the shared colors. The palette follows the system dark-mode setting unless
 * the caller passes darkTheme.
 */
package garvizo.design.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The dark and light palettes swap white and black for primary and surfaces. Secondary and error
 * are the same in both.
 */
private val DarkColors = darkColors(
    primary = ThemeColors.white,
    primaryVariant = ThemeColors.grayF4,
    secondary = ThemeColors.green,
    onPrimary = ThemeColors.black,
    surface = ThemeColors.black,
    background = ThemeColors.black,
    error = ThemeColors.red,
)

private val LightColors = lightColors(
    primary = ThemeColors.black,
    primaryVariant = ThemeColors.gray1A,
    secondary = ThemeColors.green,
    onPrimary = ThemeColors.white,
    surface = ThemeColors.white,
    background = ThemeColors.white,
    error = ThemeColors.red,
)

@Composable
public fun GoatTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
){
    val colors = if (darkTheme) DarkColors else LightColors
    // Neither palette sets onBackground, so this content color is the default that darkColors or
    // lightColors supplies.
    CompositionLocalProvider(
        LocalContentColor provides colors.onBackground,
    ) {
        MaterialTheme(
            colors = colors,
            typography = typographyValue,
            content = content,
        )
    }

}
