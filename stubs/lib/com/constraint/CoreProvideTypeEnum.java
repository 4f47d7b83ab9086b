/*
 * Stand-in for the SingSound engine's com.constraint.CoreProvideTypeEnum (not served by any registry here):
 * where scoring is done; the stand-in scores on the device whatever is chosen.
 */
package com.constraint;

public enum CoreProvideTypeEnum {
    CLOUD
}
