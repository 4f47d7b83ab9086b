/*
 * Stand-in for the SingSound engine's com.constraint.OffLineSourceEnum (not served by any registry here):
 * the offline resource set (English).
 */
package com.constraint;

public enum OffLineSourceEnum {
    SOURCE_EN
}
