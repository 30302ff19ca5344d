/*
 * Loads picker data from the local CityJobDatabase into name arrays and name or id keyed maps that
 * subclasses bind to wheels and turn into request parameters. onCreate first reads the top-level
 * lists on the calling thread under the shared lock, then queues two FragmentDataLoader tasks: one
 * fills the province, city and area tree, the other the job, industry and major subtrees. Both
 * tasks take the same lock, so they never overlap, but until each has finished its maps stay empty
 * and some name arrays stay null. The index helpers take positions in the lists filled by
 * initDatabase.
 */
package com.obronex.easytowards.base;

import android.os.Bundle;

import com.obronex.easytowards.db.CityJobDatabase;
import com.obronex.easytowards.model.CityBean;
import com.obronex.easytowards.model.JobBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 带选择滚轮的Fragment基类：省市区、职位、行业、专业、学历、薪资读自本地数据库（同 CityJobPickerActivity），
 * 工作性质、工作经验为固定选项
 */
public abstract class CityJobPickerFragment extends BaseFragment {
    private CityJobDatabase database;
    private ExecutorService executor;
    // 省份
    protected String[] provinceNames;
    protected List<CityBean> provinces;
    protected String selectedProvince;
    protected String selectedCity;
    // 某个省下面所有城市的名称（按省名、按省id）和id
    protected Map<String, String[]> cityNamesByProvince = new HashMap<>();
    /**
     * Holds the same city name arrays as cityNamesByProvince, but keyed by province id.
     */
    protected Map<String, String[]> cityNamesByProvinceId = new HashMap<>();
    /**
     * Keyed by province id; each id array lines up index for index with that province's city
     * names.
     */
    protected Map<String, String[]> cityIdsByProvince = new HashMap<>();
    // 某个城市下面所有区域的名称和id
    protected Map<String, String[]> areaNamesByCity = new HashMap<>();
    /**
     * Area names above are keyed by city name, so two cities with the same name keep only the
     * later one's areas; these ids are keyed by city id.
     */
    protected Map<String, String[]> areaIdsByCityId = new HashMap<>();
    // 一级职业及其二级职业
    protected String[] jobCategoryNames;
    protected List<JobBean> jobCategories;
    protected String selectedJobCategory;
    /**
     * Sub-job names are keyed by the parent job's name, their ids by the parent job's id.
     */
    protected Map<String, String[]> subJobNamesByJobName = new HashMap<>();
    protected Map<String, String[]> subJobIdsByJobId = new HashMap<>();
    // 一级行业及其二级行业
    protected String[] industryNames;
    protected List<JobBean> industryList;
    protected String currentIndustry;
    protected Map<String, String[]> industrySubNamesByIndustry = new HashMap<>();
    /**
     * Same split as the job maps: names keyed by industry name, ids by industry id.
     */
    protected Map<String, String[]> subIndustryIdsMap = new HashMap<>();
    // 专业门类及其专业（无下级专业的门类不在表中）
    protected String[] majorCategoryNames;
    protected List<JobBean> majorCategories;
    protected String currentMajorCategory;
    /**
     * Both major maps are keyed by category name and hold only categories that have at least one
     * major.
     */
    protected Map<String, String[]> majorMap = new HashMap<>();
    protected Map<String, String[]> majorIdMap = new HashMap<>();
    // 学历、薪资
    protected String[] educationNames;
    protected List<JobBean> degrees;
    protected String[] salaryNames;
    protected List<JobBean> salaries;
    protected String[] workTypeNames = {"全职", "兼职", "实习"};
    protected String[] experienceNames = {"不限", "有经验", "无经验"};
    /**
     * Package-visible so FragmentDataLoader can take it; it guards initDatabase and both loaders.
     */
    Lock lock = new ReentrantLock();

    /**
     * Reads only the top levels plus the flat degree and salary lists; their sub-levels are filled
     * later by the loaders. getActivity must return the attached activity here.
     */
    private void initDatabase() {
        database = CityJobDatabase.getInstance(getActivity());
        provinces = database.queryProvinces("1");
        jobCategories = database.queryJobs("0");
        industryList = database.queryIndustries("0");
        majorCategories = database.queryMajors("0");
        degrees = database.queryDegrees();
        educationNames = names(degrees);
        salaries = database.querySalaries();
        salaryNames = names(salaries);
    }

    /**
     * Copies each bean's name in list order, so index i matches index i of the list; an empty list
     * gives an empty array.
     */
    private static String[] names(List<JobBean> beans) {
        String[] names = new String[beans.size()];
        for (int i = 0; i < beans.size(); ++i) {
            names[i] = beans.get(i).getName();
        }
        return names;
    }

