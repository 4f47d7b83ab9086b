/*
 * Shows one exam question inside a paged exam and submits the student's answer for scoring. The
 * arguments from either newInstance are read in initViewsAndEvents, which also picks a speech
 * engine for spoken types from the stored examFlag. getType then fills the views for the question
 * type each time the page becomes visible. Choice and fill-in adapters write each answer into the
 * default SharedPreferences, keyed by exam module id, and onMessageComing reads those answers back
 * when stop or submit events arrive, posting one multipart form per item. Spoken answers go from
 * recording start, through an engine callback, into zgSubmit, saveXSResult or setXFResult, and
 * those paths finish by posting a completion message on MessageBus.
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import bean.KGTwoQues;
import bean.TKQues;
import bean.XZQues;
import bean.ZGTwoQues;

import butterknife.BindView;

import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.QuesAnswersAdapter;
import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.StringUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.manager.EngineManager;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.messagebus.MessageBus;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.testdetails.QuestionsBean;
import com.dorvetec.yzy.model.testdetails.Testbody;
import com.dorvetec.yzy.model.testdetails.ZgJsonBean;
import com.dorvetec.yzy.model.word.PhoneData;
import com.dorvetec.yzy.model.word.XFDetails;
import com.dorvetec.yzy.model.word.XFResult;
import com.dorvetec.yzy.record.AudioRecorder;
import com.dorvetec.yzy.record.FileUtils;
import com.dorvetec.yzy.result.Result;
import com.dorvetec.yzy.result.xml.XmlResultParser;
import com.dorvetec.yzy.widegt.CountDownTimerCopyFromAPI26;
import com.dorvetec.yzy.widegt.MyListview;
import com.dorvetec.yzy.widegt.MyTextWatcher;
import com.dorvetec.yzy.widegt.MyWebView;
import com.google.gson.Gson;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import daoutils.KGTwoUtils;
import daoutils.TKQuesUtils;
import daoutils.XZQuesUtils;
import daoutils.ZGTwoQuesUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/*********考试答题*****************************
 *******************************************/

public class NewExamAnswerFragment extends BaseLazyFragment {

    /**
     * Question body, filled by the setType methods with the HTML that getHtmlData builds; hidden
     * when the content is the empty string and on the direction page, where mQuestionsBean is
     * null.
     */
    @BindView(R.id.content_webview)
    MyWebView webview;
    /**
     * Option list for the spoken types 21 and 22, which use KGListAdapter, and for the choice
     * types 23 and 25, which use QuestionListAdapter; hidden for fill-in questions and on the
     * direction page.
     */
    @BindView(R.id.xuanze_answer)
    MyListview xuanzeAnswer;
    /**
     * Blank list used only for type 24, bound to TianKongListAdapter; every other type hides it.
     */
    @BindView(R.id.tiankong_answer)
    MyListview tiankongAnswer;
    /**
     * Question picture, made visible and loaded through PicassoUtils only when the bean's image is
     * non-null.
     */
    @BindView(R.id.ig_dicpic)
    ImageView igDicpic;


