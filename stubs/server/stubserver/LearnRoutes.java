package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Routes.o;
import static stubserver.Routes.ok;

/**
 * Stand-in for the learning endpoints: catalogs and resource lists, texts, sentence bites, exam
 * papers (batch: new for each start, the one handed in for a handed-in homework's report) and the
 * scoring services (choice/fill-in marked against the paper, speech scored by the loudness of the
 * uploaded PCM/WAV: a plain stand-in), exam and text history, study time, word books/units/words,
 * word results, wrong words, vocabulary archive, word bank, points leaderboard, word game, phonetic
 * symbols, practice statistics and homework.
 * Ownership is checked on every paid resource (owned, or within the commodity's freeTotal).
 */
final class LearnRoutes {
    private final Routes rt;
    private final Accounts acc;
    private final Content con;
    private final Progress pro;
    /** userId → the homework whose history resources came last, until a resource or homework list is fetched. */
    final Map<String, String> reportsOf = new ConcurrentHashMap<>();

    LearnRoutes(Routes rt, Accounts acc, Content con, Progress pro) {
        this.rt = rt;
        this.acc = acc;
        this.con = con;
        this.pro = pro;
    }

    /** May the user open this resource: free commodity, owned, in freeTotal, or set as homework. */
    boolean allowed(Accounts.User u, String resourceId) {
        Map<String, Object> info = con.resources.get(resourceId);
        for (JsonObject hw : homeworks(u)) {
            for (String k : new String[]{"exampapers", "bundles", "libraries"}) for (JsonElement e : hw.getAsJsonArray(k)) if (e.getAsString().equals(resourceId)) return true;
        }
        if (info == null) return false;
        JsonObject c = con.commodity(String.valueOf(info.get("commodityId")));
        return acc.owns(u, String.valueOf(info.get("commodityId"))) || (Integer) info.get("index") < c.get("freeTotal").getAsInt();
    }

