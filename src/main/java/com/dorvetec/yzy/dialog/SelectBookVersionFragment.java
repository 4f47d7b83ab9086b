/*
 * Asks for textbook versions through GetBookVersionRequest each time its view is created, lists
 * their names in a bottom dialog and hands the tapped BookVersion to the listener before closing.
 * Two lists share positions: mVersions holds the objects and mNames holds the labels the adapter
 * shows, so index i in one always matches index i in the other. Until the request answers, the
 * list is empty. An empty reply or a failure leaves the rows as they were and only calls
 * ViewUtils.showMessage.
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
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.model.testdetails.BookVersion;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetBookVersionRequest;
import com.dorvetec.yzy.net.response.BookVersionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择教材版本：列表由 GetBookVersionRequest 取得，选中后回调并关闭
 */
public class SelectBookVersionFragment extends DialogFragment {

    /**
     * One listener at most; a later addSelectBookVersionListener call replaces it.
     */
    private SelectBookVersionListener mListener;
    /**
     * Kept the same length and order as mNames, because the click handler looks up a version here
     * by the row position that was drawn from mNames.
     */
    private final List<BookVersion> mVersions = new ArrayList<>();
    /**
     * The adapter holds this same list instance, which is why it is cleared and refilled in place
     * and never reassigned.
     */
    private final List<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public static SelectBookVersionFragment create() {
        return new SelectBookVersionFragment();
    }

    public void addSelectBookVersionListener(SelectBookVersionListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_select_book_version, container, false);
        ListView lvVersion = view.findViewById(R.id.lv_book_version);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // The adapter wraps mNames directly, so refilling mNames and then calling
        // notifyDataSetChanged redraws the rows.
        mAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, mNames);
        lvVersion.setAdapter(mAdapter);
        lvVersion.setOnItemClickListener((parent, v, position, id) -> {
            if (mListener != null) {
                mListener.selectBookVersion(mVersions.get(position));
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
        // The request starts only after mAdapter is assigned, so the success callback never finds
        // the adapter unset.
        getBookVersionList();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void getBookVersionList() {
        new GetBookVersionRequest(requireContext()) {
            @Override
            public void onSuccess(Object tag, ResponseBase response) {
                super.onSuccess(tag, response);
                BookVersionResponse res = (BookVersionResponse) response;
                // The reply can arrive after the dialog has gone. Returning here leaves a detached
                // fragment's lists and adapter untouched.
                if (!isAdded()) {
                    return;
                }
                // Only a non-empty list replaces the rows. A null response, null data or zero
                // items keep the old rows and show "暂无教材版本".
                if (res != null && res.getData() != null && res.getData().size() > 0) {
                    // Both lists are cleared and refilled from the same data so that their indexes
                    // stay aligned. For example, data [A, B] gives mVersions [A, B] and mNames
                    // [A's versionName, B's versionName]; tapping row 1 passes B.
                    mVersions.clear();
                    mNames.clear();
                    mVersions.addAll(res.getData());
                    for (BookVersion version : mVersions) {
                        mNames.add(version.getVersionName());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ViewUtils.showMessage("暂无教材版本");
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                // No retry is made here, and the list keeps whatever rows it had, which is none on
                // the first load.
                ViewUtils.showMessage("教材版本获取失败");
            }
        }.execute(this);
    }

    public interface SelectBookVersionListener {
        void selectBookVersion(BookVersion bookVersion);
    }
}
