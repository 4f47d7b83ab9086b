/*
 * Puts each TypeList's type name into the row's tv_name and sets nothing else.
 */
package com.dorvetec.yzy.adapter;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.model.login.TypeList;
import com.dorvetec.yzy.recyclerview.BaseQuickAdapter;
import com.dorvetec.yzy.recyclerview.BaseViewHolder;

import java.util.List;

public class SpecialListAdapte extends BaseQuickAdapter<TypeList, BaseViewHolder> {


    public SpecialListAdapte(int layoutResId, List<TypeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TypeList s) {
        baseViewHolder.setText(R.id.tv_name, s.getTypeName());
    }
}
