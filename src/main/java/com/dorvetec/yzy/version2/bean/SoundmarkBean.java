/*
 * Pronunciation records held as a list of RecordsBean, plus an isAllow permission flag.
 */
package com.dorvetec.yzy.version2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发音明细
 */
public class SoundmarkBean implements Serializable {
    public List<RecordsBean> list;
    public int isAllow; //    0没有权限，1有权限
}
