/*
 * Carries the textbook-version products as a list of TextbookVersion from the testdetails model
 * package; the list has no initializer and may be null.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.model.testdetails.TextbookVersion;
import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

/**
 * 用户年级对应的教材版本商品
 */
public class TextbookVersionResponse extends ResponseBase {

    private List<TextbookVersion> data;

    public List<TextbookVersion> getData() {
        return data;
    }
}
