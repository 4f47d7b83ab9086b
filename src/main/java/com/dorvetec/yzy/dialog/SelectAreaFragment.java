/*
 * Shows a bottom-anchored dialog with two lists. Tapping a province fills the city list with that
 * province's cities, and tapping a city passes the pair to the registered listener and closes the
 * dialog. Province data is parsed from a JSON asset each time the view is created. The city list
 * is rebuilt in place inside a list shared with its adapter.
 */
package com.dorvetec.yzy.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.usercenter.City;
import com.dorvetec.yzy.model.usercenter.Province;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区：左侧省份、右侧城市（数据来自 assets/region.json），选中城市后回调并关闭
 */
public class SelectAreaFragment extends DialogFragment {

    /**
     * Only one listener is held; addSelectAreaListener replaces any earlier one, and with none set
     * a city tap just closes the dialog.
     */
    private SelectAreaListener mListener;
    private List<Province> mProvinces = new ArrayList<>();
    /**
     * Backing list of mCityAdapter. It is cleared and refilled but never reassigned, because the
     * adapter keeps this same list.
     */
    private final List<String> mCityNames = new ArrayList<>();
    /**
     * Province last tapped; null until one is chosen.
     */
    private Province mProvince;
    private ArrayAdapter<String> mCityAdapter;

    public static SelectAreaFragment create() {
        return new SelectAreaFragment();
    }

    public void addSelectAreaListener(SelectAreaListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title feature must be requested before the dialog's content is set. getDialog is
            // null when the fragment is not shown as a dialog.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_select_area, container, false);
        ListView lvProvince = view.findViewById(R.id.lv_province);
        ListView lvCity = view.findViewById(R.id.lv_city);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        mProvinces = readRegions();
        List<String> provinceNames = new ArrayList<>();
        for (Province province : mProvinces) {
            provinceNames.add(province.getName());
        }
        lvProvince.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, provinceNames));
        mCityAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, mCityNames);
        lvCity.setAdapter(mCityAdapter);

        lvProvince.setOnItemClickListener((parent, v, position, id) -> {
            // Names are rebuilt in getCities order, so a city row's position indexes straight into
            // that list; a province without cities gives an empty list.
            mProvince = mProvinces.get(position);
            mCityNames.clear();
            if (mProvince.getCities() != null) {
                for (City city : mProvince.getCities()) {
                    mCityNames.add(city.getName());
                }
            }
            mCityAdapter.notifyDataSetChanged();
        });
        lvCity.setOnItemClickListener((parent, v, position, id) -> {
            // Ignores a city tap made before any province is chosen.
            if (mProvince == null) {
                return;
            }
            City city = mProvince.getCities().get(position);
            if (mListener != null) {
                mListener.selectArea(mProvince, city);
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied after super.onStart, once the dialog window exists, so the dialog fills the
        // width and sits at the bottom.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private List<Province> readRegions() {
        StringBuilder builder = new StringBuilder();
        InputStream is = null;
        // A failed open or read is only logged, and whatever text was read up to that point is
        // still parsed below.
        try {
            is = requireContext().getAssets().open("region.json");
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The anonymous TypeToken carries the generic List<Province> type to Gson. Empty input
        // makes fromJson return null, which becomes an empty list.
        List<Province> list = new Gson().fromJson(builder.toString(), new TypeToken<List<Province>>() {
        }.getType());
        return list == null ? new ArrayList<Province>() : list;
    }

    public interface SelectAreaListener {
        void selectArea(Province province, City city);
    }
}
