/*
 * Subclass of the same-package PrefHelper that passes a null context upward.
 */
package com.zoho.accounts.externalframework.prefutil;

public class OldSharedPref extends PrefHelper {

    protected OldSharedPref() {
        super(null);
    }
}
