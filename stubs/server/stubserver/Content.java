package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the server's content tables: app settings, commodities with catalogs and
 * resources, texts, sentence bites, exam papers, word books/units/words, phonetic symbols and the
 * education platform's users and tickets, read from the data directory at start. Builds the JSON
 * shapes the app's beans read and keeps the set of media file paths the content names (only those
 * are served under /upload).
 */
final class Content {
    static final String MEDIA = "http://service.example/upload";

    final JsonObject app;
    final List<JsonObject> commodities = new ArrayList<>();
    final Map<String, JsonObject> bundles = new LinkedHashMap<>();
    final Map<String, JsonObject> sentences = new LinkedHashMap<>();
    final Map<String, JsonObject> papers = new LinkedHashMap<>();
    final List<JsonObject> books = new ArrayList<>();
    final Map<String, JsonObject> units = new LinkedHashMap<>();
    final Map<String, String> unitBook = new LinkedHashMap<>();
    final List<JsonObject> soundmarks = new ArrayList<>();
    final JsonObject accountsSeed;
    /** the education platform's sign-in: its users and the tickets it issued */
    final JsonObject platform;
    /** resource id → {kind, name, commodityId, catalogId, index (order inside its commodity)} */
    final Map<String, Map<String, Object>> resources = new LinkedHashMap<>();
    final Set<String> mediaPaths = Collections.synchronizedSet(new HashSet<String>());

    Content(File dir) throws Exception {
        app = read(dir, "app.json");
        accountsSeed = read(dir, "accounts.json");
        platform = read(dir, "platform.json");
        for (JsonElement e : read(dir, "commodities.json").getAsJsonArray("commodities")) commodities.add(e.getAsJsonObject());
        JsonObject texts = read(dir, "texts.json");
        for (Map.Entry<String, JsonElement> e : texts.getAsJsonObject("bundles").entrySet()) bundles.put(e.getKey(), e.getValue().getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : texts.getAsJsonObject("sentences").entrySet()) sentences.put(e.getKey(), e.getValue().getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : read(dir, "papers.json").getAsJsonObject("papers").entrySet()) papers.put(e.getKey(), e.getValue().getAsJsonObject());
        JsonObject words = read(dir, "words.json");
        for (JsonElement b : words.getAsJsonArray("books")) {
            books.add(b.getAsJsonObject());
            for (JsonElement u : b.getAsJsonObject().getAsJsonArray("units")) {
                units.put(s(u, "num"), u.getAsJsonObject());
                unitBook.put(s(u, "num"), s(b, "bookNum"));
            }
        }
        for (JsonElement m : words.getAsJsonArray("soundmarks")) soundmarks.add(m.getAsJsonObject());
        for (JsonObject c : commodities) {
            int index = 0;
            mediaPaths.add(path(s(c, "imgUrl")));
            for (JsonElement cat : c.getAsJsonArray("catalogs")) {
                for (JsonElement r : cat.getAsJsonObject().getAsJsonArray("resources")) {
                    JsonArray ref = r.getAsJsonArray();
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("kind", ref.get(0).getAsString());
                    info.put("commodityId", c.get("commodityId").getAsInt());
                    info.put("catalogId", cat.getAsJsonObject().get("id").getAsInt());
                    info.put("index", index++);
                    info.put("name", resourceName(ref.get(0).getAsString(), ref.get(1).getAsString()));
                    resources.put(ref.get(1).getAsString(), info);
                }
            }
        }
        // Banner adverts (adType 1, 3) are loaded by URL as given; the start-page advert (adType 2)
        // is a path the app puts after http://service.example/upload (MainActivity.imgHead).
        for (JsonElement a : app.getAsJsonArray("adverts")) mediaPaths.add(s(a, "imgPath").startsWith("http") ? path(s(a, "imgPath")) : "/upload" + s(a, "imgPath"));
        mediaPaths.add("/upload" + s(app.getAsJsonObject("version"), "lastestPath"));
        mediaPaths.add("/upload/images/img.png");
    }

