/*
 * Stand-in for com.ywl5320's WlMusic player (com.ywl5320.libmusic, not served by any registry
 * here): one shared player handing on to android.media.MediaPlayer. setSource + prePared open a
 * local path or a url asynchronously and call OnPreparedListener; start/pause/resume/stop;
 * playNext(source) plays another source at once; seek(seconds, …); speed and pitch go through
 * PlaybackParams; OnInfoListener gets the time about once a second on a background thread.
 * PCM callbacks (setCallBackPcmData, setShowPCMDB) are kept as switches but never called back.
 */
package com.ywl5320.libmusic;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ywl5320.bean.TimeBean;
import com.ywl5320.listener.OnErrorListener;
import com.ywl5320.listener.OnInfoListener;
import com.ywl5320.listener.OnPreparedListener;

public class WlMusic {

    private static WlMusic instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Handler infoHandler;

    private MediaPlayer mediaPlayer;
    private String source;
    private boolean prepared;
    private boolean playCircle;
    private boolean callBackPcmData;
    private boolean showPCMDB;
    private int volume = 100;
    private float playSpeed = 1.0f;
    private float playPitch = 1.0f;
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;

    private final Runnable infoTick = new Runnable() {
        @Override
        public void run() {
            reportInfo();
            if (infoHandler != null) {
                infoHandler.postDelayed(this, 1000);
            }
        }
    };

    private WlMusic() {
    }

    public static synchronized WlMusic getInstance() {
        if (instance == null) {
            instance = new WlMusic();
        }
        return instance;
    }

    public void setCallBackPcmData(boolean callBackPcmData) {
        this.callBackPcmData = callBackPcmData;
    }

    public void setShowPCMDB(boolean showPCMDB) {
        this.showPCMDB = showPCMDB;
    }

    public void setPlayCircle(boolean playCircle) {
        this.playCircle = playCircle;
        MediaPlayer mp = mediaPlayer;
        if (mp != null) mp.setLooping(playCircle);
    }

    /** 0..100. */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        applyVolume();
    }

    public void setPlaySpeed(float playSpeed) {
        this.playSpeed = playSpeed;
        applyParams();
    }

    public void setPlayPitch(float playPitch) {
        this.playPitch = playPitch;
        applyParams();
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    /** A local path or an http(s) url; opened by prePared(). */
    public void setSource(String source) {
        this.source = source;
    }

    /** Opens the source asynchronously; OnPreparedListener is called when it can start. */
    public void prePared() {
        main.post(this::open);
    }

    public void start() {
        main.post(() -> {
            if (mediaPlayer != null && prepared) {
                mediaPlayer.start();
                applyParams();
                startInfo();
            }
        });
    }

    public void pause() {
        main.post(() -> {
            if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                stopInfo();
            }
        });
    }

    public void resume() {
        main.post(() -> {
            if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                applyParams();
                startInfo();
            }
        });
    }

    /** Stops playback and releases the source. */
    public void stop() {
        Runnable r = this::releasePlayer;
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }

    public boolean isPlaying() {
        MediaPlayer mp = mediaPlayer;
        try {
            return mp != null && prepared && mp.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Plays source from the start, dropping the current one. */
    public void playNext(String source) {
        this.source = source;
        main.post(this::open);
    }

    /** Moves to secds seconds; seekingfinished false only records the wish (a drag in progress). */
    public void seek(int secds, boolean seekingfinished, boolean showTime) {
        if (!seekingfinished) return;
        main.post(() -> {
            if (mediaPlayer != null && prepared) {
                mediaPlayer.seekTo(secds * 1000);
                if (showTime) reportInfo();
            }
        });
    }

    /** Length of the prepared source in seconds; 0 when none. */
    public int getDuration() {
        MediaPlayer mp = mediaPlayer;
        try {
            return mp != null && prepared ? mp.getDuration() / 1000 : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    private void open() {
        releasePlayer();
        if (source == null || source.isEmpty()) {
            error(1001, "source is empty");
            return;
        }
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mp.setLooping(playCircle);
        mp.setOnPreparedListener(p -> {
            if (p != mediaPlayer) return;
            prepared = true;
            applyVolume();
            reportInfo();
            if (onPreparedListener != null) onPreparedListener.onPrepared();
        });
        mp.setOnCompletionListener(p -> {
            if (p != mediaPlayer) return;
            reportInfo();
            stopInfo();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) error(what, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mp.setDataSource(source);
            mp.prepareAsync();
        } catch (Exception e) {
            error(1002, "cannot open " + source + ": " + e.getMessage());
        }
    }

    private void releasePlayer() {
        stopInfo();
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // never prepared
            }
            mp.release();
        }
    }

    private void error(int code, String msg) {
        if (onErrorListener != null) onErrorListener.onError(code, msg);
    }

    private void applyVolume() {
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            float v = volume / 100f;
            mp.setVolume(v, v);
        }
    }

    private void applyParams() {
        main.post(() -> {
            MediaPlayer mp = mediaPlayer;
            if (mp == null || !prepared || !mp.isPlaying()) return;
            try {
                PlaybackParams params = mp.getPlaybackParams();
                params.setSpeed(playSpeed > 0 ? playSpeed : 1.0f);
                params.setPitch(playPitch > 0 ? playPitch : 1.0f);
                mp.setPlaybackParams(params);
            } catch (RuntimeException ignored) {
                // the decoder refuses this speed; keep playing at the current one
            }
        });
    }

    private synchronized void startInfo() {
        if (infoHandler == null) {
            HandlerThread t = new HandlerThread("WlMusic-info");
            t.start();
            infoHandler = new Handler(t.getLooper());
        }
        infoHandler.removeCallbacks(infoTick);
        infoHandler.postDelayed(infoTick, 1000);
    }

    private synchronized void stopInfo() {
        if (infoHandler != null) {
            infoHandler.removeCallbacks(infoTick);
            infoHandler.getLooper().quitSafely();
            infoHandler = null;
        }
    }

    private void reportInfo() {
        OnInfoListener l = onInfoListener;
        MediaPlayer mp = mediaPlayer;
        if (l == null || mp == null || !prepared) return;
        int total;
        int curr;
        try {
            total = mp.getDuration() / 1000;
            curr = mp.getCurrentPosition() / 1000;
        } catch (IllegalStateException e) {
            return;
        }
        l.onInfo(new TimeBean(total, curr));
    }
}
