/*
 * Captures the generic type Commonbean<List<JobFairBean>>, which MyJobFairListCallback passes to
 * Gson.fromJson to parse the fair list.
 */
package com.obronex.easytowards.ui.resume;

import com.google.gson.reflect.TypeToken;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.JobFairBean;

import java.util.List;

class MyJobFairListTypeToken extends TypeToken<Commonbean<List<JobFairBean>>> {
    final MyJobFairListCallback owner;
    MyJobFairListTypeToken(MyJobFairListCallback owner) {
        this.owner = owner;
    }
}
