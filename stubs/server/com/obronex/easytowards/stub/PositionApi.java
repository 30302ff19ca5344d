package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The companies' positions, seeded from {@code stubs/data/positions.json}: {@code ent_job_list} (a company's
 * positions), {@code ent_job_save} (create with {@code job_id} "0", or update; action 1 saves as 已保存, action 2
 * submits for review as 审核中 and is refused for an unapproved company), {@code ent_job_detail} (with the display
 * names of the reference data), {@code ent_job_status} (-9 delete, 1 take offline, 0 restore), and the urgent setting:
 * {@code ent_job_emergent_check} (only a live position can be urgent), {@code ent_job_emergent_save} (its resume
 * cap; for {@link #URGENT_HOURS} from now), which makes it the company's urgent position of {@link HomeApi}.
 */
public class PositionApi {

    /** A position as {@code ent_job_save} sends it (ids and codes), with its owner, id, status text and refresh date. */
    public static class Position {
        public String id;
        public String uid;
        public String status;
        public String refresh_time;
        public String title;
        public String industry_id;
        public String job_type_id;
        public String need_count;
        public String certificate_type;
        public String work_exp_type;
        public String department;
        public String work_type;
        public String salary_min;
        public String salary_max;
        public String benefit;
        public String city_id_1;
        public String city_id_2;
        public String city_id_3;
        public String address;
        public String job_description;
        public String latitude;
        public String longitude;
    }

    public static final int URGENT_HOURS = 72;
    private static final String[] EXPERIENCES = {"不限", "有经验", "无经验"};

    public final List<Position> positions;
    private final StubServer server;
    private final ReferenceData reference;
    private int lastId = 1000;

    PositionApi(StubServer server) {
        this.server = server;
        positions = StubServer.seed("positions.json", new TypeToken<List<Position>>() { }.getType());
        try {
            reference = new ReferenceData(ReferenceData.PATH);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.on("ent_job_list", this::list);
        server.on("ent_job_save", this::save);
        server.on("ent_job_detail", this::detail);
        server.on("ent_job_status", this::status);
        server.on("ent_job_emergent_check", this::check);
        server.on("ent_job_emergent_save", this::urgentSave);
    }

    /** The company's position with this id, or null. */
    public synchronized Position find(String uid, String id) {
        for (Position position : positions) {
            if (position.uid.equals(uid) && position.id.equals(id)) {
                return position;
            }
        }
        return null;
    }

    /** Test call: the company's positions with this title. */
    public synchronized List<Position> titled(String uid, String title) {
        List<Position> found = new ArrayList<>();
        for (Position position : positions) {
            if (position.uid.equals(uid) && position.title.equals(title)) {
                found.add(position);
            }
        }
        return found;
    }

    private String name(String kind, String id) {
        String name = id == null ? null : reference.name(kind, id);
        return name == null ? "" : name;
    }

    private synchronized JsonObject list(JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        for (Position position : positions) {
            if (position.uid.equals(StubServer.str(request, "uid"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", position.id);
                row.addProperty("title", position.title);
                row.addProperty("work_type", HomeApi.WORK_TYPES[Integer.parseInt(position.work_type)]);
                row.addProperty("salary_min", position.salary_min);
                row.addProperty("salary_max", position.salary_max);
                row.addProperty("refresh_time", position.refresh_time);
                row.addProperty("status", position.status);
                rows.add(row);
            }
        }
        return rows.isEmpty() ? StubServer.fail("暂无职位") : StubServer.ok("", rows);
    }

    private synchronized JsonObject save(JsonObject request) {
        String uid = StubServer.str(request, "uid");
        String jobId = StubServer.str(request, "job_id");
        boolean submit = "2".equals(StubServer.str(request, "action_type"));
        AccountApi.Account account = server.accounts.account(uid);
        if (submit && account != null && !"0".equals(account.status)) {
            return StubServer.fail("您还没有通过企业审核，只能保存职位！");
        }
        Position position = StubServer.GSON.fromJson(request, Position.class);
        if ("0".equals(jobId)) {
            position.id = String.valueOf(++lastId);
            positions.add(position);
        } else {
            Position old = find(uid, jobId);
            if (old == null) {
                return StubServer.fail("职位不存在");
            }
            position.id = jobId;
            positions.set(positions.indexOf(old), position);
        }
        position.status = submit ? "审核中" : "已保存";
        position.refresh_time = LocalDate.now().toString();
        return StubServer.ok(submit ? "提交审核成功" : "保存成功", null);
    }

    private synchronized JsonObject detail(JsonObject request) {
        Position position = find(StubServer.str(request, "uid"), StubServer.str(request, "jid"));
        if (position == null) {
            return StubServer.fail("职位不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", position.id);
        row.addProperty("title", position.title);
        row.addProperty("status", position.status);
        row.addProperty("industry_name", name("industry", position.industry_id));
        row.addProperty("job_type_name", name("job", position.job_type_id));
        row.addProperty("need_count", position.need_count);
        row.addProperty("department", position.department);
        row.addProperty("address", position.address);
        row.addProperty("work_type", HomeApi.WORK_TYPES[Integer.parseInt(position.work_type)]);
        row.addProperty("certificate_type", "-1".equals(position.certificate_type) ? "不限" : name("degree", position.certificate_type));
        row.addProperty("work_exp_type", EXPERIENCES[Integer.parseInt(position.work_exp_type)]);
        row.addProperty("salary_min", position.salary_min);
        row.addProperty("salary_max", position.salary_max);
        row.addProperty("city_name_1", name("city", position.city_id_1));
        row.addProperty("city_name_2", name("city", position.city_id_2));
        row.addProperty("city_name_3", name("city", position.city_id_3));
        row.addProperty("job_description", position.job_description);
        row.add("benefit", StubServer.GSON.toJsonTree(position.benefit == null || position.benefit.isEmpty()
                ? Collections.emptyList() : Arrays.asList(position.benefit.split("\\s*,\\s*"))));
        HomeApi.Urgent urgent = server.home.urgent(position.uid);
        row.addProperty("emergent", urgent != null && urgent.id.equals(position.id) ? "1" : "0");
        return StubServer.ok("", Collections.singletonList(row));
    }

    private synchronized JsonObject status(JsonObject request) {
        Position position = find(StubServer.str(request, "uid"), StubServer.str(request, "job_id"));
        if (position == null) {
            return StubServer.fail("职位不存在");
        }
        String status = StubServer.str(request, "status");
        if ("-9".equals(status)) {
            positions.remove(position);
        } else if ("1".equals(status) && "正常".equals(position.status)) {
            position.status = "下线";
        } else if ("0".equals(status) && "下线".equals(position.status)) {
            position.status = "正常";
        } else {
            return StubServer.fail("该职位不能进行此操作");
        }
        return StubServer.ok("操作成功", null);
    }

    /** Why this position can't be made urgent, or null when it can. */
    private synchronized String urgentCheck(JsonObject request) {
        Position position = find(StubServer.str(request, "uid"), StubServer.str(request, "job_id"));
        return position == null ? "职位不存在" : "正常".equals(position.status) ? null : "只有正常状态的职位才能设为急招";
    }

    private JsonObject check(JsonObject request) {
        String refused = urgentCheck(request);
        return refused == null ? StubServer.ok("", null) : StubServer.fail(refused);
    }

    private synchronized JsonObject urgentSave(JsonObject request) {
        String refused = urgentCheck(request);
        if (refused != null) {
            return StubServer.fail(refused);
        }
        Position position = find(StubServer.str(request, "uid"), StubServer.str(request, "job_id"));
        HomeApi.Urgent urgent = new HomeApi.Urgent();
        urgent.id = position.id;
        urgent.title = position.title;
        urgent.job_type = name("job", position.job_type_id);
        urgent.salary = position.salary_min + "-" + position.salary_max;
        urgent.resume_max = Integer.parseInt(StubServer.str(request, "resume_max"));
        urgent.hours = URGENT_HOURS;
        server.home.setUrgent(position.uid, urgent);
        return StubServer.ok("急招设置成功", null);
    }
}
