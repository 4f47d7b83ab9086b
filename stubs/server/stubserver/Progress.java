package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the learning-record service: exam batches and their scored answers, word results
 * and the vocabulary archive, wrong words, word points (leaderboard), study sessions (practice
 * history), phonetic-symbol scores and submitted homework. All in memory, per user id.
 */
final class Progress {
    static final class Batch {
        String userId, spokenId, batchId, commodityId, homeworkId = "";
        long created = System.currentTimeMillis();
        final Map<String, Double> scores = new LinkedHashMap<>(); // examInputId → score
        final Map<String, String> answers = new LinkedHashMap<>();
    }

    static final class WordStat {
        int right, wrong;
        boolean lastRight;
        long first = System.currentTimeMillis(), last;
    }

    private final Content content;
    final List<Batch> batches = new ArrayList<>();
    /** userId → word → stat */
    final Map<String, Map<String, WordStat>> words = new LinkedHashMap<>();
    /** userId → type → wrong words (by spelling, with the resource they came from) */
    final Map<String, Map<String, Map<String, String>>> wrong = new LinkedHashMap<>();
    final Map<String, Double> points = new LinkedHashMap<>();
    /** userId:type:day → the words answered in that mode that day (in order), and those already scored right */
    private final Map<String, Set<String>> dayWords = new LinkedHashMap<>(), dayRight = new LinkedHashMap<>();
    final List<Map<String, String>> sessions = new ArrayList<>();
    /** scored sentences (SaveSentenceResultRequest's fields, with userId) in the order they came */
    final List<Map<String, String>> sentenceResults = new ArrayList<>();
    /** word-game plays that reached the result page: userId, num (the level), stars */
    final List<Map<String, String>> gameRuns = new ArrayList<>();
    /** userId → sound mark → best score */
    final Map<String, Map<String, Integer>> soundmarks = new LinkedHashMap<>();
    final Map<String, Long> submitted = new LinkedHashMap<>(); // userId:homeworkId → time
    private int nextBatch = 1;

    Progress(Content content) {
        this.content = content;
    }

