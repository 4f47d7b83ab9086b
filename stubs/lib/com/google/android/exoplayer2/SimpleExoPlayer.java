/*
 * Stand-in for ExoPlayer 2.10/2.11 (not served by any registry here): SimpleExoPlayer handing on
 * to android.media.MediaPlayer. prepare(source) opens the source's uri asynchronously; playback
 * runs while playWhenReady is set (ExoPlayer's rule); the picture goes to the surface of the
 * PlayerView the player is attached to. Shuffle mode is kept but has no effect on a single source.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private boolean shuffleModeEnabled;
    private boolean prepared;
    private boolean released;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            if (playWhenReady && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else if (!playWhenReady && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    public void prepare(MediaSource mediaSource) {
        if (released) {
            throw new IllegalStateException("player released");
        }
        stop();
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mp.setOnPreparedListener(p -> {
            prepared = true;
            if (playWhenReady) {
                p.start();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            // Errors are only logged; ExoPlayer reports them to its listeners as a player error.
            Log.e(TAG, "playback error " + what + "/" + extra);
            return true;
        });
        mediaPlayer = mp;
        if (surfaceHolder != null) {
            mp.setDisplay(surfaceHolder);
        }
        try {
            mp.setDataSource(mediaSource.getDataSourceFactory().getContext(), mediaSource.getUri(),
                    mediaSource.getDataSourceFactory().getHeaders());
            mp.prepareAsync();
        } catch (Exception e) {
            // A failed open is only logged; ExoPlayer would report it as a player error.
            Log.e(TAG, "cannot open " + mediaSource.getUri(), e);
        }
    }

    /** Stops playback and drops the source; prepare may be called again. */
    public void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    public void release() {
        stop();
        surfaceHolder = null;
        released = true;
    }

    /** Called by PlayerView when its surface comes or goes (holder null). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }
}
