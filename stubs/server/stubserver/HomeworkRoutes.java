package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Routes.o;
import static stubserver.Routes.ok;

/**
 * Stand-in for the homework service: the homework the user's (approved) class has been set, its
 * state and completion rate from the user's saved work, its resources, submission and history.
 */
final class HomeworkRoutes {
    private final Routes rt;
    private final Content con;
    private final Progress pro;
    private final LearnRoutes learn;

    HomeworkRoutes(Routes rt, Accounts acc, Content con, Progress pro, LearnRoutes learn) {
        this.rt = rt;
        this.con = con;
        this.pro = pro;
        this.learn = learn;
    }

    private long deadline(JsonObject hw) {
        return System.currentTimeMillis() / Accounts.DAY * Accounts.DAY + hw.get("days").getAsLong() * Accounts.DAY;
    }

    /** Time left until a deadline as the home screen shows it: "N天M小时", or "M小时" within a day. */
    private static String timeLeft(long deadline) {
        long h = Math.max(0, deadline - System.currentTimeMillis()) / 3_600_000L;
        return h >= 24 ? (h / 24) + "天" + (h % 24) + "小时" : h + "小时";
    }

    private boolean submitted(Accounts.User u, JsonObject hw) {
        return pro.submitted.containsKey(u.userId + ":" + Content.s(hw, "homeworkId"));
    }

