/*
 * Gives design-system names to three Material text styles. Each is read from the current
 * MaterialTheme, so it reflects whatever typography GoatTheme installs.
 */
package garvizo.design.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

public object GoatType {

    public val BodyCopy: TextStyle
        @Composable
        get() = MaterialTheme.typography.body1

    public val Annotation: TextStyle
        @Composable
        get() = MaterialTheme.typography.caption

    /**
     * Label1 resolves to subtitle1, which the typography defines as 14sp bold.
     */
    public val Label1: TextStyle
        @Composable
        get() = MaterialTheme.typography.subtitle1
}
