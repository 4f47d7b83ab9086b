/*
 * Response to saving sound-mark records: ResponseBase fields plus one data string.
 */
package com.dorvetec.yzy.version2.bean;

import com.dorvetec.yzy.version2.network.response.ResponseBase;

import java.io.Serializable;

public class SaveSoundmarkRecordsBean extends ResponseBase implements Serializable{
    public String data;
}
