package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Routes.o;
import static stubserver.Routes.ok;

/**
 * Stand-in for the account, settings, shop and billing endpoints: SMS codes, register, login,
 * password and mobile changes, profile, classes, version check, adverts, interface flags,
 * textbook versions, expiry days, commodity lists, free adds, pay orders (never completed),
 * activation codes (always refused) and the Baidu geocoder.
 */
final class AccountRoutes {
    private final Routes rt;
    private final Accounts acc;
    private final Content con;

    AccountRoutes(Routes rt, Accounts acc, Content con) {
        this.rt = rt;
        this.acc = acc;
        this.con = con;
    }

    void register() {
        rt.open("app.example", "/app/sendmsg.json", (r, u) -> {
            String m = r.get("mobile"), act = r.get("reqAction");
            if (!m.matches("1\\d{10}")) return o("code", 0, "message", "手机号格式不正确");
            boolean known = acc.byLogin(m) != null;
            if ("register".equals(act) && known) return o("code", 1012, "message", "该手机号已注册");
            if (("password".equals(act) || "loginConfirm".equals(act)) && !known) return o("code", 1000, "message", "用户不存在");
            acc.sendSms(m, act);
            return o("code", 1, "message", "验证码已发送");
        });
        rt.open("app.example", "/app/verifyMobile.json", (r, u) -> acc.byLogin(r.get("mobile")) == null
                ? o("code", 1, "status", 200, "message", "该手机号未注册")
                : o("code", 1, "status", 401, "message", "该手机号已注册"));
        rt.open("app.example", "/app/register.json", (r, u) -> {
            String m = r.get("mobile");
            if (acc.byLogin(m) != null) return o("code", 1012, "message", "该手机号已注册");
            if (r.get("password").length() < 6) return o("code", 0, "message", "密码至少6位");
            if (!acc.useSms(m, "register", r.get("code"))) return o("code", 1021, "message", "验证码错误");
            acc.register(m, r.get("password"));
            return o("code", 1, "message", "注册成功");
        });
        rt.open("app.example", "/app/login.json", (r, u) -> {
            String token = acc.login(r.get("loginName"), r.get("password"));
            if (token == null) return o("code", 1001, "status", 401, "message", "用户名或密码错误");
            Accounts.User user = acc.byLogin(r.get("loginName"));
            return o("code", 1, "status", 200, "message", "登录成功", "userInfo", acc.userInfoJson(user, token));
        });
        // Reset (with SMS code, no session) or change (logged in, empty code) of a password.
        rt.open("mfts.example", "/app/edit/password.json", (r, u) -> {
            String m = r.get("mobile"), pwd = r.get("password");
            Accounts.User user = acc.byLogin(m);
            if (user == null) return o("code", 1000, "message", "用户不存在");
            if (pwd.length() < 6) return o("code", 0, "message", "密码至少6位");
            if (r.get("code").isEmpty()) {
                Accounts.User s = acc.session(r.get("token"));
                if (s == null || s != user) return o("code", -1, "message", "用户无权操作");
            } else if (!acc.useSms(m, "password", r.get("code"))) {
                return o("code", 1021, "message", "验证码错误");
            }
            user.password = pwd;
            return o("code", 1, "message", "密码修改成功");
        });
        rt.on("mfts.example", "/app/edit/mobile.json", (r, u) -> {
            String m = r.get("mobile");
            if (acc.byLogin(m) != null) return o("code", 1012, "message", "该手机号已注册");
            if (!acc.useSms(m, "idVerify", r.get("code")) && !acc.useSms(u.loginName, "idVerify", r.get("code"))) return o("code", 1021, "message", "验证码错误");
            acc.changeLogin(u, m);
            return o("code", 1, "message", "手机号已更换");
        });
        // Education-platform (阳光) sign-in: called before any login (BindingUserRequest goes through
        // toPost with an empty token), so no token check. A ticket the platform issued (platform.json)
        // answers, as JumpActivity reads it, 600104 with the userInfo (and a session) of the account its
        // platform user is bound to, or 600103 with ygUserId and ygName to bind; any other is refused.
        // Binding links a platform user id to an account of this server by its name and password and logs it in.
        rt.open("mfts.example", "/app/yg/api/validateTicket.json", (r, u) -> {
            JsonObject pu = con.platformUser(r.get("ticket"));
            if (pu == null) return o("code", 0, "msg", "ticket无效或已过期", "message", "ticket无效或已过期");
            Accounts.User bound = acc.boundTo(Content.s(pu, "ygUserId"));
            if (bound != null) return o("code", 600104, "msg", "验证成功", "data", o("userInfo", acc.userInfoJson(bound, acc.signIn(bound))));
            return o("code", 600103, "msg", "请绑定账号", "data", o("ygUserId", Content.s(pu, "ygUserId"), "ygName", Content.s(pu, "ygName")));
        });
        rt.open("mfts.example", "/app/yg/api/bindingUser.json", (r, u) -> {
            if (r.get("ygUserId").trim().isEmpty()) return o("code", 0, "status", 400, "message", "缺少平台用户");
            Accounts.User user = acc.byLogin(r.get("userName"));
            if (user == null) return o("code", 1000, "status", 401, "message", "用户不存在");
            String token = acc.login(r.get("userName"), r.get("password"));
            if (token == null) return o("code", 1001, "status", 401, "message", "用户名或密码错误");
            acc.bind(r.get("ygUserId").trim(), user);
            return o("code", 1, "status", 200, "message", "绑定成功", "userInfo", acc.userInfoJson(user, token));
        });
        rt.on("app-server.example", "/app/user/info.json", (r, u) -> ok(acc.userJson(u)));
        rt.on("app-server.example", "/app/user/update.json", (r, u) -> {
            if (r.p.containsKey("schoolName")) {
                if (!r.get("schoolName").matches("[A-Za-z\\u4e00-\\u9fa5 ]{1,50}")) return o("code", 0, "message", "学校名称不正确");
                u.schoolName = r.get("schoolName");
            }
            if (r.p.containsKey("gradeName")) {
                if (!java.util.Arrays.asList(Routes.GRADES).contains(r.get("gradeName").replace(" ", ""))) return o("code", 0, "message", "年级不正确");
                u.gradeName = r.get("gradeName").replace(" ", "");
            }
            if (r.p.containsKey("textbookVersionId")) {
                int id = r.getInt("textbookVersionId", -1);
                if (acc.versionName(id).isEmpty()) return o("code", 0, "message", "教材版本不存在");
                u.textbookVersionId = id;
            }
            if (r.p.containsKey("regionId")) {
                u.regionId = r.get("regionId");
                String name = r.get("regionName").isEmpty() ? regionName(u.regionId) : r.get("regionName");
                u.regionName = name.isEmpty() ? u.regionName : name;
            }
            if (r.p.containsKey("userName")) u.userName = r.get("userName");
            if (r.p.containsKey("nickName")) u.nickName = r.get("nickName");
            return o("code", 1, "message", "保存成功", "data", acc.userJson(u));
        });
        rt.on("app-server.example", "/app/user/avatar.json", (r, u) -> {
            if (r.files.isEmpty()) return o("code", 0, "message", "没有图片");
            byte[] img = r.files.values().iterator().next();
            boolean png = img.length > 4 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G';
            boolean jpg = img.length > 2 && (img[0] & 0xFF) == 0xFF && (img[1] & 0xFF) == 0xD8;
            if (!png && !jpg) return o("code", 0, "message", "图片格式不支持");
            return o("code", 1, "message", "上传成功", "data", acc.saveAvatar(u, img));
        });
        rt.on("app-server.example", "/app/feedback.json", (r, u) -> {
            if (r.get("content").trim().isEmpty()) return o("code", 0, "message", "内容不能为空");
            acc.feedback.add(o("userId", u.userId, "content", r.get("content"), "time", System.currentTimeMillis()));
            return o("code", 200, "message", "提交成功");
        });

        // ---- classes ----
        rt.on("app.example", "/app/getClassNameByUserId.json", (r, u) -> {
            JsonObject c = u.classCode.isEmpty() ? null : acc.clazz(u.classCode);
            if (c == null) return o("code", 1, "message", "未加入班级", "classResult", null);
            return o("code", 1, "message", "成功", "classResult", o("isAgree", u.classAgreed, "gradeName", Content.s(c, "gradeName"),
                    "className", Content.s(c, "className"), "classId", Content.s(c, "classId"), "schoolName", Content.s(c, "schoolName"),
                    "studentType", u.classAgreed == 1 ? 2 : 1));
        });
        rt.on("mfts.example", "/app/joinClazz.json", (r, u) -> {
            JsonObject c = acc.clazz(r.get("clazzCode").trim());
            if (c == null) return o("code", 0, "msg", "班级码不存在", "message", "班级码不存在");
            if (!u.classCode.isEmpty()) return o("code", 0, "msg", "已加入班级，请先退出", "message", "已加入班级，请先退出");
            u.classCode = Content.s(c, "classCode");
            u.classAgreed = c.get("autoApprove").getAsBoolean() ? 1 : 0;
            if (u.schoolId.isEmpty()) {
                u.schoolId = Content.s(c, "schoolId");
                u.schoolName = Content.s(c, "schoolName");
            }
            return o("code", 200, "msg", u.classAgreed == 1 ? "加入成功" : "已提交，等待老师审核", "schoolId", Content.s(c, "schoolId"));
        });
        rt.on("mfts.example", "/app/dropOutClass.json", (r, u) -> {
            if (u.classCode.isEmpty()) return o("code", 0, "message", "未加入班级");
            u.classCode = "";
            u.classAgreed = 0;
            return o("code", 200, "message", "已退出班级");
        });

        // ---- settings ----
        rt.open("mfts.example", "/app/compareVersion.json", (r, u) -> {
            JsonObject v = con.app.getAsJsonObject("version");
            boolean latest = compare(r.get("version"), Content.s(v, "lastestVersion")) >= 0;
            return o("code", 1, "msg", "成功", "isLastest", latest, "lastestVersion", Content.s(v, "lastestVersion"),
                    "lastestPath", Content.s(v, "lastestPath"), "description", Content.s(v, "description"), "inputVerStatus", v.get("inputVerStatus").getAsInt());
        });
        rt.open("mfts.example", "/app/adverts.json", (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement a : con.app.getAsJsonArray("adverts")) {
                if (Content.s(a, "adType").equals(r.get("adType"))) out.add(o("adType", Content.s(a, "adType"), "imgPath", Content.s(a, "imgPath"), "redirectTo", Content.s(a, "redirectTo")));
            }
            return ok(out);
        });
        rt.open("service.example", "/app/speak/pc/getInterfaceFlag.json", (r, u) -> {
            JsonObject f = con.app.getAsJsonObject("interfaceFlag");
            Map<String, Object> m = o("code", 1, "appKey", Content.s(f, "appKey"));
            for (String k : new String[]{"apiFlag", "recitePassScore", "pronunciation", "rateChat", "examFlag", "sentenceFlag", "textFlag"}) m.put(k, f.get(k).getAsInt());
            return m;
        });
        rt.on("admin.example", "/textbookVersion/findAll", (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement v : con.app.getAsJsonArray("textbookVersions")) out.add(o("id", v.getAsJsonObject().get("id").getAsInt(), "versionName", Content.s(v, "versionName")));
            return ok(out);
        });
        rt.on("admin.example", "/user/getUserExpiringtime", (r, u) -> {
            long end = acc.vipEnd(u);
            long days = end == 0 ? 0 : (end - System.currentTimeMillis() + Accounts.DAY - 1) / Accounts.DAY;
            return o("code", 1, "msg", "成功", "data", String.valueOf(days), "isAllow", end > 0 ? "1" : "0");
        });
        // Unlike the Baidu reverse geocoder, which resolves the actual place at the given
        // coordinates, this route only picks the entry of the configured "areas" table whose
        // lat/lng lies nearest by squared degree difference and answers with that entry's province
        // and city. For example, "39.9,116.4" returns whichever area minimises
        // (lat−39.9)²+(lng−116.4)², however far away it is. A location that does not split into
        // exactly two parts gets status INVALID_PARAMETERS.
        rt.open("api.map.baidu.com", "/geocoder", (r, u) -> {
            String[] ll = r.get("location").split(",");
            if (ll.length != 2) return o("status", "INVALID_PARAMETERS");
            double lat = Progress.parseD(ll[0]), lng = Progress.parseD(ll[1]);
            JsonObject best = null;
            double bestD = Double.MAX_VALUE;
            for (JsonElement a : con.app.getAsJsonArray("areas")) {
                JsonObject ao = a.getAsJsonObject();
                double d = Math.pow(ao.get("lat").getAsDouble() - lat, 2) + Math.pow(ao.get("lng").getAsDouble() - lng, 2);
                if (d < bestD) {
                    bestD = d;
                    best = ao;
                }
            }
            return o("status", "OK", "result", o("location", o("lat", lat, "lng", lng),
                    "addressComponent", o("province", Content.s(best, "province"), "city", Content.s(best, "city"))));
        });

        // ---- shop and billing ----
        H list = (r, u) -> shopList(r, u, false);
        rt.on("app-server.example", "/app/getFreeCommoditiesByUserId.json", list);
        rt.on("mfts.example", "/app/getFreeCommoditiesByUserId.json", list);
        rt.on("app.example", "/app/getBoutiqueCommoditiesByUserId.json", (r, u) -> shopList(r, u, true));
        rt.on("app-server.example", "/app/getVipCommodities.json", list);
        rt.on("mfts.example", "/app/getVipCommodities.json", list);
        rt.on("manageapi.example", "/pcClient/statistic/getCommodityByMenu", (r, u) -> {
            List<Object> rows = new ArrayList<>();
            java.util.TreeSet<Integer> grades = new java.util.TreeSet<>();
            for (JsonObject c : con.commodities) {
                if (c.get("commodityType").getAsInt() != 1 || !Content.s(c, "srcType").equals(r.get("srcType"))) continue;
                Map<String, Object> b = shopBean(c, u);
                int done = 0;
                for (Map.Entry<String, Map<String, Object>> e : con.resources.entrySet()) {
                    if (!String.valueOf(e.getValue().get("commodityId")).equals(Content.s(c, "commodityId"))) continue;
                    for (Map<String, String> s2 : rt.progress().sessions(u.userId)) if (s2.get("resourceId").equals(e.getKey())) { done++; break; }
                }
                rows.add(o("commodityId", b.get("commodityId"), "commodityName", b.get("commodityName"), "imgUrl", b.get("imgUrl"), "srcType", b.get("srcType"),
                        "freeTotal", b.get("freeTotal"), "isBuy", b.get("isBuy"), "resourceTotal", String.valueOf(b.get("resourceTotal")), "gradeValue", b.get("gradeValue"),
                        "textbookVersion", c.get("textbookVersion").getAsInt(), "commodityDoRate", (Integer) b.get("resourceTotal") == 0 ? 0 : done * 100 / (Integer) b.get("resourceTotal")));
                if (!Content.s(c, "gradeValue").isEmpty()) grades.add(Integer.parseInt(Content.s(c, "gradeValue")));
            }
            return o("code", 1, "msg", rows.isEmpty() ? "暂无资源" : "SUCCESS", "data", o("code", 0, "msg", rows.isEmpty() ? "暂无资源" : "SUCCESS", "list", rows,
                    "gradeList", new ArrayList<>(grades), "avgScore", "0"));
        });
        rt.on("app-server.example", "/app/getCommoditiesByUserIdGradeCargoTypeTextbookVersion.json", (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : con.commodities) {
                if (c.get("commodityType").getAsInt() == 1 && Content.s(c, "srcType").equals(r.get("srcType")) && c.get("textbookVersion").getAsInt() == u.textbookVersionId) {
                    Map<String, Object> m = shopBean(c, u);
                    m.put("textbookVersion", acc.versionName(u.textbookVersionId));
                    out.add(m);
                }
            }
            return ok(out);
        });
        rt.on("mfts.example", "/app/saveUserCommodity.json", (r, u) -> {
            JsonObject c = con.commodity(r.get("commodityId"));
            if (c == null) return o("code", 0, "message", "商品不存在");
            if (acc.owns(u, r.get("commodityId"))) return o("code", 406, "message", "资源已存在");
            if (!acc.addFree(u, c)) return o("code", 0, "message", "该资源需要购买");
            return o("code", 200, "message", "添加成功");
        });
        rt.on("app-server.example", "/onlinepay/wepay/app/send.json", (r, u) -> {
            String bad = checkOrder(r);
            if (bad != null) return o("status", 400, "code", 0, "message", bad);
            Map<String, Object> order = acc.createOrder(u, r, "wepay");
            String no = (String) order.get("orderNo");
            return o("status", 200, "code", 1, "message", "下单成功", "appPayResponse", o("appId", "YOUR_WX_APP_ID", "partnerId", "STUBPARTNER",
                    "prepayId", "wx" + no, "nonceStr", Integer.toHexString(no.hashCode()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "paySign", Integer.toHexString((no + "sign").hashCode()).toUpperCase()));
        });
        rt.on("mfts.example", "/onlinepay/alipay/app/send.json", (r, u) -> {
            String bad = checkOrder(r);
            if (bad != null) return o("status", 400, "code", 0, "message", bad);
            Map<String, Object> order = acc.createOrder(u, r, "alipay");
            return o("status", 200, "code", 1, "message", "下单成功", "payString", "app_id=YOUR_ALIPAY_APP_ID&out_trade_no=" + order.get("orderNo")
                    + "&total_amount=" + r.get("amount") + "&subject=" + r.get("commodityIds"));
        });
        rt.on("mfts.example", "/app/shuoba1/spoken/getCommodityPayStatus.json", (r, u) -> acc.owns(u, r.get("commodityId"))
                ? o("status", 200, "code", 1, "message", "已购买")
                : o("status", 600, "code", 0, "message", "未购买"));
        rt.on("manageapi.example", "/pcClient/statistic/appActivateCard", (r, u) -> o("code", 0, "msg", "激活码无效或已被使用", "message", "激活码无效或已被使用"));
    }

    /**
     * The name of a city's region id as the app shows it (SettingActivity.changeArea: only the city
     * for the four municipalities, else province + city), from the region table the app ships.
     */
    private static String regionName(String id) {
        try (java.io.Reader in = new java.io.InputStreamReader(new java.io.FileInputStream(
                System.getProperty("stub.regions", "src/main/assets/region.json")), java.nio.charset.StandardCharsets.UTF_8)) {
            for (JsonElement p : new com.google.gson.JsonParser().parse(in).getAsJsonArray()) {
                String province = Content.s(p, "name");
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                    if (!Content.s(c, "region_id").equals(id)) continue;
                    boolean municipality = java.util.Arrays.asList("北京", "上海", "天津", "重庆").contains(province);
                    return municipality ? Content.s(c, "name") : province + Content.s(c, "name");
                }
            }
        } catch (Exception e) {
            System.out.println("[stub] region table: " + e);
        }
        return "";
    }

    private interface H extends Routes.H {
    }

    /** Refuses orders for unknown commodities or amounts that are not the tier's price. */
    private String checkOrder(Req r) {
        JsonObject c = con.commodity(r.get("commodityIds"));
        if (c == null) return "商品不存在";
        String key = "2".equals(r.get("priceType")) ? "salesPriceTwo" : "3".equals(r.get("priceType")) ? "salesPriceThree" : "salesPrice";
        if (Math.abs(c.get(key).getAsDouble() - Progress.parseD(r.get("amount"))) > 0.001) return "金额不正确";
        return null;
    }

    private Object shopList(Req r, Accounts.User u, boolean hotOnly) {
        int type = r.getInt("commodityType", 1);
        List<Object> data = new ArrayList<>();
        Map<Integer, Object> menus = new LinkedHashMap<>();
        for (JsonObject c : con.commodities) {
            if (c.get("commodityType").getAsInt() != type) continue;
            int src = c.get("srcType").getAsInt();
            if (type == 1) menus.put(src, o("code", src, "name", Routes.MENU.get(src)));
            if (!r.get("srcType").isEmpty() && !r.get("srcType").equals(String.valueOf(src))) continue;
            if (!r.get("gradeId").isEmpty() && !r.get("gradeId").equals(Content.s(c, "gradeValue"))) continue;
            if (hotOnly && c.get("hot").getAsInt() != 1) continue;
            data.add(shopBean(c, u));
        }
        return o("code", 1, "msg", "成功", "data", data, "list", new ArrayList<>(menus.values()));
    }

    /** model.testdetails.ShopListBean (old lists, VIP list). */
    Map<String, Object> shopBean(JsonObject c, Accounts.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"commodityId", "commodityType", "srcType", "freeTotal", "hot", "serviceValidity", "serviceValidityTwo", "serviceValidityThree"}) m.put(k, c.get(k).getAsInt());
        for (String k : new String[]{"salesPrice", "salesPriceTwo", "salesPriceThree"}) m.put(k, c.get(k).getAsDouble());
        m.put("commodityName", Content.s(c, "commodityName"));
        m.put("gradeValue", Content.s(c, "gradeValue"));
        m.put("imgUrl", Content.s(c, "imgUrl"));
        m.put("resourceTotal", con.resourceTotal(c));
        boolean owned = acc.owns(u, Content.s(c, "commodityId"));
        m.put("isBuy", owned ? 1 : 0);
        m.put("endTime", owned ? u.owned.get(Content.s(c, "commodityId")) : 0);
        int learners = 0;
        for (Accounts.User x : acc.all()) if (acc.owns(x, Content.s(c, "commodityId"))) learners++;
        m.put("studyNumber", learners);
        return m;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Progress.parse(x[i], 0) : 0, q = i < y.length ? Progress.parse(y[i], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
