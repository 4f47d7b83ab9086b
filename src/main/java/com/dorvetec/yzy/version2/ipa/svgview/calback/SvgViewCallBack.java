/*
 * Callback with two separate notifications: a window width and height, and a YuanyinPath list.
 */
package com.dorvetec.yzy.version2.ipa.svgview.calback;

import com.dorvetec.yzy.version2.ipa.svgview.bean.YuanyinPath;

import java.util.List;

public interface SvgViewCallBack {
    void callback(int windowWidth, int windowHeight);
    void setData(List<YuanyinPath> pathList);
}
