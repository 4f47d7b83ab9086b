/*
 * Pairs a code with a name and carries a selection flag; instances sort by code in ascending
 * order.
 */
package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

/**
 * 资源分类（或年级）：code 和名称，按 code 排序
 */
public class ShopTypeList implements Serializable, Comparable<ShopTypeList> {

    private int code;
    private String name;
    /**
     * There is a setter but no getter here, so nothing in this class reads the flag back.
     */
    private boolean isSelect;

    public ShopTypeList() {
    }

    public ShopTypeList(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int compareTo(ShopTypeList o) {
        // Integer.compare avoids the overflow a subtraction could hit: codes 3 and 7 give a
        // negative result, so 3 sorts first. Names are ignored, so equal codes compare equal.
        return Integer.compare(code, o.code);
    }
}
