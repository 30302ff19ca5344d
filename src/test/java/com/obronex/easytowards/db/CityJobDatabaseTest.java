package com.obronex.easytowards.db;

import static org.junit.Assert.assertEquals;

import com.obronex.easytowards.model.CityBean;
import com.obronex.easytowards.model.JobBean;
import com.obronex.easytowards.stub.ReferenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityJobDatabaseTest {

	@Test
	public void queriesChainAsThePickersUseThemAndAgreeWithTheServer() throws Exception {
		CityJobDatabase.init();
		CityJobDatabase db = CityJobDatabase.getInstance(RuntimeEnvironment.getApplication());
		CityBean province = db.queryProvinces("1").get(0);
		CityBean city = db.queryCities(province.getId()).get(0);
		assertEquals("广东省/广州市/越秀区", province.getName() + "/" + city.getName() + "/"
				+ db.queryAreas(city.getId()).get(0).getName());
		JobBean category = db.queryJobs("0").get(0);
		assertEquals("Java开发工程师", db.querySubJobs(category.getId()).get(0).getName());

		ReferenceData server = new ReferenceData(ReferenceData.PATH);
		assertEquals("天河区", server.name("city", db.findCitiesByName("天河区").get(0).getId()));
		assertEquals("软件测试工程师", server.name("job", db.findJobsByName("软件测试工程师").get(0).getId()));
		assertEquals("计算机软件", server.name("industry", db.findIndustriesByName("计算机软件").get(0).getId()));
		assertEquals(server.name("nation", "3"), db.queryNations("3").get(0).getName());
	}
}
