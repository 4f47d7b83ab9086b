/*
 * Parses an XML stream of path elements into a list of YuanyinPath objects and a ViewAttr, then
 * hands both to a callback. The public method starts a new thread that creates an empty list and
 * attr, runs the private pull-parser loop over the stream, and invokes the callback on that same
 * worker thread, not the UI thread. The loop reads attributes at each path start tag and builds
 * the path at its end tag. It also feeds the path's bounds into attr before appending the path,
 * and the stream is closed afterwards.
 */
package com.dorvetec.yzy.version2.ipa.svgview.utils;

import android.graphics.RectF;
import android.util.Xml;

import com.dorvetec.yzy.version2.ipa.svgview.bean.ViewAttr;
import com.dorvetec.yzy.version2.ipa.svgview.bean.YuanyinPath;
import com.dorvetec.yzy.version2.ipa.svgview.calback.ParserCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SVGXmlParserUtils {
    /**
     * 解析xml文件
     */
    public static void parserXml(final InputStream in, final ParserCallBack mParserCallBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<YuanyinPath> list = new ArrayList<>();
                ViewAttr attr = new ViewAttr();
                // Parse errors are caught inside, so the callback still runs with whatever paths
                // were finished before the failure, possibly an empty list.
                parserXml(in, list,attr);
                // With a null callback the parse still runs and its result is dropped.
                if(mParserCallBack != null)
                mParserCallBack.callback(list,attr);
            }
        }).start();

    }

    private static void parserXml(InputStream in, List<YuanyinPath> list, ViewAttr attr) {
        //Android 自带的pull解析器的核心类
        XmlPullParser xmlPullParser = Xml.newPullParser();
        // Holds the element opened by the latest path start tag until its end tag appends it.
        YuanyinPath path = null;
        // One RectF is reused for every path, so after each computeBounds it holds only the latest
        // path's bounds.
        RectF mRect = new RectF();
        try {
            //设置输入流
            xmlPullParser.setInput(in, "UTF-8");
            //事件类型
            int eventType = xmlPullParser.getEventType();
            //一直解析，直到完成解析
            list.clear();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                //判断事件类型
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        //解析起始节点
                        if ("path".equals(xmlPullParser.getName())) {
                            path = new YuanyinPath();
                            path.setId(xmlPullParser.getAttributeValue(null, "id"));
                            path.setStrokeColor(xmlPullParser.getAttributeValue(null, "strokeColor"));
                            path.setStrokeWidth(xmlPullParser.getAttributeValue(null, "strokeWidth"));
                            path.setFillColor(xmlPullParser.getAttributeValue(null, "fillColor"));
                            path.setPathData(xmlPullParser.getAttributeValue(null, "pathData"));
                            path.setName(xmlPullParser.getAttributeValue(null, "name"));
                            path.setStrokeAlpha(xmlPullParser.getAttributeValue(null, "strokeAlpha"));
                            path.setStrokeLineJoin(xmlPullParser.getAttributeValue(null, "strokeLineJoin"));
                            path.setStrokeLineCap(xmlPullParser.getAttributeValue(null, "strokeLineCap"));
                            path.setFillAlpha(xmlPullParser.getAttributeValue(null, "fillAlpha"));
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        //解析结束节点
                        if ("path".equals(xmlPullParser.getName())) {
                            // initPath has to run before getmPath is read for bounds;
                            // computeBounds with true asks Android for exact bounds rather than
                            // control-point bounds.
                            path.initPath();
                            path.getmPath().computeBounds(mRect, true);
                            attr.colSize(mRect);

                            list.add(path);
                        }
                        break;
                }
                //解析下一个节点
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            // RuntimeException is caught too, so a failure in a setter or initPath ends parsing
            // but keeps paths already added.
            e.printStackTrace();
        } finally {
            // The stream is closed here whether parsing succeeded or not, so the caller cannot
            // read it again.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
