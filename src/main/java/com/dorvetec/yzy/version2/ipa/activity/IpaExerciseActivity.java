/*
 * Runs a pronunciation drill over the words of one phonetic symbol: a ViewPager2 shows one word
 * per page, holding the record button captures speech, and a score is shown and saved for each
 * word. Speech goes either to EngineManager, when the stored word state is 3, or to the shared
 * AudioRecorder, which writes a local wav file. The engine's onResult callback fills audioUrl,
 * resultfraction and details, then calls setFraction, which writes the score into the current page
 * and sends it to IpaModel; that request's success callback stores the score in the word's
 * fraction. The next button advances only once resultfraction is set, and after the last word
 * showDialog averages the stored fractions to choose the result dialog.
 */
package com.dorvetec.yzy.version2.ipa.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.FullApplication;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.FileUtils;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.audioplay.AudioPlayer;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.EngineManager;
import com.dorvetec.yzy.record.AudioRecorder;
import com.dorvetec.yzy.version2.bean.SaveSoundmarkRecordsBean;
import com.dorvetec.yzy.version2.bean.SoundmarkDetailBean;
import com.dorvetec.yzy.version2.ipa.adapter.IpaExerciseContentAdapter;
import com.dorvetec.yzy.version2.ipa.utils.Page2Transformer;
import com.dorvetec.yzy.version2.manager.ManagerEventbus;
import com.dorvetec.yzy.version2.model.IpaModel;
import com.dorvetec.yzy.version2.model.ModelCallBackListener;
import com.pribelio.lib_common.dialog.BaseDialog;
import com.pribelio.lib_common.utils.ClickUtils3s;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IpaExerciseActivity extends BaseActivity {
    @BindView(R.id.btn_ipa_luyin)
    ImageView btnLuyin;
    @BindView(R.id.ig_left_anim)
    ImageView igLeftAnim;
    @BindView(R.id.ig_right_anim)
    ImageView igRightAnim;
    @BindView(R.id.tv_ipa_tishi)
    TextView tvTishi;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_left)
    LinearLayout llBottomLeft;
    @BindView(R.id.ll_right)
    LinearLayout llBottomRight;

    @BindView(R.id.title_count)
    TextView titleCount;
    @BindView(R.id.title_position)
    TextView titlePosition;
    @BindView(R.id.tv_title_text)
    TextView titleText;
    @BindView(R.id.ig_play_record)
    ImageView playRecord;
    @BindView(R.id.vp_content)
    ViewPager2 vpContent;
    @BindView(R.id.ll_title_ipa_right)
    LinearLayout titleRight;
    /**
     * Word list and symbol read from the launching intent; wordList indexes line up with the pager
     * pages and currentPosition, and its fraction values are what showDialog averages.
     */
    private SoundmarkDetailBean detailBean;
    @BindView(R.id.tablayout)
    View rlTitlebar;
    private AnimationDrawable rightAnim;
    private AnimationDrawable leftAnim;

    /**
     * Index of the shown word; only the next button and the restart button change it, and the page
     * callback, recording, scoring and saving all read it.
     */
    private int currentPosition = 0;
    /**
     * Base name of the current AudioRecorder take; startRecording sets it and stopRecording looks
     * for the matching wav file.
     */
    private String filename = "";
    /**
     * Recording mode read once at start from the preference pingce_word_state: 3 uses
     * EngineManager, 0 to 2 record nothing, and -1 or any other value uses AudioRecorder, while -1
     * also disables playback.
     */
    private int wordState = -1;
    private IpaExerciseContentAdapter contentAdapter;
    /**
     * Local recording of the current page, cleared on every page change so playback cannot pick up
     * an earlier word's take.
     */
    private File recordFile;
    /**
     * The extra keys must match those read in initViewsAndEvents; isLast decides whether a passing
     * result ends the course or offers the next step.
     */
    public static void launch(Activity context, SoundmarkDetailBean bean,Boolean isLast ) {
        Intent intent =new Intent(context, IpaExerciseActivity.class);
        intent.putExtra("detailBean",bean);
        intent.putExtra("isLast",isLast);
        context.startActivity(intent);
    }

    private SharedPreferences sprefs;
    private AudioPlayer audioPlayer;
    private EngineManager engineManager;
    /**
     * audioUrl, resultfraction and details are filled by the engine result; resultfraction is
     * reset to null on every page change and gates the next button.
     */
    private String audioUrl;
    private String resultfraction;
    private String details;
    private Boolean isLast;
    /**
     * Reads the intent, sets the two animation drawables as backgrounds so recAudioStateUI can
     * start them, registers the engine result listener and reads the recording mode, then wires
     * the listeners and fills the pager.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        detailBean = (SoundmarkDetailBean) getIntent().getSerializableExtra("detailBean");
        isLast=getIntent().getBooleanExtra("isLast",false);
        titleRight.setVisibility(View.VISIBLE);
        rightAnim = (AnimationDrawable) ContextCompat.getDrawable(IpaExerciseActivity.this, R.drawable.right_anim);
        leftAnim = (AnimationDrawable) ContextCompat.getDrawable(IpaExerciseActivity.this, R.drawable.left_anim);
        igLeftAnim.setBackground(leftAnim);
        igRightAnim.setBackground(rightAnim);

        sprefs = PreferenceManager.getDefaultSharedPreferences(this);
        engineManager = new EngineManager(this);
        engineManager.setOnAudioPlayerListener(new EngineManager.EngineLisener() {
            @Override
            public void onReady() {
                Log.e("onReady", "onReady");
            }

            @Override
            public void onResult(JSONObject jo ) {
                Log.e("onResult", jo.toString());
                try {
                    audioUrl = jo.getString("audioUrl");
                    JSONObject jsonObject = jo.getJSONObject("result");
                    if (jsonObject != null) {
                        double overall = jsonObject.getDouble("overall");
                        // The score is truncated, not rounded: an overall of 87.9 becomes "87",
                        // and that string is both shown and later parsed with Integer.parseInt
                        // when saving.
                        resultfraction = String.valueOf((int) overall);
                        details=jsonObject.getString("details");
                    }else{
                        resultfraction="0";
                    }


                    // setFraction touches views, so it is posted to the UI thread whatever thread
                    // delivers the result.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setFraction(resultfraction);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        wordState = sprefs.getInt("pingce_word_state", -1);
        audioPlayer = new AudioPlayer(this);
        initListentr();
        loadData();
    }

    /**
     * Rebuilds the header and a fresh adapter from detailBean; the restart button calls it again,
     * so it has to stay safe to repeat.
     */
    private void loadData() {
        titleCount.setText("" + detailBean.wordList.size());
        titlePosition.setText("" + (currentPosition + 1));
        String titlestr = "";

        // Types 1 to 3 get a prefix; any other type shows only the bracketed symbol, e.g. type 2
        // with symbol ai gives the prefix followed by "[ ai ]".
        if (detailBean.type == 1) {
            titlestr = "单元音 ";
        } else if (detailBean.type == 2) {
            titlestr = "双元音 ";
        } else if (detailBean.type == 3) {
            titlestr = "辅音 ";
        }
        titlestr += "[ " + detailBean.sound_mark + " ]";
        titleText.setText(titlestr);

        contentAdapter = new IpaExerciseContentAdapter(detailBean.wordList);
        // Swiping is disabled, so the page moves only through currentPosition, which keeps the
        // index, the title and the scored page in step.
        vpContent.setUserInputEnabled(false);
        vpContent.setAdapter(contentAdapter);
        vpContent.setOffscreenPageLimit(4);
        vpContent.setPageTransformer(new Page2Transformer());


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ipa_exercise;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTitlebar);
    }

    //根据测评返回数据，设置到界面上
    private void setFraction(String fractionstr) {
        if (fractionstr != null) {
            TextView item = (TextView) contentAdapter.getViewByPosition(currentPosition, R.id.tv_fraction);
            item.setText(fractionstr+"分");
            saveSoundmarkRecords(detailBean.wordList.get(currentPosition).word, detailBean.sound_mark, resultfraction);
        }
    }

    public void initListentr() {
        // Swaps the play icon to pause on start and back on finish or error, so the icon follows
        // the player's state.
        audioPlayer.setOnAudioPlayerListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onStartPlay() {
                playRecord.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ipa_myluyin_pause));
            }

            @Override
            public void onPlayFinished() {
                playRecord.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ipa_myluyin));

            }

            @Override
            public void onError() {
                playRecord.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ipa_myluyin));


            }

            @Override
            public void onProgress(int progress) {
            }
        });
        // A press starts and a release stops the recording; returning true consumes the press so
        // the release reaches this listener, and a press refused by ClickUtils3s only shows a
        // toast.
        btnLuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!ClickUtils3s.isClickAllowed()) {
                        Toast.makeText(IpaExerciseActivity.this, "点击的太快了！！！", Toast.LENGTH_SHORT).show();
                        return true;
                    }

                    recAudioStateUI();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    recAudioStop();
                }
                return true;
            }
        });
        // The title uses currentPosition, which the next button changes before calling
        // setCurrentItem; each new page clears the take, the score and the bottom controls, so
        // next stays blocked until the new word is scored.
        vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                titlePosition.setText("" + (currentPosition + 1));
                recordFile = null;
                resultfraction = null;
                llBottomLeft.setVisibility(View.GONE);
                llBottomRight.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reached after the last word is scored; it always posts event 10002 with detailBean, then
     * picks the pass or fail content from the average fraction.
     */
    private void showDialog() {
        BaseDialog dialog = new BaseDialog.Builder(this).setContentView(R.layout.dialog_ipa_result).show();
        ImageView endImage = dialog.getView(R.id.ig_endimage);
        TextView endText = dialog.getView(R.id.tv_endtext);
        Button submitButton = dialog.getView(R.id.btn_submit);

        dialog.setOnClickListener(R.id.ipa_dialog_btn_cannel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClose();
                dialog.dismiss();
                IpaExerciseActivity.this.finish();

            }
        });
        double fractionSum = 0;
        for (SoundmarkDetailBean.Word word : detailBean.wordList) {
            fractionSum+=word.fraction;
        }
        // Example: fractions 90, 70 and 85 sum to 245, an average of 81.67, which is at least 80
        // and passes. An empty list gives 0/0, which is NaN, fails the comparison and takes the
        // fail branch.
        Double average=fractionSum/detailBean.wordList.size();
        Log.e("average:", average + "");
        EventBus.getDefault().post(new ManagerEventbus(10002, detailBean));

        if(average>=80){
            // A pass on the last symbol hides the submit button, leaving only cancel; otherwise
            // submit opens the symbol list and posts event 10001.
            if(isLast){
                endImage.setImageDrawable(getResources().getDrawable(R.mipmap.pic_dialog_result_finish));
                endText.setText("你好棒，音标学习全部完成！");
                submitButton.setVisibility(View.GONE);
            }else{
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogClose();
                        EventBus.getDefault().post(new ManagerEventbus(10001, detailBean));
                    }
                });
            }
        }else{
            endImage.setImageDrawable(getResources().getDrawable(R.mipmap.pic_dialog_result_cha));
            endText.setText("本次学习成绩不佳，继续加油！");
            submitButton.setText("重新学习");
            // Restart rewinds to the first word and rebuilds the adapter over the same wordList,
            // so earlier fractions remain until they are saved again.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPosition = 0;
                    titlePosition.setText("" + (currentPosition + 1));
                    vpContent.setCurrentItem(currentPosition);
                    loadData();
                    dialog.dismiss();
                }
            });
        }


    }

    /**
     * Type 3 symbols go to ConsonantViewActivity and every other type to VowelActivity; it only
     * starts that screen and leaves dismissing and finishing to the caller.
     */
    public void dialogClose() {
        Intent intent;
        if(detailBean.getType()==3){
            intent= new Intent(this, ConsonantViewActivity.class);
        }else{
            intent= new Intent(this, VowelActivity.class);
        }
        startActivity(intent);
    }

    //开始录音，UI状态随之改变
    private void recAudioStateUI() {
        igLeftAnim.setVisibility(View.VISIBLE);
        igRightAnim.setVisibility(View.VISIBLE);
        llBottomLeft.setVisibility(View.GONE);
        llBottomRight.setVisibility(View.GONE);
        if (null != leftAnim) {
            leftAnim.start();
        }
        if (null != rightAnim) {
            rightAnim.start();
        }
        startRecording();
        tvTishi.setText("松开结束");

    }

    //停止录音，UI状态随之改变
    private void recAudioStop() {
        igLeftAnim.setVisibility(View.GONE);
        igRightAnim.setVisibility(View.GONE);
        llBottomLeft.setVisibility(View.VISIBLE);
        llBottomRight.setVisibility(View.VISIBLE);
        if (null != leftAnim) {
            leftAnim.stop();
        }
        if (null != rightAnim) {
            rightAnim.stop();
        }
        contentAdapter.setResult(currentPosition);
        stopRecording();
        tvTishi.setText("重新录音");
    }

    //开始录音，调用不同的录音引擎
    public void startRecording() {
        //状态 0、1、2 不录音
        if (wordState == 0) {
        } else if (wordState == 1) {
        } else if (wordState == 2) {
        } else if (wordState == 3) {
            // The engine is given the text of the word on the current page.
            final SoundmarkDetailBean.Word word = detailBean.getWordList().get(currentPosition);
            engineManager.startXS(word.getWord());
        } else {
            // The shared recorder is started only when it is not already running; the timestamped
            // name gives each take its own file.
            if (AudioRecorder.getInstance().getStatus() != AudioRecorder.Status.STATUS_START) {
                // Example: a time in milliseconds T gives the name "Ttemp", which stopRecording
                // expects at basePath/wav/Ttemp.wav.
                filename = System.currentTimeMillis() + "temp";
                AudioRecorder.getInstance().createDefaultAudio(filename);
                AudioRecorder.getInstance().startRecord(null);
            } else {
                Toast.makeText(this, "正在录音中...", Toast.LENGTH_SHORT).show();
            }
        }

    }

    //结束录音，调用不同的录音引擎
    public void stopRecording() {
        if (wordState == 0) {

        } else if (wordState == 1) {
        } else if (wordState == 2) {

        } else if (wordState == 3) {
            engineManager.stopXS();
        } else {
            // Only a running recording is stopped; if the expected wav file is missing, recordFile
            // keeps its previous value, which is null after a page change.
            if (AudioRecorder.getInstance().getStatus() == AudioRecorder.Status.STATUS_START) {
                AudioRecorder.getInstance().stopRecord();
                if (FileUtils.fileIsExists(FullApplication.getInstance().getBasePath() + "/wav/" + filename + ".wav")) {

                    recordFile = new File(FullApplication.getInstance().getBasePath() + "/wav/" + filename + ".wav");
                    Log.e("url", FullApplication.getInstance().getBasePath() + "/wav/" + filename + ".wav");

                } else {
                    Toast.makeText(this, "正在录音中...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_back, R.id.ig_play_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Next does nothing until a score has arrived for the current page; on the last
                // word it opens the result dialog instead of moving.
                if ( resultfraction!=null) {
                    if (currentPosition < detailBean.wordList.size() - 1) {
                        currentPosition++;
                        Log.e("onClick", ":" + currentPosition);
                        vpContent.setCurrentItem(currentPosition);
                    } else {
                        showDialog();
                    }
                }

                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.ig_play_record:
                // Playback is off in mode -1; mode 3 plays the engine's audioUrl and the other
                // modes play the local take.
                if (wordState != -1) {
                    if (wordState == 3){
                        if (audioUrl != null) {
                            audioPlayer.playPath(audioUrl);
                        }
                    }else if (recordFile != null) {
                        audioPlayer.playPath(recordFile.toPath().toString());
                    }
                }
                break;
        }
    }


    /**
     * Sends one word's score to IpaModel; only a reply with code 1 and the exact success text
     * updates that word's fraction, which showDialog later averages. Failures are ignored, so the
     * word keeps its earlier fraction.
     */
    public void saveSoundmarkRecords(String word, String sound_mark, String myscore) {
        IpaModel ipaModel = new IpaModel(this);
        final int savedPosition = currentPosition;
        ipaModel.saveSoundmarkRecords(word, sound_mark, myscore, new ModelCallBackListener<SaveSoundmarkRecordsBean>() {
            @Override
            public void onsuccess(SaveSoundmarkRecordsBean data) {
                if (data == null) {
                    return;
                }
                if (data.getCode() == 1) {
                    if (data.data.equals("添加成功")) {
                        // The position is captured when the request is made, so a reply that
                        // comes after a page change still updates the scored word. parseInt
                        // expects the integer string from onResult.
                        detailBean.wordList.get(savedPosition).fraction = Integer.parseInt(myscore);
                    }

                }
                Log.e("saveSoundmarkRecords", data.data);

            }

            @Override
            public void onFailure(String message) {
            }
        });
    }


    /**
     * Applies the same success rule as the callback in saveSoundmarkRecords, but writes to the
     * word at currentPosition when it is called, so a page change before it runs would score a
     * different word.
     */
    public void saveSuccess(SaveSoundmarkRecordsBean data, String myscore) {
        if (data.getCode() == 1) {
            if (data.data.equals("添加成功")) {
                detailBean.wordList.get(currentPosition).fraction = Integer.parseInt(myscore);
            }
        }
    }

}
