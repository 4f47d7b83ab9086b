/*
 * Fills each row of a resource list with an icon, a name, a score-and-time line, a read-only
 * completion bar and a history link. The icon set comes from the paper type, and the selected
 * variant marks the row whose resource id equals resourceBundleId. Which action icon shows
 * (answer, download or clock) depends on three things: a per-commodity, per-user preference flag
 * equal to 1, whether the row's position is within the free count, and, for exam papers and
 * English texts, whether the download cache holds "true" for the resource. Taps on the action
 * icons and arrow are passed to the host as child clicks. setItemRecycler separately sets up a
 * nested list of history entries, each opening a result screen.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.ACache;
import com.dorvetec.yzy.manager.ShuoBaUserManner;
import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.net.response.SentenceTextHistoryBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;
import com.dorvetec.yzy.view.activity.KaoshiResultActivity;
import com.dorvetec.yzy.view.activity.SentenceTextHistoryActivity;

import java.text.DecimalFormat;
import java.util.List;

public class ResListByMLidAdapter extends BaseQuickAdapter<AllShopTypeBean, BaseViewHolder> {
    /**
     * Default shared preferences, read only for the unlock flag whose key is commodityId followed
     * by the current user id.
     */
    private SharedPreferences spres;
    /**
     * How many leading rows are usable without the unlock flag; the check compares it with the
     * row's 1-based position.
     */
    private int freeTotal;
    /**
     * Cache opened under the name "resource_down"; the string "true" stored under a resource id
     * makes that row show the answer icon instead of the download icon.
     */
    private ACache mCache;
    /**
     * Chooses the icon pair in convert by string comparison; handled values are "0" to "4" and "6"
     * to "17".
     */
    private String mExampaperType;
    /**
     * Resource id whose row gets the "_y" icon; when null no row is highlighted, because each case
     * checks for null before calling equals.
     */
    private String resourceBundleId;
    /**
     * Prefix of the preference key for the unlock flag.
     */
    private String commodityId;

    /**
     * Stores the list configuration and opens the preferences and cache once, so every bind reuses
     * them instead of reopening them per row.
     */
    public ResListByMLidAdapter(Context mContext, int layoutResId, List<AllShopTypeBean> data, String mExampaperType, int freeTotal, String commodityId, String resourceBundleId) {
        super(layoutResId, data);
        // mContext is the base adapter's field, not one declared here; the click listeners and
        // setItemRecycler use it to start activities.
        this.mContext = mContext;
        this.mExampaperType = mExampaperType;
        this.freeTotal = freeTotal;
        this.commodityId = commodityId;
        this.resourceBundleId = resourceBundleId;
        spres = PreferenceManager.getDefaultSharedPreferences(mContext);
        mCache = ACache.get(mContext, "resource_down");
    }


    /**
     * Runs for each row being shown. It rebuilds the whole row from one item, so any view it sets
     * in one case must also be set in the other cases, or reused rows keep old values.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllShopTypeBean s) {
        //  设置资源图标
        if (!TextUtils.isEmpty(s.getResourceBundleTitle())) {
            String str = s.getResourceBundleTitle();

        } else {
            // Reached only when the item has no bundle title. Each case first sets the plain "_n"
            // icon, then swaps in the "_y" icon if this row's resource id equals resourceBundleId.
            // For "5" or any unlisted value, no icon is set in this call.
            switch (mExampaperType) {
                case "0":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_tb_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_tb_y);
                    }
                    break;
                case "1":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_ts_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_ts_y);
                    }
                    break;
                case "2":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_zx_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_zx_y);
                    }
                    break;
                case "3":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_mx_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_mx_y);
                    }
                    break;
                case "4":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_zk_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_zk_y);
                    }
                    break;
                case "6":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_kw_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_kw_y);
                    }
                    break;
                case "7":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_yj_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_yj_y);
                    }
                    break;
                case "8":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_nd_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_nd_y);
                    }
                    break;
                case "9":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_gk_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_gk_y);
                    }
                    break;
                case "10":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_mn_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_mn_y);
                    }
                    break;
                case "11":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_xsc_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_xsc_y);
                    }
                    break;
                case "12":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_yd_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_yd_y);
                    }
                    break;
                // Types "13" through "17" share one icon pair.
                case "13":
                case "14":
                case "15":
                case "16":
                case "17":
                    baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_yf_n);
                    if (resourceBundleId != null && resourceBundleId.equals(s.getResourceId())) {
                        baseViewHolder.setImageResource(R.id.ig_resource_icon, R.mipmap.icon_resource_yf_y);
                    }
                    break;
            }
        }

        //资源名称
        baseViewHolder.setText(R.id.tv_resource_name, s.getResourceName());

        //练习平均分  练习时间
        DecimalFormat df = new DecimalFormat("0.0");
        // Both strings start empty, so a row with neither value ends with empty text. For example,
        // avg_score "85" formats with "0.0" to "85.0", giving the average label, 85.0 and a
        // trailing space that separates it from the time. With only a time, the label is just the
        // time part. Double.valueOf needs a numeric string.
        String avg_score = "";
        String answer_last_time = "";
        if (s.avg_score != null && !s.avg_score.isEmpty()) {
            avg_score = "平均得分：" + df.format(Double.valueOf(s.avg_score)) + " ";
        }
        if (s.answer_last_time != null && !s.answer_last_time.isEmpty()) {
            answer_last_time = avg_score + "练习时间：" + s.answer_last_time;
        } else {
            answer_last_time = avg_score;
        }
        baseViewHolder.setText(R.id.tv_answer_last, answer_last_time);

        //设置完成度
        SeekBar now_score = baseViewHolder.getView(R.id.sk_resource_dorate);
        // do_rate must be a whole-number string for parseInt, so "40" sets progress 40 and the
        // label "40%". A null rate hides the bar with INVISIBLE, so it still takes its space, and
        // clears the label.
        if (s.do_rate != null) {
            now_score.setVisibility(View.VISIBLE);
            int scoreProgress = Integer.parseInt(s.do_rate);
            now_score.setProgress(scoreProgress);

            String do_rate = s.do_rate + "%";
            baseViewHolder.setText(R.id.tv_resource_bfb, do_rate);
        } else {
            now_score.setVisibility(View.INVISIBLE);
            baseViewHolder.setText(R.id.tv_resource_bfb, "");
        }
        // Returning true consumes every touch, so the SeekBar cannot be dragged and only displays
        // progress.
        now_score.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        ImageView ig_resource_answer = baseViewHolder.getView(R.id.ig_resource_answer);
        ImageView ig_resource_download = baseViewHolder.getView(R.id.ig_resource_download);
        ImageView ig_resource_clock = baseViewHolder.getView(R.id.ig_resource_clock);

        LinearLayout ll_answer_list = baseViewHolder.getView(R.id.ll_answer_list);
        // Reset to VISIBLE on every bind because rows are reused; vocabulary rows then hide it
        // again below.
        ll_answer_list.setVisibility(View.VISIBLE);

        //词汇不显示历史结果
        if ("vocabulary".equals(s.getSrcType())) {
            ll_answer_list.setVisibility(View.INVISIBLE);
        }

        //查看历史结果
        if ("exampaper".equals(s.getSrcType())) {
            // Exam papers open KaoshiResultActivity with the resource id as "spokenid", the batch
            // number as "batchid" and kind "80". All other types open SentenceTextHistoryActivity
            // with the batch number and resource id. Either tap does nothing while batchNumber is
            // null or empty.
            ll_answer_list.setOnClickListener(v -> {
                if (s.batchNumber != null && !s.batchNumber.isEmpty()) {
                    Intent intent = new Intent(mContext, KaoshiResultActivity.class);
                    intent.putExtra("spokenid", s.getResourceId());
                    intent.putExtra("batchid", s.batchNumber);
                    intent.putExtra("kind", "80");
                    mContext.startActivity(intent);
                }
            });
        } else {
            ll_answer_list.setOnClickListener(v -> {
                if (s.batchNumber != null && !s.batchNumber.isEmpty()) {
                    Intent intent = new Intent(mContext, SentenceTextHistoryActivity.class);
                    intent.putExtra("batchNumber", s.batchNumber);
                    intent.putExtra("resourceBundleId", s.getResourceId());
                    mContext.startActivity(intent);
                }
            });
        }


        // Sentence, speech and vocabulary rows never show the download icon, only the answer or
        // clock icon.
        if ("sentence".equals(s.getSrcType()) || "yanjiang".equals(s.getSrcType()) ||
                "vocabulary".equals(s.getSrcType())) {//判断是句子跟读、演讲还是词汇
            // getInt defaults to 1, so a missing key counts as unlocked and every row gets the
            // answer icon. Otherwise the row must be within the free count: getLayoutPosition is
            // 0-based, so with freeTotal 3, positions 0, 1 and 2 are free and position 3 shows the
            // clock. With freeTotal 0, every row shows the clock.
            if (1 == spres.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1)) {
                ig_resource_download.setVisibility(View.GONE);
                ig_resource_clock.setVisibility(View.GONE);
                ig_resource_answer.setVisibility(View.VISIBLE);
            } else {
                //判断是否在免费数量内
                if (baseViewHolder.getLayoutPosition() + 1 <= freeTotal) {
                    ig_resource_download.setVisibility(View.GONE);
                    ig_resource_clock.setVisibility(View.GONE);
                    ig_resource_answer.setVisibility(View.VISIBLE);
                } else {
                    ig_resource_download.setVisibility(View.GONE);
                    ig_resource_answer.setVisibility(View.GONE);
                    ig_resource_clock.setVisibility(View.VISIBLE);
                }
            }

        } else if ("exampaper".equals(s.getSrcType()) || "englishText".equals(s.getSrcType())) {
            // Exam papers and English texts also need a download. When unlocked, the answer icon
            // shows only if the cache holds "true" for the resource id; otherwise the download
            // icon shows. Source types other than the five named here change none of the three
            // icons.
            if (1 == spres.getInt(commodityId + ShuoBaUserManner.getInstance().getUserId(), 1)) {
                if ("true".equals(mCache.getAsString(s.getResourceId()))) {
                    ig_resource_download.setVisibility(View.GONE);
                    ig_resource_clock.setVisibility(View.GONE);
                    ig_resource_answer.setVisibility(View.VISIBLE);
                } else {
                    ig_resource_download.setVisibility(View.VISIBLE);
                    ig_resource_clock.setVisibility(View.GONE);
                    ig_resource_answer.setVisibility(View.GONE);
                }
            } else {
                // Same 1-based free-count test as for sentences. Rows past the free count show the
                // clock whatever their download state.
                if (baseViewHolder.getLayoutPosition() + 1 <= freeTotal) {
                    if ("true".equals(mCache.getAsString(s.getResourceId()))) {
                        ig_resource_download.setVisibility(View.GONE);
                        ig_resource_clock.setVisibility(View.GONE);
                        ig_resource_answer.setVisibility(View.VISIBLE);
                    } else {
                        ig_resource_download.setVisibility(View.VISIBLE);
                        ig_resource_answer.setVisibility(View.GONE);
                        ig_resource_clock.setVisibility(View.GONE);
                    }
                } else {
                    ig_resource_download.setVisibility(View.GONE);
                    ig_resource_answer.setVisibility(View.GONE);
                    ig_resource_clock.setVisibility(View.VISIBLE);
                }
            }
        }


        // The three action icons and the arrow are registered by view id so the host can tell
        // which was tapped; this adapter handles none of these taps itself.
        baseViewHolder.addOnClickListener(R.id.ig_resource_answer);
        baseViewHolder.addOnClickListener(R.id.ig_resource_download);
        baseViewHolder.addOnClickListener(R.id.ig_resource_clock);
        baseViewHolder.addOnClickListener(R.id.iv_jiantou);

    }


    /**
     * Gives the passed RecyclerView a vertical linear layout and a divider, then attaches a
     * ResLIstItemAdapter of history entries. When isListNull is true, the adapter gets dataList
     * and a tap opens a result screen. Type 1 opens SentenceTextHistoryActivity with batch_number
     * and resource_bundle_id. Any other type opens KaoshiResultActivity with exampaper_id,
     * batch_id and kind "80". When false, the adapter is built without data or a tap listener.
     */
    public void setItemRecycler(List<SentenceTextHistoryBean> dataList, boolean isListNull, RecyclerView recyclerView, int type) {
        ResLIstItemAdapter infoAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        if (isListNull) {
            infoAdapter = new ResLIstItemAdapter(R.layout.item_res_list, dataList, type);

            infoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    if (type == 1) {
                        Intent intentWord = new Intent(mContext, SentenceTextHistoryActivity.class);
                        // i is the tapped position and indexes the same list that was handed to
                        // the adapter, so both refer to one entry.
                        intentWord.putExtra("batchNumber", dataList.get(i).batch_number);
                        intentWord.putExtra("resourceBundleId", dataList.get(i).resource_bundle_id);
                        mContext.startActivity(intentWord);

                    } else {
                        Intent intent = new Intent(mContext, KaoshiResultActivity.class);
                        intent.putExtra("spokenid", dataList.get(i).exampaper_id);
                        intent.putExtra("batchid", dataList.get(i).batch_id);
                        intent.putExtra("kind", "80");
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            infoAdapter = new ResLIstItemAdapter(R.layout.item_res_list, type);
        }

        recyclerView.setAdapter(infoAdapter);

    }
}
