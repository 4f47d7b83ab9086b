/*
 * Ends a game round for one resource library and shows its result. Tapping the finish image sends
 * GetWordAnswerRequest. On success, onSuccess fills a popup with the level name, a count, a level
 * number and a 0–3 star rating, dims the host window and plays a success or failure sound. The
 * popup's buttons open the next library, return, or restart the same library in a new
 * GamePracWordActivity, finishing the current one. The star rating sets mIssucceed and which
 * buttons are enabled, and the next library's number and name come from the same response.
 * Lifecycle callbacks stop the audio, close the popup and cancel the animation.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ClickUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.GetWordAnswerRequest;
import com.dorvetec.yzy.net.response.WordResultReaponse;
import com.dorvetec.yzy.view.activity.GamePracWordActivity;
import com.dorvetec.yzy.widegt.LoadingDialog;

import java.io.IOException;

public class GameEmptyFragmnet extends BaseLazyFragment {
    @BindView(R.id.ig_finish)
    ImageView igFinish;
    @BindView(R.id.word_content)
    LinearLayout llContent;

    /**
     * Argument keys shared by newIntence, which writes them, and initViewsAndEvents, which reads
     * them back.
     */
    private static final String LIBRARYNUMBER = "unit_id_resourceLibraryNum";
    private static final String LIBRARYNAME = "unit_id_resourceLibraryName";
    private static final String ACTIVITY = "unit_id_resourceActivityId";

    private String resourceLibraryNum;
    private String resourceLibraryName;
    private String activityId;
    /**
     * Stored "TIME" preference, sent with the result request; it is an empty string when the
     * preference was never saved.
     */
    private String timeString;
    private String userId;
    /**
     * Result popup. It is rebuilt on every finish tap and set to null in onDestroy, and the
     * request callback checks it before use.
     */
    private PopupWindow mWindow;
    /**
     * True after a result with 1 to 3 stars. It decides whether the popup's back button finishes
     * the activity and posts the finish message, or restarts the same library.
     */
    private boolean mIssucceed = false;

    private AudioPlayer mAudioPlayer;
    private Animation mAnim;

    /**
     * Both are filled from the result response. A number of "-1" keeps the next button disabled,
     * and they stay empty until a response arrives.
     */
    private String nextResourceLibraryNum = "";
    private String nextResourceLibraryName = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_gameempty;
    }

    /**
     * Reads the user id, the stored time string and the three arguments. The argument fields stay
     * null when no Bundle was supplied.
     */
    @Override
    protected void initViewsAndEvents() {
        userId = ShuoBaUserManner.getInstance().getUserId();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        timeString = sharedPreferences.getString("TIME", "");
        if (getArguments() != null) {
            resourceLibraryNum = getArguments().getString(LIBRARYNUMBER);
            resourceLibraryName = getArguments().getString(LIBRARYNAME);
            activityId = getArguments().getString(ACTIVITY);
        }
        // fillAfter keeps the animation's last frame, so the star image stays at its enlarged size
        // instead of snapping back.
        AnimationUtils animationUtils = new AnimationUtils();
        mAnim = animationUtils.loadAnimation(getActivity(), R.anim.image_enlarge);
        mAnim.setFillAfter(true);
    }

    /**
     * Stores the three strings with putSerializable. Bundle.getString still reads them, because
     * the stored objects are Strings.
     */
    public static Fragment newIntence(String resourceLibraryNum, String resourceLibraryName, String activityId) {
        GameEmptyFragmnet gameEmptyFragmnet = new GameEmptyFragmnet();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIBRARYNUMBER, resourceLibraryNum);
        bundle.putSerializable(LIBRARYNAME, resourceLibraryName);
        bundle.putSerializable(ACTIVITY, activityId);
        gameEmptyFragmnet.setArguments(bundle);
        return gameEmptyFragmnet;
    }

    /**
     * The result popup is built only when ClickUtils.isClickAllowed returns true.
     */
    @OnClick(R.id.ig_finish)
    public void onViewClicked() {
        if (ClickUtils.isClickAllowed()) {
            showResultPopDialog();
        }
    }

    /**
     * 显示结果
     */
    private void showResultPopDialog() {
        // Reset before the request, so a previous pass cannot steer the back button if this
        // response carries no 1–3 star rating.
        mIssucceed = false;
        View resultView = LayoutInflater.from(getActivity()).inflate(R.layout.show_word_result, null);
        // The final true makes the popup focusable, so it takes touch and key input such as Back
        // while it is shown.
        mWindow = new PopupWindow(resultView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout llBgWordresult = resultView.findViewById(R.id.ll_bg_wordresult);
        TextView tvGuankaname = resultView.findViewById(R.id.tv_guankaname);
        TextView tvBellownum = resultView.findViewById(R.id.tv_bellownum);
        TextView tvOneonlevel = resultView.findViewById(R.id.tv_oneonlevel);
        // This local is the popup's close button and shadows the bound field; the popup is
        // anchored with GameEmptyFragmnet.this.igFinish instead.
        ImageView igFinish = resultView.findViewById(R.id.ig_finish);
        ImageView igXingnum = resultView.findViewById(R.id.ig_xingnum);
        ImageView igBackGuanka = resultView.findViewById(R.id.ig_guanka);
        ImageView igNextguan = resultView.findViewById(R.id.ig_nextguan);
        //关闭弹框
        igFinish.setOnClickListener(v -> {
            mWindow.dismiss();
        });
        //下一关按钮
        igNextguan.setOnClickListener(v -> {
            mWindow.dismiss();
            // Opens the practice screen with the next number and name from the response and the
            // same activity id, then finishes the host so the old round does not stay on the back
            // stack.
            Intent intent = new Intent(getActivity(), GamePracWordActivity.class);
            intent.putExtra("libraryNum", nextResourceLibraryNum);
            intent.putExtra("libraryName", nextResourceLibraryName);
            intent.putExtra("activityId", activityId);
            startActivity(intent);
            getActivity().finish();
        });
        //返回关卡
        igBackGuanka.setOnClickListener(v -> {
            mWindow.dismiss();
            if (mIssucceed) {
                //返回关卡
                getActivity().finish();
                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SEND_FINNISH);
            } else {
                //重新答题
                Intent intent = new Intent(getActivity(), GamePracWordActivity.class);
                intent.putExtra("libraryNum", resourceLibraryNum);
                intent.putExtra("libraryName", resourceLibraryName);
                intent.putExtra("activityId", activityId);
                startActivity(intent);
                getActivity().finish();
            }
        });
        //popuwindow消失监听
        mWindow.setOnDismissListener(() -> {
            // Restores full opacity however the popup closes: by a button, by Back, or from
            // onUserInvisible.
            setPingMuValue(1f);
        });
        //发送请求获取数据
        new GetWordAnswerRequest(getActivity(), userId, timeString, resourceLibraryNum, activityId) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                WordResultReaponse reaponse = (WordResultReaponse) responseBase;
                // Dismissed before the early return, so the loading dialog is cleared even when
                // the screen has gone.
                LoadingDialog.dismiss(getActivity());
                // The screen may have closed while the request was pending.
                if (mWindow == null || getActivity() == null) {
                    return;
                }
                // A null response or null data leaves the popup unshown. The window alpha has not
                // been lowered at that point, so nothing needs restoring.
                if (!(reaponse == null || reaponse.getData() == null)) {
                    WordResultReaponse.DataBean.FirstUserInfoBean firstUserInfoBean = reaponse.getData().getFirstUserInfo();
                    nextResourceLibraryNum = reaponse.getData().getNextResourceLibraryNum();
                    nextResourceLibraryName = reaponse.getData().getNextResourceLibraryName();
                    WordResultReaponse.DataBean.WordGameRankingBean wordGameRankingBean = reaponse.getData().getWordGameRanking();
                    tvGuankaname.setText(resourceLibraryName);
                    tvBellownum.setText(wordGameRankingBean.getPersons() + "");
                    // The level number is the first user's library name with its first and last
                    // characters cut off. For example, "A12B" yields "12", and an empty name keeps
                    // the default "1".
                    String number = "1";
                    if (!"".equals(firstUserInfoBean.getResourceLibraryName())) {
                        number = firstUserInfoBean.getResourceLibraryName().substring(1, firstUserInfoBean.getResourceLibraryName().length() - 1);
                    }
                    tvOneonlevel.setText(number);
                    // Zero stars gives the failure background, the retry icon and a disabled next
                    // button; 1, 2 and 3 differ only in the star image. Any other value matches no
                    // branch, leaving the layout defaults and mIssucceed false, though the success
                    // sound still plays because the value is not 0.
                    if (wordGameRankingBean.getStars() == 0) {
                        mIssucceed = false;
                        llBgWordresult.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_bg_wordresult_n));
                        igXingnum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_xing_num0));
                        igBackGuanka.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_reanswer));
                        igNextguan.setEnabled(false);
                        igNextguan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ignextguan_n));
                    } else if (wordGameRankingBean.getStars() == 1) {
                        mIssucceed = true;
                        llBgWordresult.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_bg_wordresult));
                        igXingnum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_xing_num1));
                        igBackGuanka.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ig_guanka));
                        //评星==1时，若有下一关则下一关能点击
                        if ("-1".equals(nextResourceLibraryNum)) {
                            igNextguan.setEnabled(false);
                            igNextguan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ignextguan_n));
                        } else {
                            igNextguan.setEnabled(true);
                            igNextguan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ignextguan_y));
                        }
                    } else if (wordGameRankingBean.getStars() == 2) {
                        mIssucceed = true;
                        llBgWordresult.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_bg_wordresult));
                        igXingnum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_xing_num2));
                        igBackGuanka.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ig_guanka));
                        // Same next-button rule as for one star: "-1" disables it, and any other
                        // number enables it.
                        if ("-1".equals(nextResourceLibraryNum)) {
                            igNextguan.setEnabled(false);
                            igNextguan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ignextguan_n));
                        } else {
                            igNextguan.setEnabled(true);
                            igNextguan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ignextguan_y));
                        }
                    } else if (wordGameRankingBean.getStars() == 3) {
                        mIssucceed = true;
                        llBgWordresult.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_bg_wordresult));
                        igXingnum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_xing_num3));
                        igBackGuanka.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ig_guanka));
                        if ("-1".equals(nextResourceLibraryNum)) {
                            igNextguan.setEnabled(false);
                            igNextguan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ignextguan_n));
                        } else {
                            igNextguan.setEnabled(true);
                            igNextguan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_ignextguan_y));
                        }
                    }
                    // Reloaded if it has been cleared.
                    if (mAnim == null) {
                        AnimationUtils animationUtils = new AnimationUtils();
                        mAnim = animationUtils.loadAnimation(mContext, R.anim.image_enlarge);
                        mAnim.setFillAfter(true);
                    }
                    igXingnum.startAnimation(mAnim);
                    // Zero stars plays the failure sound; every other value plays the success
                    // sound.
                    if (wordGameRankingBean.getStars() == 0) {
                        playFilseAudioMusic();
                    } else {
                        playSucceedAudioMusic();
                    }
                    // Dims the whole activity window to 0.6 opacity behind the popup; the dismiss
                    // listener sets it back to 1.
                    setPingMuValue(0.6f);
                    // Shown at the top of the window that holds the fragment's own finish image,
                    // with no offset.
                    mWindow.showAtLocation(GameEmptyFragmnet.this.igFinish, Gravity.TOP, 0, 0);
                }
            }

            @Override
            public void onFailure(Object tag) {
                super.onFailure(tag);
                // setPingMuValue dereferences getActivity(), so the reset is skipped once the
                // fragment is detached.
                if (getActivity() != null) {
                    setPingMuValue(1f);
                }
                LoadingDialog.dismiss(getActivity());
                Logger.e(tag.toString());
            }
        }.execute(this);
        // Shown after execute is called; both onSuccess and onFailure dismiss it.
        LoadingDialog.show(getActivity(), "正在提交...");
    }

    /**
     * 过关成功语音
     */
    private void playSucceedAudioMusic() {
        // 创建媒体播放器
        if (mAudioPlayer == null) {
            // One player is created lazily and shared by both sounds; onDestroy finishes and drops
            // it.
            mAudioPlayer = new AudioPlayer(mContext);
        }
        try {
            // Plays the asset straight from the APK by descriptor, start offset and length. An
            // IOException is only printed, and the listener is still set afterwards.
            AssetFileDescriptor afd = getActivity().getAssets().openFd("gamesucceed.mp3");
            mAudioPlayer.playLocalPath(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Every callback is empty, so playback events are ignored.
        mAudioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
            }

            @Override
            public void onPlayFinished() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 过关失败语音
     */
    private void playFilseAudioMusic() {
        // 创建媒体播放器
        if (mAudioPlayer == null) {
            // Same steps as the success sound, using the failure asset.
            mAudioPlayer = new AudioPlayer(mContext);
        }
        try {
            AssetFileDescriptor afd = getActivity().getAssets().openFd("gamefail.mp3");
            mAudioPlayer.playLocalPath(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            e.printStackTrace();
        }
        mAudioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
            }

            @Override
            public void onPlayFinished() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Stops the sound if it is playing, closes a showing popup and cancels the star animation. All
     * three objects are kept for reuse, and closing the popup restores the window opacity through
     * its dismiss listener.
     */
    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        if (mAudioPlayer != null && mAudioPlayer.isPlaying())
            mAudioPlayer.stop();
        if (mWindow != null && mWindow.isShowing())
            mWindow.dismiss();
        if (mAnim != null) {
            mAnim.cancel();
        }
    }

    /**
     * Releases what onUserInvisible only pauses: the player is finished and dropped, and the popup
     * and animation are nulled. A late onSuccess sees the null popup and returns, and then the
     * content layout's drawables are detached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.stop();
            }
            mAudioPlayer.finish();
            mAudioPlayer = null;
        }

        if (mWindow != null) {
            if (mWindow.isShowing()) {
                mWindow.dismiss();
            }
            mWindow = null;
        }
        if (mAnim != null) {
            mAnim.cancel();
            mAnim = null;
        }
        unbindDrawables(llContent);
    }

    /**
     * Walks the view tree depth-first, clearing each background drawable's callback so it no
     * longer points at its view, then removes each group's children. AdapterView is skipped
     * because its removeAllViews throws UnsupportedOperationException.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Sets the alpha of the host activity's whole window and needs an attached activity. The local
     * named mWindow is the activity's Window, not the popup field.
     */
    private void setPingMuValue(float bgvalue) {
        Window mWindow = getActivity().getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = bgvalue;
        mWindow.setAttributes(lp);
    }
}
