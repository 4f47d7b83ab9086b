/*
 * Shows one exam question page and saves the learner's answers to the app's default
 * SharedPreferences. A factory method packs a Testbody, plus either a section index or a
 * QuestionsBean, into the arguments. initViewsAndEvents reads them and sets up a drag handle that
 * resizes the bottom pane. On first visibility, getType picks a layout by the Testbody type code.
 * Without a QuestionsBean, that layout is only a numbered section header. With one, it renders the
 * question content as HTML and lists sub-questions through QuestionListAdapter (option choice) or
 * TianKongListAdapter (typed answers).
 */
package com.dorvetec.yzy.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvetec.yzy.AppConstants;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.QuesAnswersAdapter;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseLazyFragment;
import com.dorvetec.yzy.model.testdetails.QuestionsBean;
import com.dorvetec.yzy.model.testdetails.Testbody;
import com.dorvetec.yzy.widegt.MyListview;
import com.dorvetec.yzy.widegt.MyTextWatcher;
import com.dorvetec.yzy.widegt.MyWebView;

import java.util.HashMap;
import java.util.List;

public class KSNewTypeQuesFragment extends BaseLazyFragment {
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.xuanze_answer)
    ListView xuanzeAnswer;
    @BindView(R.id.tiankong_answer)
    ListView tiankongAnswer;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_miaoshu)
    TextView tvTitleMiaoshu;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.ig_move)
    LinearLayout igMove;

    @BindView(R.id.ig_dicpic)
    ImageView igDicpic;
    @BindView(R.id.ll_topcontent)
    LinearLayout llTopcontent;
    @BindView(R.id.ll_bottomcontent)
    LinearLayout llBottomcontent;
    private int position = 0;
    /**
     * Default preferences set in initViewsAndEvents and handed to both adapters, so every answer
     * from this screen lands in the app's default preference file.
     */
    private SharedPreferences sprefs;

    /**
     * Bundle keys shared by both newInstance factories and initViewsAndEvents; renaming one on
     * only one side makes the reader get null or 0.
     */
    private static final String TESTBODY = "testbody";
    private static final String POSITION_POS = "position_pos";
    private static final String QUESTIONBEAN = "question_bean";
    private static final String SPOKENID = "spokenid";
    private static final String BATCHID = "batchid";
    private static final String KAOSHITYPE = "type";
    private static final String EXAMPAGERTYPE = "exampagertype";
    private static final String HOMEWORKID = "homeworkid";//作业考试id
    private Testbody mTestbody;
    /**
     * Only the first factory stores this index, so the second leaves it at Bundle's default of 0.
     * It is read only for the header text, which shows when mQuestionsBean is null.
     */
    private int mpositionPos;
    private String commodityId;

    /**
     * Null selects header-only mode in every setType method and in the drag-handle setup; non-null
     * selects full question mode.
     */
    private QuestionsBean mQuestionsBean;
    private int mTime;
    private String mDuration = "";

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // hasStarted comes from BaseLazyFragment. Each setType method checks it again, so nothing
        // is drawn until it is set.
        if (hasStarted) {
            getType();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }

    private void getType() {
        // Several codes share one layout: 17 and 25 use setTypeYDLJ, 13, 16 and 23 use
        // setTypeTHHD, 15 uses setTypeWXTK, and 14, 24 and 26 use setTianKongData. Any other code
        // leaves the inflated layout as it is.
        switch (mTestbody.getType()) {
            case 17:
                Logger.e("类型为阅读理解" + (mTestbody.getType()));
                setTypeYDLJ();
                break;
            case 23://听后回答
                setTypeTHHD();
                Logger.e("类型为听后回答" + (mTestbody.getType()));
                break;
            case 25://阅读理解
                Logger.e("类型为阅读理解" + (mTestbody.getType()));
                setTypeYDLJ();
                break;
            case 24://填空题
                setTianKongData();
                Logger.e("类型为填空题" + (mTestbody.getType()));
                break;
            case 26://改错
                setTianKongData();
                Logger.e("类型为改错题" + (mTestbody.getType()));
                break;
            case 16://听后回答
                Logger.e("类型为听后回答" + (mTestbody.getType()));
                setTypeTHHD();
                break;
            case 15://完形填空
                Logger.e("类型为完形填空" + (mTestbody.getType()));
                setTypeWXTK();
                break;
            case 13://听后回答
                setTypeTHHD();
                Logger.e("类型为听后回答" + (mTestbody.getType()));
                break;
            // Same path as 24 and 26, only without a log line.
            case 14:
                setTianKongData();
                break;
            default:
                break;
        }
    }

    private void setTianKongData() {
        if (hasStarted) {
            // Header mode: hide both lists and the web view, and show the Testbody direction with
            // a title such as "3、" plus the type name when mpositionPos is 2.
            if (mQuestionsBean == null) {
                xuanzeAnswer.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                tvTitleName.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
                tvTitleName.setText((mpositionPos + 1) + "、" + mTestbody.getShuobaExamTypeName());
            } else {
                // The picture view is shown and loaded through PicassoUtils only when the bean
                // carries an image reference.
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);
                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
                tvTitleName.setVisibility(View.GONE);
                tvTitleMiaoshu.setVisibility(View.GONE);
                // The HTML is still loaded on the next line when the content is empty; only the
                // view's visibility depends on the empty check.
                if (!"".equals(mQuestionsBean.getContent())) {
                    webview.setVisibility(View.VISIBLE);
                } else {
                    webview.setVisibility(View.GONE);
                }
                webview.loadDataWithBaseURL(null, getHtmlData(mQuestionsBean.getContent()), "text/html", "utf-8", null);
                xuanzeAnswer.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.VISIBLE);
                // A new adapter is built on each call, so the typed-answer list always starts from
                // empty per-adapter state and refills from preferences.
                TianKongListAdapter adapter = new TianKongListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                tiankongAnswer.setAdapter(adapter);
            }
        }
    }

    /**
     * Wraps a body fragment in a page whose viewport lets the user zoom between 0.5x and 2x. Its
     * CSS caps images at 200px high and body width at 100%, so wide content does not overflow the
     * view.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes, initial-scale=1.0, maximum-scale=2.0, minimum-scale=0.5\">" +
                "<style>img{ width:auto!important; max-height:200px!important;}html,body{max-width:100%!important;background:#FAFAFA;}</style>" + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * Same as setTianKongData except that the option-choice list is shown and filled through
     * QuestionListAdapter in place of the typed-answer list.
     */
    private void setTypeYDLJ() {
        if (hasStarted) {
            if (mQuestionsBean == null) {
                xuanzeAnswer.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                tvTitleName.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
                tvTitleName.setText((mpositionPos + 1) + "、" + mTestbody.getShuobaExamTypeName());
            } else {
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);
                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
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
                QuestionListAdapter adapter = new QuestionListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                xuanzeAnswer.setAdapter(adapter);
            }


        }
    }

    /**
     * Same behaviour as setTypeYDLJ. Only the order of the visibility calls differs, and that does
     * not change the final state.
     */
    private void setTypeTHHD() {
        if (hasStarted) {
            if (mQuestionsBean == null) {
                xuanzeAnswer.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                tvTitleName.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
                tvTitleName.setText((mpositionPos + 1) + "、" + mTestbody.getShuobaExamTypeName());
            } else {
                if (mQuestionsBean.getImage() == null) {
                    igDicpic.setVisibility(View.GONE);
                } else {
                    igDicpic.setVisibility(View.VISIBLE);
                    PicassoUtils.loadimg(mContext, mQuestionsBean.getImage(), igDicpic);
                }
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
                QuestionListAdapter adapter = new QuestionListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                xuanzeAnswer.setAdapter(adapter);
            }
        }
    }

    /**
     * Same result as setTypeYDLJ: the content in the web view plus the option-choice list, and the
     * typed-answer list hidden.
     */
    private void setTypeWXTK() {
        if (hasStarted) {
            if (mQuestionsBean == null) {
                xuanzeAnswer.setVisibility(View.GONE);
                tiankongAnswer.setVisibility(View.GONE);
                webview.setVisibility(View.GONE);
                tvTitleName.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setVisibility(View.VISIBLE);
                tvTitleMiaoshu.setText(mTestbody.getDirection());
                tvTitleName.setText((mpositionPos + 1) + "、" + mTestbody.getShuobaExamTypeName());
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
                tiankongAnswer.setVisibility(View.GONE);
                xuanzeAnswer.setVisibility(View.VISIBLE);
                QuestionListAdapter adapter = new QuestionListAdapter(sprefs, getActivity(), mQuestionsBean.getList());
                xuanzeAnswer.setAdapter(adapter);
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragmentks_newtypeques;
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Consuming the long press keeps the WebView from starting text selection or its context
        // menu.
        webview.setLongClickable(true);
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        sprefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // With no arguments mTestbody stays null, and the type check below dereferences it, so
        // both factories must be used to create this fragment.
        if (getArguments() != null) {
            mTestbody = (Testbody) getArguments().getSerializable(TESTBODY);
            mpositionPos = getArguments().getInt(POSITION_POS);
            commodityId = getArguments().getString("commodityId");
            mQuestionsBean = (QuestionsBean) getArguments().getSerializable(QUESTIONBEAN);
            getArguments().getString(SPOKENID);
            getArguments().getString(BATCHID);
            getArguments().getString(KAOSHITYPE);
            getArguments().getString(EXAMPAGERTYPE);
            getArguments().getString(HOMEWORKID);
        }
        // Codes 14, 15, 17, 23, 24 and 25 get a drag handle, but only in question mode. Other
        // codes hide the handle and shrink the top pane to its content.
        if (mTestbody.getType() == 14 || mTestbody.getType() == 15 || mTestbody.getType() == 17 || mTestbody.getType() == 23 || mTestbody.getType() == 25 || mTestbody.getType() == 24) {//题干需要拉伸
            if (mQuestionsBean == null) {
                igMove.setVisibility(View.GONE);
                // Header mode has no question body, so the bottom pane is sized to its content
                // with weight 0 and the handle stays hidden.
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
                llBottomcontent.setLayoutParams(mLayoutParams);
            } else {
                igMove.setVisibility(View.VISIBLE);
            }
        } else {
            igMove.setVisibility(View.GONE);
            // For codes without a handle, the top pane gets weight 0 and wraps its content.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
            llTopcontent.setLayoutParams(mLayoutParams);
        }
        igMove.setOnTouchListener(new View.OnTouchListener() {

            int startY;
            int endY;
            // Copies the bottom pane's layout params once, when the listener is created, after the
            // weight changes above. Every later drag changes this copy and reapplies it.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(llBottomcontent.getLayoutParams());

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The finger's y position inside the handle at touch-down is the reference
                        // for the height change.
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        endY = (int) event.getY();
                        // Moving up grows the bottom pane. Example: DOWN at y=300 and MOVE to
                        // y=280 add 20px to lp.height.
                        lp.height += (startY - endY);

                        // A negative height, for example from a long downward drag or from
                        // starting at a negative MATCH_PARENT/WRAP_CONTENT value, falls back to
                        // the pane's current measured height.
                        if (lp.height < 0) {
                            lp.height = llBottomcontent.getHeight();
                        }
                        // When the measured pane is under 10px tall, the height is forced to 20px
                        // so the pane cannot vanish and stay unreachable.
                        if (llBottomcontent.getHeight() < 10) {
                            lp.height = 20;
                            llBottomcontent.setLayoutParams(lp);
                        }
                        llBottomcontent.setLayoutParams(lp);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Resetting the reference on release keeps the next gesture from adding
                        // the distance of the previous one.
                        startY = (int) event.getY();
                        break;
                }
                // Consuming every event, including ACTION_DOWN, is what makes the view keep
                // sending this listener the MOVE and UP events of the gesture.
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases drawable callbacks and child views of the whole layout so the destroyed view
        // tree is not kept alive.
        unbindDrawables(llContent);
    }

    /**
     * Section-header factory: no QuestionsBean is stored, so the fragment shows a numbered title.
     * count becomes the zero-based index shown as count+1.
     */
    public static KSNewTypeQuesFragment newInstance(Testbody mTestbody, int count, String mSpokenid, String batchId, String type, String examPagerType, String homeworkId, String commodityId) {

        KSNewTypeQuesFragment f = new KSNewTypeQuesFragment();
        Bundle b = new Bundle();
        b.putSerializable(TESTBODY, mTestbody);
        b.putInt(POSITION_POS, count);
        b.putString(SPOKENID, mSpokenid);
        b.putString(BATCHID, batchId);
        b.putString(KAOSHITYPE, type);
        b.putString(EXAMPAGERTYPE, examPagerType);
        b.putString(HOMEWORKID, homeworkId);
        b.putString("commodityId", commodityId);
        f.setArguments(b);
        return f;
    }

    /**
     * Question factory: it stores the QuestionsBean, which selects the full layout, and omits the
     * position index.
     */
    public static KSNewTypeQuesFragment newInstance(Testbody mTestbody, QuestionsBean mQuestionsBean, String mspokenid, String batchId, String type, String examPagerType, String homeworkId, String commodityId) {

        KSNewTypeQuesFragment f = new KSNewTypeQuesFragment();
        Bundle b = new Bundle();
        b.putSerializable(TESTBODY, mTestbody);
        b.putSerializable(QUESTIONBEAN, mQuestionsBean);
        b.putString(SPOKENID, mspokenid);
        b.putString(BATCHID, batchId);
        b.putString(KAOSHITYPE, type);
        b.putString(EXAMPAGERTYPE, examPagerType);
        b.putString(HOMEWORKID, homeworkId);
        b.putString("commodityId", commodityId);
        f.setArguments(b);
        return f;
    }

    /**
     * Walks the tree depth-first and clears each background's callback so drawables stop referring
     * to their views.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // AdapterView subclasses are skipped because their removeAllViews throws
        // UnsupportedOperationException; their own children are not visited either.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }

    }

    //单项选择题适配器
    class QuestionListAdapter extends BaseAdapter {
        private List<QuestionsBean> mList;
        private Context mContext;
        private SharedPreferences spres;

        public QuestionListAdapter(SharedPreferences sprefs, Context context, List<QuestionsBean> datas) {
            this.mContext = context;
            this.mList = datas;
            this.spres = sprefs;
        }

        @Override
        public int getCount() {
            // A null sub-question list yields an empty list rather than a crash.
            return mList == null ? 0 : mList.size();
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
            View view;
            QuestionHolder holder;
            // The row's widgets are found once and kept in the tag, so recycled rows skip
            // findViewById.
            if (convertView == null) {
                holder = new QuestionHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.question_item, null);
                holder.mListView = view.findViewById(R.id.question_list);
                holder.questionContent = view.findViewById(R.id.question_content);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (QuestionHolder) view.getTag();
            }
            holder.questionContent.setText(mList.get(position).getContent());
            // A fresh answers adapter and click listener are bound every time the row is shown, so
            // a recycled row never keeps the previous question's options.
            final QuesAnswersAdapter adapter = new QuesAnswersAdapter(spres, mContext, mList.get(position), mList.get(position).getAnswers(), holder.mListView);
            holder.mListView.setAdapter(adapter);
            holder.mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            final QuestionHolder finalHolder = holder;
            holder.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int optionPosition, long id) {
                    adapter.notifyDataSetChanged();
                    // Takes the first checked id as the chosen option's index. This assumes
                    // QuesAnswersAdapter item ids match option positions in single-choice mode.
                    long[] pos = finalHolder.mListView.getCheckedItemIds();
                    Logger.e(pos[0] + "");
                    int checkedOption = (int) pos[0];
                    // Two entries per sub-question: exam module id + "position" holds the chosen
                    // option's text, and the bare exam module id holds its index as a string. For
                    // example, choosing the third option stores "2".
                    spres.edit().putString(mList.get(position).getExam_module_id() + "position", mList.get(position).getAnswers().get((int) checkedOption)).apply();
                    spres.edit().putString(mList.get(position).getExam_module_id(), checkedOption + "").apply();
                }
            });
            return view;
        }

        class QuestionHolder {
            TextView questionContent;
            MyListview mListView;
        }

    }

    /**
     * Rows of typed answers. Text typed into a row's EditText is written to preferences, and to
     * saveMap for redraws, only while that field has focus.
     */
    class TianKongListAdapter extends BaseAdapter implements View.OnTouchListener, View.OnFocusChangeListener {
        private List<QuestionsBean> mList;
        private Context mContext;
        /**
         * Row index of the field the user last touched, or -1 before any touch; the text watcher
         * writes nothing while it is -1.
         */
        private int selectedEditTextPosition = -1;

        /**
         * In-memory text per row index, used to refill fields when recycled rows are redrawn. It
         * holds the untrimmed text.
         */
        HashMap<Integer, String> saveMap;
        private SharedPreferences sprefs;

        public TianKongListAdapter(SharedPreferences sprefs, Context mContext, List<QuestionsBean> mList) {
            this.mContext = mContext;
            this.mList = mList;
            this.sprefs = sprefs;
            saveMap = new HashMap<Integer, String>();
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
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
            View view;
            TianKongHolder holder;
            if (convertView == null) {
                holder = new TianKongHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.answer_tiankong_item, null);
                holder.questionContent = view.findViewById(R.id.question_content);
                holder.tvIndex = view.findViewById(R.id.tv_index);
                holder.etTiankong = view.findViewById(R.id.et_tiankong);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (TianKongHolder) view.getTag();
            }
            // The tag is reset to the current position on every bind, so onTouch on a recycled
            // EditText reports the row it now shows.
            holder.etTiankong.setOnTouchListener(this);
            holder.etTiankong.setOnFocusChangeListener(this);
            holder.etTiankong.setTag(position);

            // The row being edited keeps its focus and live text. Other rows lose focus before
            // their text is replaced, so the watcher is detached and the refill is not saved as
            // input.
            if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
                holder.etTiankong.requestFocus();
            } else {
                holder.etTiankong.clearFocus();
                // A row with nothing typed gets null from saveMap, which the EditText shows as
                // empty.
                holder.etTiankong.setText(saveMap.get(position));
            }
            // Moves the cursor to the end of whatever text is now shown.
            holder.etTiankong.setSelection(holder.etTiankong.getText().length());


            holder.questionContent.setText(mList.get(position).getContent());
            // Label lookup by row index, so the list must not have more rows than
            // AppConstants.INDEXS has entries.
            holder.tvIndex.setText(AppConstants.INDEXS[position]);
            // Saved text is restored only when the row index stored with it equals this position.
            // A missing entry returns the default, and any other stored index leaves the field as
            // set above.
            if (sprefs.getInt(mList.get(position).getExam_module_id() + "position", 111) == position) {
                holder.etTiankong.setText(sprefs.getString(mList.get(position).getExam_module_id(), ""));
            }
            // Also records the position on the row root under a separate tag key, leaving the
            // holder tag in place.
            view.setTag(R.id.item_root, position);

            return view;
        }

        //只有获取焦点才进行赋值 防止数据错乱
        MyTextWatcher mTextWatcher = new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing is saved under the touched row's exam module id, trimmed, with the row
                // index under id + "position". getView compares that index before restoring the
                // text.
                if (selectedEditTextPosition != -1) {
                    sprefs.edit().putString(mList.get(selectedEditTextPosition).getExam_module_id(), s.toString().trim()).apply();
                    sprefs.edit().putInt(mList.get(selectedEditTextPosition).getExam_module_id() + "position", selectedEditTextPosition).apply();
                    saveMap.put(selectedEditTextPosition, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The field's row index is recorded on finger-up, before the watcher can fire for this
            // field.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                EditText et = (EditText) v;
                selectedEditTextPosition = (Integer) et.getTag();
            }
            // Returning false lets the EditText handle the touch too, so it still takes focus and
            // shows the keyboard.
            return false;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            final EditText etTemp = (EditText) v;
            // Only the focused field carries the shared watcher, and losing focus detaches it, so
            // text set during redraws on other fields is never recorded.
            if (hasFocus) {
                etTemp.addTextChangedListener(mTextWatcher);
            } else {
                etTemp.removeTextChangedListener(mTextWatcher);
            }
        }

        //填空题
        class TianKongHolder {
            TextView questionContent;
            TextView tvIndex;
            EditText etTiankong;
        }
    }
}
