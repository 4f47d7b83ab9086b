/*
 * Stand-in for ExoPlayer 2.10/2.11 (not served by any registry here): reads http(s), file,
 * content and asset uris; the user agent is sent as the User-Agent header of http requests.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.userAgent = userAgent;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Map<String, String> getHeaders() {
        return userAgent == null ? Collections.<String, String>emptyMap()
                : Collections.singletonMap("User-Agent", userAgent);
    }
}