    void register() {
        // Read by two parsers: HomeWorkModel (Retrofit, version2.bean.HomeWorkBean) and
        // GetZuoYelistRequest (net.response.ZuoYeListResponse: endTime, works[].isComplete as int).
        rt.on("mfts.example", "/app/shuoba/pc/checkHomeworkState.json", (r, u) -> {
            List<Object> works = new ArrayList<>();
            long firstDeadline = Long.MAX_VALUE;
            for (JsonObject hw : learn.homeworks(u)) {
                if (submitted(u, hw)) continue;
                firstDeadline = Math.min(firstDeadline, deadline(hw));
                long left = Math.max(0, deadline(hw) - System.currentTimeMillis()) / 1000;
                int rate = pro.homeworkRate(u.userId, hw);
                List<Object> scores = new ArrayList<>();
                for (JsonElement p : hw.getAsJsonArray("exampapers")) scores.add(o("exampaperId", p.getAsString(), "score", pro.homeworkScore(u.userId, hw)));
                works.add(o("homeworkId", Content.s(hw, "homeworkId"), "userId", u.userId, "userName", u.userName, "homework_name", Content.s(hw, "homework_name"),
                        "type", Content.s(hw, "type"), "lastestTimeStr", (left / 3600) + ":" + (left % 3600 / 60) + ":" + (left % 60), "lastestTime", String.valueOf(deadline(hw)),
                        "rate", String.valueOf(pro.homeworkScore(u.userId, hw)), "doRate", rate, "doScore", pro.homeworkScore(u.userId, hw),
                        "isCompleteAll", rate == 100 ? 1 : 0, "isComplete", rate == 100 ? 1 : 0, "isDisable", "0", "moreThanScore", 0, "homeworkExampaperScoreList", scores));
            }
            return o("code", 1, "hasHomework", !works.isEmpty(), "currentTime", String.valueOf(System.currentTimeMillis()),
                    "endTime", works.isEmpty() ? "" : timeLeft(firstDeadline), "works", works);
        });
        rt.on("mfts.example", "/app/studentSubmit.json", (r, u) -> {
            JsonObject hw = learn.homework(u, r.get("homeworkId"));
            if (hw == null) return o("code", 0, "msg", "作业不存在");
            if (submitted(u, hw)) return o("code", 0, "msg", "作业已提交");
            if (pro.homeworkRate(u.userId, hw) == 0) return o("code", 0, "msg", "请先完成作业");
            pro.submitted.put(u.userId + ":" + Content.s(hw, "homeworkId"), System.currentTimeMillis());
            return o("code", 200, "msg", "提交成功");
        });
        Routes.H resources = (r, u) -> {
            JsonObject hw = learn.homework(u, r.get("homeworkId"));
            if (hw == null) return o("code", 0, "msg", "作业不存在");
            learn.reportsOf.remove(u.userId);
            return ok(resources(u, hw));
        };
        rt.on("manageapi.example", "/homework/getHomeworkResourceListByHomeworkId", resources);
        rt.on("manageapi.example", "/homework/getResourceHistoryHomeworkId", (r, u) -> {
            Object out = resources.handle(r, u);
            learn.reportsOf.put(u.userId, r.get("homeworkId")); // the reports of its papers follow
            return out;
        });
        rt.on("app-server.example", "/app/shuoba/pc/getExampaperByHomeworkId.json", (r, u) -> {
            JsonObject hw = learn.homework(u, r.get("homeworkId"));
            if (hw == null) return o("code", 0, "msg", "作业不存在");
            learn.reportsOf.remove(u.userId);
            Map<String, Object> res = resources(u, hw);
            return o("code", 1, "msg", "SUCCESS", "hasExampapers", !((List<?>) res.get("exampaperList")).isEmpty(), "exampapers", res.get("exampaperList"),
                    "resourceBundleList", res.get("resourceBundleList"), "vocabularyResourceLibraryList", res.get("vocabularyList"));
        });
        rt.on("manageapi.example", "/homework/getHistoryHomeworks", (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject hw : learn.homeworks(u)) {
                if (!submitted(u, hw)) continue;
                out.add(o("homeworkId", Content.s(hw, "homeworkId"), "homeworkName", Content.s(hw, "homework_name"), "type", Content.s(hw, "type"), "isComplete", "Y",
                        "completeTime", Progress.date(pro.submitted.get(u.userId + ":" + Content.s(hw, "homeworkId")), "yyyy-MM-dd HH:mm"),
                        "doRate", pro.homeworkRate(u.userId, hw), "doScore", pro.homeworkScore(u.userId, hw)));
            }
            return ok(out);
        });
        rt.on("app.example", "/app/shuoba/pc/getHistoryHomeworks.json", (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject hw : learn.homeworks(u)) {
                boolean done = submitted(u, hw);
                out.add(o("homework_id", Integer.parseInt(Content.s(hw, "homeworkId")), "id", Integer.parseInt(Content.s(hw, "homeworkId")), "homework_name", Content.s(hw, "homework_name"),
                        "type", Integer.parseInt(Content.s(hw, "type")), "user_id", u.userId, "create_time", deadline(hw) - hw.get("days").getAsLong() * Accounts.DAY,
                        "lastest_time", deadline(hw), "is_complete", done ? 1 : 0, "is_disable", 0, "class_id", ""));
            }
            return ok(out);
        });
    }

    private Map<String, Object> resources(Accounts.User u, JsonObject hw) {
        List<Object> papers = new ArrayList<>(), bundles = new ArrayList<>(), units = new ArrayList<>();
        String id = Content.s(hw, "homeworkId");
        for (JsonElement e : hw.getAsJsonArray("exampapers")) {
            Map<String, Object> m = learn.resourceRow(u, "exampaper", e.getAsString(), "");
            Progress.Batch b = pro.lastAnswered(u.userId, e.getAsString(), id);
            m.put("homework_id", id);
            m.put("score", b == null ? 0 : pro.total(b)); // 得分 and 完成: this homework's attempt
            m.put("doRate", learn.doRate(b));
            m.put("batchNumber", b == null ? "" : b.batchId);
            m.put("src_type", "1"); // the homework lists read the paper kind as a number (1 = paper)
            papers.add(m);
        }
        for (JsonElement e : hw.getAsJsonArray("bundles")) {
            Map<String, Object> info = con.resources.get(e.getAsString());
            String kind = info != null ? (String) info.get("kind") : con.sentences.containsKey(e.getAsString()) ? "sentence" : "englishText";
            bundles.add(learn.resourceRow(u, kind, e.getAsString(), ""));
        }
        for (JsonElement e : hw.getAsJsonArray("libraries")) {
            Map<String, Object> m = learn.resourceRow(u, "vocabulary", e.getAsString(), "");
            m.put("srcType", "word");
            m.put("src_type", "word");
            units.add(m);
        }
        return o("exampaperList", papers, "resourceBundleList", bundles, "vocabularyList", units);
    }
}
