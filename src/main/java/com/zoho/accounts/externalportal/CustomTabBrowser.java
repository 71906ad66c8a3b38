/*
 * Holds a browser package name and whether that browser is the system's default VIEW handler, as
 * found by ChromeTabUtil. Equality and the hash code use only the package name, so two entries for
 * the same package match whatever their default flag.
 */
package com.zoho.accounts.externalportal;

public class CustomTabBrowser {
    private boolean isDefault = false;
    private String packageName;

    CustomTabBrowser(String packageName) {
        this.packageName = packageName;
    }

    CustomTabBrowser(String packageName, boolean isDefault) {
        this.packageName = packageName;
        this.isDefault = isDefault;
    }

    @Override
    public boolean equals(Object obj) {
       return packageName.equals(((CustomTabBrowser) obj) != null ? ((CustomTabBrowser) obj).packageName : null);
    }

    String getPackageName() {
        return packageName;
    }

    @Override
    public int hashCode() {
        return packageName != null ? packageName.hashCode() : 0;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
