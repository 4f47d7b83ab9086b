/*
 * Collects a user's region, school, grade, name and textbook version, checks that none is empty,
 * and submits them to the server. The region comes from a device fix, reverse-geocoded and matched
 * by city name against provinces read from the region.json asset, or from a picker dialog; either
 * way it sets the label and the region id. Grade and version are picked in collapsible lists whose
 * highlight follows the "grade" and "bookversion" preference keys written on tap and removed in
 * onDestroy. Versions load asynchronously at start, and a successful save opens the main or login
 * screen.
 */
package com.dorvetec.yzy.view.activity;

import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.apputils.LocationUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.dialog.SelectAreaFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.payentity.GPSCity;
import com.dorvetec.yzy.model.testdetails.BookVersion;
import com.dorvetec.yzy.model.usercenter.City;
import com.dorvetec.yzy.model.usercenter.Province;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetBookVersionRequest;
import com.dorvetec.yzy.net.request.SetUserInfoRequest;
import com.dorvetec.yzy.net.response.BookVersionResponse;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;
import com.dorvetec.yzy.recyclerview.layoutmanager.AutoLineFeedLayoutManager;
import com.dorvetec.yzy.view.MainActivity;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 完善个人信息
 */
public class SetUserInfoActivity extends BaseActivity {


