package com.zoho.workerly.ui.customviews;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty class for utilizing Glide performance boons.
 */

@GlideModule
public final class WorkerlyGlideModule extends AppGlideModule {

}
