package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Routes.o;
import static stubserver.Routes.ok;

/**
 * Stand-in for the word service: word books and units, unit words, word results, wrong words,
 * vocabulary archive, word bank, points and leaderboard (nation / school / class), the word game
 * (level words and ranking) and the phonetic-symbol (IPA) records.
 */
final class WordRoutes {
    /** The levels and the points each starts at, as RuleActivity shows them (小白 0~250 ... 最强词霸 from 10750). */
    static final String[] LEVELS = {"小白", "青铜", "白银", "黄金", "铂金", "钻石", "王牌", "最强词霸"};
    static final int[] LEVEL_POINTS = {0, 251, 751, 1751, 3251, 5251, 7751, 10750};

    private final Routes rt;
    private final Accounts acc;
    private final Content con;
    private final Progress pro;
    private final LearnRoutes learn;

    WordRoutes(Routes rt, Accounts acc, Content con, Progress pro, LearnRoutes learn) {
        this.rt = rt;
        this.acc = acc;
        this.con = con;
        this.pro = pro;
        this.learn = learn;
    }

    private boolean vip(Accounts.User u) {
        return acc.vipEnd(u) > 0;
    }

    private List<Map<String, Object>> words(List<String> spellings) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String s : spellings) {
            Map<String, Object> w = con.findWord(s);
            if (w != null) out.add(w);
        }
        return out;
    }

    /** Other words to use as distractors. */
    private List<Map<String, Object>> others(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String num : con.units.keySet()) {
            for (Map<String, Object> w : con.unitWords(num)) {
                boolean in = false;
                for (Map<String, Object> x : list) in |= x.get("word").equals(w.get("word"));
                if (!in && out.size() < 8) out.add(w);
            }
        }
        return out;
    }

    private double percent(String userId, String num) {
        List<Map<String, Object>> ws = con.unitWords(num);
        if (ws.isEmpty()) return 0;
        int done = 0;
        for (Map<String, Object> w : ws) if (pro.words.getOrDefault(userId, new LinkedHashMap<>()).containsKey((String) w.get("word"))) done++;
        return Math.round(done * 1000.0 / ws.size()) / 10.0;
    }

    void register() {
        Routes.H books = (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : con.books) {
                // The mean share of each unit's words with results: any, 背诵 (type 3), 拼写 (2), 巩固 (5). The hub
                // shows them as fractions (WordBlastingListAdapter: value * 100 + "%").
                double[] sum = new double[4];
                int n = 0;
                for (JsonElement unit : b.getAsJsonArray("units")) {
                    String num = Content.s(unit, "num");
                    int words = Math.max(1, con.unitWords(num).size());
                    sum[0] += percent(u.userId, num) / 100;
                    sum[1] += count(u, num, "3") / (double) words;
                    sum[2] += count(u, num, "2") / (double) words;
                    sum[3] += count(u, num, "5") / (double) words;
                    n++;
                }
                n = Math.max(1, n);
                out.add(o("gradeId", b.get("gradeId").getAsInt(), "versionName", Content.s(b, "versionName"), "bookName", Content.s(b, "bookName"),
                        "bookNum", Content.s(b, "bookNum"), "pictureUrl", con.media("images", "book_" + Content.s(b, "bookNum"), "png"),
                        "percentComplete", sum[0] / n, "recitePercentComplete", sum[1] / n, "writePercentComplete", sum[2] / n, "chosePercentComplete", sum[3] / n));
            }
            return o("code", 1, "msg", "SUCCESS", "data", out, "isAllow", vip(u) ? 1 : 0);
        };
        rt.on("manage-server.example", "/electronic/getElectronicBookByType", books);
        rt.on("manageapi.example", "/electronic/getElectronicBookByType", books);
        rt.on("admin.example", "/electronic/getVocabularyLibraryListByBookNum", (r, u) -> {
            JsonObject b = con.book(r.get("bookNum"));
            if (b == null) return o("code", 0, "msg", "词书不存在", "data", new ArrayList<>());
            List<Object> out = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("units")) {
                JsonObject un = e.getAsJsonObject();
                String num = Content.s(un, "num");
                out.add(o("resourceLibraryNum", num, "resourceLibraryName", Content.s(un, "name"), "pxType", un.get("pxType").getAsInt(), "fyType", un.get("fyType").getAsInt(),
                        "wordTotal", con.unitWords(num).size(), "ggNum", count(u, num, "5"), "mxNum", count(u, num, "2"), "bsNum", count(u, num, "3"),
                        "percentComplete", percent(u.userId, num), "textbookVersion", Content.s(b, "versionName")));
            }
            return o("code", 1, "msg", "SUCCESS", "data", out, "effortsToIndex", 0);
        });
        rt.on("admin.example", "/electronic/getWordByBookNum", (r, u) -> {
            JsonObject b = con.book(r.get("bookNum"));
            List<Object> out = new ArrayList<>();
            if (b != null) for (JsonElement e : b.getAsJsonArray("units")) {
                String num = Content.s(e, "num");
                out.add(o("resourceLibraryNum", num, "resourceLibraryName", Content.s(e, "name"), "percentComplete", percent(u.userId, num), "wordList", con.unitWords(num)));
            }
            return o("code", b == null ? 0 : 1, "msg", "SUCCESS", "data", out);
        });
        rt.on("manage-server.example", "/electronic/getWordListByResourceLibraryNum", (r, u) -> unit(u, r.get("resourceLibraryNum")));
        rt.on("app-server.example", "/vocabulary/getVocabularyById.json", (r, u) -> unit(u, r.get("resourceLibraryNum")));
        rt.on("manage-server.example", "/word/getByWord", (r, u) -> {
            Map<String, Object> w = con.findWord(r.get("word"));
            return w == null ? o("code", 0, "msg", "单词不存在") : ok(w);
        });

        // ---- results, wrong words, points ----
        // Word results: type 1 (认知) carries flag "1" known / "2" unknown; the other types carry
        // score "1" right / "0" wrong, as the first commit's spelling and review screens send it
        // (the spoken screens of types 3 and 6 too: they send whether the speech score passed).
        rt.on("manageapi.example", "/app/jf/word/saveWordResult", (r, u) -> {
            if (con.findWord(r.get("word")) == null) return o("code", 0, "msg", "单词不存在");
            String type = r.get("type");
            boolean right;
            if (type.equals("1")) right = !r.get("flag").equals("2");
            else if (r.get("score").equals("1") || r.get("score").equals("0")) right = r.get("score").equals("1");
            else return o("code", 0, "msg", "参数不正确");
            pro.wordResult(u.userId, r.get("word"), right);
            rt.wordEvent(u.userId, r.get("word"), r.get("type"), right, r.get("resourceBundleId"), r.get("batchNumber"));
            rt.bank(u.userId, right ? "understand" : "redress").add(r.get("word"));
            return o("code", 1, "msg", "保存成功");
        });
        rt.on("manageapi.example", "/app/jf/word/saveErrorWord", (r, u) -> {
            if (con.findWord(r.get("word")) == null) return o("code", 0, "msg", "单词不存在");
            pro.addWrong(u.userId, r.get("type"), r.get("word"), r.get("resourceBundleId"));
            return o("code", 1, "msg", "已加入错词本");
        });
        rt.on("manageapi.example", "/app/jf/word/deleteErrorWord", (r, u) -> pro.removeWrong(u.userId, r.get("type"), r.get("word"))
                ? o("code", 1, "msg", "已移出错词本") : o("code", 0, "msg", "错词本中没有该单词"));
        rt.on("manageapi.example", "/app/jf/word/saveUserWordScore", (r, u) -> {
            if (!java.util.Arrays.asList("2", "3", "5", "6").contains(r.get("type")) || !r.get("score").matches("[01]")) {
                return o("code", 0, "msg", "参数不正确");
            }
            double p = pro.wordPoints(u.userId, r.get("type"), r.get("word"), r.get("score").equals("1"));
            return o("code", 1, "msg", "积分" + (p > 0 ? "+" : "") + LearnRoutes.fmt(p));
        });
        rt.on("manageapi.example", "/app/jf/word/saveBPWordRes", (r, u) -> {
            int n = 0;
            for (JsonElement e : Routes.parse(r.get("words")).isJsonArray() ? Routes.parse(r.get("words")).getAsJsonArray() : new com.google.gson.JsonArray()) {
                String w = e.isJsonObject() ? Content.s(e, "word") : Routes.str(e);
                if (con.findWord(w) != null) { pro.wordResult(u.userId, w, true); n++; }
            }
            return o("code", 1, "msg", "保存成功" + n + "个");
        });
        rt.on("manage-server.example", "/app/jf/word/getUserWordScore", (r, u) -> leaderboard(u, r.get("schoolId"), r.get("classId")));
        rt.on("manage-server.example", "/app/jf/word/selectErrorWord", (r, u) -> {
            List<Map<String, Object>> list = words(pro.wrongWords(u.userId, r.get("type")));
            return o("code", 1, "msg", "SUCCESS", "data", o("count", list.size(), "list", list, "wordList", others(list)));
        });
        rt.on("manage-server.example", "/app/jf/word/getWordFile", (r, u) -> {
            List<String> sp = new ArrayList<>();
            if (r.p.containsKey("type")) sp.addAll(pro.archive(u.userId, r.getInt("type", 0)));
            else { sp.addAll(pro.archive(u.userId, 4)); sp.addAll(pro.archive(u.userId, 5)); }
            List<Map<String, Object>> list = words(sp);
            return o("code", 1, "msg", "SUCCESS", "data", o("effortsToIndex", 0, "list", list), "wordList", others(list));
        });
        rt.on("manage-server.example", "/app/jf/word/getUserWordFileByType", (r, u) -> {
            List<String> sp = pro.archive(u.userId, r.getInt("type", 0));
            long today = System.currentTimeMillis() - Accounts.DAY;
            int fresh = 0;
            for (String w : sp) if (pro.firstSeen(u.userId, w) > today) fresh++;
            int better = 0, worse = 0;
            for (String[] ev : rt.wordEvents()) if (ev[0].equals(u.userId) && sp.contains(ev[1])) { if (ev[3].equals("1")) better++; else worse++; }
            return ok(o("typeTotal", String.valueOf(sp.size()), "newCount", String.valueOf(fresh), "rememberCount", String.valueOf(better), "recessionCount", String.valueOf(worse)));
        });
        rt.on("manage-server.example", "/app/jf/word/getUserWordFileInfo", (r, u) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            int total = 0;
            for (int t = 1; t <= 5; t++) { int n = pro.archive(u.userId, t).size(); d.put("type" + t + "Count", String.valueOf(n)); total += n; }
            d.put("total", String.valueOf(total));
            return ok(d);
        });
        // Gives a word up from one word-bank list (wordType practice / redress / understand).
        rt.on("mfts.example", "/statistic/abandonWord.json", (r, u) -> {
            String t = r.get("wordType");
            if (!t.equals("practice") && !t.equals("redress") && !t.equals("understand")) return o("code", 0, "msg", "类型不正确");
            if (!rt.bank(u.userId, t).remove(r.get("word"))) return o("code", 0, "msg", "词库中没有该单词");
            return o("code", 1, "msg", "已放弃");
        });
        rt.on("mfts.example", "/statistic/saveUserWordImportancePractice.json", (r, u) -> {
            int n = 0;
            JsonElement arr = Routes.parse(r.get("wordJson"));
            if (arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) {
                String w = e.isJsonObject() ? Content.s(e, "word") : Routes.str(e);
                if (con.findWord(w) != null) { rt.bank(u.userId, "practice").add(w); n++; }
            }
            return n == 0 ? o("code", 0, "msg", "没有可添加的单词") : o("code", 1, "msg", "已添加" + n + "个");
        });
        rt.on("app-server.example", "/statistic/getWordBankingStatistics.json", (r, u) -> o("code", 1, "msg", "SUCCESS",
                "wordBanking", o("userId", u.userId, "createTime", System.currentTimeMillis(), "practiceTotal", rt.bank(u.userId, "practice").size(),
                        "redressTotal", rt.bank(u.userId, "redress").size(), "understandExplanTotal", rt.bank(u.userId, "understand").size())));
        rt.on("app-server.example", "/statistic/getWordBanking.json", (r, u) -> {
            String t = r.get("wordType");
            if (!t.equals("practice") && !t.equals("redress") && !t.equals("understand")) return o("code", 0, "msg", "类型不正确");
            List<Map<String, Object>> list = words(new ArrayList<>(rt.bank(u.userId, t)));
            return o("code", 1, "msg", "SUCCESS", "vocabularyList" + Character.toUpperCase(t.charAt(0)) + t.substring(1), list);
        });
        rt.on("app.example", "/statistic/getEveryDayPracticePersonsByWord.json", (r, u) -> o("code", 1, "data", String.valueOf(rt.practisedToday())));
        // Word training opened (UpdateWordNumRequest): counts the user among today's word learners.
        rt.on("manage-server.example", "/electronic/updateWordNum", (r, u) -> {
            rt.practised(u.userId);
            return o("code", 1, "message", "成功");
        });

        // ---- game ----
        rt.on("manage-server.example", "/word/game/getWordByLibraryNum", (r, u) -> {
            if (!con.units.containsKey(r.get("libraryNum"))) return o("code", 0, "msg", "关卡不存在", "data", new ArrayList<>());
            return o("code", 1, "msg", "SUCCESS", "data", con.unitWords(r.get("libraryNum")));
        });
        rt.on("manage-server.example", "/word/game/getRanking", (r, u) -> gameRanking(u, r));

        // ---- phonetic symbols ----
        rt.on("manageapi.example", "/pcClient/soundMark/getUserSoundmarkRecords", (r, u) -> {
            Map<String, Integer> done = pro.soundmarks(u.userId);
            List<Object> out = new ArrayList<>();
            for (JsonObject m : con.soundmarks) {
                String mark = Content.s(m, "sound_mark");
                out.add(o("id", m.get("id").getAsInt(), "type", m.get("type").getAsInt(), "sound_mark", mark, "sound_mark_code", Content.s(m, "sound_mark_code"),
                        "numbers", m.getAsJsonArray("words").size(), "doFlag", done.getOrDefault(mark, 0) >= 80 ? 1 : 0, "doPracticeNumber", String.valueOf(done.containsKey(mark) ? 1 : 0)));
            }
            return o("code", 1, "msg", "SUCCESS", "isAllow", vip(u) ? 1 : 0, "data", out);
        });
        rt.on("manageapi.example", "/pcClient/soundMark/getSoundmarkDetail", (r, u) -> {
            for (JsonObject m : con.soundmarks) {
                if (!Content.s(m, "sound_mark").equals(r.get("soundMark"))) continue;
                List<Object> ws = new ArrayList<>();
                for (JsonElement w : m.getAsJsonArray("words")) ws.add(o("word", w.getAsString(), "app_img_path", con.media("images", "ipa_" + w.getAsString(), "png"),
                        "audio_path", con.media("audio/word", w.getAsString(), "mp3"), "fraction", 0));
                return ok(o("video_path", con.media("video", "ipa_" + Content.s(m, "sound_mark_code"), "mp4"), "type", m.get("type").getAsInt(),
                        "sound_mark", Content.s(m, "sound_mark"), "sound_mark_code", Content.s(m, "sound_mark_code"), "wordList", ws));
            }
            return o("code", 0, "msg", "音标不存在");
        });
        rt.on("manageapi.example", "/pcClient/soundMark/insertUserSoundmarkRecords", (r, u) -> {
            for (JsonObject m : con.soundmarks) {
                if (!Content.s(m, "sound_mark").equals(r.get("soundMark"))) continue;
                boolean inMark = false;
                for (JsonElement w : m.getAsJsonArray("words")) inMark |= w.getAsString().equals(r.get("word"));
                int score = r.getInt("score", -1);
                if (!inMark || score < 0 || score > 100) return o("code", 0, "msg", "参数不正确", "data", "");
                pro.soundmark(u.userId, r.get("soundMark"), score);
                return o("code", 1, "msg", "SUCCESS", "data", "添加成功");
            }
            return o("code", 0, "msg", "音标不存在", "data", "");
        });
    }

    private int count(Accounts.User u, String num, String type) {
        int n = 0;
        for (Map<String, Object> w : con.unitWords(num)) for (String[] ev : rt.wordEvents()) if (ev[0].equals(u.userId) && ev[2].equals(type) && ev[1].equals(w.get("word"))) { n++; break; }
        return n;
    }

    private Object unit(Accounts.User u, String num) {
        if (!con.units.containsKey(num)) return o("code", 0, "msg", "单元不存在", "data", new ArrayList<>());
        if (!vip(u) && !learn.allowed(u, num)) return o("code", 600, "msg", "请开通VIP", "data", new ArrayList<>());
        List<Map<String, Object>> list = con.unitWords(num);
        return o("code", 1, "msg", "SUCCESS", "effortsToIndex", 0, "data", list, "wordList", others(list));
    }

    /** A leaderboard row: levelName the tier, level (the stars WordJfbAdapter and WordLeaderBoardActivity draw) its sub-level,
     *  1-5 by equal fifths of the tier's points (RuleActivity: 其中前7个段位均有5个小段位); 最强词霸 has none, 1. */
    private Map<String, Object> rankRow(Accounts.User x, int seq) {
        double p = pro.points(x.userId);
        int level = 0;
        for (int i = 0; i < LEVEL_POINTS.length; i++) if (p >= LEVEL_POINTS[i]) level = i;
        int sub = level + 1 < LEVEL_POINTS.length ? 1 + (int) (Math.max(0, p - LEVEL_POINTS[level]) * 5 / (LEVEL_POINTS[level + 1] - LEVEL_POINTS[level])) : 1;
        return o("sequence", seq, "userName", x.userName.isEmpty() ? x.loginName : x.userName, "level", String.valueOf(sub),
                "levelName", LEVELS[level], "totalScore", LearnRoutes.fmt(p), "avatar", x.avatar, "userId", x.userId);
    }

    private Object leaderboard(Accounts.User u, String schoolId, String classId) {
        List<Accounts.User> users = new ArrayList<>();
        for (Accounts.User x : acc.all()) {
            if (!"1".equals(x.userRole)) continue; // learners only (JumpActivity: role 1; a teacher uses the PC client)
            if (!schoolId.isEmpty() && !schoolId.equals(x.schoolId)) continue;
            if (!classId.isEmpty()) {
                JsonObject c = x.classAgreed == 1 ? acc.clazz(x.classCode) : null;
                if (c == null || !Content.s(c, "classId").equals(classId)) continue;
            }
            users.add(x);
        }
        users.sort((a, b) -> Double.compare(pro.points(b.userId), pro.points(a.userId)));
        List<Object> rows = new ArrayList<>();
        Map<String, Object> mine = null;
        for (int i = 0; i < users.size(); i++) {
            Map<String, Object> row = rankRow(users.get(i), i + 1);
            rows.add(row);
            if (users.get(i) == u) mine = row;
        }
        if (mine == null) mine = rankRow(u, 0);
        double p = pro.points(u.userId), next = 0;
        for (int lp : LEVEL_POINTS) if (lp > p) { next = lp - p; break; }
        return ok(o("myRanking", mine, "xcScore", LearnRoutes.fmt(next), "scoreRankingList", rows));
    }

    /**
     * A play's end (GameEmptyFragmnet's GetWordAnswerRequest): its stars from its batch's word results, 本关已有 N 人闯关
     * the learners who ended a play of this level, 第一名在第 N 关 the furthest level of the book a learner has passed
     * (one star or more, as the result page lets them on to the next), "" (the page shows 1) while none has.
     */
    private Object gameRanking(Accounts.User u, Req r) {
        String num = r.get("resourceLibraryNum");
        JsonObject unit = con.units.get(num);
        if (unit == null) return o("code", 0, "msg", "关卡不存在");
        double right = 0, total = 0;
        for (String[] ev : rt.wordEvents()) if (ev[0].equals(u.userId) && ev[4].equals(num) && ev[5].equals(r.get("batchNumber"))) { total++; if (ev[3].equals("1")) right++; }
        double rate = total == 0 ? 0 : right / total;
        int stars = rate >= 0.9 ? 3 : rate >= 0.6 ? 2 : rate > 0 ? 1 : 0;
        pro.gameRun(u.userId, num, stars);
        List<String> nums = new ArrayList<>(con.units.keySet());
        Set<String> players = new LinkedHashSet<>();
        Map<String, String> lead = null;
        for (Map<String, String> run : pro.gameRuns()) {
            if (run.get("num").equals(num)) players.add(run.get("userId"));
            if (con.unitBook.get(run.get("num")).equals(con.unitBook.get(num)) && !run.get("stars").equals("0")
                    && (lead == null || nums.indexOf(run.get("num")) > nums.indexOf(lead.get("num")))) lead = run;
        }
        Accounts.User first = lead == null ? null : acc.byId(lead.get("userId"));
        int i = nums.indexOf(num);
        String nextNum = i + 1 < nums.size() && con.unitBook.get(nums.get(i + 1)).equals(con.unitBook.get(num)) ? nums.get(i + 1) : "-1";
        return ok(o("firstUserInfo", o("resourceLibraryName", lead == null ? "" : levelName(lead.get("num")), "resourceLibraryNum", lead == null ? "" : lead.get("num"),
                        "avatar", first == null ? "" : first.avatar, "userName", first == null ? "" : first.userName.isEmpty() ? first.loginName : first.userName),
                "nextResourceLibraryNum", nextNum, "nextResourceLibraryName", nextNum.equals("-1") ? "" : levelName(nextNum),
                "wordGameRanking", o("userId", u.userId, "resourceLibraryNum", num, "batchNumber", r.get("batchNumber"), "stars", stars,
                        "ageScore", Math.round(rate * 100), "createTime", System.currentTimeMillis(), "persons", players.size(), "resourceLibraryName", levelName(num))));
    }

    /** A unit as a game level, 第N关 (N its place in its book, as the level map numbers it): the game screens cut N out of it. */
    private String levelName(String num) {
        int n = 0;
        for (String x : con.units.keySet()) if (con.unitBook.get(x).equals(con.unitBook.get(num))) { n++; if (x.equals(num)) break; }
        return "第" + n + "关";
    }
}
