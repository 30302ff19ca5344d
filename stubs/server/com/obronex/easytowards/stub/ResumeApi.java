package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Resume details: the stu_resume_* views of a resume ({@code rid}) and, per company ({@code ent_user_id}),
 * {@code stu_resume_status}, {@code ent_download_count}, {@code ent_resume_download}, {@code ent_resume_favorites}.
 */
public class ResumeApi {

    private final Resumes resumes;

    ResumeApi(StubServer server) {
        resumes = server.resumes;
        server.on("stu_resume_user_info_view", r -> view(r, x -> row(x.user_info)));
        server.on("stu_resume_internships_list", r -> view(r, x -> x.internships));
        server.on("stu_resume_job_objective_view", r -> view(r, x -> row(x.job_objective)));
        server.on("stu_resume_interest_view", r -> view(r, x -> text("interest", x.interest)));
        server.on("stu_resume_position_view", r -> view(r, x -> new ArrayList<>()));
        server.on("stu_resume_self_appraisal_view", r -> view(r, x -> text("self_appraisal", x.self_appraisal)));
        server.on("stu_resume_reward_view", r -> view(r, x -> text("reward", x.reward)));
        server.on("stu_resume_certify_list", r -> view(r, x -> x.certificates));
        server.on("stu_resume_degree_list", r -> view(r, x -> x.degrees.isEmpty() ? null : x.degrees));
        server.on("stu_resume_status", this::status);
        server.on("ent_download_count", this::downloadCount);
        server.on("ent_resume_download", this::download);
        server.on("ent_resume_favorites", this::favorites);
    }

    private JsonObject view(JsonObject request, Function<Resumes.Resume, List<?>> section) {
        Resumes.Resume resume = resumes.find(StubServer.str(request, "rid"));
        if (resume == null) {
            return StubServer.fail("简历不存在");
        }
        List<?> rows = section.apply(resume);
        return rows == null ? StubServer.fail("暂无信息") : StubServer.ok("", rows);
    }

    private static List<JsonObject> row(JsonObject section) {
        return section == null ? null : Collections.singletonList(section);
    }

    private static List<JsonObject> text(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty(key, value);
        return Collections.singletonList(row);
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    private JsonObject status(JsonObject request) {
        String rid = StubServer.str(request, "rid");
        Resumes.Company company = resumes.company(StubServer.str(request, "ent_user_id"));
        JsonObject status = new JsonObject();
        status.addProperty("emergent", flag(company.urgent.contains(rid)));
        status.addProperty("download", flag(company.downloaded.contains(rid)));
        status.addProperty("eval", flag(company.commented.contains(rid)));
        status.addProperty("favorite", flag(company.favorites.contains(rid)));
        return StubServer.ok("", Collections.singletonList(status));
    }

    private JsonObject downloadCount(JsonObject request) {
        JsonObject count = new JsonObject();
        count.addProperty("count", String.valueOf(resumes.remaining(StubServer.str(request, "ent_user_id"))));
        return StubServer.ok("", Collections.singletonList(count));
    }

    private JsonObject download(JsonObject request) {
        String rid = StubServer.str(request, "resume_id");
        if (resumes.find(rid) == null) {
            return StubServer.fail("简历不存在");
        }
        return resumes.download(StubServer.str(request, "ent_user_id"), rid)
                ? StubServer.ok("下载成功", null) : StubServer.fail("下载次数已用完");
    }

    private JsonObject favorites(JsonObject request) {
        Resumes.Company company = resumes.company(StubServer.str(request, "ent_user_id"));
        boolean add = "1".equals(StubServer.str(request, "action_type"));
        synchronized (resumes) {
            for (String rid : StubServer.str(request, "resume_ids").split(",")) {
                if (!add) {
                    company.favorites.remove(rid.trim());
                } else if (resumes.find(rid.trim()) != null) {
                    company.favorites.add(rid.trim());
                }
            }
        }
        return StubServer.ok(add ? "添加收藏成功" : "取消收藏成功", null);
    }
}