    @BindView(R.id.tv_dingwei)
    TextView tvDingwei;
    /**
     * Shows the chosen region; savaInfo treats empty text here as no region chosen, so every path
     * that sets mRegionId also sets this label.
     */
    @BindView(R.id.tv_chose_adress)
    TextView tvChoseAdress;
    @BindView(R.id.et_schoolname)
    EditText etSchoolname;
    /**
     * Filled only by the grade list click handler (or the unreferenced popup), and checked for
     * emptiness before submit.
     */
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ig_xiajiantou)
    ImageView igXiajiantou;
    @BindView(R.id.llrecycontent)
    LinearLayout llrecycontent;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Filled by the version list click handler; its text is checked before submit, while the
     * submitted id comes from bookVersions at position.
     */
    @BindView(R.id.tv_jiaocai_name)
    TextView tvJiaocaiName;
    @BindView(R.id.jiaocai_recycler)
    RecyclerView jiaocaiRecycler;
    @BindView(R.id.ig_xiajiantou_jiaocai)
    ImageView igXiajiantouJiaocai;
    @BindView(R.id.ll_jiaocai_recycler)
    LinearLayout llJiaocaiRecycler;

    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.btn_stave)
    Button btnStave;
    @BindView(R.id.nestedscroview)
    NestedScrollView nestedscroview;
    /**
     * Default shared preferences, also handed to both adapters so they can read which grade and
     * version to highlight.
     */
    private SharedPreferences sprefs;
    private ChosegradeAdapter gradeAdapter;
    /**
     * Fixed set of twelve grade labels, from first grade through the third year of senior school.
     */
    private List<String> grades;
    /**
     * Province tree parsed once from the asset; getCityAreaId and getProvinceId search it by name.
     */
    private List<Province> mList;
    //教材
    private BookVersionAdapter bookAdapter;
    /**
     * Starts empty and is filled by getBookVersionList; the same instance is given to bookAdapter,
     * so clear/addAll followed by notify refreshes the list.
     */
    private List<BookVersion> bookVersions;

    /**
     * Region id sent with the form; null until a region is set, and "" when a located city name
     * has no match in the asset data.
     */
    private String mRegionId;

    private LocationManager mLocationManager;

    /**
     * Index into bookVersions read by savaInfo; it changes only when a version is tapped.
     */
    private int position=0;//选中教材在列表中的位置


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        // Parsing happens here, before any lookup; readAsset yields whatever text it managed to
        // read.
        mList = GsonUtils.jsonToList(readAsset(), Province.class);

        grades = new ArrayList<>();
        bookVersions = new ArrayList<>();

        grades.add("一年级");
        grades.add("二年级");
        grades.add("三年级");
        grades.add("四年级");
        grades.add("五年级");
        grades.add("六年级");
        grades.add("七年级");
        grades.add("八年级");
        grades.add("九年级");
        grades.add("高一");
        grades.add("高二");
        grades.add("高三");


        // Four columns, so the twelve grades lay out as three rows.
        GridLayoutManager lin = new GridLayoutManager(mContext, 4);
        recycler.setLayoutManager(lin);
        gradeAdapter = new ChosegradeAdapter(sprefs, R.layout.item_chose, grades);
        recycler.setAdapter(gradeAdapter);
        // Both pick lists start collapsed and are toggled by the ll_grade and ll_jiaocai rows.
        llrecycontent.setVisibility(View.GONE);


        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager();
        jiaocaiRecycler.setLayoutManager(manager);
        // Like the grade adapter, it gets the preferences so convert can compare each item against
        // the stored selection.
        bookAdapter = new BookVersionAdapter(sprefs, R.layout.item_chose_bookversion, bookVersions);
        jiaocaiRecycler.setAdapter(bookAdapter);
        llJiaocaiRecycler.setVisibility(View.GONE);

        // The lambda's own position parameter shadows the field here; storing the label under
        // "grade" is what makes convert highlight it on the next bind.
        gradeAdapter.setOnItemClickListener((adapter, view, position) -> {
            tvGradeName.setText(grades.get(position));
            sprefs.edit().putString("grade", grades.get(position)).apply();
            llrecycontent.setVisibility(View.GONE);
        });

        // The parameter is named position1 so the field position can be assigned; savaInfo later
        // uses that index to take the version id.
        bookAdapter.setOnItemClickListener((adapter, view, position1) -> {
            position=position1;
            tvJiaocaiName.setText(bookVersions.get(position).getVersionName());
            sprefs.edit().putString("bookversion", bookVersions.get(position).getVersionName()).apply();
            llJiaocaiRecycler.setVisibility(View.GONE);
        });

        // Runs on each inserted chunk: if the whole chunk is letters or CJK ideographs it is kept
        // (null), otherwise the whole chunk is dropped (""). Typing "a" is kept, "3" is dropped,
        // and pasting "ab1" drops all three characters. Deletions arrive with an empty source, and
        // returning "" for them still removes the text.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            Pattern pattern = Pattern.compile("[a-zA-Z|\u4e00-\u9fa5]+");
            Matcher matcher = pattern.matcher(source.toString());
            if (!matcher.matches()) {
                return "";
            }
            return null;
        };

        // The character filter runs before the length cap; the school name is limited to 50 chars
        // and the person's name to 15.
        etSchoolname.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(50)});
        etName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(15)});

        // Asynchronous; the version list stays empty until the response arrives.
        getBookVersionList();
    }

    /**
     * Replaces the list only when the response has at least one entry, so an empty or failed
     * response leaves the current items in place.
     */
    private void getBookVersionList(){
        new GetBookVersionRequest(this){
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                BookVersionResponse res= (BookVersionResponse) response;
                if(res!=null&&res.getData()!=null&&res.getData().size()>0){
                    bookVersions.clear();
                    bookVersions.addAll(res.getData());
                    bookAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Object tag) {
                // A failure is handled only by the base request class; nothing is shown here and
                // the list stays as it was.
                super.onFailure(tag);
            }
        }.execute(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_school_info;
    }

    /**
     * Location, area picker and save go through ClickUtils.isClickAllowed to suppress repeated
     * taps; the two list toggles do not.
     */
    @OnClick({R.id.tv_dingwei, R.id.tv_chose_adress, R.id.btn_stave, R.id.ll_grade,R.id.ll_jiaocai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dingwei:
                if (!ClickUtils.isClickAllowed()) return;
                getgpsLocation();
                break;
            case R.id.tv_chose_adress:

                if (!ClickUtils.isClickAllowed()) return;
                selectArea();

                break;
            case R.id.btn_stave:
                if (!ClickUtils.isClickAllowed()) return;
                savaInfo();
                break;
            case R.id.ll_grade:

                showllcontent();
                break;
            case R.id.ll_jiaocai:

                showJiaocaicontent();
                break;
        }
    }

    /**
     * Notifying first rebinds the items so the highlight matches the stored "bookversion"; opening
     * scrolls to the bottom so the expanded list is brought into view.
     */
    private void showJiaocaicontent() {
        bookAdapter.notifyDataSetChanged();
        if (llJiaocaiRecycler.isShown()) {
            llJiaocaiRecycler.setVisibility(View.GONE);
        } else {
            llJiaocaiRecycler.setVisibility(View.VISIBLE);

            nestedscroview.fullScroll(NestedScrollView.FOCUS_DOWN);

        }
    }

    /**
     * Same toggle as the version list, for the grade grid, with the highlight taken from the
     * "grade" key.
     */
    private void showllcontent() {
        gradeAdapter.notifyDataSetChanged();
        if (llrecycontent.isShown()) {
            llrecycontent.setVisibility(View.GONE);
        } else {
            llrecycontent.setVisibility(View.VISIBLE);

            nestedscroview.fullScroll(NestedScrollView.FOCUS_DOWN);

        }
    }

    /**
     * Fields are checked in order (region, school, grade, name, version); the first empty one
     * shows its message and stops the submit.
     */
    private void savaInfo() {
        if ("".equals(tvChoseAdress.getText().toString().trim())) {
            ViewUtils.showMessage("地区不能为空");
            return;
        }

        if ("".equals(etSchoolname.getText().toString().trim())) {
            ViewUtils.showMessage("学校名称不能为空");
            return;
        }


        if ("".equals(tvGradeName.getText().toString().trim())) {
            ViewUtils.showMessage("年级名称不能为空");
            return;
        }

        if ("".equals(etName.getText().toString().trim())) {
            ViewUtils.showMessage("姓名不能为空");
            return;
        }


        if ("".equals(tvJiaocaiName.getText().toString().trim())) {
            ViewUtils.showMessage("教材版本不能为空");
            return;
        }
        // setallinfo sends mRegionId, the trimmed school, grade and name texts, and the version id
        // at position converted to a string.
        new SetUserInfoRequest(this) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                // The school name is stored under "string_school" only after the server reports
                // success; the next screen depends on whether a logged-in user exists.
                if (response != null && response.isRequestSuccess()) {
                    sprefs.edit().putString("string_school", etSchoolname.getText().toString().trim()).apply();
                    Logger.e("保存完成");
                    if(ShuoBaUserManner.getInstance().getLoginedUser(SetUserInfoActivity.this)!=null){
                        MainActivity.launch(SetUserInfoActivity.this);
                        finish();
                    }else{
                        LoginActivity.launch(SetUserInfoActivity.this);
                        finish();
                    }

                } else {
                    ViewUtils.showMessage("保存失败，请检查网络");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                ViewUtils.showMessage("保存失败，请检查网络");
            }
        }.setallinfo(this, mRegionId, etSchoolname.getText().toString().trim(), tvGradeName.getText().toString().trim(), etName.getText().toString().trim(), bookVersions.get(position).getId()+"");
    }

    /**
     * Requests fine location at runtime; a grant goes on to getLocation, a denial asks the user to
     * pick the region by hand.
     */
    private void getgpsLocation() {
        //检查权限
        RxPermissions rxPermissions = new RxPermissions(SetUserInfoActivity.this);
        rxPermissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        getLocation();
                    } else {
                        ViewUtils.showMessage("获取定位权限失败，请手动选择地区");
                    }
                });
    }

    /**
     * If LocationUtils returns no fix, nothing is shown and the region stays unchanged.
     */
    private void getLocation() {
        Location loc = LocationUtils.getInstance(mActivity).showLocation();
        if (loc != null) {
                Log.d("APP.LocationUtils", "纬度：" + loc.getLatitude() + "经度：" + loc.getLongitude());
                Address address = LocationUtils.getAddress(mActivity, loc.getLatitude(), loc.getLongitude());
                // Locality is required because it is the name matched against the asset cities;
                // the label shows admin area then locality, separated by a space.
                if (address != null && address.getLocality() != null) {
                    tvChoseAdress.setText(address.getAdminArea() + " " + address.getLocality());
                    mRegionId = getCityAreaId(address.getLocality());
                } else {
                    ViewUtils.showMessage("定位失败，请手动选择地区");
                }
        }
    }


    /**
     * Reverse-geocodes via a web service: a status of "OK" fills the label with province and city
     * and looks up the city id; any other status shows the result object as text.
     */
    public void updateVersion(String latitude, String longitude) {

         String locationurl = "http://api.map.baidu.com/geocoder?output=json&location=" + latitude + "," + longitude + "&key=YOUR_BAIDU_MAP_KEY";
        Log.e(TAG,   "updateVersion-" + locationurl);
        OkHttpUtils.get(locationurl)// 请求方式和请求url
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            Log.e(TAG,   "updateVersion=" + s);
                            GPSCity city = new Gson().fromJson(s, GPSCity.class);
                            if (city.getStatus().equals("OK")) {
                                tvChoseAdress.setText(city.getResult().getAddressComponent().getProvince()+ " " + city.getResult().getAddressComponent().getCity());
                                mRegionId = getCityAreaId(city.getResult().getAddressComponent().getCity());
                            } else {
                               ViewUtils.showMessage(city.getResult() + "");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        super.onError(call, response, e);
                        ViewUtils.showMessage("定位失败，请手动选择地区");
                    }


                });

    }

    /**
     * Returns the id of the first province whose name is a substring of the given name, or "" if
     * none matches.
     */
    private String getProvinceId(String name) {
        for (int i = 0; i < mList.size(); i++) {
            if (name.contains(mList.get(i).getName())) {
                return mList.get(i).getRegion_id();
            }
        }
        return "";
    }

    /**
     * Joins lines without separators, which is enough for JSON; on IOException the trace is
     * printed and whatever was read so far, possibly "", is returned.
     */
    private String readAsset() {
        InputStream is = null;
        StringBuilder builder = new StringBuilder();
        try {
            is = mContext.getResources().getAssets().open("region.json");
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    //获取当前的城市的id
    private String getCityAreaId(String name) {
        // Scans every city of every province for an exact name match and returns the first hit's
        // id, or "" when nothing matches.
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).getCities().size(); j++) {
                if (name.equals(((City) mList.get(i).getCities().get(j)).getName())) {
                    return ((City) mList.get(i).getCities().get(j)).getRegion_id();
                }
            }
        }
        return "";
    }

    /**
     * Pops up three fixed grade choices from the bottom; the window is dimmed to 0.7 while it is
     * open and restored to 1.0 by the dismiss listener.
     */
    private void selectGrade(View view) {
        setPingMuValue(0.7f);
        View sound = LayoutInflater.from(this).inflate(R.layout.show_chosegrade, null);
        PopupWindow popupWindow = new PopupWindow(sound, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvqinianji = sound.findViewById(R.id.tv_qinianji);
        TextView tvbanianji = sound.findViewById(R.id.tv_banianji);
        TextView tvjiunianji = sound.findViewById(R.id.tv_jiunianji);

        tvqinianji.setOnClickListener(view1 -> {
            tvGradeName.setText(tvqinianji.getText());

            popupWindow.dismiss();

        });
        tvbanianji.setOnClickListener(view1 -> {
            tvGradeName.setText(tvbanianji.getText());
            popupWindow.dismiss();
        });
        tvjiunianji.setOnClickListener(view1 -> {
            tvGradeName.setText(tvjiunianji.getText());
            popupWindow.dismiss();
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPingMuValue(1.0f);
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_paychose_select);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the whole window's alpha; 1.0 is fully opaque.
     */
    private void setPingMuValue(float v) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = v;
        window.setAttributes(lp);
    }

    /**
     * The back key is consumed so it does nothing on this screen; every other key returns false
     * without going to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    /**
     * Removing both keys clears the list selections so the next time this screen opens nothing is
     * highlighted; "string_school" is kept.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sprefs != null) {
            sprefs.edit().remove("grade").apply();
            sprefs.edit().remove("bookversion").apply();
        }


    }

    /**
     * 选择地址
     */
    private void selectArea() {
        // Picker dialog; its listener takes the region id straight from the chosen city, with no
        // name lookup in the asset data.
        FragmentManager manager = getSupportFragmentManager();
        SelectAreaFragment fragment = SelectAreaFragment.create();
        fragment.addSelectAreaListener(new SelectAreaFragment.SelectAreaListener() {
            @Override
            public void selectArea(Province province, City city) {
                tvChoseAdress.setText(province.getName() + " " + city.getName());
                mRegionId = city.getRegion_id();
            }
        });
        fragment.show(manager, "SelectAreaFragment");
    }

    /**
     * Highlights the grade whose label equals the stored "grade" value and draws every other item
     * in the plain style.
     */
    class ChosegradeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private SharedPreferences sprefs;

        public ChosegradeAdapter(SharedPreferences sprefs, int item_chose, List<String> data) {
            super(item_chose, data);
            this.sprefs = sprefs;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            LinearLayout llbggrade = helper.getView(R.id.ll_bg_grade);
            TextView tvgrade = helper.getView(R.id.tv_grade);
            // With no stored grade the default "" matches no label, so no item is highlighted.
            if (item.equals(sprefs.getString("grade", ""))) {
                tvgrade.setTextColor(getResources().getColor(R.color.text_color));
                llbggrade.setBackground(getResources().getDrawable(R.drawable.bgtv_grade_y));
            } else {
                tvgrade.setTextColor(getResources().getColor(R.color.text_color_55555));
                llbggrade.setBackground(getResources().getDrawable(R.drawable.bg_tv_grade));
            }
            tvgrade.setText(item);

        }
    }



    /**
     * Same highlighting as the grade adapter, matched on version name; if two versions share a
     * name, both are highlighted.
     */
    class BookVersionAdapter extends BaseQuickAdapter<BookVersion, BaseViewHolder> {

        private SharedPreferences sprefs;

        public BookVersionAdapter(SharedPreferences sprefs, int item_chose, List<BookVersion> data) {
            super(item_chose, data);
            this.sprefs = sprefs;
        }

        @Override
        protected void convert(BaseViewHolder helper, BookVersion item) {
            LinearLayout llbggrade = helper.getView(R.id.ll_bg_grade);
            TextView tvgrade = helper.getView(R.id.tv_grade);
            // The comparison uses the name, not the id, because the click handler stores only the
            // name.
            if (item.getVersionName().equals(sprefs.getString("bookversion", ""))) {
                tvgrade.setTextColor(getResources().getColor(R.color.text_color));
                llbggrade.setBackground(getResources().getDrawable(R.drawable.bgtv_grade_y));
            } else {
                tvgrade.setTextColor(getResources().getColor(R.color.text_color_55555));
                llbggrade.setBackground(getResources().getDrawable(R.drawable.bg_tv_grade));
            }
            tvgrade.setText(item.getVersionName());

        }
    }
}
