/*
 * Shows certificate records as list rows: each row gets the certificate title after a fixed label
 * and, when the record carries a usable image address, that image loaded without a placeholder.
 * The base adapter drives the cycle, inflating a row in createItemView, caching its child views in
 * createHolder and filling them in bindView. bindView reads records from the list given to
 * setViews rather than the constructor list, so setViews must run before any row is bound. Each
 * bind also attaches a click listener built from this adapter and the row's holder.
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
import com.obronex.easytowards.model.ResumeCertifyBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

/**
 * 证书适配器
 */
public class CertificateAdapter extends BaseListAdapter {

    private List certifyList;
    private View leftColumn;
    private View rightColumn;
    /**
     * Overwritten on every bindView call, so it only ever holds the record bound most recently,
     * not the one for any particular row.
     */
    private ResumeCertifyBean certifyBean;
    Context mContext;

    public CertificateAdapter(Context context, List<?> items) {
        super(context, items);
        this.mContext = context;
    }

    /**
     * Builds a wrap-content image view on the context saved by the constructor; it is
     * package-visible so listeners in this package can use it.
     */
    final ImageView createImageView() {
        ImageView imageView = new ImageView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        return imageView;
    }

    @Override
    protected View createItemView(View convertView, ViewGroup parent, LayoutInflater layoutInflater) {
        convertView = layoutInflater.inflate(R.layout.layout_resume_details_certificate_item, null);
        return convertView;
    }

    @Override
    protected ViewHolder createHolder(View convertView, int position) {
        CertificateHolder viewHolder = new CertificateHolder();

        viewHolder.nameText = (TextView)convertView.findViewById(R.id.tv_certificate_name);
        viewHolder.certificateImage = (ImageView)convertView.findViewById(R.id.certificate_img);
        viewHolder.container = (LinearLayout)convertView.findViewById(R.id.rl_certificate_msg);


        return viewHolder;
    }

    public void setViews(View leftColumn , View rightColumn , List items){
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.certifyList = items;
    }

    @Override
    protected void bindView(ViewHolder viewHolder, int position, View convertView) {
        certifyBean = (ResumeCertifyBean)certifyList.get(position);
        final CertificateHolder holders = (CertificateHolder)viewHolder;

        holders.certificateImage.setTag(certifyBean.getCertify_url());
        holders.nameText.setText("证书名称  " + certifyBean.getCertify_title());
        // Null, empty and the literal text "(null)" all count as no image, and the view is then
        // hidden with GONE instead of loading anything.
        if(certifyBean.getCertify_url() == null || certifyBean.getCertify_url().equals("") || certifyBean.getCertify_url().equals("(null)")){
            holders.certificateImage.setVisibility(View.GONE);
        }else{
            holders.certificateImage.setVisibility(View.VISIBLE);
            BaseRequest.loadImageNoDefault(certifyBean.getCertify_url(), holders.certificateImage);
        }

        holders.certificateImage.setOnClickListener(new CertificateImageClickListener(this, holders));

    }

}
