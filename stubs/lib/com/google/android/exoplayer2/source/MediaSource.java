/*
 * Stand-in for ExoPlayer 2.10/2.11 (not served by any registry here): a media source, here the
 * uri and the data source factory a MediaPlayer opens.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Unlike ExoPlayer's MediaSource, which has no uri or factory getter.
 */
public interface MediaSource {

    Uri getUri();

    DataSource.Factory getDataSourceFactory();
}
