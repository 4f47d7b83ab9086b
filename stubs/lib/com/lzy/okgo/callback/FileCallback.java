/*
 * Stand-in for com.lzy.okgo 2.x (not served by any registry here): streams the body to
 * destFileDir/destFileName and hands back the file; progress goes to downloadProgress on the
 * main thread.
 */
package com.lzy.okgo.callback;

import java.io.File;

import okhttp3.Response;
import standin.http.HttpSupport;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        return HttpSupport.saveToFile(response, destFileDir, destFileName, HttpSupport.onMain(new HttpSupport.Progress() {
            @Override
            public void onProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                downloadProgress(currentSize, totalSize, progress, networkSpeed);
            }
        }));
    }
}
