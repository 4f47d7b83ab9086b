package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the server's web layer: the table of every host + path the app calls, with the
 * handler for each. Old-HTTP calls (HttpUtil: multipart with token) and Retrofit calls (form, token
 * header) are checked for a live token; a missing or stale one gets the expired-session body
 * (用户无权操作, code -1). Anything not in the table is 404.
 */
final class Routes {
    interface H {
        Object handle(Req r, Accounts.User u) throws Exception;
    }

    private static final class Route {
        final boolean auth;
        final H h;

        Route(boolean auth, H h) {
            this.auth = auth;
            this.h = h;
        }
    }

    static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "七年级", "八年级", "九年级", "高一", "高二", "高三"};
    static final Map<Integer, String> MENU = new LinkedHashMap<>();

    static {
        String[] names = {"同步学习", "听说考试", "专项练习", "挑战名校", "中考真题", "精品资源", "短文一口练", "主题演讲", "难点突破", "高考真题", "模拟测试", "小升初真题", "限时阅读", "语法学习", "语法一口练", "常用短语", "口语作文"};
        for (int i = 0; i < names.length; i++) MENU.put(i, names[i]);
    }

    private final Map<String, Route> table = new LinkedHashMap<>();
    private final Accounts acc;
    private final Content con;
    private final Progress pro;
    /** userId → wordType (practice/redress/understand) → words */
    private final Map<String, Map<String, Set<String>>> wordBank = new LinkedHashMap<>();
    /** word result events: userId, word, type, right, resourceId, batch */
    private final List<String[]> wordEvents = new ArrayList<>();
    /** day (yyyy-MM-dd) → users who practised words that day */
    private final Map<String, Set<String>> wordDays = new LinkedHashMap<>();

    Routes(StubServer s) {
        acc = s.accounts;
        con = s.content;
        pro = s.progress;
        new AccountRoutes(this, acc, con).register();
        new LearnRoutes(this, acc, con, pro).register();
    }

    void open(String host, String path, H h) {
        table.put(host + path, new Route(false, h));
    }

    void on(String host, String path, H h) {
        table.put(host + path, new Route(true, h));
    }

    Reply dispatch(Req r) throws Exception {
        if (r.path.startsWith("/upload/") && Arrays.asList("service.example", "downloads.example", "static.example", "manageapi.example").contains(r.host)) {
            byte[] avatar = acc.avatar(r.path);
            if (avatar != null) return new Reply(200, "image/png", avatar);
            return con.mediaPaths.contains(r.path) ? Media.make(r.path) : Reply.notFound();
        }
        Route route = table.get(r.host + r.path);
        if (route == null) {
            String page = Pages.page(r, acc, con, pro);
            return page == null ? Reply.notFound() : Reply.text(200, "text/html;charset=utf-8", page);
        }
        Accounts.User u = null;
        if (route.auth) {
            String token = r.get("token").isEmpty() ? r.headers.get("token") : r.get("token");
            u = acc.session(token);
            if (u == null || (!r.get("userId").isEmpty() && !r.get("userId").equals(u.userId))) {
                return Reply.json(o("code", -1, "status", -1, "message", "用户无权操作", "msg", "用户无权操作"));
            }
        }
        Object out = route.h.handle(r, u);
        return out instanceof Reply ? (Reply) out : Reply.json(out);
    }

    /** Builds a JSON object from key, value pairs. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return o("code", 1, "message", "成功", "msg", "SUCCESS", "data", data);
    }

    // ---- shared word bookkeeping (used by LearnRoutes) ----

    synchronized void wordEvent(String userId, String word, String type, boolean right, String res, String batch) {
        wordEvents.add(new String[]{userId, word, type, right ? "1" : "0", res, batch});
        practised(userId);
    }

    /** Marks the user as having practised words today (word training opened or a word result). */
    synchronized void practised(String userId) {
        wordDays.computeIfAbsent(Progress.date(System.currentTimeMillis(), "yyyy-MM-dd"), k -> new LinkedHashSet<>()).add(userId);
    }

    /** How many users practised words today. */
    synchronized int practisedToday() {
        Set<String> s = wordDays.get(Progress.date(System.currentTimeMillis(), "yyyy-MM-dd"));
        return s == null ? 0 : s.size();
    }

    synchronized List<String[]> wordEvents() {
        return new ArrayList<>(wordEvents);
    }

    synchronized Set<String> bank(String userId, String type) {
        return wordBank.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(type, k -> new LinkedHashSet<>());
    }

    Progress progress() {
        return pro;
    }

    static JsonElement parse(String json) {
        try {
            return new JsonParser().parse(json);
        } catch (Exception e) {
            return new JsonArray();
        }
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
