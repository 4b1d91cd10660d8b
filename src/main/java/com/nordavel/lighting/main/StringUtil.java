/*
 * Reports whether a string is null or has no characters.
 */
package com.nordavel.lighting.main;

public class StringUtil {

  public static boolean isNullOrEmpty(String s) {

    return s == null || "".equals(s);
  }

}
