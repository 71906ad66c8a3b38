/*
 * Singleton Apptics module for logging: onInit does nothing, getModuleName reports Modules.LOGGER,
 * and all three lifecycle hooks return null.
 */
package com.zoho.apptics.logger;

import android.annotation.SuppressLint;

import com.zoho.apptics.core.AppticsModule;

@SuppressLint("LogNotTimber")
final public class AppticsLogger extends AppticsModule {

    /**
     * Created eagerly; the private constructor makes this the only instance.
     */
    public final static AppticsLogger INSTANCE = new AppticsLogger();

    private AppticsLogger() {
    }

    @Override
    public void onInit() {
    }

    @Override
    public Modules getModuleName() {
        return Modules.LOGGER;
    }

    @Override
    public Void getModuleActivityLifeCycle() {
        return null;
    }

    @Override
    public Void getModuleFragmentLifeCycle() {
        return null;
    }

    @Override
    public Void getModuleAppLifeCycle() {
        return null;
    }

    private static boolean grabLogLineInfo = true;
}
