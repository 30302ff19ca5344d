package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Job fairs, seeded from {@code stubs/data/fairs.json}: the fairs, each company's sign-ups (fair id to its status,
 * "0" approved) and the resumes it collected at them. {@code ent_fair_list} lists the fairs ({@code filter_my} "1":
 * the company's only; {@code nopage} "1": all at once), {@code ent_fair_resume_list} the collected resumes
 * ({@code filter_fair_id} null: of every fair), {@code ent_fair_detail} one fair with its introduction, tips, picture
 * ({@code show_img}, a file at {@code /files/}: the home banners' pictures) and the company's status. Statuses
 * (protocol.md §2.23): -1 not signed up, 1 报名中, 2 筛选中, 3 未通过, 0 已通过, 4-7 cancelled, offline, ended, cancelled
 * by the organiser.
 */
public class FairApi {

    public static class Fair {
        public String fair_id;
        public String title;
        public String time;
        public String address;
        public String organizers;
        public String co_organizers;
        public String show_type;
        public String show_img;
        public String ent_summary;
        public String ent_tips;
    }

    /** A resume the company collected at a fair. */
    public static class Collected {
        public String fair_id;
        public String resume_id;
        public String add_time;
    }

    private static class Seed {
        List<Fair> fairs;
        Map<String, Map<String, String>> signups;
        Map<String, List<Collected>> collected;
    }

    /** Rows a page. */
    public int pageSize = StubServer.PAGE_SIZE;
    private final StubServer server;
    private final Resumes resumes;
    private final Seed seed;

    FairApi(StubServer server) {
        this.server = server;
        resumes = server.resumes;
        seed = StubServer.seed("fairs.json", Seed.class);
        server.on("ent_fair_list", this::fairs);
        server.on("ent_fair_resume_list", this::fairResumes);
        server.on("ent_fair_detail", this::detail);
    }

    public synchronized Fair find(String fairId) {
        for (Fair fair : seed.fairs) {
            if (fair.fair_id.equals(fairId)) {
                return fair;
            }
        }
        return null;
    }

    /** The resumes the company collected at fairs. */
    private List<Collected> collected(String uid) {
        return seed.collected.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private synchronized JsonObject fairs(JsonObject request) {
        Map<String, String> signups = seed.signups.getOrDefault(StubServer.str(request, "ent_user_id"), Map.of());
        boolean mine = "1".equals(StubServer.str(request, "filter_my"));
        List<JsonObject> rows = new ArrayList<>();
        for (Fair fair : seed.fairs) {
            if (!mine || signups.containsKey(fair.fair_id)) {
                JsonObject row = StubServer.GSON.toJsonTree(fair).getAsJsonObject();
                row.addProperty("status", signups.getOrDefault(fair.fair_id, "-1"));
                rows.add(row);
            }
        }
        if ("1".equals(StubServer.str(request, "nopage"))) {
            return rows.isEmpty() ? StubServer.fail("暂无招聘会") : StubServer.ok("", rows);
        }
        return StubServer.page(request, rows, pageSize, "暂无招聘会");
    }

    private synchronized JsonObject fairResumes(JsonObject request) {
        String fairId = StubServer.str(request, "filter_fair_id");
        List<JsonObject> rows = new ArrayList<>();
        for (Collected collected : collected(StubServer.str(request, "ent_user_id"))) {
            if (fairId == null || fairId.isEmpty() || fairId.equals(collected.fair_id)) {
                JsonObject row = HomeApi.row(resumes.find(collected.resume_id));
                row.addProperty("fair_id", collected.fair_id);
                row.addProperty("fair_title", find(collected.fair_id).title);
                row.addProperty("add_time", collected.add_time);
                rows.add(row);
            }
        }
        return StubServer.page(request, rows, pageSize, "暂无简历");
    }

    private synchronized JsonObject detail(JsonObject request) {
        Fair fair = find(StubServer.str(request, "fair_id"));
        if (fair == null) {
            return StubServer.fail("招聘会不存在");
        }
        JsonObject row = StubServer.GSON.toJsonTree(fair).getAsJsonObject();
        row.addProperty("show_img", fair.show_img.isEmpty() ? "" : server.url() + "/files/" + fair.show_img);
        row.addProperty("status", seed.signups.getOrDefault(StubServer.str(request, "ent_user_id"), Map.of())
                .getOrDefault(fair.fair_id, "-1"));
        return StubServer.ok("", Collections.singletonList(row));
    }
}
