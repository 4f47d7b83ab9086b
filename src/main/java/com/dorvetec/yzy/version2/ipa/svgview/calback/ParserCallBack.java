/*
 * Delivers a list of parsed YuanyinPath objects and a ViewAttr bounding box in one call.
 */
package com.dorvetec.yzy.version2.ipa.svgview.calback;

import com.dorvetec.yzy.version2.ipa.svgview.bean.ViewAttr;
import com.dorvetec.yzy.version2.ipa.svgview.bean.YuanyinPath;

import java.util.List;

public interface ParserCallBack {
    void callback(List<YuanyinPath> pathList, ViewAttr viewAttr);
}
