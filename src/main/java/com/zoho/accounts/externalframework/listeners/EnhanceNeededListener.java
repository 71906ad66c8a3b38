/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.zoho.accounts.externalframework.listeners;

public interface EnhanceNeededListener
{
}
