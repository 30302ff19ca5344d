package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The resume tab's lists over the resumes store: {@code ent_resume_list} by {@code list_type} (1 the resumes the
 * company received for its jobs, seeded from {@code stubs/data/received.json}, newest first, narrowed by the search's
 * filters when the request has them; 2 its favourites;
 * 3 its downloads) and {@code ent_resume_search_list} (public resumes by the search filters), 20 a page.
 * Favourites change through {@code ent_resume_favorites} ({@link ResumeApi}).
 */
public class ResumeListApi {

    /** A resume received for one of the company's jobs. */
    public static class Application {
        public String id;
        public String resume_id;
        public String job_id;
        public String title;
        public String add_time;
    }

    private final Resumes resumes;
    private final Map<String, List<Application>> received;

    ResumeListApi(StubServer server) {
        resumes = server.resumes;
        received = StubServer.seed("received.json", new TypeToken<Map<String, List<Application>>>() {}.getType());
        server.on("ent_resume_list", this::list);
        server.on("ent_resume_search_list", this::search);
    }

    /** The resumes the company received, newest first; a test may add to it. */
    public synchronized List<Application> received(String uid) {
        return received.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private synchronized JsonObject list(JsonObject request) {
        String uid = StubServer.str(request, "ent_user_id");
        Resumes.Company company = resumes.company(uid);
        List<JsonObject> rows = new ArrayList<>();
        switch (String.valueOf(StubServer.str(request, "list_type"))) {
            case "1":
                for (Application application : received(uid)) {
                    Resumes.Resume resume = resumes.find(application.resume_id);
                    if (!matches(resume, request)) {
                        continue;
                    }
                    JsonObject row = HomeApi.row(resume);
                    row.addProperty("id", application.id);
                    row.addProperty("ent_job_id", application.job_id);
                    row.addProperty("title", application.title);
                    row.addProperty("add_time", application.add_time);
                    rows.add(row);
                }
                break;
            case "2":
                for (String id : company.favorites) {
                    rows.add(0, HomeApi.row(resumes.find(id)));
                }
                break;
            case "3":
                for (String id : company.downloaded) {
                    rows.add(0, HomeApi.row(resumes.find(id)));
                }
                break;
            default:
                return StubServer.fail("参数错误");
        }
        return StubServer.page(request, rows, StubServer.PAGE_SIZE, "暂无简历");
    }

    private static boolean any(String filter) {
        return filter == null || filter.isEmpty() || "-1".equals(filter);
    }

    /** Objective salary "a-b" (or "a以上") overlaps [min, max]; one that is not a range (面议) always does. */
    private static boolean salaryFits(String salary, String min, String max) {
        String[] range = salary.replace("以上", "-60000").split("-");
        try {
            return Integer.parseInt(range[0]) <= Integer.parseInt(max) && Integer.parseInt(range[1]) >= Integer.parseInt(min);
        } catch (RuntimeException e) {
            return true;
        }
    }

    private boolean matches(Resumes.Resume resume, JsonObject request) {
        String certificate = StubServer.str(request, "certificate_type");
        String major = StubServer.str(request, "major_id");
        boolean degreeFits = any(certificate), majorFits = any(major);
        for (JsonObject degree : resume.degrees) {
            degreeFits = degreeFits || String.valueOf(Integer.parseInt(certificate) + 1).equals(HomeApi.text(degree, "certificate_type"));
            majorFits = majorFits || major.equals(HomeApi.text(degree, "major_id"));
        }
        String employment = StubServer.str(request, "employment_type");
        String city = StubServer.str(request, "city_id_1");
        String internships = StubServer.str(request, "internships");
        String min = StubServer.str(request, "salary_min");
        return degreeFits && majorFits
                && (any(employment) || employment.equals(HomeApi.text(resume.job_objective, "employment_type")))
                && (any(city) || city.equals(HomeApi.text(resume.job_objective, "city_id_1")))
                && (any(internships) || "yes".equals(internships) == !resume.internships.isEmpty())
                && (any(min) || salaryFits(HomeApi.text(resume.job_objective, "salary"), min, StubServer.str(request, "salary_max")));
    }

    private synchronized JsonObject search(JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        for (Resumes.Resume resume : resumes.all) {
            if (matches(resume, request)) {
                rows.add(HomeApi.row(resume));
            }
        }
        return StubServer.page(request, rows, StubServer.PAGE_SIZE, "暂无简历");
    }
}