    /**
     * Every setType path that runs with hasStarted set hides this title.
     */
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.ll_topcontent)
    LinearLayout llTopcontent;
    /**
     * Root passed to unbindDrawables in onDestroy, so the whole content tree below it is detached
     * when the fragment is destroyed.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Shows the Testbody direction text only on the direction page, where no QuestionsBean was
     * passed in.
     */
    @BindView(R.id.tv_title_miaoshu)
    TextView tvTitleMiaoshu;
    /**
     * Answer area, hidden on the direction page and shown whenever a QuestionsBean is present.
     */
    @BindView(R.id.ll_bottomcontent)
    LinearLayout llBottomcontent;

    /**
     * Comes from the TESTBODY argument; initViewsAndEvents dereferences it without a check, so
     * every newInstance caller must supply it.
     */
    private Testbody mTestbody;//考试中每道题对象
    private static final String TESTBODY = "testbody";
    /**
     * Null when the fragment was built with the position-based newInstance; each setType method
     * then shows only the direction text, and the submit handlers either return or post completion
     * without sending anything.
     */
    private QuestionsBean mQuestionsBean;
    /**
     * Bundle keys written by the newInstance factories and read back in initViewsAndEvents, so a
     * key renamed in one place must be renamed in the other.
     */
    private static final String QUESTIONBEAN = "question_bean";
    private static final String POSITION_POS = "position_pos";
    private String mUserId;
    /**
     * Reset to 0 before each per-item submit loop and raised once per finished item, whether that
     * item was skipped, succeeded or failed; when it reaches the list size, one completion message
     * is posted.
     */
    private int mCount = 0; // 已完成的答题请求数
    private static final String SPOKENID = "spokenid";
    private static final String BATCHID = "batchid";
    private static final String KAOSHITYPE = "type"; // 标识是测评还是作答
    private static final String HOMEWORKID = "homeworkid";
    private static final String EXAMPAGERTYPE = "exampagertype";
    private String mSpokenId;
    private String mBatchId;
    /**
     * String passed in as "kind" on the pronunciation upload and stored as kind in the local
     * fallback records; it is separate from the int type below.
     */
    private String mType; // 标识是测评还是作答
    /**
     * Compared with "30" before each form is built, and only then is homeworkId added to the
     * request.
     */
    private String mExampagerType; // 标识从哪儿进入考试的列表
    private String mHomeworkid;
    /**
     * Added as a form field only when non-null, so requests built without it simply omit the part.
     */
    private String commodityId;

    /**
     * Numeric question type copied from mTestbody in initViewsAndEvents; it chooses the engine set
     * up at start and the branch taken in each message handler.
     */
    private int type;
    /**
     * Wav path for the SpeechEvaluator branch; set on each record start, handed to setParams as
     * the audio path, and later uploaded as the file by setXFResult.
     */
    private String mp3Path;
    // 语音评测对象
    private SpeechEvaluator mIse;
    /**
     * Default SharedPreferences; they carry the answers, and the "startanswer" and "isclicksubmit"
     * flags shared with the adapters and the message handlers.
     */
    private SharedPreferences sprefs;
    /**
     * Holds at most one pending 2.5 second delay; each new delay cancels the previous one first,
     * and onDestroy cancels whatever is left.
     */
    private CountDownTimerCopyFromAPI26 mCopyFromAPI26;

    private AudioRecorder audioRecorder;

    /**
     * Score string for the last spoken result, whole points out of 100, e.g. "84"; set by both
     * engine callbacks before they submit.
     */
    private String resultLast;
    private EngineManager engineManager;
    /**
     * 0代表原生的语音测评，
     * 1代表讯飞的语音测评，
     * 2代表不需要语音评测，
     * 3代表EngineManager的语音评测
     */
    private int examFlag = 0;


    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
    }



    /**
     * Runs the type setup on first display, but only once hasStarted is set, because the setup
     * touches bound views and the parsed arguments.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        if (hasStarted) {
            getType();
        }
    }

    /**
     * Re-runs the same setup every time the page becomes visible again.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (hasStarted) {
            Logger.e("onUserVisible");
            getType();
        }
    }

    /**
     * Dispatches on the Testbody type code. Types 21 and 22 share the spoken layout, 23 and 25 use
     * the choice layout, and 24 uses the fill-in layout. Any other code leaves the views
     * untouched.
     */
    private void getType() {
        switch (mTestbody.getType()) {
            case 21:
                setType1ldjz();
                Logger.e("类型为新主观题" + mTestbody.getType());
                break;
            case 22:
                setType1ldjz();
                Logger.e("类型为新客观" + mTestbody.getType());
                break;
            case 23:
                setTypeTHHD();
                Logger.e("类型为听后回答" + mTestbody.getType());
                break;
            case 24:
                setTianKongData();
                Logger.e("类型为填空题" + mTestbody.getType());
                break;
            case 25:
                setTypeYDLJ();
                Logger.e("类型为阅读理解" + mTestbody.getType());
                break;
        }
    }


    /**
     * Builds the layout for spoken types 21 and 22. With no bean it shows only the direction text.
     * Otherwise it shows the picture if there is one, the HTML body, and the KGListAdapter rows
     * listing each sub-item's content.
     */
    private void setType1ldjz() {

        if (hasStarted) {
            if (mQuestionsBean == null) {
                xuanzeAnswer.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                llBottomcontent.setVisibility(View.GONE);
                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
                tvTitleName.setVisibility(View.GONE);
            } else {
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);
                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
                tvTitleName.setVisibility(View.GONE);
                tvTitleMiaoshu.setVisibility(View.GONE);
                if (!"".equals(mQuestionsBean.getContent())) {
                    webview.setVisibility(View.VISIBLE);
                } else {
                    webview.setVisibility(View.GONE);
                }
                String htmlData = getHtmlData(mQuestionsBean.getContent());
                webview.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
                llBottomcontent.setVisibility(View.VISIBLE);
                tiankongAnswer.setVisibility(View.GONE);
                xuanzeAnswer.setVisibility(View.VISIBLE);
                // Empty header and footer views, together with the disabled header and footer
                // dividers and the zero divider height, keep the list from drawing separator lines
                // above the first row and below the last.
                xuanzeAnswer.addHeaderView(new View(mContext), null, true);
                xuanzeAnswer.addFooterView(new View(mContext), null, true);
                xuanzeAnswer.setFooterDividersEnabled(false);
                xuanzeAnswer.setHeaderDividersEnabled(false);
                xuanzeAnswer.setDividerHeight(0);
                KGListAdapter adapter = new KGListAdapter(getActivity(), mQuestionsBean.getList());
                xuanzeAnswer.setAdapter(adapter);
            }
        }
    }

    /**
     * Builds the layout for fill-in type 24: the same picture and HTML handling as the other
     * types, then one editable row per sub-item through TianKongListAdapter, which saves the typed
     * answers into sprefs.
     */
    private void setTianKongData() {
        if (hasStarted) {
            if (mQuestionsBean == null) {
                llBottomcontent.setVisibility(View.GONE);
                xuanzeAnswer.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                tvTitleName.setVisibility(View.GONE);
                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
            } else {
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);
                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
                tvTitleName.setVisibility(View.GONE);
                tvTitleMiaoshu.setVisibility(View.GONE);
                if (!"".equals(mQuestionsBean.getContent())) {
                    webview.setVisibility(View.VISIBLE);
                } else {
                    webview.setVisibility(View.GONE);
                }
                webview.loadDataWithBaseURL(null, getHtmlData(mQuestionsBean.getContent()), "text/html", "utf-8", null);
                llBottomcontent.setVisibility(View.VISIBLE);
                xuanzeAnswer.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.VISIBLE);
                //添加一个空的Viewfooterview 与 headerview，使listview在去掉分割线的情况下显示没有背景
                tiankongAnswer.addHeaderView(new View(mContext), null, true);
                tiankongAnswer.addFooterView(new View(mContext), null, true);
                //屏蔽listviewfooter与headder的分割线
                tiankongAnswer.setFooterDividersEnabled(false);
                tiankongAnswer.setHeaderDividersEnabled(false);
                TianKongListAdapter adapter = new TianKongListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                tiankongAnswer.setAdapter(adapter);
            }
        }
    }

    /**
     * Wraps the question HTML in a page whose viewport allows zoom from 0.5 to 2.0 and whose CSS
     * caps images at the page width, so large pictures scale down instead of scrolling sideways.
     */
    private String getHtmlData(String content) {
        String head = "<html><head>" + "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes, " +
                "initial-scale=1.0, maximum-scale=2.0, minimum-scale=0.5\">" +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}" +
                "html,body{max-width:100%!important;" +
                "background:#FAFAFA;}</style></head><body>";

        String foot = "</body></html>";
        // Content is concatenated as it is; a null content would become the text "null" between
        // the body tags.
        return head + content + foot;
    }


    /**
     * Builds the layout for choice type 25. Each sub-item becomes a QuestionListAdapter row with
     * its own nested option list, and a tap stores the chosen index for the submit handlers.
     */
    private void setTypeYDLJ() {
        if (hasStarted) {
            if (mQuestionsBean == null) {
                llBottomcontent.setVisibility(View.GONE);
                xuanzeAnswer.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                tvTitleName.setVisibility(View.GONE);
                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
            } else {
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);
                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
                llBottomcontent.setVisibility(View.VISIBLE);
                tvTitleName.setVisibility(View.GONE);
                tvTitleMiaoshu.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                if (!"".equals(mQuestionsBean.getContent())) {
                    webview.setVisibility(View.VISIBLE);
                } else {
                    webview.setVisibility(View.GONE);
                }
                webview.loadDataWithBaseURL(null, getHtmlData(mQuestionsBean.getContent()), "text/html", "utf-8", null);
                xuanzeAnswer.setVisibility(View.VISIBLE);
                //添加一个空的Viewfooterview 与 headerview，使listview在去掉分割线的情况下显示没有背景
                xuanzeAnswer.addHeaderView(new View(mContext), null, true);
                xuanzeAnswer.addFooterView(new View(mContext), null, true);
                //屏蔽listviewfooter与headder的分割线
                xuanzeAnswer.setFooterDividersEnabled(false);
                xuanzeAnswer.setHeaderDividersEnabled(false);
                QuestionListAdapter adapter = new QuestionListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                xuanzeAnswer.setAdapter(adapter);//选择题的回答列表
            }
        }
    }

    /**
     * Builds the layout for choice type 23; the steps are the same as setTypeYDLJ, and both types
     * are scored the same way by the stop and submit handlers.
     */
    private void setTypeTHHD() {
        if (hasStarted) {
            if (mQuestionsBean == null) {
                llBottomcontent.setVisibility(View.GONE);
                xuanzeAnswer.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                tvTitleName.setVisibility(View.GONE);
                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
            } else {
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);
                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);

                }
                llBottomcontent.setVisibility(View.VISIBLE);
                tvTitleName.setVisibility(View.GONE);
                tvTitleMiaoshu.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                if (!"".equals(mQuestionsBean.getContent())) {
                    webview.setVisibility(View.VISIBLE);
                } else {
                    webview.setVisibility(View.GONE);
                }
                webview.loadDataWithBaseURL(null, getHtmlData(mQuestionsBean.getContent()), "text/html", "utf-8", null);
                xuanzeAnswer.setVisibility(View.VISIBLE);
                //添加一个空的Viewfooterview 与 headerview，使listview在去掉分割线的情况下显示没有背景
                xuanzeAnswer.addHeaderView(new View(mContext), null, true);
                xuanzeAnswer.addFooterView(new View(mContext), null, true);
                //屏蔽listviewfooter与headder的分割线
                xuanzeAnswer.setFooterDividersEnabled(false);
                xuanzeAnswer.setHeaderDividersEnabled(false);
                QuestionListAdapter adapter = new QuestionListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                xuanzeAnswer.setAdapter(adapter);//选择题的回答列表
            }
        }
    }

    /**
     * Callback for EngineManager, registered in initViewsAndEvents for type 21 and for type 22
     * when examFlag is 3. Its result starts the scoring upload for the spoken answer.
     */
    private EngineManager.EngineLisener engineLisener = new EngineManager.EngineLisener() {
        @Override
        public void onReady() {

        }

        @Override
        public void onResult(JSONObject result) {
            Logger.e(result.toString());
            try {
                String s = result.getString("audioUrl");
                JSONObject jsonResult = result.getJSONObject("result");
                if (type == 21) {
                    if (jsonResult != null) {
                        double overall = jsonResult.getDouble("overall");
                        zgSubmit(overall, s);
                    }
                } else {
                    if (jsonResult != null) {
                        double overall = jsonResult.getDouble("overall");
                        resultLast = String.valueOf((int) overall);
                        saveXSResult(overall, jsonResult.toString(), s);
                    } else {
                        resultLast = "0";
                        saveXSResult(0, "", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(e.getMessage());
                resultLast = "0";
                saveXSResult(0, "", "");
            }
        }
    };


    //获取评测结果工具类的回调方法
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        /**
         * 评测结果回调方法
         */
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            // Only the final chunk is parsed, since the complete XML result arrives only when
            // isLast is true.
            if (isLast) {
                // 解析测评结果
                String xml = result.getResultString();
                if (!TextUtils.isEmpty(xml)) {
                    XmlResultParser resultParser = new XmlResultParser();
                    final Result parsedResult = resultParser.parse(xml);
                    if (parsedResult != null) {
                        XFResult xfResult = new XFResult();
                        // The parsed total score is multiplied by 20 and truncated, e.g. total 4.2
                        // gives 84; accuracy, fluency and integrity are sent as 0.
                        xfResult.setOverall((int) (parsedResult.total_score * 20));
                        xfResult.setAccuracy(0);
                        xfResult.setFluency(0);
                        xfResult.setIntegrity(0);
                        List<XFDetails> list = new ArrayList<>();
                        ArrayList<PhoneData> phoneList = new ArrayList<>();
                        if (parsedResult.sentences != null && parsedResult.sentences.size() > 0) {
                            // Adds one detail per word across all sentences, each word score
                            // multiplied by 20 and truncated. Every detail shares the same empty
                            // phone list.
                            for (int i = 0; i < parsedResult.sentences.size(); i++) {
                                for (int j = 0; j < parsedResult.sentences.get(i).getWords().size(); j++) {
                                    if (!TextUtils.isEmpty("" + parsedResult.sentences.get(i).getWords().get(j).getTotal_score())) {
                                        XFDetails details = new XFDetails();
                                        details.setChars(parsedResult.sentences.get(i).getWords().get(j).getContent());
                                        details.setScore((int) (parsedResult.sentences.get(i).getWords().get(j).getTotal_score() * 20));
                                        details.setPhone(phoneList);
                                        list.add(details);
                                    }
                                }
                            }
                            xfResult.setDetails(list);
                            String results = new Gson().toJson(xfResult);
                            Logger.e("results=" + results);
                            resultLast = "" + (int) (parsedResult.total_score * 20);
                            setXFResult(resultLast, results);
                        } else {
                            resultLast = "0";
                            setXFResult(resultLast, "");
                        }
                    } else {
                        resultLast = "0";
                        setXFResult(resultLast, "");
                    }
                } else {
                    resultLast = "0";
                    setXFResult(resultLast, "");
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            if (error != null) {
                Logger.e("error:" + error.getErrorCode() + "," + error.getErrorDescription());
            } else {
                Logger.e(TAG, "evaluator over");
            }
            resultLast = "0";
            setXFResult(resultLast, "");
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    // 提交主观题的评测结果
    public void zgSubmit(double overall, final String path) {
        if (mQuestionsBean.getList().get(0).getEnglishNumberAnswers() != null &&
                mQuestionsBean.getList().get(0).getEnglishNumberAnswers().size() > 0) {
            String answer = mQuestionsBean.getList().get(0).getEnglishNumberAnswers().get(0);
        }
        // A null exam id is sent as the empty string because form parts need a value; the same
        // rule is repeated in each submit path.
        String examId;
        if (mTestbody.getExamId() == null) {
            examId = "";
        } else {
            examId = mTestbody.getExamId();
        }
        final String examinputId = mQuestionsBean.getList().get(0).getExamInputId();
        final double thisscore = mQuestionsBean.getList().get(0).getScore();
        String id = mQuestionsBean.getList().get(0).getId();
        mQuestionsBean.getList().get(0).getExam_module_id();
        double score = new BigDecimal(thisscore * overall / 100.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        com.alibaba.fastjson.JSONObject spokenResult = new com.alibaba.fastjson.JSONObject();
        spokenResult.put("message", "获取分数成功");
        spokenResult.put("resultScore", score);
        spokenResult.put("status", 200);    // 返回码200
        spokenResult.put("studentAnswer", "zgt");

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId())
                .addFormDataPart("examPaperType", mExampagerType);
        if ("30".equals(mExampagerType)) builder.addFormDataPart("homeworkId", mHomeworkid);
        if (commodityId != null) builder.addFormDataPart("commodityId", commodityId);
        builder.addFormDataPart("audioUrl", path)
                .addFormDataPart("spokenId", mSpokenId)
                .addFormDataPart("batchId", mBatchId)
                .addFormDataPart("examId", examId)
                .addFormDataPart("kind", "80")
                .addFormDataPart("examInputId", examinputId)
                .addFormDataPart("type", "1")
                .addFormDataPart("score", "" + overall)
                .addFormDataPart("id", id)    // 试题id
                .addFormDataPart("studentAnswer", "zgt")
                .addFormDataPart("num", "1")
                .addFormDataPart("deviceType", "pc")
                .addFormDataPart("recordingTime", "6")
                .addFormDataPart("shuobaDir", "0")
                .addFormDataPart("spokenResult", spokenResult.toString())
                .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken())
        ;
        MultipartBody body = builder.build();
        OkGo.post("http://exam.example/app/shuoba1/spoken/scoring.json")
                .tag(this)
                .isMultipart(true)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.e(s);
                        // The "isclicksubmit" flag picks which completion message the pager
                        // receives. The same message is posted on failure, so the exam advances
                        // either way.
                        if (sprefs.getBoolean("isclicksubmit", false)) {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                        } else {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Logger.e(e.getMessage());
                        // 提交失败时保存到本地数据库
                        ZGTwoQues zgTwoQues = new ZGTwoQues();
                        ZGTwoQuesUtils utils = new ZGTwoQuesUtils();
                        zgTwoQues.setExamInputId(examinputId);
                        zgTwoQues.setPath(path);
                        zgTwoQues.setUserId(mUserId);
                        zgTwoQues.setExamPaperType(mExampagerType);
                        zgTwoQues.setHomeworkId(mHomeworkid);
                        zgTwoQues.setSpokenId(mSpokenId);
                        zgTwoQues.setBatchId(mBatchId);
                        zgTwoQues.setExamId(examId);
                        zgTwoQues.setKind(mType);
                        zgTwoQues.setType("" + type);
                        zgTwoQues.setScore("" + thisscore);
                        zgTwoQues.setId(examinputId);
                        zgTwoQues.setNum("1");
                        zgTwoQues.setDeviceType("pc");
                        zgTwoQues.setRecordingTime("6");
                        zgTwoQues.setShuobaDir("0");
                        zgTwoQues.setIsSucceed(0);
                        utils.saveZGTwoQues(zgTwoQues);
                        if (sprefs.getBoolean("isclicksubmit", false)) {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                        } else {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                        }
                    }
                });
    }

    /**
     * Submits an EngineManager result for the first sub-item. The score is overall times the
     * item's full score over 100, written with two decimals, e.g. 90 × 5 / 100 becomes "4.50". The
     * student answer is the first English reference answer after StringUtils.getValueString, or ""
     * when there is none.
     */
    private void saveXSResult(double overall, String s, String audioUrl) {
        String userAnswerfinal; //用户答案
        if (mQuestionsBean.getList().get(0).getEnglishNumberAnswers() != null &&
                mQuestionsBean.getList().get(0).getEnglishNumberAnswers().size() > 0) {
            String valueString = mQuestionsBean.getList().get(0).getEnglishNumberAnswers().get(0);
            userAnswerfinal = StringUtils.getValueString(valueString);
        } else {
            userAnswerfinal = "";
        }
        String examId;
        if (mTestbody.getExamId() == null) {
            examId = "";
        } else {
            examId = mTestbody.getExamId();
        }
        String examinputId = mQuestionsBean.getList().get(0).getExamInputId();
        double thisscore = mQuestionsBean.getList().get(0).getScore();
        String id = mQuestionsBean.getList().get(0).getId();
        String moduleId = mQuestionsBean.getList().get(0).getExam_module_id();
        // The pattern forces exactly two decimals with at least one integer digit; DecimalFormat
        // rounds half-even by default.
        DecimalFormat format = new DecimalFormat("######0.00");   // 保留小数点后两位
        String score = format.format(overall * thisscore / 100);
        com.alibaba.fastjson.JSONObject spokenResult = new com.alibaba.fastjson.JSONObject();
        spokenResult.put("message", "获取分数成功");
        spokenResult.put("resultScore", score);
        spokenResult.put("status", 200);    // 返回码200
        spokenResult.put("studentAnswer", userAnswerfinal);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId())
                .addFormDataPart("examPaperType", mExampagerType);
        if ("30".equals(mExampagerType)) builder.addFormDataPart("homeworkId", mHomeworkid);
        if (commodityId != null) builder.addFormDataPart("commodityId", commodityId);
        builder.addFormDataPart("spokenId", mSpokenId)
                .addFormDataPart("batchId", mBatchId)
                .addFormDataPart("examId", examId)
                .addFormDataPart("kind", "80")
                .addFormDataPart("examInputId", examinputId)
                .addFormDataPart("type", "" + type)
                .addFormDataPart("score", "" + thisscore)
                .addFormDataPart("id", id)    // 试题id
                .addFormDataPart("studentAnswer", userAnswerfinal)    // 答案为字符串
                .addFormDataPart("num", "1")
                .addFormDataPart("deviceType", "pc")
                .addFormDataPart("recordingTime", "6")
                .addFormDataPart("shuobaDir", "0")
                .addFormDataPart("spokenResult", spokenResult.toString())
                .addFormDataPart("audioUrl", audioUrl)
                .addFormDataPart("result", s)
                .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken())
        ;

        MultipartBody body = builder.build();
        OkGo.post("http://exam.example/app/shuoba1/spoken/scoring.json")
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.e(s);
                        if (sprefs.getBoolean("isclicksubmit", false)) {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                        } else {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                        }
                    }

                    // Failures are only logged here; unlike zgSubmit, nothing is saved locally
                    // before the completion message is posted.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Logger.e(e.getMessage());
                        if (sprefs.getBoolean("isclicksubmit", false)) {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                        } else {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                        }
                    }
                });
    }

    //设置讯飞的结果
    private void setXFResult(String resultLast, String xmlResult) {
        String userAnswerfinal; //用户答案
        if (mQuestionsBean.getList().get(0).getEnglishNumberAnswers() != null &&
                mQuestionsBean.getList().get(0).getEnglishNumberAnswers().size() > 0) {
            String valueString = mQuestionsBean.getList().get(0).getEnglishNumberAnswers().get(0);
            userAnswerfinal = StringUtils.getValueString(valueString);
        } else {
            userAnswerfinal = "";
        }


        String examId;
        if (mTestbody.getExamId() == null) {
            examId = "";
        } else {
            examId = mTestbody.getExamId();
        }
        String examinputId = mQuestionsBean.getList().get(0).getExamInputId();
        double thisscore = mQuestionsBean.getList().get(0).getScore();
        String id = mQuestionsBean.getList().get(0).getId();
        String moduleId = mQuestionsBean.getList().get(0).getExam_module_id();
        // resultLast is always one of the whole-number strings set by mEvaluatorListener, so the
        // parse sees values such as "0" or "84".
        double score = Double.valueOf(resultLast);
        DecimalFormat format = new DecimalFormat("######0.00");
        String score1 = format.format(score * thisscore / 100);
        com.alibaba.fastjson.JSONObject spokenResult = new com.alibaba.fastjson.JSONObject();
        spokenResult.put("message", "获取分数成功");
        spokenResult.put("resultScore", score1);
        spokenResult.put("status", 200);    // 返回码200
        spokenResult.put("studentAnswer", userAnswerfinal);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "answer.wav", RequestBody.create(MediaType.parse("audio/vnd.wave"), new File(mp3Path)))
                .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId())
                .addFormDataPart("examPaperType", mExampagerType);
        if ("30".equals(mExampagerType)) builder.addFormDataPart("homeworkId", mHomeworkid);
        if (commodityId != null) builder.addFormDataPart("commodityId", commodityId);
        builder.addFormDataPart("spokenId", mSpokenId)
                .addFormDataPart("batchId", mBatchId)
                .addFormDataPart("examId", examId)
                .addFormDataPart("kind", "80")
                .addFormDataPart("examInputId", examinputId)
                .addFormDataPart("type", "" + type)
                .addFormDataPart("score", "" + thisscore)
                .addFormDataPart("id", id)    // 试题id
                .addFormDataPart("studentAnswer", userAnswerfinal)    // 答案为字符串
                .addFormDataPart("num", "1")
                .addFormDataPart("deviceType", "pc")
                .addFormDataPart("recordingTime", "6")
                .addFormDataPart("shuobaDir", "0")
                .addFormDataPart("spokenResult", spokenResult.toString())
                .addFormDataPart("result", xmlResult)
                .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken())

        ;
        MultipartBody body = builder.build();
        OkGo.post("http://exam.example/app/shuoba1/spoken/scoring.json")
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.e(s);
                        if (sprefs.getBoolean("isclicksubmit", false)) {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                        } else {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Logger.e(e.getMessage());
                        if (sprefs.getBoolean("isclicksubmit", false)) {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                        } else {
                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                        }
                    }
                });

    }

    /**
     * 参数设置
     */
    private void setParams() {
        // 设置评测语言
        mIse.setParameter("language", "en_us");
        // 设置需要评测的类型：句子朗读
        mIse.setParameter("category", "read_sentence");
        // 设置文本编码格式
        mIse.setParameter("text_encoding", "utf-8");

        // The limits are handed to the SDK as strings as they stand; changing them alters when an
        // evaluation ends by itself.
        mIse.setParameter("vad_bos", "4000");
        mIse.setParameter("vad_eos", "8000");
        mIse.setParameter("speech_timeout", "36000");
        mIse.setParameter("result_level", "complete");
        // 设置音频保存格式和路径
        mIse.setParameter("audio_format", "wav");
        mIse.setParameter("ise_audio_path", mp3Path);
    }


    // 接收答题流程中的消息
    @Override
    protected void onMessageComing(EventCenter event) {
        super.onMessageComing(event);
        int code = event.getEventCode();
        switch (code) {
            case MessageBusBase.MESSAGE_TYPE_LIKESUBMIT:
                if (hasStarted) {
                    // Spoken types 21 and 22 take the first branch; choice and fill-in types 23,
                    // 24 and 25 take the else branch further down.
                    if (type != 23 && type != 25 && type != 24) {
                        if (type == 22 || type == 21) {
                            // Direction page. When the user did not press submit, completion is
                            // posted at once; otherwise it is posted after a 2.5 second delay,
                            // with the 1 second ticks ignored.
                            if (mQuestionsBean == null) {
                                if (!sprefs.getBoolean("isclicksubmit", false)) {
                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                    return;
                                }
                                if (mCopyFromAPI26 != null) {
                                    mCopyFromAPI26.cancel();
                                }
                                mCopyFromAPI26 = new CountDownTimerCopyFromAPI26(2500, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                    }
                                };
                                mCopyFromAPI26.start();
                                return;
                            }
                            // The item has not been answered and no recording was started: the
                            // same immediate-or-delayed completion is posted, and nothing is
                            // uploaded.
                            if (mQuestionsBean.getIsExaminput() == 0 && !sprefs.getBoolean("startanswer", false)) {
                                if (!sprefs.getBoolean("isclicksubmit", false)) {
                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                    return;
                                }
                                if (mCopyFromAPI26 != null) {
                                    mCopyFromAPI26.cancel();
                                }
                                mCopyFromAPI26 = new CountDownTimerCopyFromAPI26(2500, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                    }
                                };
                                mCopyFromAPI26.start();
                                return;
                            }

                            // Reference answer from the first English answer, passed through
                            // StringUtils.getValueString, or "" when none exists; it is sent as
                            // userAnswer only by the native recorder branch.
                            final String userAnswerfinal;
                            if (mQuestionsBean.getList().get(0).getEnglishNumberAnswers() != null &&
                                    mQuestionsBean.getList().get(0).getEnglishNumberAnswers().size() > 0) {
                                String valueString = mQuestionsBean.getList().get(0).getEnglishNumberAnswers().get(0);
                                userAnswerfinal = StringUtils.getValueString(valueString);
                            } else {
                                userAnswerfinal = "";
                            }
                            String examId;
                            if (mTestbody.getExamId() == null) {
                                examId = "";
                            } else {
                                examId = mTestbody.getExamId();
                            }
                            final String examinputId = mQuestionsBean.getList().get(0).getExamInputId();
                            mQuestionsBean.getList().get(0).getScore();
                            final String id = mQuestionsBean.getList().get(0).getId();
                            final String moduleId = mQuestionsBean.getList().get(0).getExam_module_id();

                            if (type == 22) {  //客观
                                // With examFlag 3, stopping the engine makes
                                // engineLisener.onResult fire, and saveXSResult then posts
                                // completion.
                                if (examFlag == 3) {
                                    if (engineManager == null) {
                                        ViewUtils.showMessage("engineManager为null");
                                        return;
                                    }
                                    engineManager.stopXS();
                                    return;
                                } else if (examFlag == 2) {  //不需要进行语音评测
                                    return;
                                } else if (examFlag == 1) {
                                    if (mIse == null) {
                                        ViewUtils.showMessage("mIse为null");
                                        return;
                                    }
                                    if (mIse.isEvaluating()) {
                                        mIse.stopEvaluating();
                                    }
                                    return;
                                } else if (examFlag == 0) { //原生语音测评
                                    if (audioRecorder == null) {
                                        audioRecorder = AudioRecorder.getInstance();
                                    }
                                    // If the recorder never started, there is nothing to upload.
                                    // Completion is posted only when the user did not press
                                    // submit.
                                    if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY
                                            || audioRecorder.getStatus() == AudioRecorder.Status.STATUS_READY) {
                                        if (!sprefs.getBoolean("isclicksubmit", false)) {
                                            MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                        }
                                        return;
                                    }
                                    audioRecorder.stopRecord();
                                    // The file name moduleId + "pcm" matches the one given to
                                    // createDefaultAudio when the recording started, so the
                                    // recording just stopped is the file uploaded.
                                    final String pcmFileAbsolutePath = FileUtils.getPcmFileAbsolutePath(moduleId + "pcm");
                                    MultipartBody.Builder builder = new MultipartBody.Builder()
                                            .setType(MultipartBody.FORM)
                                            .addFormDataPart("file", "answer.pcm", RequestBody.create(MediaType.parse("audio/vnd.wave"), new File(pcmFileAbsolutePath)))
                                            .addFormDataPart("userAnswer", userAnswerfinal)
                                            .addFormDataPart("userId", mUserId)
                                            .addFormDataPart("examPaperType", mExampagerType);
                                    if ("30".equals(mExampagerType))
                                        builder.addFormDataPart("homeworkId", mHomeworkid);
                                    builder.addFormDataPart("spokenId", mSpokenId)
                                            .addFormDataPart("batchId", mBatchId)
                                            .addFormDataPart("examId", examId)
                                            .addFormDataPart("kind", mType)
                                            .addFormDataPart("examInputId", examinputId)
                                            .addFormDataPart("type", type + "")
                                            .addFormDataPart("id", id)    // 试题id
                                            .addFormDataPart("num", "1")
                                            .addFormDataPart("deviceType", "pc")
                                            .addFormDataPart("recordingTime", "6")
                                            .addFormDataPart("shuobaDir", "0")
                                            .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken())
                                    ;
                                    MultipartBody body = builder.build();
                                    OkGo.post("http://exam.example/api/yzy/pronunciation.json")
                                            .tag(this)
                                            .isMultipart(true)
                                            .requestBody(body)
                                            .execute(new StringCallback() {
                                                // In this early-submit path, success and failure
                                                // both post LIKESUBMIT_SUCCEED, and nothing is saved
                                                // locally.
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    Logger.e(s);
                                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    Logger.e(e.getMessage());
                                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                                }
                                            });
                                }
                            } else if (type == 21) {
                                //停止录音
                                if (engineManager == null) {
                                    ViewUtils.showMessage("engineManager为null");
                                    return;
                                }
                                engineManager.stopXS();
                            }
                        }
                    } else {
                        Logger.e("停止选择题等的时间");
                        // Choice and fill-in direction page: the same immediate-or-delayed
                        // completion as the spoken branch.
                        if (mQuestionsBean == null) {
                            Logger.e("-------------mQuestionsBean == null");
                            if (!sprefs.getBoolean("isclicksubmit", false)) {
                                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                return;
                            }
                            if (mCopyFromAPI26 != null) {
                                mCopyFromAPI26.cancel();
                            }
                            mCopyFromAPI26 = new CountDownTimerCopyFromAPI26(2500, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);

                                }
                            };
                            mCopyFromAPI26.start();
                            return;
                        }
                        // Submits each sub-item separately. mCount counts finished items, and
                        // completion is posted once, when the count reaches the list size.
                        if (mQuestionsBean.getList() != null && mQuestionsBean.getList().size() > 0) {
                            Logger.e("mQuestionsBean.getList() != null && mQuestionsBean.getList().size()");
                            mCount = 0;
                            for (int i = 0; i < mQuestionsBean.getList().size(); i++) {
                                String examId;
                                if (mTestbody.getExamId() == null) {
                                    examId = "";
                                } else {
                                    examId = mTestbody.getExamId();
                                }
                                // 答题
                                String examinputId = mQuestionsBean.getList().get(i).getExamInputId();
                                double thisscore = mQuestionsBean.getList().get(i).getScore();
                                String id = mQuestionsBean.getList().get(i).getId();
                                int right_answer = mQuestionsBean.getList().get(i).getRight_answer();
                                MultipartBody.Builder builder;
                                if (type == 23 || type == 25) {
                                    // The stored answer is the 0-based option index that
                                    // QuestionListAdapter saves under the module id; "5200" is the
                                    // default returned when nothing was saved.
                                    String stringnew = sprefs.getString(mQuestionsBean.getList().get(i).getExam_module_id(), "5200");
                                    int index = Integer.parseInt(stringnew);
                                    DecimalFormat format;
                                    format = new DecimalFormat("######0.00");
                                    // Items whose right answer is 0 are counted as finished
                                    // without a request.
                                    if (right_answer == 0) {
                                        format.format(0);
                                        if (++mCount == mQuestionsBean.getList().size()) MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                        continue;
                                    }
                                    // Unanswered items are also counted and skipped in this
                                    // early-submit path, whereas MESSAGE_TYPE_STOP_CHOSEQUES
                                    // submits them as "undefined".
                                    if ("5200".equals(stringnew)) {
                                        //说明没选择
                                        if (++mCount == mQuestionsBean.getList().size()) MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                        continue;
                                    }
                                    String score;
                                    //正确答案从1开始，选项下标从0开始，所以需要+1
                                    if (index == (right_answer - 1)) {        //如果答案相等，算用户正确
                                        score = format.format(thisscore);
                                    } else {    //错误
                                        score = format.format(0);
                                    }
                                    index = index + 1;
                                    String userresult = index + "";
                                    com.alibaba.fastjson.JSONObject spokenResult = new com.alibaba.fastjson.JSONObject();
                                    spokenResult.put("message", "获取分数成功");
                                    spokenResult.put("resultScore", score);
                                    spokenResult.put("status", 200);    // 返回码200
                                    spokenResult.put("studentAnswer", userresult);

                                    builder = new MultipartBody.Builder()
                                            .setType(MultipartBody.FORM)
                                            .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId())
                                            .addFormDataPart("examPaperType", mExampagerType);
                                    if ("30".equals(mExampagerType))
                                        builder.addFormDataPart("homeworkId", mHomeworkid);
                                    if (commodityId != null)
                                        builder.addFormDataPart("commodityId", commodityId);
                                    builder.addFormDataPart("spokenId", mSpokenId)
                                            .addFormDataPart("batchId", mBatchId)
                                            .addFormDataPart("examId", examId)
                                            .addFormDataPart("kind", "80")
                                            .addFormDataPart("examInputId", examinputId)
                                            .addFormDataPart("type", type + "")
                                            .addFormDataPart("score", thisscore + "")
                                            .addFormDataPart("id", id)    // 试题id
                                            .addFormDataPart("studentAnswer", userresult)    // 答案为字符串
                                            .addFormDataPart("num", "1")
                                            .addFormDataPart("deviceType", "pc")
                                            .addFormDataPart("recordingTime", "6")
                                            .addFormDataPart("shuobaDir", "0")
                                            .addFormDataPart("spokenResult", spokenResult.toString())
                                            .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken())
                                    ;

                                    MultipartBody body = builder.build();
                                    OkGo.post("http://exam.example/app/shuoba1/spoken/scoring.json")
                                            .tag(this)
                                            .requestBody(body)
                                            .execute(new StringCallback() {
                                                // Success and failure both count the item, so one
                                                // failed request still lets the final completion be
                                                // posted.
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    Logger.e(s);
                                                    mCount++;
                                                    if (mCount == mQuestionsBean.getList().size()) {
                                                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    Logger.e(e.getMessage());
                                                    mCount++;
                                                    if (mCount == mQuestionsBean.getList().size()) {
                                                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                                    }

                                                }
                                            });
                                } else if (type == 24) {
                                    // Fill-in answers are stored as trimmed text under the module
                                    // id by TianKongListAdapter's watcher; "5200" again marks a
                                    // missing value.
                                    String string = sprefs.getString(mQuestionsBean.getList().get(i).getExam_module_id(), "5200");
                                    String score1;
                                    DecimalFormat format;
                                    format = new DecimalFormat("######0.00");
                                    if ("5200".equals(string)) {
                                        //说明没填写
                                        score1 = "0.00";
                                        string = "";
                                    } else {
                                        double score = 0;
                                        // The answer earns full marks only on an exact,
                                        // case-sensitive match with one of the accepted answers,
                                        // e.g. "apple" against ["apple", "an apple"]; otherwise it
                                        // scores 0.
                                        for (int j = 0; j < mQuestionsBean.getList().get(i).getAnswers().size(); j++) {
                                            if (string.equals(mQuestionsBean.getList().get(i).getAnswers().get(j))) { //用户正确
                                                score = thisscore;
                                                break;
                                            }
                                        }
                                        score1 = format.format(score);
                                    }
                                    com.alibaba.fastjson.JSONObject spokenResult = new com.alibaba.fastjson.JSONObject();
                                    spokenResult.put("message", "获取分数成功");
                                    spokenResult.put("resultScore", score1);
                                    spokenResult.put("status", 200);    // 返回码200
                                    spokenResult.put("studentAnswer", string);

                                    builder = new MultipartBody.Builder()
                                            .setType(MultipartBody.FORM)
                                            .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId())
                                            .addFormDataPart("examPaperType", mExampagerType);
                                    if ("30".equals(mExampagerType))
                                        builder.addFormDataPart("homeworkId", mHomeworkid);
                                    if (commodityId != null)
                                        builder.addFormDataPart("commodityId", commodityId);
                                    builder.addFormDataPart("spokenId", mSpokenId)
                                            .addFormDataPart("batchId", mBatchId)
                                            .addFormDataPart("examId", examId)
                                            .addFormDataPart("kind", "80")
                                            .addFormDataPart("examInputId", examinputId)
                                            .addFormDataPart("type", "" + type)
                                            .addFormDataPart("score", "" + thisscore)
                                            .addFormDataPart("id", id)    // 试题id
                                            .addFormDataPart("studentAnswer", string)    // 答案为字符串
                                            .addFormDataPart("num", "1")
                                            .addFormDataPart("deviceType", "pc")
                                            .addFormDataPart("recordingTime", "6")
                                            .addFormDataPart("shuobaDir", "0")
                                            .addFormDataPart("spokenResult", spokenResult.toString())
                                            .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken())
                                    ;
                                    MultipartBody body = builder.build();
                                    OkGo.post("http://exam.example/app/shuoba1/spoken/scoring.json")
                                            .tag(this)
                                            .requestBody(body)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    Logger.e(s);
                                                    mCount++;
                                                    if (mCount == mQuestionsBean.getList().size()) {
                                                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    Logger.e(e.getMessage());
                                                    mCount++;
                                                    if (mCount == mQuestionsBean.getList().size()) {
                                                        MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                                    }
                                                }
                                            });
                                }
                                // Waits 100 ms after queuing each item's request, which holds the
                                // thread that handled this message, e.g. about half a second for
                                // five items.
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                }
                break;
            case MessageBusBase.MESSAGE_TYPE_START_CHOSEQUES:
                // Marks that answering has begun, so a later early submit skips the delayed
                // no-answer path for questions that are not input questions.
                if (hasStarted) {
                    Logger.e("开始选择题等的时间");
                    sprefs.edit().putBoolean("startanswer", true).apply();
                }
                break;
            // Begins the spoken answer. The "startanswer" flag is set first so an early submit
            // during recording takes the stop-and-upload path.
            case MessageBusBase.MESSAGE_TYPE_START_RECORDQUES:
                if (hasStarted) {
                    sprefs.edit().putBoolean("startanswer", true).apply();
                    Logger.e("开始录音题等的时间");
                    if (type == 22) {  //客观
                        if (examFlag == 0) { //原生语音测评
                            if (audioRecorder == null) {
                                audioRecorder = AudioRecorder.getInstance();
                            }
                            // Starts recording only from the not-ready state, naming the file
                            // after the first item's module id so the stop handlers can find it.
                            if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY) {
                                String fileName = mQuestionsBean.getList().get(0).getExam_module_id() + "pcm";
                                audioRecorder.createDefaultAudio(fileName);
                                audioRecorder.startRecord(null);
                                Logger.e("开始录音");
                            }
                        } else if (examFlag == 1) {
                            // A fresh timestamped wav path per attempt means earlier recordings
                            // are not overwritten; setParams must run afterwards so the evaluator
                            // writes to this path.
                            mp3Path = AppConstants.SDK_RECORD_AUDIO_PATH + "/msc" + System.currentTimeMillis() + ".wav";
                            if (mIse == null) {
                                ViewUtils.showMessage("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
                                return;
                            }
                            // The first English answer is the reference text the sentence is
                            // scored against; the empty string is used when there is none.
                            String evaText;
                            if (mQuestionsBean.getList().get(0).getEnglishNumberAnswers() != null &&
                                    mQuestionsBean.getList().get(0).getEnglishNumberAnswers().size() > 0) {
                                evaText = mQuestionsBean.getList().get(0).getEnglishNumberAnswers().get(0);
                            } else {
                                evaText = "";
                            }
                            setParams();
                            mIse.startEvaluating(evaText, null, mEvaluatorListener);
                        } else if (examFlag == 3) {
                            String evaText;
                            if (mQuestionsBean.getList().get(0).getEnglishNumberAnswers() != null &&
                                    mQuestionsBean.getList().get(0).getEnglishNumberAnswers().size() > 0) {
                                evaText = mQuestionsBean.getList().get(0).getEnglishNumberAnswers().get(0);
                            } else {
                                evaText = "";
                            }
                            engineManager.startxsSentence(evaText);
                        }
                    } else if (type == 21) {
                        ArrayList<ZgJsonBean> zgList = new ArrayList<>();
                        if (mQuestionsBean.getList().get(0).getEnglishNumberAnswers() != null &&
                                mQuestionsBean.getList().get(0).getEnglishNumberAnswers().size() > 0) {
                            for (String answer : mQuestionsBean.getList().get(0).getEnglishNumberAnswers()) {
                                String line = answer.replace("\n", "");
                                if (!line.isEmpty()) {
                                    zgList.add(new ZgJsonBean(line));
                                }
                            }
                            GsonUtils.objectToJson(zgList);
                        }
                        engineManager.startxsZg(zgList);
                    }
                }
                break;
            // Normal end of a choice or fill-in question: clears "startanswer" and submits every
            // sub-item. Unlike the early-submit path, unanswered items are sent and failed
            // requests are saved locally.
            case MessageBusBase.MESSAGE_TYPE_STOP_CHOSEQUES:
                if (hasStarted) {
                    sprefs.edit().putBoolean("startanswer", false).apply();
                    if (mQuestionsBean == null) {
                        return;
                    }
                    if (mQuestionsBean.getList() != null && mQuestionsBean.getList().size() > 0) {
                        mCount = 0;
                        for (int i = 0; i < mQuestionsBean.getList().size(); i++) {
                            String examId;
                            if (mTestbody.getExamId() == null) {
                                examId = "";
                            } else {
                                examId = mTestbody.getExamId();
                            }
                            final String examinputId = mQuestionsBean.getList().get(i).getExamInputId();
                            final double thisscore = mQuestionsBean.getList().get(i).getScore();
                            final String id = mQuestionsBean.getList().get(i).getId();
                            int right_answer = mQuestionsBean.getList().get(i).getRight_answer();
                            MultipartBody.Builder builder;
                            if (type == 23 || type == 25) {
                                String stringnew = sprefs.getString(mQuestionsBean.getList().get(i).getExam_module_id(), "5200");
                                int index = Integer.parseInt(stringnew);
                                DecimalFormat format = new DecimalFormat("######0.00");
                                // Items with right answer 0 are counted and skipped, and the
                                // SCORING_SUCCESS completion is posted when they finish the count.
                                if (right_answer == 0) {
                                    format.format(0);
                                    if (++mCount == mQuestionsBean.getList().size()) MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                                    continue;
                                }
                                final String userresult;
                                String score;
                                // Unanswered choice items are still submitted, with the answer
                                // "undefined" and a score of "0".
                                if ("5200".equals(stringnew)) {
                                    //说明没选择
                                    userresult = "undefined";
                                    score = "0";
                                } else {
                                    //正确答案从1开始，选项下标从0开始，所以需要+1
                                    if (index == (right_answer - 1)) {
                                        score = format.format(thisscore);
                                    } else {
                                        score = format.format(0);
                                    }
                                    index = index + 1;
                                    userresult = "" + index;
                                }
                                final com.alibaba.fastjson.JSONObject spokenResult = new com.alibaba.fastjson.JSONObject();
                                spokenResult.put("message", "获取分数成功");
                                spokenResult.put("resultScore", score);
                                spokenResult.put("status", 200);    // 返回码200
                                spokenResult.put("studentAnswer", userresult);

                                builder = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId())
                                        .addFormDataPart("examPaperType", mExampagerType);
                                if ("30".equals(mExampagerType))
                                    builder.addFormDataPart("homeworkId", mHomeworkid);
                                if (commodityId != null)
                                    builder.addFormDataPart("commodityId", commodityId);
                                builder.addFormDataPart("spokenId", mSpokenId)
                                        .addFormDataPart("batchId", mBatchId)
                                        .addFormDataPart("examId", examId)
                                        .addFormDataPart("kind", "80")
                                        .addFormDataPart("examInputId", examinputId)
                                        .addFormDataPart("type", "" + type)
                                        .addFormDataPart("score", "" + thisscore)
                                        .addFormDataPart("id", id)    // 试题id
                                        .addFormDataPart("studentAnswer", userresult)    // 答案为字符串
                                        .addFormDataPart("num", "1")
                                        .addFormDataPart("deviceType", "pc")
                                        .addFormDataPart("recordingTime", "6")
                                        .addFormDataPart("shuobaDir", "0")
                                        .addFormDataPart("spokenResult", spokenResult.toString())
                                        .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken())
                                ;
                                MultipartBody body = builder.build();
                                OkGo.post("http://exam.example/app/shuoba1/spoken/scoring.json")
                                        .tag(this)
                                        .requestBody(body)
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                Logger.e(s);
                                                mCount++;
                                                if (mCount == mQuestionsBean.getList().size()) {
                                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                                                }
                                            }

                                            // On failure the full form values, including the
                                            // spokenResult JSON, are saved to the local XZQues
                                            // table with isSucceed 0 before the item is counted.
                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                Logger.e(e.getMessage());
                                                // 提交失败时保存到本地数据库
                                                XZQues xzQues = new XZQues();
                                                XZQuesUtils utils = new XZQuesUtils();
                                                xzQues.setExamInputId(examinputId);
                                                xzQues.setUserId(mUserId);
                                                xzQues.setExamPaperType(mExampagerType);
                                                xzQues.setHomeworkId(mHomeworkid);
                                                xzQues.setSpokenId(mSpokenId);
                                                xzQues.setBatchId(mBatchId);
                                                xzQues.setExamId(examId);
                                                xzQues.setKind(mType);
                                                xzQues.setType("" + type);
                                                xzQues.setScore("" + thisscore);
                                                xzQues.setId(id);
                                                xzQues.setStudentAnswer(userresult);
                                                xzQues.setNum("1");
                                                xzQues.setDeviceType("pc");
                                                xzQues.setRecordingTime("6");
                                                xzQues.setShuobaDir("0");
                                                xzQues.setSpokenResult(spokenResult.toString());
                                                xzQues.setIsSucceed(0);
                                                utils.saveXZQues(xzQues);
                                                mCount++;
                                                if (mCount == mQuestionsBean.getList().size()) {
                                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                                                }
                                            }
                                        });
                            } else if (type == 24) {
                                String string = sprefs.getString(mQuestionsBean.getList().get(i).getExam_module_id(), "5200");
                                DecimalFormat format = new DecimalFormat("######0.00");
                                String score1;
                                if ("5200".equals(string)) {
                                    //说明没填写
                                    score1 = "0.00";
                                    string = "";
                                } else {
                                    // List.contains uses equals, so this is the same exact-match
                                    // rule as the loop in the early-submit path.
                                    score1 = format.format(mQuestionsBean.getList().get(i).getAnswers().contains(string) ? thisscore : 0.0);
                                }
                                final String reuslt = string;
                                final com.alibaba.fastjson.JSONObject spokenResult = new com.alibaba.fastjson.JSONObject();
                                spokenResult.put("message", "获取分数成功");
                                spokenResult.put("resultScore", score1);
                                spokenResult.put("status", 200);    // 返回码200
                                spokenResult.put("studentAnswer", reuslt);

                                builder = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("userId", ShuoBaUserManner.getInstance().getUserId())
                                        .addFormDataPart("examPaperType", mExampagerType);
                                if ("30".equals(mExampagerType))
                                    builder.addFormDataPart("homeworkId", mHomeworkid);
                                if (commodityId != null)
                                    builder.addFormDataPart("commodityId", commodityId);
                                builder.addFormDataPart("spokenId", mSpokenId)
                                        .addFormDataPart("batchId", mBatchId)
                                        .addFormDataPart("examId", examId)
                                        .addFormDataPart("kind", "80")
                                        .addFormDataPart("examInputId", examinputId)
                                        .addFormDataPart("type", "" + type)
                                        .addFormDataPart("score", "" + thisscore)
                                        .addFormDataPart("id", id)    // 试题id
                                        .addFormDataPart("studentAnswer", reuslt)    // 答案为字符串
                                        .addFormDataPart("num", "1")
                                        .addFormDataPart("deviceType", "pc")
                                        .addFormDataPart("recordingTime", "6")
                                        .addFormDataPart("shuobaDir", "0")
                                        .addFormDataPart("spokenResult", spokenResult.toString())
                                        .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken())
                                ;
                                MultipartBody body = builder.build();
                                OkGo.post("http://exam.example/app/shuoba1/spoken/scoring.json")
                                        .tag(this)
                                        .requestBody(body)
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                Logger.e(s);
                                                mCount++;
                                                if (mCount == mQuestionsBean.getList().size()) {
                                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                                                }
                                            }

                                            // On failure the fill-in answer and its spokenResult
                                            // are saved to the local TKQues table with isSucceed 0
                                            // before the item is counted.
                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                Logger.e(e.getMessage());
                                                // 提交失败时保存到本地数据库
                                                TKQues tkQues = new TKQues();
                                                TKQuesUtils utils = new TKQuesUtils();
                                                tkQues.setExamInputId(examinputId);
                                                tkQues.setUserId(mUserId);
                                                tkQues.setExamPaperType(mExampagerType);
                                                tkQues.setHomeworkId(mHomeworkid);
                                                tkQues.setSpokenId(mSpokenId);
                                                tkQues.setBatchId(mBatchId);
                                                tkQues.setExamId(examId);
                                                tkQues.setKind(mType);
                                                tkQues.setType(type + "");
                                                tkQues.setScore(thisscore + "");
                                                tkQues.setId(id);
                                                tkQues.setStudentAnswer(reuslt);
                                                tkQues.setNum("1");
                                                tkQues.setDeviceType("pc");
                                                tkQues.setRecordingTime("6");
                                                tkQues.setShuobaDir("0");
                                                tkQues.setSpokenResult(spokenResult.toString());
                                                tkQues.setIsSucceed(0);
                                                utils.saveTKQues(tkQues);
                                                mCount++;
                                                if (mCount == mQuestionsBean.getList().size()) {
                                                    MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                                                }
                                            }
                                        });
                            }
                            // The same 100 ms pause per queued item as in the early-submit loop.
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            // Stops a spoken answer: clears "startanswer", then stops the engine chosen by
            // examFlag. For the native recorder it uploads the pcm file here. The other engines
            // upload from their result callbacks.
            case 4244:
                if (hasStarted) {
                    sprefs.edit().putBoolean("startanswer", false).apply();
                    Logger.e("停止录音题等的时间");
                    if (mQuestionsBean == null) {
                        return;
                    }
                    final String userAnswerfinal;
                    if (mQuestionsBean.getList().get(0).getEnglishNumberAnswers() != null &&
                            mQuestionsBean.getList().get(0).getEnglishNumberAnswers().size() > 0) {
                        // The reference answer is sent here exactly as stored, without
                        // StringUtils.getValueString, unlike the early-submit path.
                        userAnswerfinal = mQuestionsBean.getList().get(0).getEnglishNumberAnswers().get(0);
                    } else {
                        userAnswerfinal = "";
                    }
                    String examId;
                    if (mTestbody.getExamId() == null) {
                        examId = "";
                    } else {
                        examId = mTestbody.getExamId();
                    }
                    final String examinputId = mQuestionsBean.getList().get(0).getExamInputId();
                    final double thisscore = mQuestionsBean.getList().get(0).getScore();
                    final String id = mQuestionsBean.getList().get(0).getId();
                    final String moduleId = mQuestionsBean.getList().get(0).getExam_module_id();

                    if (type == 22) {  //客观
                        if (examFlag == 3) {
                            if (engineManager == null) {
                                ViewUtils.showMessage("engineManager为null");
                                return;
                            }
                            engineManager.stopXS();
                        } else if (examFlag == 2) {  //不需要进行语音评测
                            return;
                        } else if (examFlag == 1) {
                            if (mIse == null) {
                                ViewUtils.showMessage("mIse为null");
                                return;
                            }
                            if (mIse.isEvaluating()) {
                                mIse.stopEvaluating();
                            }
                        } else if (examFlag == 0) { //原生语音测评
                            if (audioRecorder == null) {
                                audioRecorder = AudioRecorder.getInstance();
                            }
                            // A recorder that never started leaves nothing to upload, so this
                            // handler returns without posting completion.
                            if (audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY
                                    || audioRecorder.getStatus() == AudioRecorder.Status.STATUS_READY) {
                                return;
                            }
                            audioRecorder.stopRecord();
                            Logger.e("停止录音");
                            final String pcmFileAbsolutePath = FileUtils.getPcmFileAbsolutePath(moduleId + "pcm");
                            MultipartBody.Builder builder = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("file", "answer.pcm", RequestBody.create(MediaType.parse("audio/vnd.wave"), new File(pcmFileAbsolutePath)))
                                    .addFormDataPart("userAnswer", userAnswerfinal)
                                    .addFormDataPart("userId", mUserId)
                                    .addFormDataPart("examPaperType", mExampagerType);
                            if ("30".equals(mExampagerType)) builder.addFormDataPart("homeworkId", mHomeworkid);
                            builder.addFormDataPart("spokenId", mSpokenId)
                                    .addFormDataPart("batchId", mBatchId)
                                    .addFormDataPart("examId", examId)
                                    .addFormDataPart("kind", mType)
                                    .addFormDataPart("examInputId", examinputId)
                                    .addFormDataPart("type", type + "")
                                    .addFormDataPart("id", id)    // 试题id
                                    .addFormDataPart("num", "1")
                                    .addFormDataPart("deviceType", "pc")
                                    .addFormDataPart("recordingTime", "6")
                                    .addFormDataPart("shuobaDir", "0")
                                    .addFormDataPart("token", ShuoBaUserManner.getInstance().getUserToken())
                            ;
                            MultipartBody body = builder.build();
                            OkGo.post("http://exam.example/api/yzy/pronunciation.json")
                                    .tag(this)
                                    .isMultipart(true)
                                    .requestBody(body)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            Logger.e(s);
                                            if (sprefs.getBoolean("isclicksubmit", false)) {
                                                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                            } else {
                                                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                                            }
                                        }

                                        // On failure the pcm path and form fields are saved to the
                                        // local KGTwoQues table; the reference answer is stored in
                                        // the spokenResult column.
                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            Logger.e(e.getMessage());
                                            // 提交失败时保存到本地数据库
                                            KGTwoQues kgTwoQues = new KGTwoQues();
                                            KGTwoUtils utils = new KGTwoUtils();
                                            kgTwoQues.setPath(pcmFileAbsolutePath);
                                            kgTwoQues.setExamInputId(examinputId);
                                            kgTwoQues.setUserId(mUserId);
                                            kgTwoQues.setExamPaperType(mExampagerType);
                                            kgTwoQues.setHomeworkId(mHomeworkid);
                                            kgTwoQues.setSpokenId(mSpokenId);
                                            kgTwoQues.setBatchId(mBatchId);
                                            kgTwoQues.setExamId(examId);
                                            kgTwoQues.setKind(mType);
                                            kgTwoQues.setType(type + "");
                                            kgTwoQues.setScore(thisscore + "");
                                            kgTwoQues.setId(id);
                                            kgTwoQues.setNum("1");
                                            kgTwoQues.setDeviceType("pc");
                                            kgTwoQues.setRecordingTime("6");
                                            kgTwoQues.setShuobaDir("0");
                                            kgTwoQues.setIsSucceed(0);
                                            kgTwoQues.setSpokenResult(userAnswerfinal);
                                            utils.saveKGOneQues(kgTwoQues);
                                            if (sprefs.getBoolean("isclicksubmit", false)) {
                                                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_LIKESUBMIT_SUCCEED);
                                            } else {
                                                MessageBus.getInstance().postMsgToUIModel(MessageBusBase.MESSAGE_TYPE_SCORING_SUCCESS);
                                            }
                                        }
                                    });
                        }
                    } else if (type == 21) {
                        //停止录音
                        if (engineManager == null) {
                            ViewUtils.showMessage("engineManager为null");
                            return;
                        }
                        engineManager.stopXS();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCopyFromAPI26 != null) {
            mCopyFromAPI26.cancel();
        }
        if (null != mIse) {
            mIse.destroy();
            mIse = null;
        }
        // The engine's thread is cancelled and its listener removed before the reference is
        // dropped, so no result callback reaches this fragment afterwards.
        if (null != engineManager) {
            engineManager.cancelThread();
            engineManager.deleteSafeXS();
            engineManager.setOnAudioPlayerListener(null);
            engineLisener=null;
            engineManager=null;
        }
        if (audioRecorder != null) {
            audioRecorder.canel();
            audioRecorder = null;
        }
        unbindDrawables(llContent);
    }

    /**
     * 没有子项的时候的，每个fragment，代表一道题
     *
     * @return
     */
    public static NewExamAnswerFragment newInstance(Testbody testbody, int position_pos, String spokenId,
                                                    String batchid, String type, String exampagertype, String homeworkid, String commodityId) {
        NewExamAnswerFragment fragment = new NewExamAnswerFragment();
        Bundle args = new Bundle();
        args.putSerializable(TESTBODY, testbody);
        args.putInt(POSITION_POS, position_pos);
        args.putString(SPOKENID, spokenId);
        args.putString(BATCHID, batchid);
        args.putString(KAOSHITYPE, type);
        args.putString(EXAMPAGERTYPE, exampagertype);
        args.putString(HOMEWORKID, homeworkid);
        args.putString("commodityId", commodityId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 有子项的时候的，每个fragment，代表一道题
     *
     * @return
     */
    public static NewExamAnswerFragment newInstance(Testbody testbody, QuestionsBean bean, String spokenId,
                                                    String batchid, String type, String exampagertype, String homeworkid, String commodityId) {
        NewExamAnswerFragment fragment = new NewExamAnswerFragment();
        Bundle args = new Bundle();
        args.putSerializable(TESTBODY, testbody);
        args.putSerializable(QUESTIONBEAN, bean);
        args.putString(SPOKENID, spokenId);
        args.putString(BATCHID, batchid);
        args.putString(KAOSHITYPE, type);
        args.putString(EXAMPAGERTYPE, exampagertype);
        args.putString(HOMEWORKID, homeworkid);
        args.putString("commodityId", commodityId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears background drawable callbacks through the whole tree, then removes the children.
     * AdapterView subclasses are only cleared and not emptied, because removeAllViews is
     * unsupported on them.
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

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_newexamanswer;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {

        webview.setLongClickable(true);
        // Consuming long presses on the web view stops the default text selection and context menu
        // on the question body.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                return true;
            }
        });
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        mUserId = ShuoBaUserManner.getInstance().getUserId();
        examFlag = sprefs.getInt("pingce_examFlag_state", 0);
        if (getArguments() != null) {
            mTestbody = (Testbody) getArguments().getSerializable(TESTBODY);
            mQuestionsBean = (QuestionsBean) getArguments().getSerializable(QUESTIONBEAN);
            int position_pos = getArguments().getInt(POSITION_POS);
            mSpokenId = getArguments().getString(SPOKENID);
            mBatchId = getArguments().getString(BATCHID);
            mType = getArguments().getString(KAOSHITYPE);
            commodityId = getArguments().getString("commodityId");
            mExampagerType = getArguments().getString(EXAMPAGERTYPE);
            mHomeworkid = getArguments().getString(HOMEWORKID);
        }
        // mTestbody must be non-null here; without arguments this line throws.
        type = mTestbody.getType();
        // Type 22 gets exactly one engine: SpeechEvaluator for flag 1, EngineManager for flag 3,
        // none for flag 2, and the native AudioRecorder for any other value.
        if (type == 22) {   //创建语音评测实例,测评才需要初始化
            if (examFlag == 1) {
                mIse = SpeechEvaluator.createEvaluator(mContext, null);
            } else if (examFlag == 3) {
                engineManager = new EngineManager(mContext);
                engineManager.setOnAudioPlayerListener(engineLisener);
            } else if (examFlag == 2) {  //是线上无语音评测
            } else {      //是原生的
                audioRecorder = AudioRecorder.getInstance();
            }
        } else if (type == 21) {
            engineManager = new EngineManager(mContext);
            engineManager.setOnAudioPlayerListener(engineLisener);
            audioRecorder = AudioRecorder.getInstance();
        }
    }


    /**
     * Choice rows: each sub-item shows its bold question text above a nested single-choice list of
     * its answers. A tap saves the choice into SharedPreferences for the submit handlers.
     */
    class QuestionListAdapter extends BaseAdapter {

        private Context mContext;
        private List<QuestionsBean> mList;
        private SharedPreferences spres;


        public QuestionListAdapter(SharedPreferences spres, Context context, List<QuestionsBean> listinfo) {
            this.mContext = context;
            this.mList = listinfo;
            this.spres = spres;
        }

        @Override
        public int getCount() {
            if (mList == null) {
                return 0;
            } else {
                return mList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rebinds a fresh QuesAnswersAdapter on every call, so a recycled row shows the options of
         * the item now at this position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            QuestionHolder holder = null;
            final View rowView;
            if (convertView == null) {
                holder = new QuestionHolder();
                rowView = LayoutInflater.from(mContext).inflate(R.layout.question_item, null);
                holder.mListView = rowView.findViewById(R.id.question_list);
                holder.questionContent = rowView.findViewById(R.id.question_content);
                rowView.setTag(holder);
            } else {
                rowView = convertView;
                holder = (QuestionHolder) convertView.getTag();
            }
            holder.questionContent.setText(mList.get(position).getContent());
            holder.questionContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.questionContent.getPaint().setFakeBoldText(true);
            final QuesAnswersAdapter adapter = new QuesAnswersAdapter(spres, mContext, mList.get(position), mList.get(position).getAnswers(), holder.mListView);
            final QuestionHolder finalHolder = holder;
            holder.mListView.setAdapter(adapter);
            holder.mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // ListView单选模式
            holder.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    // The first checked id is taken as the 0-based option index. Two keys are then
                    // stored: module id + "position" holds the option text, and the module id
                    // alone holds the index string the scoring loops compare with right answer −
                    // 1.
                    adapter.notifyDataSetChanged();
                    long[] checkIds = finalHolder.mListView.getCheckedItemIds(); // 获得选中项的id
                    int index = (int) checkIds[0];  // 转换成int
                    spres.edit().putString(mList.get(position).getExam_module_id() + "position",
                            mList.get(position).getAnswers().get(index)).apply();    // 保存用户答案
                    spres.edit().putString(mList.get(position).getExam_module_id(), index + "").apply();    // 保存用户答案
                }
            });
            return rowView;
        }

        class QuestionHolder {
            TextView questionContent;
            MyListview mListView;

        }
    }

    /**
     * 填空题的adapter
     */
    class TianKongListAdapter extends BaseAdapter implements View.OnTouchListener,
            View.OnFocusChangeListener {
        private Context mContext;
        private List<QuestionsBean> mList;
        private SharedPreferences sprefs;
        // 用页面的view来保存内容,记录当前获得焦点的EditText的位置
        private int selectedEditTextPosition = -1;
        /**
         * Typed text per row, kept so recycled rows can be filled again when they scroll back into
         * view.
         */
        HashMap<Integer, String> saveMap ;

        public TianKongListAdapter(SharedPreferences sprefs, Context context, List<QuestionsBean> listinfo) {
            this.mContext = context;
            this.mList = listinfo;
            this.sprefs = sprefs;
            saveMap = new HashMap<>();
        }

        @Override
        public int getCount() {
            if (mList == null) {
                return 0;
            } else {
                return mList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds one blank. The position tag on the EditText lets onTouch learn the row, the
         * last-touched row keeps its focus, and other rows get their cached text back.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TianKongHolder holder = null;
            final View rowView;
            if (convertView == null) {
                holder = new TianKongHolder();
                rowView = LayoutInflater.from(mContext).inflate(R.layout.answer_tiankong_item, null);
                holder.questionContent = rowView.findViewById(R.id.question_content);
                holder.tvIndex = rowView.findViewById(R.id.tv_index);
                holder.etTiankong = rowView.findViewById(R.id.et_tiankong);
                rowView.setTag(holder);
            } else {
                rowView = convertView;
                holder = (TianKongHolder) convertView.getTag();
            }
            holder.etTiankong.setOnTouchListener(this);
            holder.etTiankong.setOnFocusChangeListener(this);
            holder.etTiankong.setTag(position);
            // 如果当前的行下标和点击时发生改变的行下标一致，则继续获取焦点・
            if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
                holder.etTiankong.requestFocus();
            } else {
                holder.etTiankong.clearFocus();
                holder.etTiankong.setText(saveMap.get(position));
            }
            //把光标移到末尾
            holder.etTiankong.setSelection(holder.etTiankong.getText().length());
            holder.questionContent.setText(mList.get(position).getContent());
            // Row labels come from AppConstants.INDEXS by position, so a question can have at most
            // as many blanks as that array has entries.
            holder.tvIndex.setText(AppConstants.INDEXS[position]);
            // When the stored position for this module id equals this row, the saved answer text
            // is shown; 111 is the default returned when no position was stored.
            if (sprefs.getInt(mList.get(position).getExam_module_id() + "position", 111) == position) {
                holder.etTiankong.setText(sprefs.getString(mList.get(position).getExam_module_id(), ""));
            }
            rowView.setTag(R.id.item_root, position);
            return rowView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                selectedEditTextPosition = (int) ((EditText) v).getTag();
            }
            return false;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            if (hasFocus) {
                editText.addTextChangedListener(mTextWatcher);
            } else {
                editText.removeTextChangedListener(mTextWatcher);
            }
        }

        MyTextWatcher mTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the trimmed text under the module id, plus the row under
                // module id + "position"; the raw text goes into saveMap for redraws.
                String trim = s.toString().trim();
                if (selectedEditTextPosition != -1) {
                    sprefs.edit().putString(mList.get(selectedEditTextPosition).getExam_module_id(),
                            s.toString().trim()).apply();    // 保存用户答案
                    sprefs.edit().putInt(mList.get(selectedEditTextPosition).getExam_module_id() + "position",
                            selectedEditTextPosition).apply();
                    saveMap.put(selectedEditTextPosition, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        class TianKongHolder {
            TextView questionContent;
            EditText etTiankong;
            TextView tvIndex;
        }
    }


    /**
     * Rows for spoken types 21 and 22 that only show each sub-item's content text; they take no
     * input.
     */
    class KGListAdapter extends BaseAdapter {

        private Context mContext;
        private List<QuestionsBean> mList;


        public KGListAdapter(Context context, List<QuestionsBean> listinfo) {
            this.mContext = context;
            this.mList = listinfo;
        }

        @Override
        public int getCount() {
            if (mList == null) {
                return 0;
            } else {
                return mList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            KGholder holder = null;
            final View rowView;
            if (convertView == null) {
                holder = new KGholder();
                rowView = LayoutInflater.from(mContext).inflate(R.layout.kgquestion_item, null);
                holder.questionContent = rowView.findViewById(R.id.question_content);
                rowView.setTag(holder);
            } else {
                rowView = convertView;
                holder = (KGholder) convertView.getTag();
            }
            // Text is set only for types 21 and 22, the only types setType1ldjz is called for.
            if (mTestbody.getType() == 21) {
                holder.questionContent.setText(mList.get(position).getContent());
            } else if (mTestbody.getType() == 22) {
                holder.questionContent.setText(mList.get(position).getContent());
            }
            return rowView;
        }

        class KGholder {
            TextView questionContent;

        }
    }

}
