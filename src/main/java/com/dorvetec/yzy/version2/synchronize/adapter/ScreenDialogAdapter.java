/*
 * Checkbox list of ScreenItemBean items. Each checkbox keeps the item's isSelect flag and
 * selectList in step as the user toggles it. getSelectList exposes that list.
 */
package com.dorvetec.yzy.version2.synchronize.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.version2.bean.ScreenItemBean;

import java.util.ArrayList;
import java.util.List;

public class ScreenDialogAdapter extends BaseQuickAdapter<ScreenItemBean, BaseViewHolder> {

    private List<ScreenItemBean> selectList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, ScreenItemBean item) {
        helper.setText(R.id.cb_garde, item.name);
        CheckBox cb_garde = helper.getView(R.id.cb_garde);
        // A recycled row still carries the previous item's listener. Setting the checked state
        // before removing it would fire that listener and change the wrong item's flag and
        // selectList entry.
        cb_garde.setOnCheckedChangeListener(null);
        cb_garde.setChecked(item.isSelect);
        cb_garde.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.isSelect = isChecked;
            if (isChecked) {
                // selectList is filled only by toggles. Items that arrive with isSelect already
                // true are not in it until the user unchecks and rechecks them.
                selectList.add(item);
            } else {
                selectList.remove(item);
            }

        });
    }

    public ScreenDialogAdapter(List<ScreenItemBean> data) {
        super(R.layout.dialog_screen_item, data);
    }

    public List<ScreenItemBean> getSelectList(){
        return selectList;
    }
}
