/*
 * Part of the stand-in for the app's server (StubServer): one HTTP request as the stand-in reads
 * it, with the fields the app sent (query, form, multipart) and its uploaded files.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request to the stand-in server: host (without port), path, query + form + multipart fields
 * in one map, and uploaded files. Parses what OkGo (multipart), Retrofit (urlencoded) and plain
 * GET send.
 */
final class Req {
    String host;
    String path;
    String method;
    String rawQuery;
    final Map<String, String> p = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> headers = new HashMap<>();

    String get(String k) {
        String v = p.get(k);
        return v == null ? "" : v;
    }

    int getInt(String k, int def) {
        try {
            return Integer.parseInt(get(k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Req read(HttpExchange ex) throws Exception {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "";
        int colon = host.lastIndexOf(':');
        r.host = (colon > 0 ? host.substring(0, colon) : host).toLowerCase();
        r.path = ex.getRequestURI().getPath();
        r.method = ex.getRequestMethod();
        r.rawQuery = ex.getRequestURI().getRawQuery();
        for (String h : ex.getRequestHeaders().keySet()) {
            r.headers.put(h.toLowerCase(), ex.getRequestHeaders().getFirst(h));
        }
        if (r.rawQuery != null) parseUrlEncoded(r.rawQuery, r.p);
        byte[] body = readAll(ex.getRequestBody());
        String ct = r.headers.get("content-type");
        if (ct != null && ct.startsWith("multipart/form-data")) {
            parseMultipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void parseUrlEncoded(String s, Map<String, String> into) throws Exception {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headerEnd < 0 ? start : headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the boundary
            String name = attr(headers, "name");
            String filename = attr(headers, "filename");
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            if (name != null) {
                if (filename != null) r.files.put(name, data);
                else r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) marker = ";" + key + "=\"";
        i = headers.indexOf(marker);
        if (i < 0) return null;
        int s = i + marker.length();
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
