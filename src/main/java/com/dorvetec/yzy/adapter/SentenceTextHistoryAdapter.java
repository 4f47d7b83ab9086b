/*
 * Lists past attempts at a text, numbered by row. Each shows the scored sentence as colored HTML,
 * plus total, fluency, integrity and accuracy scores. The play icon is passed to the host as a
 * child click.
 */
package com.dorvetec.yzy.adapter;

import android.text.Html;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.net.response.SentenceTextHistoryDetailBean;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class SentenceTextHistoryAdapter extends BaseQuickAdapter<SentenceTextHistoryDetailBean, BaseViewHolder> {


    public SentenceTextHistoryAdapter(int layoutResId, List<SentenceTextHistoryDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SentenceTextHistoryDetailBean s) {
        TextView tv_number = baseViewHolder.getView(R.id.tv_number);
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        TextView tv_score = baseViewHolder.getView(R.id.tv_score);
        TextView tv_fluency_score = baseViewHolder.getView(R.id.tv_fluency_score);
        TextView tv_integrity_score = baseViewHolder.getView(R.id.tv_integrity_score);
        TextView tv_accuracy_score = baseViewHolder.getView(R.id.tv_accuracy_score);


        int adapterPosition = baseViewHolder.getLayoutPosition();
        // Numbering comes from position, not from the item, so row 0 shows "第1次".
        tv_number.setText("第" + (adapterPosition + 1) + "次");

        // Turns the marked-up result into HTML that Html.fromHtml can color. "&#39;" becomes an
        // apostrophe and newlines become <br>. The four class names become hex colors, then span
        // tags become font tags. So a span with class right-color ends as a font tag with color
        // #44d764. None of the patterns contain regex special characters, so replaceAll matches
        // them literally.
        String test =  s.getResultSentence().replaceAll("&#39;","'").replaceAll("\n", "<br>")//换行转为<br>
                .replaceAll("right-color", "#44d764")
                .replaceAll("ungraded-color", "#ffb35a")
                .replaceAll("wrong-color", "#f95a54")
                .replaceAll("leakage-color", "#000000")//漏读
                .replaceAll("<span class", "<font color")
                .replaceAll("/span", "/font");


        tv_content.setText(Html.fromHtml(test));
        //总分、流畅度
        tv_score.setText(s.getScore());
        tv_fluency_score.setText(s.getFluencyScore());
        //完整度、准确度
        tv_integrity_score.setText(s.getIntegrity());
        tv_accuracy_score.setText(s.getAccuracy());

        baseViewHolder.addOnClickListener(R.id.ig_play_audio);
    }
}
