/*
 * Declares a class with no fields, constants or methods.
 */
package com.zoho.accounts.externalframework.prefutil;

public class PrefKeys {
}
