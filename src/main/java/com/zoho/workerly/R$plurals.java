/*
 * Integer ids for five quantity-string resources, which Android's getQuantityString takes together
 * with a count to choose the wording.
 */
package com.zoho.workerly;

public abstract class R$plurals {
  public static int attachment_list_label = 2131820545;
  public static int day = 2131820546;
  public static int hour = 2131820547;
  public static int min = 2131820549;
  public static int min_lower_case = 2131820550;
}
