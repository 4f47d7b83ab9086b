/*
 * Uncaught-exception handler that only logs the throwable's toString under this class's name; it
 * neither rethrows nor ends the process.
 */
package com.pribelio.lib_common.utils;

import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		try {
			Log.e(getClass().getSimpleName(), throwable.toString());
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), e.toString());
		}

	}
}
