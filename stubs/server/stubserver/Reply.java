/*
 * Part of the stand-in for the app's server (StubServer): the HTTP reply a route of the stand-in
 * hands back (status, content type, body), JSON written as the app's parsers read it.
 */
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/** One HTTP reply of the stand-in server (status, content type, body). */
final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final int status;
    final String type;
    final byte[] body;

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    static Reply json(Object o) {
        return new Reply(200, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Reply text(int status, String type, String s) {
        return new Reply(status, type, s.getBytes(StandardCharsets.UTF_8));
    }

    static Reply notFound() {
        return text(404, "text/plain", "not found");
    }
}
