package com.obronex.easytowards.stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The job seekers' resumes with all their sections, and what each company (by {@code ent_user_id}) did with them,
 * seeded from {@code stubs/data/resumes.json}; plus each company's paid membership, the resume download quota.
 * Every area that shows or lists resumes reads them here.
 */
public class Resumes {

    /** A resume: its sections as the stu_resume_* views answer them. */
    public static class Resume {
        public String id;
        public JsonObject user_info;
        public List<JsonObject> degrees;
        public List<JsonObject> internships;
        public JsonObject job_objective;
        public String interest;
        public String self_appraisal;
        public String reward;
        public List<JsonObject> certificates;
    }

    /** One company's resume ids: delivered to its urgent job, commented, favourites, downloaded; its membership (null: unpaid). */
    public static class Company {
        public Set<String> urgent = new LinkedHashSet<>();
        public Set<String> commented = new LinkedHashSet<>();
        public Set<String> favorites = new LinkedHashSet<>();
        public Set<String> downloaded = new LinkedHashSet<>();
        public Membership membership;
    }

    /** A paid membership: level name, dates (yyyy-MM-dd) and the downloads left. */
    public static class Membership {
        public String level_name;
        public String start;
        public String end;
        public int downloads;

        public boolean active() {
            LocalDate today = LocalDate.now();
            return !today.isBefore(LocalDate.parse(start)) && !today.isAfter(LocalDate.parse(end));
        }
    }

    private static class Seed {
        List<Resume> resumes;
        Map<String, Company> companies;
    }

    public final List<Resume> all;
    private final Map<String, Company> companies;

    Resumes() {
        Seed seed = StubServer.seed("resumes.json", Seed.class);
        all = seed.resumes;
        companies = seed.companies;
    }

    public synchronized Resume find(String id) {
        for (Resume resume : all) {
            if (resume.id.equals(id)) {
                return resume;
            }
        }
        return null;
    }

    public synchronized Company company(String uid) {
        return companies.computeIfAbsent(uid, k -> new Company());
    }

    /** Test call (no request grants it): gives the company a paid membership with this many downloads. */
    public synchronized void grantMembership(String uid, String levelName, String start, String end, int downloads) {
        Membership membership = new Membership();
        membership.level_name = levelName;
        membership.start = start;
        membership.end = end;
        membership.downloads = downloads;
        company(uid).membership = membership;
    }

    /** Downloads left: 0 without an active membership. */
    public synchronized int remaining(String uid) {
        Membership membership = company(uid).membership;
        return membership != null && membership.active() ? membership.downloads : 0;
    }

    /** Unlocks the resume's contact for the company: free once downloaded, else spends one; false when none is left. */
    public synchronized boolean download(String uid, String rid) {
        Company company = company(uid);
        if (company.downloaded.contains(rid)) {
            return true;
        }
        if (remaining(uid) <= 0) {
            return false;
        }
        company.membership.downloads--;
        company.downloaded.add(rid);
        return true;
    }
}