    static String date(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    // ---- exams ----

    synchronized Batch newBatch(String userId, String spokenId, String commodityId) {
        Batch b = new Batch();
        b.userId = userId;
        b.spokenId = spokenId;
        b.commodityId = commodityId;
        b.batchId = String.valueOf(900000 + nextBatch++);
        batches.add(b);
        return b;
    }

    synchronized Batch batch(String userId, String batchId) {
        for (Batch b : batches) if (b.userId.equals(userId) && b.batchId.equals(batchId)) return b;
        return null;
    }

    /** The user's latest batch of a paper answered for a homework; null before any answer. */
    synchronized Batch lastAnswered(String userId, String spokenId, String homeworkId) {
        Batch last = null;
        for (Batch b : batches) if (b.userId.equals(userId) && b.spokenId.equals(spokenId) && b.homeworkId.equals(homeworkId) && !b.scores.isEmpty()) last = b;
        return last;
    }

    /** Saves one answer's score; choice and fill-in answers are marked here against the paper. */
    synchronized double score(String userId, Req r, Double spokenScore) {
        Batch b = batch(userId, r.get("batchId"));
        if (b == null) {
            b = newBatch(userId, r.get("spokenId"), r.get("commodityId"));
            b.batchId = r.get("batchId").isEmpty() ? b.batchId : r.get("batchId");
        }
        if (!r.get("homeworkId").isEmpty()) b.homeworkId = r.get("homeworkId");
        String inputId = r.get("examInputId").isEmpty() ? r.get("id") : r.get("examInputId");
        JsonObject q = content.question(b.spokenId, inputId);
        double full = q == null ? 0 : q.get("score").getAsDouble();
        String answer = r.get("studentAnswer");
        double s;
        if (spokenScore != null) {
            s = Math.round(full * spokenScore) / 100.0;
        } else if (q != null && q.has("right_answer") && q.get("right_answer").getAsInt() > 0) {
            int right = q.get("right_answer").getAsInt(); // 1-based, as the app sends studentAnswer
            String a = answer.trim();
            String rightText = q.getAsJsonArray("answers").get(right - 1).getAsString();
            boolean ok = parse(a, -1) == right || a.equalsIgnoreCase(String.valueOf((char) ('A' + right - 1)))
                    || a.equalsIgnoreCase(rightText);
            s = ok ? full : 0;
        } else if (q != null && q.has("answers") && q.getAsJsonArray("answers").size() > 0) {
            String[] want = q.getAsJsonArray("answers").get(0).getAsString().split("\\.");
            String[] got = answer.trim().split("[.\\s]+");
            int ok = 0;
            for (int i = 0; i < want.length && i < got.length; i++) if (want[i].equalsIgnoreCase(got[i])) ok++;
            s = Math.round(full * ok / want.length * 10) / 10.0;
        } else {
            s = Math.max(0, Math.min(full, parseD(r.get("score"))));
        }
        b.scores.put(inputId, s);
        b.answers.put(inputId, answer);
        return s;
    }

    synchronized double total(Batch b) {
        double t = 0;
        for (double d : b.scores.values()) t += d;
        return t;
    }

    static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static double parseD(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- words ----

    synchronized void wordResult(String userId, String word, boolean right) {
        WordStat s = words.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(word, k -> new WordStat());
        if (right) s.right++;
        else s.wrong++;
        s.lastRight = right;
        s.last = System.currentTimeMillis();
    }

    /** Archive type of a word: 1 牢固, 2 熟练, 3 印象, 4 模糊, 5 遗忘 (a wrong word kept). */
    synchronized int archiveType(String userId, String word) {
        if (wrongTypes(userId, word)) return 5;
        WordStat s = words.get(userId).get(word);
        if (!s.lastRight) return 4;
        if (s.right >= 3 && s.wrong == 0) return 1;
        return s.right >= 2 ? 2 : 3;
    }

    private boolean wrongTypes(String userId, String word) {
        for (Map<String, String> m : wrong.getOrDefault(userId, new LinkedHashMap<>()).values()) if (m.containsKey(word)) return true;
        return false;
    }

    synchronized List<String> archive(String userId, int type) {
        List<String> out = new ArrayList<>();
        Set<String> all = new LinkedHashSet<>(words.getOrDefault(userId, new LinkedHashMap<>()).keySet());
        for (Map<String, String> m : wrong.getOrDefault(userId, new LinkedHashMap<>()).values()) all.addAll(m.keySet());
        for (String w : all) {
            if (!words.getOrDefault(userId, new LinkedHashMap<>()).containsKey(w)) {
                if (type == 5) out.add(w);
            } else if (archiveType(userId, w) == type) out.add(w);
        }
        return out;
    }

    synchronized long firstSeen(String userId, String word) {
        WordStat s = words.getOrDefault(userId, new LinkedHashMap<>()).get(word);
        return s == null ? System.currentTimeMillis() : s.first;
    }

    synchronized void addWrong(String userId, String type, String word, String resourceId) {
        wrong.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(type, k -> new LinkedHashMap<>()).put(word, resourceId);
    }

    synchronized boolean removeWrong(String userId, String type, String word) {
        Map<String, String> m = wrong.getOrDefault(userId, new LinkedHashMap<>()).get(type);
        return m != null && m.remove(word) != null;
    }

    synchronized List<String> wrongWords(String userId, String type) {
        Map<String, String> m = wrong.getOrDefault(userId, new LinkedHashMap<>()).get(type);
        return m == null ? new ArrayList<String>() : new ArrayList<>(m.keySet());
    }

    synchronized int wrongCount(String userId) {
        int n = 0;
        for (Map<String, String> m : wrong.getOrDefault(userId, new LinkedHashMap<>()).values()) n += m.size();
        return n;
    }

    /**
     * Points for one word answer by the rules the app shows (RuleActivity): right +1 in 巩固 (type 5) and 发音 (6,
     * sent as whether the score reached the pass mark), +2 in 拼写 (2) and 背诵 (3); wrong -1. A word's right answer
     * in a mode scores in full once a day, half after that; the first 20 words of a mode a day score double.
     */
    synchronized double wordPoints(String userId, String type, String word, boolean right) {
        String key = userId + ":" + type + ":" + date(System.currentTimeMillis(), "yyyy-MM-dd");
        Set<String> seen = dayWords.computeIfAbsent(key, k -> new LinkedHashSet<>());
        seen.add(word);
        double p = -1;
        if (right) {
            p = "2".equals(type) || "3".equals(type) ? 2 : 1;
            if (!dayRight.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(word)) p /= 2;
            if (new ArrayList<>(seen).indexOf(word) < 20) p *= 2;
        }
        points.merge(userId, p, Double::sum);
        return p;
    }

    synchronized double points(String userId) {
        return points.getOrDefault(userId, 0.0);
    }

    // ---- sessions, sound marks, homework ----

    synchronized void session(String userId, Req r) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("userId", userId);
        for (String k : new String[]{"resourceId", "startTime", "endTime", "homeworkId", "batchNumber"}) m.put(k, r.get(k));
        m.put("at", String.valueOf(System.currentTimeMillis()));
        sessions.add(m);
    }

    synchronized List<Map<String, String>> sessions(String userId) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : sessions) if (m.get("userId").equals(userId)) out.add(m);
        return out;
    }

    synchronized void gameRun(String userId, String num, int stars) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("userId", userId);
        m.put("num", num);
        m.put("stars", String.valueOf(stars));
        gameRuns.add(m);
    }

    synchronized List<Map<String, String>> gameRuns() {
        return new ArrayList<>(gameRuns);
    }

    synchronized void sentenceResult(String userId, Req r) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("userId", userId);
        for (String k : new String[]{"resourceBundleId", "sentence", "batchNumber", "homeworkId", "commodityId", "score", "fluency", "integrity", "accuracy", "details", "audioUrl"}) m.put(k, r.get(k));
        m.put("at", String.valueOf(System.currentTimeMillis()));
        sentenceResults.add(m);
    }

    /** The user's scored sentences of a resource, by batch (TIME_SENTENCE), batches in the order they began. */
    synchronized Map<String, List<Map<String, String>>> sentenceBatches(String userId, String resourceBundleId) {
        Map<String, List<Map<String, String>>> out = new LinkedHashMap<>();
        for (Map<String, String> m : sentenceResults) {
            if (m.get("userId").equals(userId) && m.get("resourceBundleId").equals(resourceBundleId)) out.computeIfAbsent(m.get("batchNumber"), k -> new ArrayList<>()).add(m);
        }
        return out;
    }

    static double sentenceTotal(List<Map<String, String>> batch) {
        double t = 0;
        for (Map<String, String> m : batch) t += parseD(m.get("score"));
        return t;
    }

    synchronized void soundmark(String userId, String mark, int score) {
        soundmarks.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(mark, score, Math::max);
    }

    synchronized Map<String, Integer> soundmarks(String userId) {
        return new LinkedHashMap<>(soundmarks.getOrDefault(userId, new LinkedHashMap<>()));
    }

    /** Share (0..100) of a homework's papers (answered for it), bundles and units the user has worked on. */
    synchronized int homeworkRate(String userId, JsonObject hw) {
        int total = 0, done = 0;
        for (JsonElement e : hw.getAsJsonArray("exampapers")) {
            total++;
            if (lastAnswered(userId, e.getAsString(), Content.s(hw, "homeworkId")) != null) done++;
        }
        for (String k : new String[]{"bundles", "libraries"}) {
            for (JsonElement e : hw.getAsJsonArray(k)) {
                total++;
                for (Map<String, String> s : sessions) if (s.get("userId").equals(userId) && s.get("resourceId").equals(e.getAsString())) { done++; break; }
            }
        }
        return total == 0 ? 0 : done * 100 / total;
    }

    /** The best of the homework's papers, each by the batch answered for it last (the one its report opens). */
    synchronized int homeworkScore(String userId, JsonObject hw) {
        double best = 0;
        for (JsonElement e : hw.getAsJsonArray("exampapers")) {
            Batch b = lastAnswered(userId, e.getAsString(), Content.s(hw, "homeworkId"));
            if (b != null) best = Math.max(best, total(b));
        }
        return (int) Math.round(best);
    }
}
