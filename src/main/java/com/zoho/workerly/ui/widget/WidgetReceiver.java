/*
 * Glance widget receiver that gives the framework WidgetClass as the GlanceAppWidget to render.
 */
package com.zoho.workerly.ui.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class WidgetReceiver extends GlanceAppWidgetReceiver {
    public static final int $stable = GlanceAppWidgetReceiver.$stable;

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        // Builds a new WidgetClass on each call; nothing is cached here.
        return new WidgetClass();
    }
}