    List<JsonObject> homeworks(Accounts.User u) {
        List<JsonObject> out = new ArrayList<>();
        if (u.classAgreed != 1) return out;
        for (JsonElement e : con.accountsSeed.getAsJsonArray("homeworks")) if (Content.s(e, "classCode").equals(u.classCode)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject homework(Accounts.User u, String id) {
        for (JsonObject hw : homeworks(u)) if (Content.s(hw, "homeworkId").equals(id)) return hw;
        return null;
    }

    void register() {
        // ---- catalogs and resources ----
        rt.on("app.example", "/app/getCatalogByCommodityId.json", (r, u) -> {
            JsonObject c = con.commodity(r.get("commodityId"));
            if (c == null) return o("code", 0, "message", "商品不存在", "data", new ArrayList<>());
            List<Object> out = new ArrayList<>();
            for (JsonElement cat : c.getAsJsonArray("catalogs")) out.add(o("id", cat.getAsJsonObject().get("id").getAsInt(), "pid", cat.getAsJsonObject().get("pid").getAsInt(), "name", Content.s(cat, "name")));
            return o("code", 200, "message", "成功", "data", out);
        });
        rt.on("manageapi.example", "/pcClient/statistic/getCatalogByCommodityId", (r, u) -> {
            JsonObject c = con.commodity(r.get("commodityId"));
            List<Object> out = new ArrayList<>();
            if (c != null) for (JsonElement cat : c.getAsJsonArray("catalogs")) out.add(o("id", cat.getAsJsonObject().get("id").getAsInt(), "commodity_id", c.get("commodityId").getAsInt(), "name", Content.s(cat, "name"), "pId", Content.s(cat, "pid")));
            return o("code", c == null ? 0 : 1, "msg", "SUCCESS", "data", out);
        });
        Routes.H resList = (r, u) -> {
            reportsOf.remove(u.userId);
            return resourceList(u, r.get("CatalogId"), r.get("commodityId"));
        };
        rt.on("admin.example", "/pcClient/statistic/getResourceByCatalogId", resList);
        rt.on("manageapi.example", "/pcClient/statistic/getResourceByCatalogId", resList);
        rt.on("app.example", "/text/getEnglishTextById.json", (r, u) -> {
            String id = r.get("resourceBundleId");
            if (!con.bundles.containsKey(id)) return o("code", 0, "message", "资源不存在");
            if (!allowed(u, id)) return o("code", 600, "message", "未购买该资源");
            return o("code", 1, "message", "成功", "data", con.sentenceBooks(id));
        });
        rt.on("app.example", "/sentence/getSentenceById.json", (r, u) -> {
            String id = r.get("resourceBundleId");
            if (!con.sentences.containsKey(id)) return o("code", 0, "message", "资源不存在");
            if (!allowed(u, id)) return o("code", 600, "message", "未购买该资源");
            return o("code", 1, "message", "成功", "data", con.oneBites(id));
        });
        Routes.H detail = (r, u) -> {
            String id = r.get("spokenId");
            if (!con.papers.containsKey(id)) return o("status", 404, "code", 0, "message", "试卷不存在");
            if (!allowed(u, id)) return o("status", 600, "code", 600, "message", "未购买该资源");
            // Every caller sends batchId 0 (GetTestDataRequest, DownTestDataRequest). After a homework's history
            // resources (HomeWorkHistoryResourceActivity) it opens a report: the batch handed in for that homework;
            // otherwise it starts the paper: a new batch.
            String hw = reportsOf.get(u.userId);
            Progress.Batch b = hw == null ? null : pro.lastAnswered(u.userId, id, hw);
            if (b == null) b = pro.newBatch(u.userId, id, r.get("commodityId"));
            return o("status", 200, "code", 1, "spokenId", id, "batchId", b.batchId, "examFrom", 0, "waitingTime", 3, "waitingPic", "", "data", con.testbodies(id));
        };
        rt.on("mfts.example", "/app/shuoba1/spoken/detail.json", detail);
        rt.on("app-server.example", "/app/shuoba1/spoken/detail.json", detail);

        // ---- scoring services ----
        Routes.H scoring = (r, u) -> {
            Double spoken = null;
            JsonObject result = Routes.obj(Routes.parse(r.get("result")));
            if (!r.files.isEmpty()) spoken = loudness(r.files.values().iterator().next());
            else if (result.has("overall")) spoken = Math.max(0, Math.min(100, result.get("overall").getAsDouble()));
            double s = pro.score(u.userId, r, spoken);
            return o("code", 1, "status", 200, "message", "保存成功", "score", s);
        };
        for (String h : new String[]{"exam.example", "api.example", "api.scoring.example"}) rt.on(h, "/app/shuoba1/spoken/scoring.json", scoring);
        rt.on("exam.example", "/api/yzy/pronunciation.json", scoring);
        rt.on("api.example", "/api/yzy/pronunciation.json", scoring);
        rt.on("api.example", "/api/yzy/ratechat.json", scoring);

        // ---- histories and study time ----
        rt.on("admin.example", "/pcClient/statistic/getExamHistory", (r, u) -> {
            List<Object> out = new ArrayList<>();
            int n = 0;
            for (Progress.Batch b : new ArrayList<>(pro.batches)) {
                if (!b.userId.equals(u.userId) || !b.spokenId.equals(r.get("exampaperId")) || b.scores.isEmpty()) continue;
                double t = pro.total(b);
                out.add(o("exampaper_id", b.spokenId, "batch_id", b.batchId, "batch_number", String.valueOf(++n), "score", fmt(t),
                        "avg_score", fmt(t * 100 / con.paperScore(b.spokenId)), "create_datetime", Progress.date(b.created, "yyyy-MM-dd HH:mm"),
                        "create_time", Progress.date(b.created, "yyyy-MM-dd HH:mm"), "user_id", u.userId, "resource_bundle_id", ""));
            }
            return ok(out);
        });
        rt.on("admin.example", "/pcClient/statistic/getSentenceTextHistory", (r, u) -> {
            List<Object> out = new ArrayList<>();
            int n = 0;
            for (Map.Entry<String, List<Map<String, String>>> e : pro.sentenceBatches(u.userId, r.get("resourceBundleId")).entrySet()) {
                List<Map<String, String>> b = e.getValue();
                String at = Progress.date(Long.parseLong(b.get(0).get("at")), "yyyy-MM-dd HH:mm");
                out.add(o("resource_bundle_id", r.get("resourceBundleId"), "batch_number", e.getKey(), "batch_id", String.valueOf(++n), "score", fmt(Progress.sentenceTotal(b)),
                        "avg_score", fmt(Progress.sentenceTotal(b) / b.size()), "create_datetime", at, "create_time", at, "user_id", u.userId));
            }
            return ok(out);
        });
        rt.on("admin.example", "/pcClient/statistic/getSentenceTextHistoryDetail", (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> m : pro.sentenceBatches(u.userId, r.get("resourceBundleId")).getOrDefault(r.get("batchNumber"), new ArrayList<>())) {
                out.add(o("resultSentence", marked(m.get("sentence"), m.get("details")), "score", m.get("score"), "fluencyScore", m.get("fluency"),
                        "integrity", m.get("integrity"), "accuracy", m.get("accuracy"), "audioUrl", m.get("audioUrl")));
            }
            return ok(out);
        });
        rt.on("app.example", "/statistic/saveSentenceResult.json", (r, u) -> {
            if (!con.bundles.containsKey(r.get("resourceBundleId")) && !con.sentences.containsKey(r.get("resourceBundleId"))) return o("code", 0, "message", "资源不存在");
            pro.sentenceResult(u.userId, r);
            return o("code", 1, "message", "保存成功");
        });
        rt.on("app.example", "/statistic/saveStudyTime.json", (r, u) -> {
            if (Progress.parseD(r.get("endTime")) < Progress.parseD(r.get("startTime"))) return o("code", 0, "message", "时间不正确");
            pro.session(u.userId, r);
            return o("code", 1, "message", "保存成功");
        });
        rt.on("manageapi.example", "/pcClient/statistic/getUserPracticeStatistics", (r, u) -> practiceStatistics(u));
        rt.on("app.example", "/app/shuoba/pc/getPCStartPage.json", (r, u) -> {
            int open = 0;
            for (JsonObject hw : homeworks(u)) if (!pro.submitted.containsKey(u.userId + ":" + Content.s(hw, "homeworkId"))) open++;
            int study = pro.archive(u.userId, 4).size() + pro.archive(u.userId, 5).size();
            return ok(o("homeworkCount", String.valueOf(open), "studyCount", String.valueOf(study), "myWordCount", String.valueOf(pro.words.getOrDefault(u.userId, new LinkedHashMap<>()).size()),
                    "homeworkEndTime", "", "isShow", "1", "effortsToIndex", "0"));
        });
        new WordRoutes(rt, acc, con, pro, this).register();
        new HomeworkRoutes(rt, acc, con, pro, this).register();
    }

    /** The sentence with each word in a span of the class SentenceTextHistoryAdapter colours, from the engine's word
     *  scores (details, in the sentence's word order): from the pass score (recitePassScore) right-color, under it
     *  wrong-color, 0 (not heard) leakage-color, a word without a score ungraded-color. */
    private String marked(String sentence, String details) {
        JsonElement d = Routes.parse(details);
        JsonArray words = d.isJsonArray() ? d.getAsJsonArray() : new JsonArray();
        double pass = con.app.getAsJsonObject("interfaceFlag").get("recitePassScore").getAsDouble();
        Matcher m = Pattern.compile("[\\p{L}\\p{N}']+").matcher(sentence);
        StringBuilder b = new StringBuilder();
        int at = 0;
        for (int i = 0; m.find(); i++) {
            JsonObject w = i < words.size() ? Routes.obj(words.get(i)) : new JsonObject();
            double score = w.has("score") ? w.get("score").getAsDouble() : -1;
            String c = score < 0 ? "ungraded-color" : score >= pass ? "right-color" : score > 0 ? "wrong-color" : "leakage-color";
            b.append(Pages.esc(sentence.substring(at, m.start()))).append("<span class=\"").append(c).append("\">").append(Pages.esc(m.group())).append("</span>");
            at = m.end();
        }
        return b.append(Pages.esc(sentence.substring(at))).toString();
    }

    static String fmt(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.format("%.1f", d);
    }

    /** Speech stand-in: 0..100 from the RMS loudness of 16-bit PCM (a WAV header is skipped). */
    static double loudness(byte[] audio) {
        int start = audio.length > 44 && audio[0] == 'R' && audio[1] == 'I' ? 44 : 0;
        ByteBuffer b = ByteBuffer.wrap(audio, start, audio.length - start).order(ByteOrder.LITTLE_ENDIAN);
        double sum = 0;
        int n = 0;
        while (b.remaining() >= 2) {
            double v = b.getShort() / 32768.0;
            sum += v * v;
            n++;
        }
        if (n == 0) return 0;
        double rms = Math.sqrt(sum / n);
        return Math.min(100, Math.round(rms * 1000));
    }

    private Object resourceList(Accounts.User u, String catalogId, String commodityId) {
        JsonObject c = con.commodity(commodityId);
        JsonObject cat = null;
        if (c != null) for (JsonElement e : c.getAsJsonArray("catalogs")) if (Content.s(e, "id").equals(catalogId)) cat = e.getAsJsonObject();
        if (cat == null) return o("code", 0, "msg", "目录不存在", "data", null);
        List<Object> papers = new ArrayList<>(), texts = new ArrayList<>(), sentences = new ArrayList<>(), speeches = new ArrayList<>(), units = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("resources")) {
            String kind = e.getAsJsonArray().get(0).getAsString(), id = e.getAsJsonArray().get(1).getAsString();
            Map<String, Object> m = resourceRow(u, kind, id, commodityId);
            if (kind.equals("exampaper")) papers.add(m);
            else if (kind.equals("englishText")) texts.add(m);
            else if (kind.equals("sentence")) sentences.add(m);
            else if (kind.equals("yanjiang")) speeches.add(m);
            else units.add(m);
        }
        return ok(o("exampaperList", papers, "englishTextList", texts, "sentenceList", sentences, "yanjiang", speeches, "vocabularyResourceLibraryList", units));
    }

