/*
 * Stand-in for ExoPlayer 2.10/2.11 (com.google.android.exoplayer2, not served by any registry
 * here): DataSource.Factory, the thing a media source reads with. In the stand-in it only carries
 * what android.media.MediaPlayer needs to open a uri (context and request headers).
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.util.Map;

public interface DataSource {

    /**
     * ExoPlayer's Factory offers createDataSource(); these two getters exist only in this stub.
     */
    interface Factory {
        Context getContext();

        Map<String, String> getHeaders();
    }
}
