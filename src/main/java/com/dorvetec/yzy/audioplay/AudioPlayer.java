/*
 * Wraps a single android.media.MediaPlayer so that only one sound plays at a time. Each playPath
 * or playLocalPath call goes through newPlayer, which releases the old player, builds and
 * registers a new one, and then prepares it asynchronously. The prepared, completion and error
 * callbacks act only while their player is still the one in mMediaPlayer, so late callbacks from a
 * replaced player are ignored. Once prepared, the sound starts on its own, and a task repeating on
 * the main-thread Handler reports progress until the sound pauses, ends or is released. The
 * mPrepared and mPaused flags decide which of play, pause, seek and the position getters touch the
 * player, and release resets both along with the player reference.
 */
package com.dorvetec.yzy.audioplay;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileDescriptor;

/**
 * Plays one sound at a time (a URL, a file path, or a part of a file descriptor such as an
 * asset) through android.media.MediaPlayer and reports start, progress in percent (every
 * 100 ms while playing), end and errors to its {@link AudioPlayerListener} on the main thread.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    /**
     * Delay between two progress reports: ten reports a second while a sound plays.
     */
    private static final int PROGRESS_INTERVAL_MS = 100;

    private final Context mContext;
    /**
     * Bound to the main looper, so the progress task and its listener calls run on the main thread
     * whichever thread posts them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The current player, or null when nothing is loaded; every callback compares its MediaPlayer
     * argument with this field.
     */
    private MediaPlayer mMediaPlayer;
    private AudioPlayerListener mListener;
    /**
     * True from onPrepared until release; the seek and position methods read the player only while
     * it is set, so a sound that is still preparing is never asked for its position or length.
     */
    private boolean mPrepared;
    /**
     * Set only by pause, and cleared by onPrepared, play, completion and release; play resumes
     * only while it is true.
     */
    private boolean mPaused;

    /**
     * Reports the percentage and posts itself again every PROGRESS_INTERVAL_MS. The chain ends on
     * its own once the player is gone, unprepared or no longer playing, and removeCallbacks ends
     * it early.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
                if (mListener != null) {
                    mListener.onProgress(getProgress());
                }
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public AudioPlayer(Context context) {
        this.mContext = context;
    }

    public void setOnAudioPlayerListener(AudioPlayerListener listener) {
        this.mListener = listener;
    }

    /**
     * Plays a URL or a local file path.
     */
    public void playPath(String path) {
        // newPlayer has already released any earlier sound and made this player current, so a
        // failure below reports an error and frees this player.
        MediaPlayer player = newPlayer();
        try {
            player.setDataSource(path);
            // prepareAsync returns at once; playback starts later, in the onPrepared callback set
            // in newPlayer.
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "playPath " + path, e);
            // Any exception, such as a bad path or a bad state, releases the player and calls the
            // listener's onError on the calling thread.
            fail();
        }
    }

    /**
     * Plays length bytes of fd from offset (an asset's AssetFileDescriptor parts).
     */
    public void playLocalPath(FileDescriptor fd, long offset, long length) {
        MediaPlayer player = newPlayer();
        try {
            // The offset and length select one slice of fd, which is what an asset packed inside a
            // larger file needs; this method does not close fd.
            player.setDataSource(fd, offset, length);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "playLocalPath", e);
            fail();
        }
    }

    private MediaPlayer newPlayer() {
        // Releasing first keeps at most one player alive and clears mPrepared and mPaused before
        // the new player is set up.
        release();
        final MediaPlayer player = new MediaPlayer();
        // Uses the music stream, so the media volume controls the sound.
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A player replaced by a later play call can still finish preparing; this check
                // keeps it from starting or reporting.
                if (mp != mMediaPlayer) {
                    return;
                }
                mPrepared = true;
                mPaused = false;
                mp.start();
                if (mListener != null) {
                    mListener.onStartPlay();
                }
                // Removing before posting keeps a single progress chain running.
                mHandler.removeCallbacks(mProgressTask);
                mHandler.post(mProgressTask);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mMediaPlayer) {
                    return;
                }
                // Progress reports stop here, but mPrepared stays true, so the position, duration
                // and seek methods still work on the finished sound.
                mHandler.removeCallbacks(mProgressTask);
                mPaused = false;
                if (mListener != null) {
                    mListener.onPlayFinished();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp != mMediaPlayer) {
                    // Returning true for a stale player also keeps MediaPlayer from sending it a
                    // completion callback.
                    return true;
                }
                Log.e(TAG, "onError what=" + what + " extra=" + extra);
                // fail releases the player, so mMediaPlayer becomes null and later calls do
                // nothing until the next play.
                fail();
                // handled: no completion callback follows
                return true;
            }
        });
        // The field is set after the listeners are attached and before the caller's setDataSource,
        // so every callback of this player passes the mp == mMediaPlayer check.
        mMediaPlayer = player;
        return player;
    }

    private void fail() {
        // Releasing before onError lets the listener start a new sound from inside onError without
        // that new sound being released again here.
        release();
        if (mListener != null) {
            mListener.onError();
        }
    }

    private int getProgress() {
        int duration = getDuration();
        if (duration <= 0) {
            return 0;
        }
        // Example: at 45 000 ms of a 180 000 ms sound, 45000 * 100 / 180000 = 25. The long product
        // keeps long sounds from overflowing int, and a duration of 0 returns 0 above instead of
        // dividing by zero.
        return (int) (getCurrentDuration() * 100L / duration);
    }

    public boolean isPlaying() {
        try {
            return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            // MediaPlayer.isPlaying can throw IllegalStateException in some player states; that
            // case is reported as not playing.
            return false;
        }
    }

    /**
     * Resumes a paused sound.
     */
    public void play() {
        // Only a sound stopped by pause resumes here; a sound that played to its end has mPaused
        // false and does not restart.
        if (mMediaPlayer != null && mPrepared && mPaused) {
            mMediaPlayer.start();
            mPaused = false;
            mHandler.removeCallbacks(mProgressTask);
            mHandler.post(mProgressTask);
        }
    }

    public void pause() {
        // isPlaying also needs mPrepared, so a sound that is still loading cannot be paused.
        if (isPlaying()) {
            mMediaPlayer.pause();
            mPaused = true;
            mHandler.removeCallbacks(mProgressTask);
        }
    }

    /**
     * Stops the sound; nothing more is reported for it.
     */
    public void stop() {
        mHandler.removeCallbacks(mProgressTask);
        if (mMediaPlayer != null) {
            try {
                // MediaPlayer.stop is skipped while the sound is still preparing; release then
                // drops the player, so its pending callbacks fail the mp == mMediaPlayer check.
                if (mPrepared) {
                    mMediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                Log.e(TAG, "stop", e);
            }
            release();
        }
    }

    /**
     * Drops the current sound so the next play starts from a fresh player.
     */
    public void reset() {
        stop();
    }

    /**
     * Stops and frees the player for good (the screen is closing).
     */
    public void finish() {
        stop();
        // With the listener cleared, a sound played after finish reports nothing.
        mListener = null;
    }

    private void release() {
        mHandler.removeCallbacks(mProgressTask);
        MediaPlayer player = mMediaPlayer;
        // The fields are cleared before player.release, so the object is idle even if release
        // throws.
        mMediaPlayer = null;
        mPrepared = false;
        mPaused = false;
        if (player != null) {
            try {
                player.release();
            } catch (Exception e) {
                Log.e(TAG, "release", e);
            }
        }
    }

    /**
     * Moves to percent (0..100) of the sound.
     */
    public void seekTo(int percent) {
        if (mMediaPlayer != null && mPrepared) {
            // Example: percent 50 of a 180 000 ms sound seeks to 180000 * 50 / 100 = 90 000 ms.
            // The long cast keeps the product from overflowing for long sounds.
            mMediaPlayer.seekTo((int) (getDuration() * (long) percent / 100));
        }
    }

    /**
     * Moves to a position in milliseconds.
     */
    public void seekToDuration(int millis) {
        if (mMediaPlayer != null && mPrepared) {
            // The value goes to MediaPlayer unchecked; nothing happens while the sound is still
            // preparing.
            mMediaPlayer.seekTo(millis);
        }
    }

    /**
     * Position in milliseconds, 0 when nothing is loaded.
     */
    public int getCurrentDuration() {
        if (mMediaPlayer != null && mPrepared) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Length in milliseconds, 0 when nothing is loaded.
     */
    public int getDuration() {
        if (mMediaPlayer != null && mPrepared) {
            int duration = mMediaPlayer.getDuration();
            // MediaPlayer gives a negative length when none is known, as for some streams; that
            // counts as 0, so getProgress then reports 0.
            return Math.max(duration, 0);
        }
        return 0;
    }

    /**
     * onStartPlay follows the start of playback, onProgress gets a percentage while the sound
     * plays, onPlayFinished comes at its end, and onError reports failed loading or playback.
     * onError can also run on the caller's thread when setDataSource or prepareAsync throws.
     */
    public interface AudioPlayerListener {
        void onStartPlay();

        void onPlayFinished();

        void onError();

        void onProgress(int progress);
    }
}
