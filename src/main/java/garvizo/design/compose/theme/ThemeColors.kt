/*
 * Holds fixed ARGB color constants that GoatTheme combines into its dark and light palettes. Every
 * value starts with alpha 0xFF, so each color is fully opaque.
 */
package garvizo.design.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Raw shared color palette.
 */
public object ThemeColors {
    public val black: Color = Color(0xFF000000)

    public val gray1A: Color = Color(0xFF1A1A1A)

    public val gray2E: Color = Color(0xFF2E2E2E)

    public val gray4F: Color = Color(0xFF4F4F4F)

    public val gray81: Color = Color(0xFF818181)

    public val grayB0: Color = Color(0xFFB0B0B0)

    public val grayDE: Color = Color(0xFFDEDEDE)

    public val grayF4: Color = Color(0xFFF4F4F4)

    /**
     * White and black trade roles between the palettes: each is primary in one palette and surface
     * and background in the other.
     */
    public val white: Color = Color(0xFFFFFFFF)

    public val green: Color = Color(0xFF4ADBB5)

    public val red: Color = Color(0xFFE80D18)

    /**
     * The outline of dialogs and ranking cards.
     */
    public val border: Color = gray81
}
