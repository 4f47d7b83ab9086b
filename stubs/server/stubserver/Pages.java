package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the web pages the app opens in WebViews or shares (agreement and privacy texts,
 * personal / class / exam / sentence / word reports, the education-platform report pages and the
 * WeChat pay-share pages). Reports are rendered from the server's saved records; pages that
 * carry a token check it.
 */
final class Pages {
    private Pages() {
    }

    static String page(Req r, Accounts acc, Content con, Progress pro) {
        String key = r.host + r.path;
        switch (key) {
            case "s.protocol.example/v20/userProtocol.html":
            case "s.listening-app.example/v20/secretProtocol.html":
                return html("协议", con.app.getAsJsonObject("pages").get(r.path).getAsString());
            case "system.eduyun.cn/bmp-web/sysAppReport/appReport":
                return html("应用举报", "应用 " + esc(r.get("appId")) + " 的举报页（平台页面的替身）。");
            case "system.eduyun.cn/bmp-web/getSpAppDetail_index":
                return html("应用评价", "应用 " + esc(r.get("appId")) + " 的评价页（平台页面的替身）。");
            case "share.example/v20/resourceWxPay.html":
            case "vip.example/v20/serviceWxPay.html": {
                JsonObject c = con.commodity(r.get("commodityId"));
                if (c == null || acc.byId(r.get("userId")) == null) return null;
                return html("代付", esc(Content.s(c, "commodityName")) + "：¥" + c.get("salesPrice").getAsDouble() + "（请在微信中支付）");
            }
            case "s.learning.example/v20/wordGame.html":
                return gameMap(r, con);
            default:
                break;
        }
        boolean report = key.equals("reports.example/views/manfen/mfGraph.html") || key.equals("reports.example/views/manfen/mfGraph2.html")
                || key.equals("s.exam-report.example/views/manfen/mfResult.html") || key.equals("s.reports.example/v20/reportDetail.html")
                || key.equals("s.listening-app.example/v20/newResult.html") || key.equals("s.results.example/v20/newResult.html")
                || key.equals("s.learning.example/v20/wordReportDetail.html") || key.equals("s.learning.example/v20/recitingWords.html");
        if (!report) return null;
        Accounts.User u = acc.session(r.get("token"));
        if (u == null || !u.userId.equals(r.get("userId"))) return html("报告", "用户无权操作，请重新登录。");
        StringBuilder b = new StringBuilder("<ul>");
        if (key.contains("manfen")) {
            for (Progress.Batch x : pro.batches) {
                if (!x.userId.equals(u.userId) || x.scores.isEmpty()) continue;
                if (!r.get("batchId").isEmpty() && !r.get("batchId").equals(x.batchId)) continue;
                b.append("<li>").append(esc(con.resourceName("exampaper", x.spokenId))).append(" 第").append(x.batchId).append("次：").append(LearnRoutes.fmt(pro.total(x)))
                        .append(" / ").append(LearnRoutes.fmt(con.paperScore(x.spokenId)));
                for (Map.Entry<String, Double> e : x.scores.entrySet()) b.append("<br>").append(esc(e.getKey())).append("：").append(e.getValue());
                b.append("</li>");
            }
        } else if (key.startsWith("s.learning")) {
            for (String w : pro.archive(u.userId, 5)) b.append("<li>").append(esc(w)).append("（错词）</li>");
            for (int t = 1; t <= 4; t++) for (String w : pro.archive(u.userId, t)) b.append("<li>").append(esc(w)).append("</li>");
        } else if (key.endsWith("/v20/newResult.html")) {
            List<Map<String, String>> read = pro.sentenceBatches(u.userId, r.get("resourceBundleId")).getOrDefault(r.get("batchNumber"), new ArrayList<>());
            for (Map<String, String> s : read) {
                b.append("<li>").append(esc(s.get("sentence"))).append("：").append(esc(s.get("score"))).append("分（流畅度 ").append(esc(s.get("fluency")))
                        .append("，完整度 ").append(esc(s.get("integrity"))).append("，准确度 ").append(esc(s.get("accuracy"))).append("）</li>");
            }
            if (read.isEmpty()) b.append("<li>暂无记录</li>");
            else b.append("<li>平均得分：").append(LearnRoutes.fmt(Progress.sentenceTotal(read) / read.size())).append("</li>");
        } else {
            for (Map<String, String> s : pro.sessions(u.userId)) {
                if (s.get("resourceId").equals(r.get("resourceBundleId"))) b.append("<li>").append(esc(con.resourceName("englishText", s.get("resourceId")))).append(" 批次 ").append(esc(s.get("batchNumber"))).append("</li>");
            }
        }
        return html("报告", b.append("</ul>").toString());
    }

    /** The word game's level map (GameWordActivity): the units of the activity's book as levels; a level
     *  hands {gameNum, gameName, activityId} to androidstub.getGameLevelInfo, the cup opens the leaderboard. */
    private static String gameMap(Req r, Content con) {
        JsonObject book = con.books.get(0);
        for (JsonObject b : con.books) for (JsonElement u : b.getAsJsonArray("units")) if (Content.s(u, "activityId").equals(r.get("activityId"))) book = b;
        StringBuilder b = new StringBuilder("<ul>");
        int n = 0;
        for (JsonElement u : book.getAsJsonArray("units")) {
            String info = "{\"gameNum\":\"" + Content.s(u, "num") + "\",\"gameName\":\"第" + (++n) + "关\",\"activityId\":\"" + Content.s(u, "activityId") + "\"}";
            // the JSON goes in as a JS string literal (Gson's, with ' and & escaped, so it fits the quoted attribute)
            b.append("<li><a href=\"#\" onclick='androidstub.getGameLevelInfo(").append(new com.google.gson.Gson().toJson(info)).append(")'>第").append(n).append("关 ")
                    .append(esc(Content.s(u, "name"))).append("</a></li>");
        }
        return html(esc(Content.s(book, "bookName")) + " 单词闯关", b.append("</ul><a href=\"#\" onclick='androidstub.jumpLeaderboard()'>排行榜</a>").toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body
                + "<script>function calljs(){}function isMusicOpen(){}function closeMusic(){}</script></body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
