/*
 * Stand-in for com.lzy.okhttputils 1.x (not served by any registry here): the cache mode of a
 * request. The stand-in keeps no response cache, so the one mode it offers is NO_CACHE.
 */
package com.lzy.okhttputils.cache;

public enum CacheMode {
    /** Always ask the network; nothing is read from or written to a cache. */
    NO_CACHE
}
