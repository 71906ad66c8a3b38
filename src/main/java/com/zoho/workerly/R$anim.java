/*
 * Integer resource ids for two animations, held in public static fields that are not final.
 */
package com.zoho.workerly;

public abstract class R$anim {
  public static int rotate_down = 2130772025;
  public static int rotate_up = 2130772026;
}
