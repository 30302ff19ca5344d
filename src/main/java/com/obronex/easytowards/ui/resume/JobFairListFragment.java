/*
 * Reuses AllJobFairFragment with the fixed arguments "1" and true.
 */
package com.obronex.easytowards.ui.resume;

/**
 * 我的招聘会：本企业报名的招聘会，可查看各场收到的简历
 */
public class JobFairListFragment extends AllJobFairFragment {

    public JobFairListFragment() {
        super("1", true);
    }
}
