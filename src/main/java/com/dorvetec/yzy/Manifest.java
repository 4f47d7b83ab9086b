/*
 * Holds a custom permission name as a string constant.
 */
package com.dorvetec.yzy;

public final class Manifest {
    public final static class permission {
        /**
         * Compile-time constant, so code that references it inlines the value.
         */
        public static final String MIPUSH_RECEIVE = "com.dorvetec.yzy.permission.MIPUSH_RECEIVE";
    }
}
