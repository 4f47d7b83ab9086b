/*
 * Implements OkHttp's Callback. onResponse checks the HTTP status, streams the body into
 * destFileName under destFileDir, and passes the file to the subclass's onSuccess. Any IOException
 * on the way goes to onFailure, which by default only logs it, and the response is always closed
 * before onSuccess runs.
 */
package com.dorvetec.yzy.callback;

import com.dorvetec.yzy.apputils.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback that writes the response body to dir/fileName and hands on the file.
 * onSuccess and onFailure run on OkHttp's thread.
 */
public abstract class FileDownCallback implements Callback {

    private final String destFileDir;
    private final String destFileName;

    public FileDownCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * The whole body has been written to the file.
     */
    public abstract void onSuccess(File file);

    @Override
    public void onFailure(Call call, IOException e) {
        // Besides network failures, this also gets the HTTP, empty-body and file errors raised in
        // onResponse, so an override sees every failure.
        Logger.e("下载失败：" + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        File file;
        try {
            if (!response.isSuccessful()) {
                // A status outside the 2xx range becomes an IOException, so an error page is never
                // saved as the file.
                throw new IOException("下载失败：HTTP " + response.code());
            }
            file = saveFile(response);
        } catch (IOException e) {
            onFailure(call, e);
            return;
        } finally {
            // The finally block closes the response whether saving worked or not; onSuccess runs
            // after it and gets only the file, not the response.
            response.close();
        }
        onSuccess(file);
    }

    private File saveFile(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("下载失败：没有内容");
        }
        File dir = new File(destFileDir);
        // An existing folder is used as it is; the IOException is thrown only when the folder is
        // missing and mkdirs cannot create it.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建文件夹：" + destFileDir);
        }
        // A file that already has this name is overwritten.
        File file = new File(dir, destFileName);
        byte[] buf = new byte[8192];
        // Try-with-resources closes both streams even when a read or write throws; the part
        // written so far then stays in the file.
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        }
        return file;
    }
}
