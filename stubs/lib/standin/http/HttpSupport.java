/*
 * Stand-in support code (not a published library): the plumbing shared by the stand-ins for
 * com.lzy.okgo 2.x and com.lzy.okhttputils 1.x, which no registry here serves. It hands the real
 * work to okhttp3 3.14.9: query strings, form and multipart bodies, upload progress, streaming a
 * download to a file, cancelling by tag, and delivering results on the main thread.
 */
package standin.http;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class HttpSupport {

    /** What a request wants done with the call's outcome. */
    public interface Target<T> {
        /** Runs on OkHttp's thread; reads the response into the result. */
        T convert(Call call, Response response) throws Exception;

        /** Runs on the main thread. */
        void success(T result, Call call, Response response);

        /** Runs on the main thread; response is null when no response arrived. */
        void error(Call call, Response response, Exception e);
    }

    /** Byte progress: (bytes so far, total bytes or -1, fraction 0..1, bytes per second). */
    public interface Progress {
        void onProgress(long currentSize, long totalSize, float progress, long networkSpeed);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long PROGRESS_INTERVAL_MS = 200;

    private HttpSupport() {
    }

    public static void runOnMain(Runnable r) {
        MAIN.post(r);
    }

    /** A progress listener whose calls are posted to the main thread. */
    public static Progress onMain(final Progress p) {
        return new Progress() {
            @Override
            public void onProgress(final long currentSize, final long totalSize, final float progress, final long networkSpeed) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        p.onProgress(currentSize, totalSize, progress, networkSpeed);
                    }
                });
            }
        };
    }

    /** url with params appended as query parameters (GET). */
    public static HttpUrl urlWithQuery(String url, Map<String, List<String>> params) {
        HttpUrl base = HttpUrl.get(url);
        HttpUrl.Builder b = base.newBuilder();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            for (String v : e.getValue()) {
                b.addQueryParameter(e.getKey(), v);
            }
        }
        return b.build();
    }

    /** A urlencoded form, or multipart/form-data when multipart is set or files are given. */
    public static RequestBody formBody(Map<String, List<String>> params, Map<String, List<File>> files, boolean multipart) {
        if (!multipart && files.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) {
                    fb.add(e.getKey(), v == null ? "" : v);
                }
            }
            return fb.build();
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            for (String v : e.getValue()) {
                mb.addFormDataPart(e.getKey(), v == null ? "" : v);
            }
        }
        for (Map.Entry<String, List<File>> e : files.entrySet()) {
            for (File f : e.getValue()) {
                mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(guessType(f.getName()), f));
            }
        }
        return mb.build();
    }

    private static MediaType guessType(String name) {
        String type = null;
        try {
            type = URLConnection.getFileNameMap().getContentTypeFor(name.replace("#", ""));
        } catch (Exception ignored) {
        }
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }

    /** Wraps body so that the bytes written are reported to progress. */
    public static RequestBody countingBody(final RequestBody body, final Progress progress) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                final Meter meter = new Meter(total, progress);
                Sink counting = new ForwardingSink(sink) {
                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        meter.add(byteCount);
                    }
                };
                BufferedSink buffered = Okio.buffer(counting);
                body.writeTo(buffered);
                buffered.flush();
                meter.finish();
            }
        };
    }

    /** Enqueues request on client; outcome goes to target, on the main thread. */
    public static <T> void enqueue(OkHttpClient client, Request request, final Target<T> target) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (call.isCanceled()) {
                    return; // cancelled by tag: the caller asked not to hear from this call
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        target.error(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    final Exception e = new IllegalStateException("HTTP " + response.code() + " " + response.message());
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            target.error(call, response, e);
                        }
                    });
                    return;
                }
                try {
                    final T result = target.convert(call, response);
                    if (call.isCanceled()) {
                        return;
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            target.success(result, call, response);
                        }
                    });
                } catch (final Exception e) {
                    if (call.isCanceled()) {
                        return;
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            target.error(call, response, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Reads the body as text (charset from the Content-Type, else UTF-8). */
    public static String bodyString(Response response) throws IOException {
        return response.body() == null ? "" : response.body().string();
    }

    /**
     * Streams the body to destDir/destName and returns the file. A null dir means the external
     * "download" folder; a null name is taken from Content-Disposition or the URL's last segment.
     */
    public static File saveToFile(Response response, String destDir, String destName, Progress progress) throws IOException {
        File dir = TextUtils.isEmpty(destDir)
                ? new File(Environment.getExternalStorageDirectory(), "download")
                : new File(destDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create folder " + dir);
        }
        String name = TextUtils.isEmpty(destName) ? fileNameOf(response) : destName;
        File file = new File(dir, name);
        if (response.body() == null) {
            throw new IOException("empty body");
        }
        long total = response.body().contentLength();
        Meter meter = new Meter(total, progress);
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                meter.add(n);
            }
            out.flush();
        } finally {
            try {
                out.close();
            } finally {
                in.close();
            }
        }
        meter.finish();
        return file;
    }

    private static String fileNameOf(Response response) {
        String cd = response.header("Content-Disposition");
        if (cd != null) {
            int i = cd.toLowerCase().indexOf("filename=");
            if (i >= 0) {
                String n = cd.substring(i + 9).replace("\"", "").trim();
                int semi = n.indexOf(';');
                if (semi >= 0) n = n.substring(0, semi);
                if (!n.isEmpty()) return n;
            }
        }
        List<String> segs = response.request().url().pathSegments();
        String last = segs.isEmpty() ? "" : segs.get(segs.size() - 1);
        return last.isEmpty() ? "download_" + System.currentTimeMillis() : last;
    }

    /** Cancels every queued or running call of client whose request carries tag. */
    public static void cancelTag(OkHttpClient client, Object tag) {
        if (tag == null) return;
        List<Call> calls = new ArrayList<>(client.dispatcher().queuedCalls());
        calls.addAll(client.dispatcher().runningCalls());
        for (Call c : calls) {
            if (tag.equals(c.request().tag())) {
                c.cancel();
            }
        }
    }

    public static void cancelAll(OkHttpClient client) {
        client.dispatcher().cancelAll();
    }

    /** Counts bytes and reports at most every 200 ms, plus once at the end. */
    private static final class Meter {
        private final long total;
        private final Progress progress;
        private final long start = SystemClock.elapsedRealtime();
        private long current;
        private long lastReport;

        Meter(long total, Progress progress) {
            this.total = total;
            this.progress = progress;
        }

        void add(long n) {
            current += n;
            long now = SystemClock.elapsedRealtime();
            if (progress != null && now - lastReport >= PROGRESS_INTERVAL_MS) {
                lastReport = now;
                report(now);
            }
        }

        void finish() {
            if (progress != null) report(SystemClock.elapsedRealtime());
        }

        private void report(long now) {
            long elapsed = Math.max(1, now - start);
            long speed = current * 1000 / elapsed;
            float fraction = total > 0 ? Math.min(1f, current / (float) total) : 0f;
            progress.onProgress(current, total, fraction, speed);
        }
    }
}
