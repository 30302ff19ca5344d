/*
 * Loads a tab-separated asset into memory once, through a lazily created singleton, and answers
 * lookups by scanning every row. Each query filters on the kind in column 0 plus exact equality on
 * one other column, parent id, id or name. Matches become CityBean, JobBean or NationBean objects
 * in file order. No index is built, so each lookup is linear in the number of rows.
 */
package com.obronex.easytowards.db;

import android.content.Context;

import com.obronex.easytowards.model.CityBean;
import com.obronex.easytowards.model.JobBean;
import com.obronex.easytowards.model.NationBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地基础数据（省市区、职位、行业、专业、学历、薪资、民族），读自 assets/reference.txt。
 * 每行：kind \t id \t parent_id \t name；省份的 parent_id 为 "1"，一级职位/行业/专业为 "0"。
 * city 行末尾另有 lat \t lng（地图定位的替身 TencentSearch 用）。
 */
public class CityJobDatabase {
	/**
	 * Column indexes into each split row; column 0 holds the kind.
	 */
	private static final int ID = 1, PARENT_ID = 2, NAME = 3;
	private static CityJobDatabase instance;
	private final List<String[]> rows = new ArrayList<>();

	private CityJobDatabase(Context context) {
		// Read eagerly in the constructor, so the first getInstance call pays for the whole file
		// read on its own thread.
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(context.getAssets().open("reference.txt"), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Every row whose kind matches a query must have at least four fields, because the
				// match reads an index up to 3. split also drops trailing empty fields, so a row
				// ending in empty fields comes out shorter.
				rows.add(line.split("\t"));
			}
		} catch (IOException e) {
			// A missing or unreadable asset surfaces as an unchecked exception from getInstance.
			throw new IllegalStateException(e);
		}
	}

	/** 启动时调用。数据随第一次 getInstance(Context) 读入内存，这里无需准备。 */
	public static void init() {
	}

	/**
	 * Synchronized so concurrent first calls build a single instance; the context is used only on
	 * that first call.
	 */
	public static synchronized CityJobDatabase getInstance(Context context) {
		if (instance == null) {
			instance = new CityJobDatabase(context);
		}
		return instance;
	}

	public List<CityBean> queryProvinces(String parentId) {
		return cities(PARENT_ID, parentId);
	}

	public List<CityBean> queryCities(String provinceId) {
		return cities(PARENT_ID, provinceId);
	}

	public List<CityBean> queryAreas(String cityId) {
		return cities(PARENT_ID, cityId);
	}

	public List<CityBean> findCitiesByName(String name) {
		return cities(NAME, name);
	}

	public List<JobBean> queryJobs(String parentId) {
		return jobs("job", PARENT_ID, parentId);
	}

	public List<JobBean> querySubJobs(String jobId) {
		return jobs("job", PARENT_ID, jobId);
	}

	public List<JobBean> findJobsByName(String name) {
		// Unlike the query methods, the job and industry find-by-name methods return null instead
		// of an empty list.
		List<JobBean> list = jobs("job", NAME, name);
		return list.isEmpty() ? null : list;
	}

	public List<JobBean> findIndustriesByName(String name) {
		List<JobBean> list = jobs("industry", NAME, name);
		return list.isEmpty() ? null : list;
	}

	public List<JobBean> queryIndustries(String parentId) {
		return jobs("industry", PARENT_ID, parentId);
	}

	public List<JobBean> queryMajors(String parentId) {
		return jobs("major", PARENT_ID, parentId);
	}

	public List<JobBean> queryDegrees() {
		// Degrees and salaries are read as top-level rows whose parent id is "0".
		return jobs("degree", PARENT_ID, "0");
	}

	public List<JobBean> querySalaries() {
		return jobs("salary", PARENT_ID, "0");
	}

	public List<NationBean> queryNations(String nationId) {
		List<NationBean> list = new ArrayList<>();
		for (String[] row : rows) {
			// Matches on id rather than parent id, so the result holds the names of the rows
			// carrying that nation id.
			if ("nation".equals(row[0]) && row[ID].equals(nationId)) {
				list.add(new NationBean(row[NAME]));
			}
		}
		return list;
	}

	private List<CityBean> cities(int column, String value) {
		List<CityBean> list = new ArrayList<>();
		for (String[] row : rows) {
			// Comparison is exact and case-sensitive; passing null never matches and yields an
			// empty list.
			if ("city".equals(row[0]) && row[column].equals(value)) {
				list.add(new CityBean(row[ID], row[NAME]));
			}
		}
		return list;
	}

	private List<JobBean> jobs(String kind, int column, String value) {
		List<JobBean> list = new ArrayList<>();
		for (String[] row : rows) {
			if (kind.equals(row[0]) && row[column].equals(value)) {
				list.add(new JobBean(row[ID], row[NAME]));
			}
		}
		return list;
	}
}
