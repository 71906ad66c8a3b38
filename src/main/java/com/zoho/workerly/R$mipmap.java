/*
 * Integer resource ids for two mipmap resources, held in non-final public static fields.
 */
package com.zoho.workerly;

public abstract class R$mipmap {
  public static int ic_3 = 2131755008;
  public static int ic_workerly_launcher = 2131755011;
}
