/*
 * Shows a full-width dialog at the bottom of the screen that lists twelve fixed grade names.
 * Tapping a row passes that row's name to the registered listener and then closes the dialog. The
 * cancel text only closes it. The listener has to be set through addSelectAreaListener before the
 * user taps; with no listener set, a tap still closes the dialog.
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

import java.util.Arrays;
import java.util.List;

/**
 * 选择年级（与完善资料页相同的 12 个年级），选中后回调并关闭
 */
public class SelectBanjiFragment extends DialogFragment {

    /**
     * The adapter shows this list as is, so a row's position maps straight to a name: position 0
     * is "一年级" and position 11 is "高三".
     */
    private static final List<String> GRADES = Arrays.asList(
            "一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
            "七年级", "八年级", "九年级", "高一", "高二", "高三");

    /**
     * Only one listener is kept, and a later addSelectAreaListener call replaces it. It is a plain
     * field, not a Bundle argument, so a fragment re-created by the system starts without one.
     */
    private SelectAreaListener mListener;

    public static SelectBanjiFragment create() {
        return new SelectBanjiFragment();
    }

    public void addSelectAreaListener(SelectAreaListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog content is set, so this runs
        // while the view is built and not in onStart.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_select_banji, container, false);
        ListView lvGrade = view.findViewById(R.id.lv_grade);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        lvGrade.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, GRADES));
        lvGrade.setOnItemClickListener((parent, v, position, id) -> {
            if (mListener != null) {
                // The click position indexes GRADES directly, because the adapter was built from
                // this same list in this same order.
                mListener.selectArea(GRADES.get(position));
            }
            // The dialog closes after the callback whether or not a listener was set.
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The dialog window exists by onStart. Here it is widened to the full screen width,
            // kept as tall as its content and pinned to the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public interface SelectAreaListener {
        void selectArea(String gradeName);
    }
}
