/*
 * Callbacks for the outcome of a request, each carrying the request URL: one for success, one for
 * completion, and a separate call for each failure kind.
 */
package com.zoho.workerly.rx;

/**
 * Generic Rx throwable listeners.
 */

public interface IRxListeners {

  void onSuccess(Object response, String url);

  void onInactiveUser(String url);

  void onOAuthTokenInvalid(String url);

  void onComplete(String url);

  void onSocketTimeOutException(Throwable e, String url);

  void onUnknownHostException(Throwable e, String url);

  void onUnKnownException(Throwable e, String url);

  void onIllegalArgumentException(Throwable e, String url);
}
