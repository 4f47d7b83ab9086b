/*
 * Shows a recording-in-progress dialog with an animated indicator and a fixed release-to-stop
 * hint. The static show overloads all feed into one private show, which creates the dialog and
 * keeps it in a static field. That field allows only one visible dialog at a time. The static
 * dismiss closes that dialog and clears the field, so each show must be paired with a dismiss
 * before a new dialog can appear.
 */
package com.dorvetec.yzy.widegt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ViewUtils;

public class VioceDialog extends Dialog {
    private boolean cancelable;
    private String tipMsg;
    public VioceDialog(Context context, boolean cancelable, String tipMsg) {
        super(context);
        // The animation is loaded first but only attached and started after the layout exists; it
        // may be null, and the visibility and start steps below are skipped in that case.
        AnimationDrawable loadAnima = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.record_loading);
        this.cancelable = cancelable;
        // 提示文字固定，不使用传入的tipMsg
        this.tipMsg="手指松开，录音结束";
        try {
            // The dialog's context gets the MyDialog theme before setContentView, so inflation
            // picks up that style; a failure here is printed and the dialog still builds.
            getContext().setTheme(R.style.MyDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.record_loading_layout);
        // Window attributes are adjusted only after the content view is set, because that is when
        // the window's layout is in place.
        setparams();
        ImageView imageView = findViewById(R.id.ig_loading);
        imageView.setBackground(loadAnima);
        if (loadAnima != null) {
            imageView.setVisibility(View.VISIBLE);
            loadAnima.start();
        }
        TextView tipTextView = findViewById(R.id.tvLoad);
        if (!TextUtils.isEmpty(this.tipMsg)) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(this.tipMsg);
        }
    }
    private void setparams() {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        try {
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            int width = display.getWidth();
            // The dialog is 70% of the display width, truncated: for example, a 1080 px wide
            // screen gives 756 px.
            lp.width = (int) (width*0.7);
            Window window = getWindow();
            window.setAttributes(lp);
            // Setting the decor background's alpha to 0 hides the window frame, so only the
            // layout's own drawing is visible.
            window.getDecorView().getBackground().setAlpha(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true below consumes Back. The public overloads all pass true for cancelable,
        // so this message branch is reached only when the constructor is called directly with
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK && !cancelable) {
            ViewUtils.showMessage(tipMsg);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    // 单例dialog
    private static VioceDialog vioceDialog;

    public static void show(Context context) {
        show(context, null, true);
    }

    public static void show(Context context, String message) {
        show(context, message, true);
    }
    public static void show(Context context, int message) {
        show(context, context.getResources().getString(message), true);
    }

    /**
     * The checks run in this order: a finishing activity first, then an already-visible dialog (a
     * second show is ignored), then a null context.
     */
    private static void show(Context context, String message, boolean isCancelable) {
        // 防止activity结束了还弹出dialog
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        // 如果当前有dialog的话，立即返回，保证只有一个dialog出现
        if (vioceDialog != null && vioceDialog.isShowing()) {
            return;
        }
        if (context == null) {
            return;
        }
        // A new instance replaces any earlier, non-showing one held in the field.
        vioceDialog = new VioceDialog(context, isCancelable, message);
        vioceDialog.show();
    }

    /**
     * 关闭dialog
     */
    public static void dismiss(Context context) {
        try {
            // 判断传入的activity是否已经结束
            if (context instanceof Activity) {
                // If the caller's activity is finishing, the reference is dropped without calling
                // dismiss.
                if (((Activity) context).isFinishing()) {
                    vioceDialog = null;
                    return;
                }
            }
            // 判断当前是否有dialog
            if (vioceDialog != null && vioceDialog.isShowing()) {
                Context activity = vioceDialog.getContext();
                // 判断vioceDialog所依附的activity是否已经结束
                if (activity instanceof Activity) {
                    if (((Activity) activity).isFinishing()) {
                        vioceDialog = null;
                        return;
                    }
                }
                // The dialog is dismissed and then the field is cleared, so the next show builds a
                // fresh dialog.
                vioceDialog.dismiss();
                vioceDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception also clears the field, so a failed dismiss never blocks later show
            // calls.
            vioceDialog = null;
        }
    }
}
