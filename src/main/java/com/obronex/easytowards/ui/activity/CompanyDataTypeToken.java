/*
 * Captures Commonbean<List<CompanyDataBean>> as a runtime Type for Gson; subclassing TypeToken
 * keeps the generic arguments that erasure would otherwise drop.
 */
package com.obronex.easytowards.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.CompanyDataBean;

import java.util.List;

class CompanyDataTypeToken extends TypeToken<Commonbean<List<CompanyDataBean>>>
{
	final CompanyDataResponse response;
	CompanyDataTypeToken(CompanyDataResponse response)
	{
		this.response = response;
	}
}
