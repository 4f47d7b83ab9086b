/*
 * Stand-in for the SingSound engine's com.constraint.AudioTypeEnum (not served by any registry here):
 * the audio format the engine records (16-bit mono WAV).
 */
package com.constraint;

public enum AudioTypeEnum {
    WAV
}
