package com.obronex.easytowards.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The home page, seeded from {@code stubs/data/home.json}: {@code ent_index_banner} (pictures and the pages they
 * link to, both served at {@code /files/}), {@code ent_index_statistics} (counts from the resumes store),
 * {@code ent_index_recommend_list} (a shuffled batch of resumes), the company's urgent position
 * {@code ent_job_emergent_view} and the resumes delivered to it, {@code ent_job_resume_list} (20 a page).
 */
public class HomeApi {

    /** A company's urgent position: its cap of resumes and its end (epoch ms). Set by {@link #setUrgent}. */
    public static class Urgent {
        public String id;
        public String title;
        public String job_type;
        public String salary;
        public int resume_max;
        public int hours;
        public long end;
    }

    private static class Banner {
        String img;
        String page;
    }

    private static class Seed {
        List<Banner> banners;
        Map<String, String> pages;
        Map<String, Urgent> urgent;
    }

    private static final String[] DEGREES = {"不限", "大专", "本科", "硕士", "博士", "其他"};
    static final String[] WORK_TYPES = {"全职", "兼职", "实习"};

    private final StubServer server;
    private final Resumes resumes;
    private final Seed seed;

    HomeApi(StubServer server) {
        this.server = server;
        resumes = server.resumes;
        seed = StubServer.seed("home.json", Seed.class);
        for (Urgent urgent : seed.urgent.values()) {
            urgent.end = System.currentTimeMillis() + urgent.hours * 3600000L;
        }
        try {
            for (Map.Entry<String, String> page : seed.pages.entrySet()) {
                Files.write(new File(server.files(), page.getKey()).toPath(), page.getValue().getBytes(StandardCharsets.UTF_8));
            }
            for (int i = 0; i < seed.banners.size(); i++) {
                BufferedImage image = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
                Graphics graphics = image.getGraphics();
                graphics.setColor(Color.getHSBColor(i / 3f, 0.6f, 0.9f));
                graphics.fillRect(0, 0, 640, 240);
                ImageIO.write(image, "png", new File(server.files(), seed.banners.get(i).img));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.on("ent_index_banner", this::banners);
        server.on("ent_index_statistics", this::statistics);
        server.on("ent_index_recommend_list", this::recommend);
        server.on("ent_job_emergent_view", this::urgentView);
        server.on("ent_job_resume_list", this::urgentResumes);
    }

    /** Makes this the company's urgent position from now for {@code hours} (the positions area's urgent setting). */
    public synchronized void setUrgent(String uid, Urgent urgent) {
        urgent.end = System.currentTimeMillis() + urgent.hours * 3600000L;
        seed.urgent.put(uid, urgent);
    }

    /** The company's urgent position while it runs, else null. */
    public synchronized Urgent urgent(String uid) {
        Urgent urgent = seed.urgent.get(uid);
        return urgent != null && urgent.end > System.currentTimeMillis() ? urgent : null;
    }

    /** A resume as the lists read it: the keys of ResumeBean and of HomeRecommendBean. */
    public static JsonObject row(Resumes.Resume resume) {
        JsonObject info = resume.user_info;
        JsonObject objective = resume.job_objective == null ? new JsonObject() : resume.job_objective;
        JsonObject degree = resume.degrees.isEmpty() ? new JsonObject() : resume.degrees.get(0);
        JsonObject row = new JsonObject();
        row.addProperty("id", resume.id);
        row.addProperty("resume_id", resume.id);
        row.addProperty("real_name", text(info, "name"));
        row.addProperty("sex", "0".equals(text(info, "sex")) ? "男" : "女");
        row.addProperty("birthday", text(info, "birthday"));
        row.addProperty("head_pic", text(info, "head_img"));
        row.addProperty("head_img", text(info, "head_img"));
        row.addProperty("job_type", text(objective, "job_type_name"));
        row.addProperty("job_name", text(objective, "job_type_name"));
        row.addProperty("salary", text(objective, "salary"));
        String work = text(objective, "employment_type");
        row.addProperty("employment_type", work.isEmpty() ? "" : WORK_TYPES[Integer.parseInt(work)]);
        row.addProperty("major_name", text(degree, "major_name"));
        row.addProperty("school_name", text(degree, "school_name"));
        String certificate = text(degree, "certificate_type");
        row.addProperty("certificate_type", certificate.isEmpty() ? "" : DEGREES[Integer.parseInt(certificate)]);
        row.addProperty("internships", "0");
        return row;
    }

    /** The value as a string; "" when missing or null (or the object is). */
    static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject banners(JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        for (Banner banner : seed.banners) {
            JsonObject row = new JsonObject();
            row.addProperty("img", server.url() + "/files/" + banner.img);
            row.addProperty("source", banner.page.isEmpty() ? "" : server.url() + "/files/" + banner.page);
            rows.add(row);
        }
        return StubServer.ok("", rows);
    }

    private JsonObject statistics(JsonObject request) {
        Resumes.Company company = resumes.company(StubServer.str(request, "ent_user_id"));
        JsonObject row = new JsonObject();
        synchronized (resumes) {
            row.addProperty("resume_total", String.valueOf(resumes.all.size()));
            row.addProperty("resume_favor_total", String.valueOf(company.favorites.size()));
            row.addProperty("resume_download_total", String.valueOf(company.downloaded.size()));
        }
        return StubServer.ok("", Collections.singletonList(row));
    }

    private JsonObject recommend(JsonObject request) {
        List<Resumes.Resume> batch = new ArrayList<>(resumes.all);
        Collections.shuffle(batch);
        List<JsonObject> rows = new ArrayList<>();
        for (Resumes.Resume resume : batch.subList(0, Math.min(20, batch.size()))) {
            rows.add(row(resume));
        }
        return rows.isEmpty() ? StubServer.fail("暂无推荐简历") : StubServer.ok("", rows);
    }

    private JsonObject urgentView(JsonObject request) {
        String uid = StubServer.str(request, "ent_user_id");
        Urgent urgent = urgent(uid);
        if (urgent == null) {
            return StubServer.fail("暂无急招职位");
        }
        long left = (urgent.end - System.currentTimeMillis()) / 1000;
        JsonObject row = StubServer.GSON.toJsonTree(urgent).getAsJsonObject();
        row.addProperty("over_time", left / 3600 + ":" + left / 60 % 60 + ":" + left % 60);
        row.addProperty("resume_num", String.valueOf(resumes.company(uid).urgent.size()));
        return StubServer.ok("", Collections.singletonList(row));
    }

    private synchronized JsonObject urgentResumes(JsonObject request) {
        String jobId = StubServer.str(request, "job_id");
        for (Map.Entry<String, Urgent> entry : seed.urgent.entrySet()) {
            if (entry.getValue().id.equals(jobId)) {
                List<JsonObject> rows = new ArrayList<>();
                for (String id : resumes.company(entry.getKey()).urgent) {
                    JsonObject row = row(resumes.find(id));
                    row.addProperty("ent_job_id", jobId);
                    row.addProperty("title", entry.getValue().title);
                    rows.add(row);
                }
                return StubServer.page(request, rows, StubServer.PAGE_SIZE, "暂无简历");
            }
        }
        return StubServer.fail("职位不存在");
    }
}
