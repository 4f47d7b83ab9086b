/*
 * Offers three avatar choices in a bottom dialog: take a photo, pick from the album, or cancel.
 * Each of the first two closes the dialog first and then calls the matching listener method;
 * cancel only closes it. The listener is registered through addSelectImageListener, and a later
 * call replaces the earlier one.
 */
package com.dorvetec.yzy.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorvetec.yzy.R;

/**
 * 更换头像：拍照 / 从相册选择 / 取消
 */
public class SelectImageFragment extends DialogFragment {

    private SelectImageListener mListener;

    public static SelectImageFragment create() {
        return new SelectImageFragment();
    }

    public void addSelectImageListener(SelectImageListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_select_image, container, false);
        TextView tvTake = view.findViewById(R.id.tv_take_image);
        TextView tvPick = view.findViewById(R.id.tv_pickup_image);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // Unlike the list dialogs, the dismissal is requested before the listener runs. The
        // callback only fires when a listener is set, but the dialog closes either way.
        tvTake.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.takeImage();
            }
        });
        tvPick.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.pickupImage();
            }
        });
        // Cancel has no callback of its own, so the listener cannot tell it apart from the user
        // closing the dialog in any other way.
        tvCancel.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The window exists by onStart; it is made full width, as tall as its content and
            // pinned to the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * There is one method per choice: takeImage for the camera row and pickupImage for the album
     * row.
     */
    public interface SelectImageListener {
        void pickupImage();

        void takeImage();
    }
}
