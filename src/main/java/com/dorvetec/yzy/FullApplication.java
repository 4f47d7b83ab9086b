package com.dorvetec.yzy;

import android.app.Application;

import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.manager.BaseAppManager;

import java.io.File;

/**
 * The application object. It is reachable from everywhere through getInstance(), keeps the list of
 * open activities and prepares the folders the app writes into.
 */
public class FullApplication extends Application {

    private static FullApplication instance;

    public static FullApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line has run.
        instance = this;
        registerActivityLifecycleCallbacks(BaseAppManager.getInstance());
    }

    /**
     * Root folder of the app's own files, with a trailing slash
     * (callers append "theapk" or "/wav/NAME.wav").
     */
    public String getBasePath() {
        File dir = getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files folder is used instead.
        if (dir == null) {
            dir = getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Called once the storage permissions are granted (SplashActivity): creates the folders that
     * recordings and downloads are written into.
     */
    public void initSetting() {
        String[] dirs = {
                getBasePath(),
                getBasePath() + "wav",
                getBasePath() + "theapk",
                AppConstants.FILE_DIR,
                AppConstants.EXAMANDSENTENCE_PATH,
                AppConstants.SDK_RECORD_AUDIO_PATH
        };
        for (String path : dirs) {
            File dir = new File(path);
            // exists() is checked first because mkdirs() returns false for a folder that already
            // exists. A failure is only logged, and the remaining folders are still tried.
            if (!dir.exists() && !dir.mkdirs()) {
                Logger.e("创建文件夹失败：" + path);
            }
        }
    }
}