    /** One row of a resource list (ExampapersBean / ResourceBundleListBean / VocabularyResourceLibraryList shape). */
    Map<String, Object> resourceRow(Accounts.User u, String kind, String id, String commodityId) {
        Map<String, Object> m = new LinkedHashMap<>();
        String name = con.resourceName(kind, id);
        m.put("src_type", kind);
        m.put("srcType", kind);
        m.put("resourceId", id);
        m.put("resourceName", name);
        m.put("resourceBundleTitle", name);
        m.put("resourceResultList", "");
        if (kind.equals("exampaper")) {
            Progress.Batch last = null;
            int times = 0;
            double sum = 0;
            for (Progress.Batch b : new ArrayList<>(pro.batches)) if (b.userId.equals(u.userId) && b.spokenId.equals(id) && !b.scores.isEmpty()) { last = b; times++; sum += pro.total(b); }
            m.put("exampaper_id", id);
            m.put("exampaperId", id);
            m.put("title", name);
            m.put("answer_type", Content.s(con.papers.get(id), "answerType"));
            m.put("answerType", Content.s(con.papers.get(id), "answerType"));
            m.put("score", times == 0 ? 0 : sum / times); // the list shows it as 平均得分
            m.put("do_rate", doRate(last));
            m.put("doRate", m.get("do_rate"));
            m.put("scoreRate", m.get("do_rate"));
            m.put("batch_number", last == null ? "" : last.batchId);
            m.put("batchNumber", last == null ? "" : last.batchId);
            m.put("answer_last_time", last == null ? "" : Progress.date(last.created, "yyyy-MM-dd HH:mm"));
            m.put("resourceNum", "1");
        } else {
            int times = 0;
            long at = 0;
            for (Map<String, String> s : pro.sessions(u.userId)) if (s.get("resourceId").equals(id)) { times++; at = Math.max(at, Long.parseLong(s.get("at"))); }
            List<List<Map<String, String>>> read = new ArrayList<>(pro.sentenceBatches(u.userId, id).values());
            List<Map<String, String>> last = read.isEmpty() ? null : read.get(read.size() - 1);
            Set<String> said = new LinkedHashSet<>();
            for (List<Map<String, String>> b : read) for (Map<String, String> s : b) at = Math.max(at, Long.parseLong(s.get("at")));
            if (last != null) for (Map<String, String> s : last) said.add(s.get("sentence"));
            int total = con.sentenceCount(id);
            m.put("resource_bundle_id", id);
            m.put("resource_bundle_name", name);
            m.put("resource_bundle_type", kind.equals("sentence") ? 1 : kind.equals("englishText") ? 2 : 3);
            // the share of the text's sentences read in the latest reading; a word unit (no sentences) by its sessions
            m.put("do_rate", String.valueOf(total == 0 ? (times > 0 ? 100 : 0) : Math.round(said.size() * 100.0 / total)));
            m.put("answer_last_time", at == 0 ? "" : Progress.date(at, "yyyy-MM-dd HH:mm"));
            m.put("doRate", m.get("do_rate"));
            m.put("scoreRate", m.get("do_rate"));
            m.put("avg_score", last == null ? "" : fmt(Progress.sentenceTotal(last) / last.size()));
            m.put("score", "0");
            m.put("batchNumber", last == null ? "" : last.get(0).get("batchNumber"));
            if (kind.equals("vocabulary")) {
                m.put("resourceLibraryNum", id);
                m.put("resourceLibraryName", name);
                m.put("resourceId", id);
                m.put("lastWord", "");
            }
        }
        m.put("commodityId", commodityId);
        return m;
    }

