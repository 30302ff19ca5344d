/*
 * Binds a list of job fair records into list rows, filling text fields and using each record's
 * status string to choose which of four buttons is visible. The base adapter calls createItemView
 * to inflate a row, then createHolder to look up its views, then bindView for each position; the
 * holder carries those views between the calls. Pressing the apply button opens a login prompt
 * dialog, and the resume button starts JobResumeActivity with the record's fair id. The
 * showLookResume flag is set from outside and decides whether the resume button can appear in the
 * final status group.
 */
package com.obronex.easytowards.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalmeza.nbdialog.TextDialog;
import cn.jalmeza.nbdialog.TextDialogBuilder;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.BaseListAdapter;
import com.obronex.easytowards.base.ViewHolder;
import com.obronex.easytowards.model.JobFairBean;
import com.obronex.easytowards.ui.activity.JobResumeActivity;
import com.obronex.easytowards.utils.DisplayUtils;

import java.util.List;

public class JobFairAdapter extends BaseListAdapter {

	/**
	 * Read during each bind, so a change affects only rows bound afterwards; it matters only for
	 * statuses other than -1, 1, 2 and 3.
	 */
	private boolean showLookResume;
	/**
	 * Holds the login prompt from building to showing; it is set back to null right after show, so
	 * every call of showLoginDialog builds a new dialog.
	 */
	private TextDialog dialog;
	
	public JobFairAdapter(Context context, List<?> list) {
		super(context, list);
	}
	
	/**
	 * 弹出登录提示对话框
	 */
	private void showLoginDialog(final JobFairHolder holder,
			final JobFairBean jobFairBean) {
		if (dialog == null) {
			// The dialog is 260 dp wide, converted to pixels, and fills the height; the dismiss
			// listener is given this adapter.
			dialog = (TextDialog) new TextDialogBuilder(context)
					.setContent("请登录web版报名招聘会！")
					.setLayoutParams(
							new FrameLayout.LayoutParams(DisplayUtils
									.dpToPx(260), ViewGroup.LayoutParams.MATCH_PARENT))
					.setDismissListener(new JobFairDialogListener(this))
					.build();
		}
		dialog.show();
		dialog = null;
	}

	@Override
	protected View createItemView(View view, ViewGroup parent, LayoutInflater mInflater) {
		// Inflating with a null parent means the root's layout attributes from the XML are not
		// applied.
		view = mInflater.inflate(R.layout.fragment_jobfair_list_item, null);
		return view;
	}

	@Override
	protected ViewHolder createHolder(View view, int position) {
		// Each child view is looked up once per row here, so bindView only has to set content.
		JobFairHolder holder = new JobFairHolder();
		holder.title = (TextView) view.findViewById(R.id.tv_apply_title);
		holder.date = (TextView) view.findViewById(R.id.tv_apply_date);
		holder.address = (TextView) view.findViewById(R.id.tv_fair_address);
		holder.organizer = (TextView) view.findViewById(R.id.tv_fair_company);
		holder.coOrganizer = (TextView) view
				.findViewById(R.id.tv_cofair_company);
		holder.applyButton = (Button) view.findViewById(R.id.bt_apply);
		holder.applyingButton = (Button) view.findViewById(R.id.bt_applying);
		holder.applyEndButton = (Button) view.findViewById(R.id.bt_apply_end);
		holder.lookResumeButton = (Button) view
				.findViewById(R.id.bt_look_resume);// 点击后跳转到招聘会简历列表界面
		holder.showImage = (ImageView) view
				.findViewById(R.id.iv_fair_show);
		return holder;
	}

