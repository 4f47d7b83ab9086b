package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the account service, the SMS gateway and the billing records: users (seeded from
 * accounts.json), login tokens, one-time SMS codes (printed to stdout), profile fields and
 * avatars, class membership and approval, purchases (only from a test's Java call),
 * pay orders that are never completed, and activation codes that are always refused.
 */
final class Accounts {
    static final long DAY = 24L * 3600 * 1000;

    static final class User {
        String userId, loginName, password, userName, nickName, schoolName, schoolId, gradeName, regionId, regionName, userRole, avatar = "";
        int textbookVersionId, isAppUser = 1;
        String classCode = "";
        int classAgreed;
        /** commodityId → end time (ms) */
        final Map<String, Long> owned = new LinkedHashMap<>();
    }

    private final Content content;
    private final Map<String, User> byLogin = new LinkedHashMap<>();
    private final Map<String, String[]> tokens = new LinkedHashMap<>(); // token → {userId, issuedMs}
    private final Map<String, String[]> sms = new LinkedHashMap<>();    // phone → {code, action, sentMs}
    private final Map<String, byte[]> avatars = new LinkedHashMap<>();
    private final Map<String, String> platformBindings = new LinkedHashMap<>(); // platform user id → userId
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final long tokenTtl = Long.getLong("stub.token.ttl.minutes", 7 * 24 * 60) * 60_000L;
    private int nextUserId = 20001;

    Accounts(File dir, Content content) {
        this.content = content;
        JsonObject seed = content.accountsSeed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userId = Content.s(o, "userId");
            u.loginName = Content.s(o, "loginName");
            u.password = Content.s(o, "password");
            u.userName = Content.s(o, "userName");
            u.nickName = Content.s(o, "nickName");
            u.schoolName = Content.s(o, "schoolName");
            u.schoolId = Content.s(o, "schoolId");
            u.gradeName = Content.s(o, "gradeName");
            u.regionId = Content.s(o, "regionId");
            u.regionName = Content.s(o, "regionName");
            u.userRole = Content.s(o, "userRole");
            u.textbookVersionId = o.get("textbookVersionId").getAsInt();
            u.isAppUser = o.get("isAppUser").getAsInt();
            u.classCode = Content.s(o, "classCode");
            u.classAgreed = o.get("classAgreed").getAsInt();
            byLogin.put(u.loginName, u);
            if (o.has("ygUserId")) platformBindings.put(Content.s(o, "ygUserId"), u.userId);
        }
    }

    synchronized User byLogin(String loginName) {
        return byLogin.get(loginName);
    }

    synchronized User byId(String userId) {
        for (User u : byLogin.values()) if (u.userId.equals(userId)) return u;
        return null;
    }

    synchronized List<User> all() {
        return new ArrayList<>(byLogin.values());
    }

    // ---- sessions ----

    synchronized String login(String loginName, String password) {
        User u = byLogin.get(loginName);
        if (u == null || !u.password.equals(password)) return null;
        return signIn(u);
    }

    /** A session for the user (a login, or a platform ticket of a bound platform user). */
    synchronized String signIn(User u) {
        // One session per user: a login while it is live (the app checks an old password this
        // way) keeps it, so the app's stored token stays good; otherwise a new one starts.
        for (Map.Entry<String, String[]> e : new ArrayList<>(tokens.entrySet())) {
            if (e.getValue()[0].equals(u.userId) && session(e.getKey()) != null) return e.getKey();
        }
        tokens.values().removeIf(t -> t[0].equals(u.userId));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new String[]{u.userId, String.valueOf(System.currentTimeMillis())});
        return token;
    }

    /** The user of a live token, or null when the token is missing, unknown or stale. */
    synchronized User session(String token) {
        String[] t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if (System.currentTimeMillis() - Long.parseLong(t[1]) > tokenTtl) {
            tokens.remove(token);
            return null;
        }
        return byId(t[0]);
    }

    synchronized void expireToken(String loginName) {
        User u = byLogin.get(loginName);
        if (u != null) tokens.values().removeIf(t -> t[0].equals(u.userId));
    }

    // ---- SMS codes ----

    synchronized String sendSms(String phone, String action) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new String[]{code, action, String.valueOf(System.currentTimeMillis())});
        System.out.println("[stub] SMS to " + phone + " (" + action + "): code " + code);
        return code;
    }

    synchronized String lastSmsCode(String phone) {
        String[] s = sms.get(phone);
        return s == null ? null : s[0];
    }

    /** Checks and uses up a code (valid 10 minutes, for the action it was sent for). */
    synchronized boolean useSms(String phone, String action, String code) {
        String[] s = sms.get(phone);
        if (s == null || !s[0].equals(code) || !s[1].equals(action)
                || System.currentTimeMillis() - Long.parseLong(s[2]) > 10 * 60_000L) return false;
        sms.remove(phone);
        return true;
    }

    synchronized User register(String mobile, String password) {
        User u = new User();
        u.userId = String.valueOf(nextUserId++);
        u.loginName = mobile;
        u.password = password;
        u.userName = u.nickName = u.schoolName = u.schoolId = u.gradeName = u.regionId = u.regionName = "";
        u.userRole = "1"; // 1 = student (JumpActivity lets only role "1" in)
        byLogin.put(mobile, u);
        return u;
    }

    /** Links an education-platform user id to an account (one account per platform user). */
    synchronized void bind(String platformUserId, User u) {
        platformBindings.put(platformUserId, u.userId);
    }

    /** The account a platform user is bound to, or null. */
    synchronized User boundTo(String platformUserId) {
        String id = platformBindings.get(platformUserId);
        return id == null ? null : byId(id);
    }

    synchronized void changeLogin(User u, String mobile) {
        byLogin.remove(u.loginName);
        u.loginName = mobile;
        byLogin.put(mobile, u);
    }

    synchronized String saveAvatar(User u, byte[] png) {
        String p = "/upload/avatar/" + u.userId + "_" + (avatars.size() + 1) + ".png";
        avatars.put(p, png);
        u.avatar = "http://service.example" + p;
        return u.avatar;
    }

    synchronized byte[] avatar(String path) {
        return avatars.get(path);
    }

    // ---- classes ----

    JsonObject clazz(String code) {
        for (JsonElement e : content.accountsSeed.getAsJsonArray("classes")) if (Content.s(e, "classCode").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    synchronized void approveClass(String loginName) {
        User u = byLogin.get(loginName);
        if (u != null && !u.classCode.isEmpty()) u.classAgreed = 1;
    }

    // ---- purchases ----

    synchronized void recordPurchase(String loginName, String commodityId, String priceType) {
        User u = byLogin.get(loginName);
        JsonObject c = content.commodity(commodityId);
        if (u == null || c == null) throw new IllegalArgumentException("no such user or commodity: " + loginName + "/" + commodityId);
        String key = "2".equals(priceType) ? "serviceValidityTwo" : "3".equals(priceType) ? "serviceValidityThree" : "serviceValidity";
        long start = Math.max(System.currentTimeMillis(), u.owned.containsKey(commodityId) ? u.owned.get(commodityId) : 0);
        u.owned.put(commodityId, start + c.get(key).getAsLong() * DAY);
    }

    /** Adds a free commodity (price 0) to the user's records; false when it is not free. */
    synchronized boolean addFree(User u, JsonObject c) {
        if (c.get("salesPrice").getAsDouble() != 0) return false;
        u.owned.put(Content.s(c, "commodityId"), System.currentTimeMillis() + c.get("serviceValidity").getAsLong() * DAY);
        return true;
    }

    synchronized boolean owns(User u, String commodityId) {
        Long end = u.owned.get(commodityId);
        return end != null && end > System.currentTimeMillis();
    }

    /** End of the user's VIP (commodityType 0) time, or 0. */
    synchronized long vipEnd(User u) {
        long end = 0;
        for (Map.Entry<String, Long> e : u.owned.entrySet()) {
            JsonObject c = content.commodity(e.getKey());
            if (c != null && c.get("commodityType").getAsInt() == 0 && e.getValue() > System.currentTimeMillis()) end = Math.max(end, e.getValue());
        }
        return end;
    }

    synchronized Map<String, Object> createOrder(User u, Req r, String channel) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNo", "S" + System.currentTimeMillis() + orders.size());
        o.put("userId", u.userId);
        o.put("channel", channel);
        o.put("commodityIds", r.get("commodityIds"));
        o.put("amount", r.get("amount"));
        o.put("priceType", r.get("priceType"));
        o.put("state", "WAIT_PAY"); // the billing stand-ins never complete an order
        orders.add(o);
        return o;
    }

    // ---- JSON shapes ----

    /** model.login.User for user/info.json. */
    Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("loginName", u.loginName);
        m.put("mobile", u.loginName);
        m.put("userName", u.userName);
        m.put("nickName", u.nickName);
        m.put("schoolName", u.schoolName);
        m.put("schoolId", u.schoolId);
        m.put("gradeName", u.gradeName);
        m.put("regionId", u.regionId);
        m.put("regionName", u.regionName);
        m.put("textbookVersionId", u.textbookVersionId);
        m.put("textbookVersionName", versionName(u.textbookVersionId));
        m.put("avatar", u.avatar);
        JsonObject cl = u.classAgreed == 1 ? clazz(u.classCode) : null;
        m.put("classId", cl == null ? "" : Content.s(cl, "classId"));
        m.put("className", cl == null ? "" : Content.s(cl, "className"));
        List<Object> vip = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Long> e : u.owned.entrySet()) {
                JsonObject c = content.commodity(e.getKey());
                if (c != null && c.get("commodityType").getAsInt() == 0 && e.getValue() > System.currentTimeMillis()) {
                    Map<String, Object> cm = new LinkedHashMap<>();
                    cm.put("commodityId", c.get("commodityId").getAsInt());
                    cm.put("commodityName", Content.s(c, "commodityName"));
                    cm.put("endTime", e.getValue());
                    vip.add(cm);
                }
            }
        }
        m.put("commodities", vip);
        return m;
    }

    /** model.login.UserInfo stored at login. */
    Map<String, Object> userInfoJson(User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("loginName", u.loginName);
        m.put("userName", u.userName);
        m.put("schoolName", u.schoolName);
        m.put("schoolId", u.schoolId);
        m.put("token", token);
        m.put("userRole", u.userRole);
        m.put("isAppUser", u.isAppUser);
        return m;
    }

    String versionName(int id) {
        for (JsonElement v : content.app.getAsJsonArray("textbookVersions")) if (v.getAsJsonObject().get("id").getAsInt() == id) return Content.s(v, "versionName");
        return "";
    }
}