    /** An attempt's share of its paper's full mark, "0" for none: a whole percent, as ResListByMLidAdapter parses it with Integer.parseInt. */
    String doRate(Progress.Batch b) {
        return b == null ? "0" : String.valueOf(Math.round(pro.total(b) * 100 / con.paperScore(b.spokenId)));
    }

    private Object practiceStatistics(Accounts.User u) {
        Map<String, List<Object>> byDate = new LinkedHashMap<>();
        Set<String> seen = new LinkedHashSet<>();
        List<Object[]> events = new ArrayList<>();
        for (Map<String, String> s : pro.sessions(u.userId)) events.add(new Object[]{s.get("resourceId"), Long.parseLong(s.get("at"))});
        for (Progress.Batch b : new ArrayList<>(pro.batches)) if (b.userId.equals(u.userId) && !b.scores.isEmpty()) events.add(new Object[]{b.spokenId, b.created});
        events.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        for (Object[] ev : events) {
            Map<String, Object> info = con.resources.get((String) ev[0]);
            if (info == null || !seen.add(String.valueOf(info.get("commodityId")))) continue;
            JsonObject c = con.commodity(String.valueOf(info.get("commodityId")));
            int done = 0, total = con.resourceTotal(c);
            for (Map.Entry<String, Map<String, Object>> e : con.resources.entrySet()) {
                if (!e.getValue().get("commodityId").equals(info.get("commodityId"))) continue;
                boolean d = false;
                for (Object[] x : events) d |= x[0].equals(e.getKey());
                if (d) done++;
            }
            String day = Progress.date((Long) ev[1], "yyyy-MM-dd");
            byDate.computeIfAbsent(day, k -> new ArrayList<>()).add(o("srcType", Content.s(c, "srcType"), "commodityId", c.get("commodityId").getAsInt(),
                    "commodityName", Content.s(c, "commodityName"), "commodityUrl", Content.s(c, "imgUrl"), "practiceDate", Progress.date((Long) ev[1], "yyyy-MM-dd HH:mm"),
                    "resourceBundleId", ev[0], "resourceName", info.get("name"), "catalogId", String.valueOf(info.get("catalogId")),
                    "commodityDoRate", total == 0 ? 0 : done * 100 / total, "studyTotalRate", 0, "spellTotalRate", 0, "reciteTotalRate", 0));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDate.entrySet()) list.add(o("practiceDate", e.getKey(), "userPracticeList", e.getValue()));
        if (list.isEmpty()) list.add(o("practiceDate", "", "userPracticeList", new ArrayList<>()));
        return o("code", 1, "msg", "SUCCESS", "data", o("practiceTimes", String.valueOf(events.size()),
                "userPracticeDate", events.isEmpty() ? "" : Progress.date((Long) events.get(0)[1], "yyyy-MM-dd HH:mm"), "practiceList", list));
    }

    static JsonArray arr(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k) : new JsonArray();
    }
}