    private static JsonObject read(File dir, String name) throws Exception {
        try (Reader r = new InputStreamReader(Files.newInputStream(new File(dir, name).toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    static String s(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String path(String url) {
        return url.substring(url.indexOf("/upload"));
    }

    /** URL of a generated media file; the path is remembered as one the server may serve. */
    String media(String folder, String name, String ext) {
        String p = "/upload/" + folder + "/" + name + "." + ext;
        mediaPaths.add(p);
        return "http://service.example" + p;
    }

    String resourceName(String kind, String id) {
        switch (kind) {
            case "exampaper": return papers.containsKey(id) ? s(papers.get(id), "title") : id;
            case "sentence": return sentences.containsKey(id) ? s(sentences.get(id), "name") : id;
            case "vocabulary": return units.containsKey(id) ? s(units.get(id), "name") : id;
            default: return bundles.containsKey(id) ? s(bundles.get(id), "name") : id;
        }
    }

    /** The platform user a ticket was issued to, or null for a ticket the platform never issued. */
    JsonObject platformUser(String ticket) {
        for (JsonElement t : platform.getAsJsonArray("tickets")) {
            if (!s(t, "ticket").equals(ticket)) continue;
            for (JsonElement pu : platform.getAsJsonArray("users")) if (s(pu, "ygUserId").equals(s(t, "ygUserId"))) return pu.getAsJsonObject();
        }
        return null;
    }

    JsonObject commodity(String id) {
        for (JsonObject c : commodities) if (s(c, "commodityId").equals(id)) return c;
        return null;
    }

    int resourceTotal(JsonObject c) {
        int n = 0;
        for (JsonElement cat : c.getAsJsonArray("catalogs")) n += cat.getAsJsonObject().getAsJsonArray("resources").size();
        return n;
    }

    // ---- texts and sentences ----

    List<Object> sentenceBooks(String bundleId) {
        List<Object> out = new ArrayList<>();
        for (JsonElement page : bundles.get(bundleId).getAsJsonArray("pages")) {
            Map<String, Object> sb = new LinkedHashMap<>();
            sb.put("textId", s(page, "textId"));
            sb.put("textType", s(page, "textType"));
            sb.put("textImgUrl", s(page, "textImgUrl"));
            mediaPaths.add(path(s(page, "textImgUrl")));
            List<Object> rel = new ArrayList<>();
            for (JsonElement r : page.getAsJsonObject().getAsJsonArray("relationList")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("englishUserName", s(r, "englishUserName"));
                m.put("englishContent", s(r, "englishContent"));
                m.put("contentExplain", s(r, "contentExplain"));
                m.put("dialogImgUrl", s(page, "textImgUrl"));
                m.put("audioPath", media("audio/text", s(r, "audio"), "mp3"));
                m.put("wordscore", "");
                rel.add(m);
            }
            sb.put("relationList", rel);
            out.add(sb);
        }
        return out;
    }

    /** The sentences of a text (its pages' lines) or of a sentence bite (its items); 0 for anything else. */
    int sentenceCount(String id) {
        int n = sentences.containsKey(id) ? sentences.get(id).getAsJsonArray("items").size() : 0;
        if (bundles.containsKey(id)) for (JsonElement page : bundles.get(id).getAsJsonArray("pages")) n += page.getAsJsonObject().getAsJsonArray("relationList").size();
        return n;
    }

    List<Object> oneBites(String bundleId) {
        List<Object> out = new ArrayList<>();
        for (JsonElement it : sentences.get(bundleId).getAsJsonArray("items")) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"sentenceId", "word", "wordClass", "exampleSentence", "exampleSentenceExplain", "keyMark"}) m.put(k, s(it, k));
            m.put("newExampleSentence", s(it, "exampleSentence"));
            m.put("newEnglishSentence", s(it, "exampleSentence"));
            m.put("parseContent", s(it, "exampleSentenceExplain"));
            m.put("sentenceType", "1");
            m.put("audioId", s(it, "audio"));
            m.put("audioPath", media("audio/sentence", s(it, "audio"), "mp3"));
            m.put("readPath", m.get("audioPath"));
            m.put("imgUrl", media("images", "sb_" + s(it, "sentenceId"), "png"));
            m.put("playTotal", 2);
            m.put("minRecordTime", 3);
            m.put("maxRecordTime", 10);
            m.put("decreaseTime", 1);
            m.put("audioType", 1);
            out.add(m);
        }
        return out;
    }

    // ---- papers ----

    List<Object> testbodies(String paperId) {
        List<Object> out = new ArrayList<>();
        for (JsonElement sec : papers.get(paperId).getAsJsonArray("sections")) {
            JsonObject so = sec.getAsJsonObject();
            Map<String, Object> tb = new LinkedHashMap<>();
            tb.put("id", s(so, "examId"));
            tb.put("examId", s(so, "examId"));
            tb.put("type", so.get("type").getAsInt());
            tb.put("direction", s(so, "direction"));
            tb.put("shuobaExamTypeName", s(so, "shuobaExamTypeName"));
            tb.put("titleName", s(so, "shuobaExamTypeName"));
            // no media: the field is left out (the app tests it against null, as the real service sent it)
            if (so.has("audio")) tb.put("direction_audio", media("audio/paper", s(so, "audio"), "mp3"));
            tb.put("image", so.has("image") ? media("images", s(so, "image"), "png") : "");
            tb.put("isObjective", so.get("type").getAsInt() >= 23 ? 1 : 0);
            double total = 0;
            List<Object> qs = new ArrayList<>();
            for (JsonElement q : so.getAsJsonArray("questions")) {
                JsonObject qo = q.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"id", "examInputId", "exam_module_id", "content"}) m.put(k, s(qo, k));
                for (String k : new String[]{"isExaminput", "a_play_count", "v_play_count", "waitTime", "recordTime", "afterWaitTime", "right_answer", "overTime"}) {
                    m.put(k, qo.has(k) ? qo.get(k).getAsInt() : 0);
                }
                m.put("score", qo.get("score").getAsDouble());
                total += qo.get("score").getAsDouble();
                m.put("answers", qo.has("answers") ? qo.get("answers") : new JsonArray());
                m.put("englishNumberAnswers", qo.has("englishNumberAnswers") ? qo.get("englishNumberAnswers") : new JsonArray());
                if (qo.has("audio")) m.put("direction_audio", media("audio/paper", s(qo, "audio"), "mp3"));
                m.put("image", qo.has("image") ? media("images", s(qo, "image"), "png") : "");
                m.put("answerDirection", "");
                qs.add(m);
            }
            tb.put("score", total);
            tb.put("questions", qs);
            out.add(tb);
        }
        return out;
    }

