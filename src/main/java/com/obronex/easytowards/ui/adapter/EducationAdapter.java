/*
 * Fills education rows from degree records: a date span, the school, and a line joining major,
 * degree level and college. bindView reads records from the list given to setViews, so setViews
 * must run first. It also registers an EducationLayoutListener on each row, which later uses the
 * two column views and the same list to size the columns.
 */
package com.obronex.easytowards.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.BaseListAdapter;
import com.obronex.easytowards.base.ViewHolder;
import com.obronex.easytowards.model.ResumeDegreeBean;

import java.util.List;

/**
 * 教育经历适配器
 */
public class EducationAdapter extends BaseListAdapter {
    /**
     * Package-private so EducationLayoutListener can read the list and both columns directly.
     */
    List degreeList;
    View leftColumn;
    View rightColumn;
    private String majorName;

    public EducationAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    protected View createItemView(View convertView, ViewGroup parent, LayoutInflater layoutInflater) {
        convertView = layoutInflater.inflate(R.layout.layout_resume_details_education_item, null);
        return convertView;
    }

    @Override
    protected ViewHolder createHolder(View convertView, int position) {
        EducationHolder viewHolder = new EducationHolder();

        viewHolder.container = (LinearLayout)convertView.findViewById(R.id.rl_education_msg);
        viewHolder.timeText = (TextView)convertView.findViewById(R.id.tv_content_time);
        viewHolder.schoolText = (TextView)convertView.findViewById(R.id.tv_content_school);
        viewHolder.majorText = (TextView)convertView.findViewById(R.id.tv_content_major);

        return viewHolder;
    }

    public void setViews(View leftColumn, View rightColumn, List items){
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.degreeList = items;
    }

    @Override
    protected void bindView(final ViewHolder viewHolder, int position, View convertView) {
        EducationHolder educationHolder = (EducationHolder) viewHolder;

        final ResumeDegreeBean educationBean = (ResumeDegreeBean)degreeList.get(position);
        // Indexed by the numeric degree code, so codes 0 through 5 pick an entry by position.
        String[] certificateType = {"不限", "大专", "本科", "硕士", "博士", "其他"};

        String startYearText = educationBean.getStart_year();
        String startMonthText = educationBean.getStart_month();
        String endYearText = educationBean.getEnd_year();
        String endMonthText = educationBean.getEnd_month();
        // Each missing date part becomes "未填" on its own, so a start year Y and month M with no
        // end shows as "Y/M--未填/未填".
        if (startYearText == null) {
            startYearText = "未填";
        }
        if (startMonthText == null) {
            startMonthText = "未填";
        }
        if (endYearText == null) {
            endYearText = "未填";
        }
        if (endMonthText == null) {
            endMonthText = "未填";
        }
        educationHolder.timeText.setText(startYearText + "/" + startMonthText + "--" + endYearText + "/" + endMonthText);
        educationHolder.schoolText.setText(educationBean.getSchool_name());

        if (educationBean.getMajor_name() == null) {
            majorName = "其他";
        }else {
            majorName = educationBean.getMajor_name();
        }
        String certificateName = "其他";
        // Only a single digit from 0 to 5 passes the pattern, which keeps the array index in
        // range; "2" gives "本科", while "6", "12" or null fall back to "其他".
        if (educationBean.getCertificate_type() != null && educationBean.getCertificate_type().matches("[0-5]")) {
            certificateName = certificateType[Integer.parseInt(educationBean.getCertificate_type())];
        }
        educationHolder.majorText.setText(majorName
                + "|" + certificateName + "|" + educationBean.getCollege());

        // A new listener is added on every bind; it removes itself after its first layout pass,
        // once the container has a measured height.
        educationHolder.container.getViewTreeObserver().addOnGlobalLayoutListener(new EducationLayoutListener(this, educationHolder));

    }

}
