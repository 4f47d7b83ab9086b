/*
 * ResponseBase response carrying RecordsBean entries in data and the isAllow flag, 0 or 1.
 */
package com.dorvetec.yzy.version2.bean;

import com.dorvetec.yzy.version2.network.response.ResponseBase;

import java.io.Serializable;
import java.util.List;

public class SoundmarkRecordsBean extends ResponseBase implements Serializable{
    public List<RecordsBean> data;
    public int isAllow;//	0没有权限 1有权限
}
