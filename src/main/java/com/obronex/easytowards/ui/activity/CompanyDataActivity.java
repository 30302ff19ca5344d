/*
 * Edits a company profile: initViews asks for the current profile with ent_info_view, the option
 * fields open list popups filled from the CityJobPickerActivity data and fixed arrays, and the two
 * image areas pick a picture that onImageResult uploads at once. All popups share one item
 * handler, onItemClick, which writes the pick into the view that opened the popup and steps
 * through province, city and area for the region. save checks the fields in screen order, shows
 * one tip dialog for the first gap and otherwise sends ent_info_save with the values shown on
 * screen.
 */
package com.obronex.easytowards.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jalmeza.nbdialog.TextDialogBuilder;
import cn.jalmeza.nbdialog.listener.DismissListener;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.CityJobPickerActivity;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.CompanyDataBean;
import com.obronex.easytowards.model.ImageBean;
import com.obronex.easytowards.utils.BaseRequest;
import com.obronex.easytowards.utils.DisplayUtils;
import com.obronex.easytowards.utils.ImageFile;
import com.obronex.easytowards.utils.UploadManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 企业资料：名称、行业、性质、地区、地址、营业执照、简介、规模、logo、网址
 */
public class CompanyDataActivity extends CityJobPickerActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Current profile; when set, save takes the stored licence and logo URLs from its first
     * element if no new image was uploaded.
     */
    Commonbean<List<CompanyDataBean>> companyData;
    /**
     * Licence upload reply; once set, its URL wins over the stored licence_url.
     */
    Commonbean<ImageBean> licenceBean;
    /**
     * Same rule for the logo image and the stored logo_url.
     */
    Commonbean<ImageBean> logoBean;
    EditText companyNameEdit;
    EditText addressEdit;
    EditText introEdit;
    EditText webSiteEdit;
    TextView industryText;
    TextView natureText;
    TextView regionText;
    TextView scaleText;
    ImageView businessImgView;
    View businessImgText;
    ImageView logoImage;
    View logoText;
    /**
     * Only the scale and nature popups are also kept in their own fields; popup always holds the
     * most recently shown one.
     */
    PopupWindow scalePopup;
    PopupWindow naturePopup;
    Handler handler = new CompanyImageHandler(this);
    PopupWindow popup;
    /**
     * View that opened the current popup; onItemClick writes the chosen text into it.
     */
    private TextView popupTarget;
    /**
     * Region path built so far, such as P or P/C; null before the first pick.
     */
    private String region;
    /**
     * Picks the upload callback in onImageResult: logo when true, licence otherwise.
     */
    private boolean pickingLogo;
    /**
     * Company uid from the launching Intent's uid extra, sent with every request here.
     */
    private String uid;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "企业资料");
        setTitleClickListeners(new CompanyBackClickListener(this), new CompanyNoopClickListener(this));

        uid = getIntent().getStringExtra("uid");
        companyNameEdit = (EditText) findViewById(R.id.et_company_name);
        addressEdit = (EditText) findViewById(R.id.et_address);
        introEdit = (EditText) findViewById(R.id.et_intro);
        webSiteEdit = (EditText) findViewById(R.id.et_web_site);
        industryText = (TextView) findViewById(R.id.tv_industry);
        natureText = (TextView) findViewById(R.id.tv_nature);
        regionText = (TextView) findViewById(R.id.tv_region);
        scaleText = (TextView) findViewById(R.id.tv_scale);
        businessImgView = (ImageView) findViewById(R.id.iv_business_img);
        businessImgText = findViewById(R.id.tv_business_img);
        logoImage = (ImageView) findViewById(R.id.iv_logo);
        logoText = findViewById(R.id.tv_logo);
        // One click handler serves the four option fields, both image areas and the save button.
        for (int id : new int[]{R.id.tv_industry, R.id.tv_nature, R.id.tv_region, R.id.tv_scale, R.id.fl_business_img, R.id.fl_logo, R.id.bt_save}) {
            findViewById(id).setOnClickListener(this);
        }

        // Requests the current profile; CompanyDataResponse receives this activity and the JSON
        // body.
        Map<String, String> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("type", "ent_info_view");
        params.put("uid", uid);
        new CompanyDataResponse(this, new JSONObject(params));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_industry:
                showPopup(industryText, jobCategoryNames, new CompanyIndustryPopupListener(this));
                break;
            case R.id.tv_nature:
                naturePopup = showPopup(natureText, enterpriseTypes, new CompanyNaturePopupListener(this));
                break;
            case R.id.tv_region:
                // Reset so every region choice starts again at the province.
                region = null;
                showPopup(regionText, provinceNames, new CompanyRegionPopupListener(this));
                break;
            case R.id.tv_scale:
                scalePopup = showPopup(scaleText, companySizes, new CompanyScalePopupListener(this));
                break;
            case R.id.fl_business_img:
            case R.id.fl_logo:
                // Both image areas share the bottom menu; the flag remembers which one was tapped.
                pickingLogo = v.getId() == R.id.fl_logo;
                showBottomMenu();
                break;
            // bt_save is the only registered id left, so the default branch saves.
            default:
                save();
                break;
        }
    }

    /**
     * 选项弹窗；地区依次选择省、市、区(县)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) parent.getItemAtPosition(position);
        // The current popup closes before any next region level opens.
        popup.dismiss();
        // Popups other than the region one take the item as final text.
        if (popupTarget != regionText) {
            popupTarget.setText(item);
            return;
        }
        // Example: choosing P gives P and lists the cities of P; choosing C then gives P/C and
        // lists the areas of C; choosing A gives P/C/A, three parts, so the text is set. A level
        // with no entries ends early, as with P/C.
        region = region == null ? item : region + "/" + item;
        // region equals item only right after the first pick, so that case looks up cities and
        // later picks look up areas.
        String[] next = region.equals(item) ? cityNamesByProvince.get(item) : areaNamesByCity.get(item);
        if (region.split("/").length < 3 && next.length > 0) {
            showPopup(regionText, next, new CompanyRegionPopupListener(this));
        } else {
            regionText.setText(region);
        }
    }

    /**
     * Builds a focusable full-width list popup at the screen bottom, records its target and dims
     * the window to half alpha; the caller's listener runs when the popup is dismissed.
     */
    private PopupWindow showPopup(TextView target, String[] items, PopupWindow.OnDismissListener listener) {
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(this);
        popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOnDismissListener(listener);
        popup.showAtLocation(target, Gravity.BOTTOM, 0, 0);
        popupTarget = target;
        setWindowAlpha(0.5F);
        return popup;
    }

    void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 选好图片后立即上传：营业执照或logo
     */
    @Override
    protected void onImageResult(ImageFile imageFile, String uploadedFile) {
        // Sends the picture to the server's /upload path in the file field, with uid as an extra
        // parameter.
        Map<String, String> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", uid);
        // pickingLogo is read when the image comes back, so the area tapped last receives the
        // result; a non-null imageFile is preferred over the uploadedFile path.
        new UploadManager(pickingLogo ? new CompanyLogoUploadCallback(this) : new CompanyLicenceUploadCallback(this))
                .upload(imageFile != null ? imageFile : new File(uploadedFile), BaseRequest.serverUrl("/upload"), "file", params);
    }

    private void save() {
        // Without a loaded profile an empty bean is used, whose null licence and logo URLs make
        // those checks require a fresh upload.
        CompanyDataBean bean = companyData != null ? companyData.getData().get(0) : new CompanyDataBean();
        String name = companyNameEdit.getText().toString().trim();
        String industry = industryText.getText().toString();
        String nature = natureText.getText().toString();
        String address = addressEdit.getText().toString().trim();
        String licence = licenceBean != null ? licenceBean.getData().getUrl() : bean.getLicence_url();
        String intro = introEdit.getText().toString().trim();
        String scale = scaleText.getText().toString();
        String logo = logoBean != null ? logoBean.getData().getUrl() : bean.getLogo_url();
        // Region text such as P/C/A splits into province, city and area.
        String[] cities = regionText.getText().toString().split("/");
        // Checks run in screen order and stop at the first failure; fields still showing 请选择, or
        // the region still showing 省/市/区(县), count as not chosen.
        if (TextUtils.isEmpty(name)) {
            showTip("请输入企业名称", new CompanyNameTipDismissListener(this));
        } else if ("请选择".equals(industry)) {
            showTip("请选择所属行业", new CompanyIndustryTipDismissListener(this));
        } else if ("请选择".equals(nature)) {
            showTip("请选择企业性质", new CompanyNatureTipDismissListener(this));
        } else if ("省/市/区(县)".equals(regionText.getText().toString())) {
            showTip("请选择所在地区", new CompanyRegionTipDismissListener(this));
        } else if (TextUtils.isEmpty(address)) {
            showTip("请输入详细地址", new CompanyAddressTipDismissListener(this));
        } else if (TextUtils.isEmpty(licence)) {
            showTip("请上传营业执照", new CompanyLicenceTipDismissListener(this));
        } else if (TextUtils.isEmpty(intro)) {
            showTip("请输入企业简介", new CompanyIntroTipDismissListener(this));
        } else if ("请选择".equals(scale)) {
            showTip("请选择企业规模", new CompanyScaleTipDismissListener(this));
        } else if (TextUtils.isEmpty(logo)) {
            showTip("请上传企业logo", new CompanyLogoTipDismissListener(this));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("token", "YOUR_API_TOKEN");
            params.put("type", "ent_info_save");
            params.put("uid", uid);
            params.put("company_name", name);
            // Industry, nature, size and region are sent as the texts shown on screen.
            params.put("industry_id", industry);
            params.put("ent_type", nature);
            params.put("city_id_1", cities[0]);
            params.put("city_id_2", cities[1]);
            // A two-part region such as P/C sends 0 as the area.
            params.put("city_id_3", cities.length > 2 ? cities[2] : "0");
            params.put("address", address);
            params.put("licence_url", licence);
            params.put("intro", intro);
            params.put("company_size", scale);
            params.put("logo_url", logo);
            params.put("web_site", webSiteEdit.getText().toString().trim());
            // The save body is handed to CompanyStatusResponse together with this activity.
            new CompanyStatusResponse(this, new JSONObject(params));
        }
    }

    private void showTip(String content, DismissListener listener) {
        // Every tip uses the same 260dp-wide text dialog; the given listener is set as its dismiss
        // listener.
        new TextDialogBuilder(this).setContent(content).setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.dpToPx(260.0F), FrameLayout.LayoutParams.MATCH_PARENT))
                .setDismissListener(listener).build().show();
    }
}
