/*
 * Plain mutable holder; after the no-arg constructor, name is null and isSelect is false.
 */
package com.dorvetec.yzy.version2.bean;

/**
 * 筛选弹窗里的一项（年级 / 版本）
 */
public class ScreenItemBean {
    public String name;
    public boolean isSelect;

    public ScreenItemBean() {
    }
}
