/*
 * Holds the views of one work-book row and fills them from a WorkBookList: cover image, title and
 * three completion percentages.
 */
package com.dorvetec.yzy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetec.yzy.FullApplication;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.PicassoUtils;
import com.dorvetec.yzy.model.kaoshi.WorkBookList;

public class MemberViewHolder extends RecyclerView.ViewHolder {

    private ImageView igbook;
    private TextView tvTitle,tvStudy,tvSpell,tvRecite,tvRead;


    public MemberViewHolder(View itemView) {
        super(itemView);
        igbook = itemView.findViewById(R.id.ig_bookpic);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvStudy = itemView.findViewById(R.id.tv_study);
        tvSpell = itemView.findViewById(R.id.tv_spell);
        tvRecite = itemView.findViewById(R.id.tv_recite);
        tvRead = itemView.findViewById(R.id.tv_read);
    }

    public void update(WorkBookList myWorkBook) {
        // A cover is loaded only for a non-null, non-empty URL; otherwise the view keeps whatever
        // image it already had.
        if (myWorkBook.getPictureUrl() != null && !"".equals(myWorkBook.getPictureUrl())) {
            PicassoUtils.loadimg(FullApplication.getInstance(), myWorkBook.getPictureUrl(), igbook);
        }
        tvTitle.setText(myWorkBook.getBookName());
        // Fractions become whole percents by truncation, for example 0.456 shows "45%" and 1.0
        // shows "100%".
        tvSpell.setText((int) (myWorkBook.getWritePercentComplete() * 100) + "%");
        tvRecite.setText((int) (myWorkBook.getRecitePercentComplete() * 100) + "%");
        tvRead.setText((int) (myWorkBook.getReadPercentComplete() * 100) + "%");
    }
}
