/*
 * Shows a word-score leaderboard: a list of ScoreRankingBean rows and a header row for the user's
 * own rank, name, level stars, level icon and total score. Initial data can arrive as JSON extras
 * ("listJson", "myRankingBean"). Without a list, the national ranking is fetched at once. A radio
 * group switches the scope to national (empty ids), school (schoolId) or class (schoolId plus
 * classId). When the id a scope needs is missing, the list is cleared and a no-data state is
 * shown. scoreRankingList is the adapter's backing list; it is changed in place and each change is
 * followed by notifyDataSetChanged.
 */
package com.dorvetec.yzy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.adapter.WordJfbAdapter;
import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.apputils.StatusBarUtil;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.word.MyRankingBean;
import com.dorvetec.yzy.model.word.ScoreRankingBean;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.request.getUserWordScoreRequest;
import com.dorvetec.yzy.net.response.WordScoreResponse;
import com.dorvetec.yzy.recyclerview.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WordLeaderBoardActivity extends BaseActivity {
    @BindView(R.id.rv_word_jfb)
    RecyclerView rvWrodJfb;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_star_no)
    TextView tvStarNo;
    @BindView(R.id.ig_icon)
    ImageView igLevel;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.rg_jfb)
    RadioGroup rgJfb;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ig_back)
    ImageView igBack;
    private MyRankingBean myRankingBean;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_word_leader_board;
    }

    @Override
    protected void initTheme() {
        StatusBarUtil.setTranslucentForImageView(this, 0, igBack);
    }

    private List<ScoreRankingBean> scoreRankingList;
    private WordJfbAdapter adapter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        scoreRankingList = new ArrayList<>();
        rvWrodJfb.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is given scoreRankingList itself, which is why the list is later cleared and
        // refilled rather than replaced.
        adapter = new WordJfbAdapter(R.layout.item_word_jfb_list, scoreRankingList);
        rvWrodJfb.setAdapter(adapter);
        rvWrodJfb.addItemDecoration(new DividerItemDecoration(this, 1));
        String listJson = getIntent().getStringExtra("listJson");
        String myRankingJson = getIntent().getStringExtra("myRankingBean");
        // A null or empty extra means no preloaded list, so the national ranking is requested with
        // empty school and class ids.
        if (listJson == null || listJson.isEmpty()) {
            getUserWordScore("", "");
        } else {
            List<ScoreRankingBean> scoreRankingBeans = GsonUtils.jsonToList(listJson, ScoreRankingBean.class);
            // A JSON list that parses to zero entries shows the no-data label instead of rows.
            if (scoreRankingBeans.size() > 0) {
                scoreRankingList.addAll(scoreRankingBeans);
                adapter.notifyDataSetChanged();
            }else {
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
        // The own-rank header is parsed only when that extra is present; setMyRanking leaves the
        // header as it is when myRankingBean is null.
        if (myRankingJson != null && !myRankingJson.isEmpty()) {
            myRankingBean = GsonUtils.jsonToObject(myRankingJson, MyRankingBean.class);
        }
        setMyRanking();
        rgJfb.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                //全国
                case R.id.rb_qg:
                    getUserWordScore("", "");
                    break;
                //本校
                case R.id.rb_xx:
                    if (ShuoBaUserManner.getInstance().getSchoolId() != null && !ShuoBaUserManner.getInstance().getSchoolId().isEmpty()) {
                        getUserWordScore(ShuoBaUserManner.getInstance().getSchoolId(), "");
                    } else {
                        // The list is cleared and the adapter notified, so rows already on
                        // screen are removed.
                        scoreRankingList.clear();
                        adapter.notifyDataSetChanged();
                        tvNoData.setVisibility(View.VISIBLE);
                        tvName.setText("无排名");
                        igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_xb));
                        ratingBar.setNumStars(1);
                    }

                    break;
                //本班
                case R.id.rb_bj:
                    // Only classId is checked here, but the request sends both the school id and
                    // the class id.
                    if (ShuoBaUserManner.getInstance().getUserCenterInfo(mActivity).getClassId() != null && !ShuoBaUserManner.getInstance().getUserCenterInfo(mActivity).getClassId().isEmpty()) {
                        getUserWordScore(ShuoBaUserManner.getInstance().getSchoolId(), ShuoBaUserManner.getInstance().getUserCenterInfo(mActivity).getClassId());
                    } else {
                        scoreRankingList.clear();
                        adapter.notifyDataSetChanged();
                        tvNoData.setVisibility(View.VISIBLE);
                        tvName.setText("无排名");
                        igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_xb));
                        ratingBar.setNumStars(1);
                    }
                    break;
                default:
                    break;
            }

        });

    }

    /**
     * Fills the header from myRankingBean. The level is shown as stars, plus a number once it
     * exceeds five, and the level name chooses the icon.
     */
    private void setMyRanking() {
        if (myRankingBean != null) {
            tvNo.setText(myRankingBean.getSequence());
            tvName.setText(myRankingBean.getUserName());
            tvStarNo.setVisibility(View.GONE);
            // Integer.valueOf throws NumberFormatException for a level string that is not numeric.
            // Level "7" shows one star with "7" beside it; level "3" shows three stars and hides
            // the number.
            int star = Integer.valueOf(myRankingBean.getLevel());
            if (star > 5) {
                tvStarNo.setVisibility(View.VISIBLE);
                tvStarNo.setText("" + star);
                ratingBar.setNumStars(1);
            } else {
                ratingBar.setNumStars(star);
            }
            // A level name not listed here leaves whatever icon is already shown.
            switch (myRankingBean.getLevelName()) {
                case "小白":
                    igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_xb));
                    break;
                case "王牌":
                    igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_wp));
                    break;
                case "白银":
                    igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_by));
                    break;
                case "钻石":
                    igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_zs));
                    break;
                case "铂金":
                    igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_bj));
                    break;
                case "青铜":
                    igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_qt));
                    break;
                case "黄金":
                    igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_hj));
                    break;
                case "最强词霸":
                    igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_zqcb));
                    break;
                default:
                    break;
            }
            tvJf.setText(myRankingBean.getTotalScore());
        }
    }
    /**
     * Loads one scope's ranking. The list is cleared and the no-data label hidden before the
     * request, so rows from the previous scope disappear while the new one loads.
     */
    public void getUserWordScore(String schoolId, String classId) {

        tvNoData.setVisibility(View.GONE);
        scoreRankingList.clear();
        adapter.notifyDataSetChanged();
        new getUserWordScoreRequest(this, schoolId, classId) {
            @Override
            public void onSuccess(Object tag, ResponseBase responseBase) {
                super.onSuccess(tag, responseBase);
                WordScoreResponse response = (WordScoreResponse) responseBase;
                // When the response or its data is null, nothing is added and the empty-list
                // branch below runs.
                if (response != null && response.getData() != null) {
                    scoreRankingList.addAll(response.getData().getScoreRankingList());
                    adapter.notifyDataSetChanged();
                    myRankingBean = response.getData().getMyRanking();
                    setMyRanking();
                }
                // An empty result shows the no-data label and resets name, icon and stars, while
                // the rank and score text keep their last values.
                if(scoreRankingList.size()<=0){
                    tvNoData.setVisibility(View.VISIBLE);
                    tvName.setText("无排名");
                    igLevel.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_word_xb));
                    ratingBar.setNumStars(1);
                }
            }

            @Override
            public void onFailure(Object tag) {
                // On failure the already-cleared list stays empty and the no-data label is
                // shown.
                super.onFailure(tag);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }.execute(this);
    }
    /**
     * The back arrow closes the screen, and the rule label opens RuleActivity.
     */
    @OnClick({R.id.ig_back, R.id.tv_word_gz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ig_back:
                finish();
                break;
            case R.id.tv_word_gz:
                startActivity(new Intent(this, RuleActivity.class));
                break;
        }

    }
}
