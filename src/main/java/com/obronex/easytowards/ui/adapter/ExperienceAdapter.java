/*
 * Fills work-experience rows from experience records: date span, company, job type and industry, a
 * description with escaped line breaks restored, and an optional image. bindView reads records
 * from the list given to setViews, so setViews must be called before rows are bound. The image
 * address is stored as the image view's tag, and the click listener attached on each bind reads it
 * back to show the image in a dialog built with createImageView.
 */
package com.obronex.easytowards.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.BaseListAdapter;
import com.obronex.easytowards.base.ViewHolder;
import com.obronex.easytowards.model.ResumeExperienceBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

/**
 * 经历适配器
 */
public class ExperienceAdapter extends BaseListAdapter {
    private List experienceList;
    private View leftColumn;
    private View rightColumn;

    /**
     * Uses the context held by the base adapter; ExperienceImageClickListener calls it to get the
     * image view placed in its dialog.
     */
    final ImageView createImageView() {
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        return imageView;
    }

    public ExperienceAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    protected View createItemView(View convertView, ViewGroup parent, LayoutInflater layoutInflater) {
        convertView = layoutInflater.inflate(R.layout.layout_resume_details_experience_item, null);

        return convertView;
    }

    @Override
    protected ViewHolder createHolder(View convertView, int position) {
        ExperienceHolder viewHolder = new ExperienceHolder();

        viewHolder.container = (LinearLayout)convertView.findViewById(R.id.rl_experience_msg);
        viewHolder.timeText = (TextView)convertView.findViewById(R.id.tv_experience_time);
        viewHolder.companyText = (TextView)convertView.findViewById(R.id.tv_experience_name);
        viewHolder.positionText = (TextView)convertView.findViewById(R.id.tv_experience_position);
        viewHolder.contentText = (TextView)convertView.findViewById(R.id.tv_word_content);
        viewHolder.imageView = (ImageView)convertView.findViewById(R.id.tv_word_content_img);

        return viewHolder;
    }

    public void setViews(View leftColumn, View rightColumn, List items){
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.experienceList = items;
    }

    @Override
    protected void bindView(ViewHolder viewHolder, int position, View convertView) {
        ResumeExperienceBean experienceBean = (ResumeExperienceBean) experienceList.get(position);

        final ExperienceHolder holders = (ExperienceHolder)viewHolder;

        holders.imageView.setTag(experienceBean.getCertify_url());
        holders.timeText.setText(experienceBean.getStart_date() + "——" + experienceBean.getEnd_date());
        holders.companyText.setText(experienceBean.getCompany_name());
        holders.positionText.setText(experienceBean.getJob_type_name() + "|" + experienceBean.getIndustry_name());
        // 还原转义的换行，去掉转义的回车和多余的反斜杠
        String content = experienceBean.getJob_description();
        if (content == null) {
            content = "";
        }
        // The patterns match a literal backslash followed by n or r, so stored text a\nb becomes
        // two lines, a and b. The order matters: stripping lone backslashes first would leave a
        // plain n or r in the text.
        content = content.replaceAll("\\\\n", "\n");
        content = content.replaceAll("\\\\r", "");
        content = content.replaceAll("\\\\", "");

        holders.contentText.setText(content);

        // Null, empty and the literal text "(null)" all count as no image, and the view is then
        // hidden with GONE instead of loading anything.
        if(experienceBean.getCertify_url() == null || experienceBean.getCertify_url().equals("") || experienceBean.getCertify_url().equals("(null)")){
            holders.imageView.setVisibility(View.GONE);
        }else {
            holders.imageView.setVisibility(View.VISIBLE);
            BaseRequest.loadImageNoDefault(experienceBean.getCertify_url(), holders.imageView);
        }

        // A fresh listener on each bind captures this holder, whose tag was just set above, so a
        // tap shows the image of the record bound most recently.
        holders.imageView.setOnClickListener(new ExperienceImageClickListener(this, holders));
    }

}
