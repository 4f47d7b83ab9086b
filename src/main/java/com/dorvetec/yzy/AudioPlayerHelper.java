/*
 * Plays one audio URL at a time through a fresh MediaPlayer for each call. play() first ends any
 * current sound, then prepares the new one asynchronously; onPrepared starts it and reports
 * startPlay. Completion, an error or stopPlay all lead into end(), which releases the player and
 * reports finishPlay. mMediaPlayer is the only live player, and each callback first checks that it
 * is still that player, so late events from a replaced player are dropped. Listener calls are
 * posted through runOnUiThread.
 */
package com.dorvetec.yzy;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays a word's audio URL through MediaPlayer, one at a time, and tells its listener when the
 * sound starts and when it ends (finished, failed or stopped), on the activity's UI thread.
 */
public class AudioPlayerHelper {

    private static final String TAG = "AudioPlayerHelper";

    private final Activity mActivity;
    private final AudioPlayListener mListener;
    private MediaPlayer mMediaPlayer;
    /**
     * Becomes true only once onPrepared has started playback; while the sound is loading it stays
     * false.
     */
    private boolean mPlaying;

    public AudioPlayerHelper(Activity activity, AudioPlayListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    public void play(String url) {
        // The previous sound gets its finishPlay before the new player is created.
        stopPlay();
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A player that was replaced by a newer play() call, or already released, is
                // ignored.
                if (mp != mMediaPlayer) {
                    return;
                }
                mp.start();
                mPlaying = true;
                notifyStart();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mMediaPlayer) {
                    end();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "onError what=" + what + " extra=" + extra);
                if (mp == mMediaPlayer) {
                    end();
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // onCompletion as well.
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "play " + url, e);
            // A bad URL ends at once, so the listener sees finishPlay without any startPlay.
            end();
        }
    }

    /**
     * True from play() until the sound ends, loading included, so that stopPlay() also stops a sound still loading.
     */
    public boolean isPlaying() {
        return mMediaPlayer != null;
    }

    /**
     * Stops the current sound, if any, and reports its end.
     */
    public void stopPlay() {
        if (mMediaPlayer == null) {
            return;
        }
        try {
            // stop() is called only on a player that has started. One that is still loading is
            // just released by end().
            if (mPlaying) {
                mMediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "stop", e);
        }
        end();
    }

    private void end() {
        MediaPlayer player = mMediaPlayer;
        // The fields are cleared before release, so callbacks arriving from the released player
        // fail the identity check.
        mMediaPlayer = null;
        mPlaying = false;
        if (player != null) {
            player.release();
        }
        notifyFinish();
    }

    private void notifyStart() {
        if (mListener == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mListener.startPlay();
            }
        });
    }

    private void notifyFinish() {
        if (mListener == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mListener.finishPlay();
            }
        });
    }

    public interface AudioPlayListener {
        void startPlay();

        void finishPlay();
    }
}