	@Override
	protected void bindView(ViewHolder holder, int position, View convertView) {
		// Every list element is expected to be a JobFairBean; any other type throws
		// ClassCastException at this cast.
		final JobFairBean bean = (JobFairBean) list
				.get(position);
		final JobFairHolder jobfairHolder = (JobFairHolder) holder;

		jobfairHolder.title.setText(bean.getTitle());
		jobfairHolder.date.setText("  招聘会时间："+bean.getTime());
		jobfairHolder.address.setText("  具体地址："+bean.getAddress());
		jobfairHolder.organizer.setText("  主办单位："+bean.getOrganizers());
		// A missing co-organizer may arrive as Java null or as the text "null"; both show the none
		// label.
		if (bean.getCo_organizers() != null
				&& !"null".equals(bean.getCo_organizers())) {
			jobfairHolder.coOrganizer.setText("  承办单位："+bean.getCo_organizers());
		} else {
			jobfairHolder.coOrganizer.setText("  承办单位：无");
		}
		
		// Putting the constant first means a null show type hides the image instead of throwing.
		if ("1".equals(bean.getShow_type())) 
			jobfairHolder.showImage.setVisibility(View.VISIBLE);  //showType为1时显示图片
		else
			jobfairHolder.showImage.setVisibility(View.GONE);
		
		// Each branch sets all four buttons, because a recycled row keeps the visibility left by
		// its previous record. For example, status "2" shows only the end button, labelled as
		// screening.
		if ("-1".equals(bean.getStatus()))
		{
			jobfairHolder.applyButton.setVisibility(View.VISIBLE);
			jobfairHolder.applyingButton.setVisibility(View.GONE);
			jobfairHolder.applyEndButton.setVisibility(View.GONE);
			jobfairHolder.lookResumeButton.setVisibility(View.GONE);

			jobfairHolder.applyButton.setTag(position);// 当前招聘会的位置
			jobfairHolder.applyButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UserSession.getUserInfo().getData().get(0).getStatus();
					showLoginDialog(jobfairHolder, bean);
				}
			});

		} else if ("1".equals(bean.getStatus()))
		{
			jobfairHolder.applyButton.setVisibility(View.GONE);
			jobfairHolder.applyingButton.setVisibility(View.VISIBLE);;
			jobfairHolder.applyEndButton.setVisibility(View.GONE);
			jobfairHolder.lookResumeButton.setVisibility(View.GONE);
		} else if ("2".equals(bean.getStatus()))// 筛选中
		{
			jobfairHolder.applyButton.setVisibility(View.GONE);
			jobfairHolder.applyingButton.setVisibility(View.GONE);
			jobfairHolder.applyEndButton.setVisibility(View.VISIBLE);
			jobfairHolder.lookResumeButton.setVisibility(View.GONE);
			jobfairHolder.applyEndButton.setText("筛选中");
		} else if ("3".equals(bean.getStatus()))// 未通过
		{
			jobfairHolder.applyButton.setVisibility(View.GONE);
			jobfairHolder.applyingButton.setVisibility(View.GONE);
			jobfairHolder.applyEndButton.setVisibility(View.VISIBLE);
			jobfairHolder.lookResumeButton.setVisibility(View.GONE);
			jobfairHolder.applyEndButton.setText("未通过");
		} else // 其他情况
		{
			jobfairHolder.applyButton.setVisibility(View.GONE);
			jobfairHolder.applyingButton.setVisibility(View.GONE);
			jobfairHolder.applyEndButton.setVisibility(View.VISIBLE);
			jobfairHolder.lookResumeButton.setVisibility(View.GONE);

			// Statuses 0, 4, 5, 6 and 7 each get their own label on the end button; for example,
			// "6" reads as ended.
			if ("0".equals(bean.getStatus()))
				jobfairHolder.applyEndButton.setText("已通过");
			if ("4".equals(bean.getStatus()))
				jobfairHolder.applyEndButton.setText("报名已取消");
			if ("5".equals(bean.getStatus()))
				jobfairHolder.applyEndButton.setText("已下线");
			if ("6".equals(bean.getStatus()))
				jobfairHolder.applyEndButton.setText("已结束");
			if ("7".equals(bean.getStatus()))
				jobfairHolder.applyEndButton.setText("主办方招聘会取消");

			// Only this branch can show the resume button, and only when the flag is on.
			if (showLookResume) // 查看招聘会简历列表
			{
				jobfairHolder.lookResumeButton.setVisibility(View.VISIBLE);
			} else {
				jobfairHolder.lookResumeButton.setVisibility(View.GONE);
			}

		}

		// The listener is set on every bind, whatever the status, and captures this row's bean, so
		// a recycled row opens the fair of its current record.
		jobfairHolder.lookResumeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, JobResumeActivity.class);
				intent.putExtra("fair_id", bean.getFair_id());
				// FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity;
				// the new screen is also kept out of the recents list.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				context.startActivity(intent);
			}
		});
	}

	/**
	 * 设置是否显示查看简历按钮
	 */
	public void setShowLookResume(boolean showLookResume) {
		// Rows already on screen keep their resume button state until they are bound again.
		this.showLookResume = showLookResume;
	}

}
