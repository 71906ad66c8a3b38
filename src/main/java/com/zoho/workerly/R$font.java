/*
 * Integer resource ids for four font resources, held in non-final public static fields of an
 * abstract class.
 */
package com.zoho.workerly;

public abstract class R$font {
  public static int zoho_puvi_bold = 2131296256;
  public static int zoho_puvi_medium = 2131296258;
  public static int zoho_puvi_regular = 2131296259;
  public static int zoho_puvi_semibold = 2131296260;
}
