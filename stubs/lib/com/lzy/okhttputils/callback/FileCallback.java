/*
 * Stand-in for com.lzy.okhttputils 1.x (not served by any registry here): streams the body to
 * destFileDir/destFileName and hands back the file.
 */
package com.lzy.okhttputils.callback;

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
    public File parseNetworkResponse(Response response) throws Exception {
        return HttpSupport.saveToFile(response, destFileDir, destFileName, HttpSupport.onMain(new HttpSupport.Progress() {
            @Override
            public void onProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                downloadProgress(currentSize, totalSize, progress, networkSpeed);
            }
        }));
    }
}
