/*
 * Loads the top-level province and job lists from CityJobDatabase and expands them into maps of
 * child names and ids. onCreate reads the two lists while holding lock, then hands the activity to
 * CityDataLoader and JobDataLoader on a six-thread pool that onDestroy shuts down. loadCities
 * walks provinces to cities to areas, and loadJobs walks categories to sub-jobs, with one database
 * query per parent. Name maps are keyed by parent name and id maps by parent id, and each name
 * array shares its indexes with the matching id array.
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

public abstract class CityJobPickerActivity extends DialogResultActivity {
    /**
     * Six fixed company-size labels, in ascending order of headcount.
     */
    protected String[] companySizes = {"小于15人", "15-49人", "50-149人", "150-499人", "500-2000人", "2000人以上"};
    protected String[] enterpriseTypes = {"国有企业", "有限责任公司", "股份有限公司", "中外合资企业", "私营企业", "外商投资企业", "集体企业"};
    private CityJobDatabase database;
    private ExecutorService executor;
    // 省份名称列表
    protected String[] provinceNames;
    protected String selectedProvince;
    protected String selectedCity;
    // 缓存某个省下面所有城市的名称
    protected Map<String, String[]> cityNamesByProvince = new HashMap<>();
    // 缓存某个省下面所有城市的id
    protected Map<String, String[]> cityIdsByProvince = new HashMap<>();
    // 缓存某个城市下面所有区域的名称
    protected Map<String, String[]> areaNamesByCity = new HashMap<>();
    // 缓存某个城市下面所有区域的id
    protected Map<String, String[]> areaIdsByCityId = new HashMap<>();

    protected String selectedJobCategory;

    /**
     * cities and areas are overwritten by every query inside loadCities, so afterwards they hold
     * the last province's cities and the last city's areas.
     */
    protected List<CityBean> provinces = null;
    protected List<CityBean> cities = null;
    protected List<CityBean> areas = null;
    protected String selectedArea = "";

    protected List<JobBean> jobCategories;
    protected List<JobBean> subJobs;
    protected String[] jobCategoryNames;

    // 缓存某个一级职业下面所有二级职业的名称
    protected Map<String, String[]> subJobNamesByJobName = new HashMap<>();
    // 缓存某个一级职业下面所有二级职业的id
    protected Map<String, String[]> subJobIdsByJobId = new HashMap<>();
    /**
     * Held across initDatabase in onCreate, so any other code that takes this lock waits until
     * initDatabase has returned or thrown.
     */
    Lock lock = new ReentrantLock();

    private void initDatabase() {
        database = CityJobDatabase.getInstance(this);
        provinces = database.queryProvinces("1");
        jobCategories = database.queryJobs("0");
    }

    /**
     * Returns without changing anything when no categories were loaded. Otherwise the first
     * category becomes the default selection, and each category gets one sub-job query. For
     * example, a category named X with id 7 and two sub-jobs yields subJobNamesByJobName[X] = {n0,
     * n1} and subJobIdsByJobId[7] = {i0, i1}; categories sharing a name overwrite each other's
     * name entry.
     */
    void loadJobs() {
        if (jobCategories == null || jobCategories.isEmpty()) {
            return;
        }

        selectedJobCategory = jobCategories.get(0).getName();
        jobCategoryNames = new String[jobCategories.size()];
        for (int i = 0; i < jobCategories.size(); ++i) {
            jobCategoryNames[i] = jobCategories.get(i).getName();
            String jobId = jobCategories.get(i).getId();
            subJobs = database.querySubJobs(jobId);
            String[] subJobNames = new String[subJobs.size()];
            String[] subJobIds = new String[subJobs.size()];
            for (int j = 0; j < subJobs.size(); ++j) {
                subJobNames[j] = subJobs.get(j).getName();
                subJobIds[j] = subJobs.get(j).getId();
            }
            subJobNamesByJobName.put(jobCategories.get(i).getName(), subJobNames);
            subJobIdsByJobId.put(jobId, subJobIds);
        }
    }

    /**
     * Each selection defaults to the first element of its list only if that list is non-empty,
     * using cities and areas as they stand before the loop. Each name and id array is sized from
     * the same query result, so a city's name and id sit at the same index.
     */
    protected void loadCities() {
        if (provinces != null && !provinces.isEmpty()) {
            selectedProvince = provinces.get(0).getName();
        }
        if (cities != null && !cities.isEmpty()) {
            selectedCity = cities.get(0).getName();
        }
        if (areas != null && !areas.isEmpty()) {
            selectedArea = areas.get(0).getName();
        }
        provinceNames = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); ++i) {
            provinceNames[i] = provinces.get(i).getName();
            String proviceId = provinces.get(i).getId();
            cities = database.queryCities(proviceId);
            String[] cityNames = new String[cities.size()];
            String[] cityIds = new String[cities.size()];
            if (cities != null && !cities.isEmpty()) {
                for (int j = 0; j < cities.size(); ++j) {
                    cityNames[j] = cities.get(j).getName();
                    cityIds[j] = cities.get(j).getId();
                    String cityId = cities.get(j).getId();
                    areas = database.queryAreas(cityId);
                    String[] areaNames = new String[areas.size()];
                    String[] areaIds = new String[areas.size()];
                    if (areas != null && !areas.isEmpty()) {
                        for (int k = 0; k < areas.size(); ++k) {
                            areaNames[k] = areas.get(k).getName();
                            areaIds[k] = areas.get(k).getId();
                        }
                    }
                    // Keyed by city name, so same-named cities in different provinces keep only
                    // the areas of the one processed last.
                    areaNamesByCity.put(cityNames[j], areaNames);
                    areaIdsByCityId.put(cityId, areaIds);
                }
            }
            cityNamesByProvince.put(provinces.get(i).getName(), cityNames);
            cityIdsByProvince.put(proviceId, cityIds);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top-level lists are read on the main thread before either loader starts; an
        // exception from initDatabase is swallowed, and the lock is still released.
        lock.lock();
        try {
            initDatabase();
        } catch (Exception e) {

        } finally {
            lock.unlock();
        }

        // shutdown in onDestroy refuses new tasks but lets these two submitted loaders run to
        // completion.
        executor = Executors.newFixedThreadPool(6);
        Runnable cityLoader = new CityDataLoader(this);
        Runnable jobLoader = new JobDataLoader(this);
        executor.execute(cityLoader);
        executor.execute(jobLoader);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }
}