    /** The paper question with this examInputId, or null. */
    JsonObject question(String paperId, String examInputId) {
        JsonObject p = papers.get(paperId);
        if (p == null) return null;
        for (JsonElement sec : p.getAsJsonArray("sections")) {
            for (JsonElement q : sec.getAsJsonObject().getAsJsonArray("questions")) {
                if (s(q, "examInputId").equals(examInputId)) {
                    JsonObject o = q.getAsJsonObject().deepCopy();
                    o.addProperty("sectionType", sec.getAsJsonObject().get("type").getAsInt());
                    return o;
                }
            }
        }
        return null;
    }

    double paperScore(String paperId) {
        return papers.get(paperId).get("score").getAsDouble();
    }

    // ---- words ----

    /** A word in the WordListByNum / PracticeWord shape. */
    Map<String, Object> word(JsonArray w, int id) {
        Map<String, Object> m = new LinkedHashMap<>();
        String word = w.get(0).getAsString();
        m.put("wordId", id);
        m.put("word", word);
        m.put("newWord", word);
        m.put("soundmark", "[" + w.get(1).getAsString() + "]");
        m.put("newSoundMark", "[" + w.get(1).getAsString() + "]");
        m.put("wordClass", w.get(2).getAsString());
        m.put("wordExplain", w.get(3).getAsString());
        m.put("sentence", w.get(4).getAsString());
        m.put("sentenceExplain", w.get(5).getAsString());
        m.put("audioPath", media("audio/word", word, "mp3"));
        m.put("readPath", m.get("audioPath"));
        m.put("weight", 1);
        m.put("type", 1);
        return m;
    }

    List<Map<String, Object>> unitWords(String num) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject u = units.get(num);
        if (u == null) return out;
        int i = 0;
        for (JsonElement w : u.getAsJsonArray("words")) out.add(word(w.getAsJsonArray(), Math.abs((num + i++).hashCode() % 100000)));
        return out;
    }

    /** Every word the server knows, by spelling. */
    Map<String, Object> findWord(String spelling) {
        for (String num : units.keySet()) for (Map<String, Object> w : unitWords(num)) if (w.get("word").equals(spelling)) return w;
        return null;
    }

    JsonObject book(String bookNum) {
        for (JsonObject b : books) if (s(b, "bookNum").equals(bookNum)) return b;
        return null;
    }
}