    private static String[] ids(List<JobBean> beans) {
        String[] ids = new String[beans.size()];
        for (int i = 0; i < beans.size(); ++i) {
            ids[i] = beans.get(i).getId();
        }
        return ids;
    }

    // 筛选条件（滚轮所选的第几项）对应的请求参数，搜索简历与接收简历共用

    /** 学历：id 为 "4"（不限）时发送 "-1" */
    protected String degreeId(int index) {
        String id = degrees.get(index).getId();
        return "4".equals(id) ? "-1" : id;
    }

    /** 薪资：salary_min、salary_max */
    protected String[] salaryRange(int index) {
        // Any other name is split at the hyphen: a name such as 3000-5000 gives {"3000", "5000"},
        // and a name without a hyphen gives a one-element array.
        String name = salaries.get(index).getName();
        if ("20000以上".equals(name)) {
            return new String[] {"20001", "60000"};
        } else if ("面议".equals(name)) {
            return new String[] {"1000", "20000"};
        }
        return name.split("-");
    }

    /** 专业："其他"门类没有下级专业，发送门类的 id */
    protected String majorId(int category, int major) {
        // Other categories are looked up by name in majorIdMap, and major indexes that category's
        // id array.
        if ("其他".equals(majorCategoryNames[category])) {
            return majorCategories.get(category).getId();
        }
        return majorIdMap.get(majorCategoryNames[category])[major];
    }

    // experience choices 0 and 2 are sent as "no" internships, all others as "yes"
    protected static String internships(String experienceIndex) {
        return experienceIndex.equals("0") || experienceIndex.equals("2") ? "no" : "yes";
    }

    /**
     * Makes one database query per top-level job, industry and major entry; each name array is
     * assigned before its maps are filled.
     */
    void loadJobs() {
        jobCategoryNames = names(jobCategories);
        for (JobBean job : jobCategories) {
            List<JobBean> subJobs = database.querySubJobs(job.getId());
            subJobNamesByJobName.put(job.getName(), names(subJobs));
            subJobIdsByJobId.put(job.getId(), ids(subJobs));
        }
        industryNames = names(industryList);
        for (JobBean industry : industryList) {
            List<JobBean> subIndustries = database.queryIndustries(industry.getId());
            industrySubNamesByIndustry.put(industry.getName(), names(subIndustries));
            subIndustryIdsMap.put(industry.getId(), ids(subIndustries));
        }
        majorCategoryNames = names(majorCategories);
        for (JobBean category : majorCategories) {
            List<JobBean> majors = database.queryMajors(category.getId());
            // Categories with no majors get no map entry, which is why majorId handles 其他 by the
            // category's own id.
            if (!majors.isEmpty()) {
                majorMap.put(category.getName(), names(majors));
                majorIdMap.put(category.getName(), ids(majors));
            }
        }
    }

    void loadCities() {
        // Province names go into a local array and are published to provinceNames only after every
        // province's cities and areas are stored, so provinceNames stays null until the whole tree
        // is loaded.
        String[] names = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); ++i) {
            CityBean province = provinces.get(i);
            names[i] = province.getName();
            List<CityBean> cities = database.queryCities(province.getId());
            String[] cityNames = new String[cities.size()];
            String[] cityIds = new String[cities.size()];
            for (int j = 0; j < cities.size(); ++j) {
                cityNames[j] = cities.get(j).getName();
                cityIds[j] = cities.get(j).getId();
                // One area query per city, inside the city loop, so the load runs one query per
                // province and one per city.
                List<CityBean> areas = database.queryAreas(cityIds[j]);
                String[] areaNames = new String[areas.size()];
                String[] areaIds = new String[areas.size()];
                for (int k = 0; k < areas.size(); ++k) {
                    areaNames[k] = areas.get(k).getName();
                    areaIds[k] = areas.get(k).getId();
                }
                areaNamesByCity.put(cityNames[j], areaNames);
                areaIdsByCityId.put(cityIds[j], areaIds);
            }
            cityNamesByProvince.put(province.getName(), cityNames);
            // The same cityNames array instance is stored under both the province name and the
            // province id.
            cityNamesByProvinceId.put(province.getId(), cityNames);
            cityIdsByProvince.put(province.getId(), cityIds);
        }
        provinceNames = names;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lock.lock();
        try {
            // Runs before the loaders are queued, so the lists they iterate are already set when
            // either starts.
            initDatabase();
        } finally {
            lock.unlock();
        }
        // Two threads, one per loader; because both take lock, they run one after the other in
        // either order.
        executor = Executors.newFixedThreadPool(2);
        executor.execute(new FragmentDataLoader(this, true));
        executor.execute(new FragmentDataLoader(this, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown refuses new tasks but lets a queued or running loader finish.
        executor.shutdown();
    }
}
