/*
 * Holds a Glance row-content lambda in an object, so a single instance exists for any row that
 * places the label.
 */
package com.zoho.workerly.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.layout.RowScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.zoho.workerly.R

object `ComposableSingletons$WidgetClassKt` {
    // Empty blue medium-weight label placed inside a widget row
    internal val `lambda$854134733`: @Composable RowScope.() -> Unit = {
        Text("", style = TextStyle(color = ColorProvider(R.color.text_blue), fontSize = 12.sp, fontWeight = FontWeight.Medium))
    }
}
