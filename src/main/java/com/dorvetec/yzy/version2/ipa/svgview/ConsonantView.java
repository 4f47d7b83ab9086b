/*
 * A custom view draws a chart from a raw SVG resource, hit-tests taps on its shapes, and colors
 * shapes from practice records. The constructor passes the resource to SVGXmlParserUtils, which
 * reports the parsed paths and the drawing's size through callback. onMeasure records the view
 * size, and myDraw computes one fit scale once both sizes are known. reset matches records to
 * paths by numeric id, recolors done entries, and passes the matched paths to svgViewCallBack. A
 * touch release maps the point back by the scale and reports shapes whose names start with "c".
 */
package com.dorvetec.yzy.version2.ipa.svgview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.version2.bean.RecordsBean;
import com.dorvetec.yzy.version2.bean.SoundmarkRecordsBean;
import com.dorvetec.yzy.version2.ipa.svgview.bean.ViewAttr;
import com.dorvetec.yzy.version2.ipa.svgview.bean.YuanyinPath;
import com.dorvetec.yzy.version2.ipa.svgview.calback.ParserCallBack;
import com.dorvetec.yzy.version2.ipa.svgview.calback.SvgViewCallBack;
import com.dorvetec.yzy.version2.ipa.svgview.utils.SVGXmlParserUtils;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ConsonantView extends View implements ParserCallBack {
    private Paint mPaint;
    private Path mPath;
    private List<YuanyinPath> list;
    /**
     * Canvas scale; 1.45 stays in use until myDraw can compute a fit, and touch coordinates are
     * divided by it to get back to path coordinates.
     */
    private float scale = 1.45f;

    /**
     * view 属性
     */
    private ViewAttr mViewAttr;
    private int viewWidth,viewHeight;
    /**
     * Set once the fit scale is computed; later size changes do not recompute it.
     */
    private boolean isCalculation;
    private SoundmarkRecordsBean recordsBean;
    private SvgViewCallBack svgViewCallBack;

    public void setSvgViewCallBack(SvgViewCallBack svgViewCallBack) {
        this.svgViewCallBack = svgViewCallBack;
    }

    public ConsonantView(Context context) {
        super(context);
        init();
    }

    public ConsonantView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ConsonantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        InputStream inputStream = getResources().openRawResource(R.raw.ic_fy);
        // The parser delivers its result through callback on this view; onDraw and reset depend on
        // the list it supplies.
        SVGXmlParserUtils.parserXml(inputStream, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // An unspecified height falls back to 2200; under AT_MOST or EXACTLY the offered size is
        // used whole, so wrap_content takes all available height.
        int mHeight = getDefaultSize(1100*2, heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight); // 必须保留该方法
        viewWidth = mWidth;
        viewHeight = mHeight;
        // The parse result may already be present, so measuring is another chance to compute the
        // scale.
        myDraw();
    }


    /**
     * Returns the spec size for AT_MOST and EXACTLY and the given default only for UNSPECIFIED.
     */
    public static int getDefaultSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until callback has supplied the parsed paths.
        if (list == null) return;

        canvas.scale(scale, scale);
        canvas.drawColor(Color.TRANSPARENT);
        // The paint is reused for every item, so stroke width, cap, join and color carry over from
        // earlier items when an item leaves them unset.
        for (int i = 0; i < list.size(); i++) {
            YuanyinPath item = list.get(i);
            mPaint.setStyle(Paint.Style.FILL); // 画笔属性是填充
            if (item.getFillColor() != null) {
                mPaint.setColor(Color.parseColor(item.getFillColor()));
            }

            // setColor also sets alpha, so paths named "line" get alpha 120 of 255 reapplied after
            // each color change, once for the fill and once for the stroke.
            if (item.getName() != null && item.getName().equals("line")) {
                mPaint.setAlpha(120);
            }

            canvas.drawPath(item.getmPath(), mPaint);
            if (item.getStrokeWidth() != null)
                mPaint.setStrokeWidth(Integer.parseInt(item.getStrokeWidth()));

            mPaint.setStyle(Paint.Style.STROKE); // 画笔属性是描边
            if (item.getStrokeColor() != null) mPaint.setColor(Color.parseColor(item.getStrokeColor()));
            // Any non-null cap or join value selects ROUND, whatever its content.
            if (item.getStrokeLineCap() != null)
                mPaint.setStrokeCap(Paint.Cap.ROUND);
            if (item.getStrokeLineJoin() != null)
                mPaint.setStrokeJoin(Paint.Join.ROUND);

            if (item.getName() != null && item.getName().equals("line")) {
                mPaint.setAlpha(120);
            }

            canvas.drawPath(item.getmPath(), mPaint);
        }
    }

    public void setData(SoundmarkRecordsBean data) {
        this.recordsBean = data;
        // reset walks the parsed list, so it is only called once that list exists.
        if (list != null) reset(); // the chart may have been parsed before the records came
    }

    public void upDate(SoundmarkRecordsBean data) {
        this.recordsBean = data;
        // Unlike setData, this calls reset even if parsing has not delivered the list yet.
        reset();
    }

    /**
     * Records are walked in their own order, and each path whose id parses to the record's id gets
     * that record, so newList follows record order and repeats a path if two records share an id.
     */
    public void reset() {
        if(recordsBean==null){
            return;
        }
        List<YuanyinPath> newList = new ArrayList<>();
        for (RecordsBean cursor : recordsBean.data) {
            for (YuanyinPath ip : this.list) {
                if (ip.getId() != null && Integer.valueOf(ip.getId()) == cursor.id) {
                    ip.setRecordsBean(cursor);
                    newList.add(ip);
                    // Colors are written onto the shared path objects and never reset here, so a
                    // path marked done by an earlier call keeps its colors.
                    if (cursor.doFlag == 1) {
                        ip.setFillColor("#ff37d760");
                        ip.setStrokeColor("#5926bd4d");
                        Log.e("onTouchEvent:", ip.getName());
                        // Drops the first character, then recolors the path named "v" plus the
                        // rest, e.g. "c12" pairs with "v12".
                        String name = ip.getName().substring(1, ip.getName().length());
                        for (YuanyinPath ip1 : this.list){
                            if (ip1.getName() != null){
                                if(ip1.getName().equals("v"+name)){
                                    ip1.setFillColor("#ffffffff");
                                }
                            }
                        }
                    }
                }
            }
        }
        svgViewCallBack.setData(newList);
        // The matched paths go to the callback first, then a redraw shows the new colors.
        postInvalidate();
    }


    /**
     * Rounds through a one-decimal format, e.g. "2.46" formats to "2.5" and parses back to 2.5.
     */
    public static double stringToDouble(String str){
        double d = Double.valueOf(str);
        DecimalFormat df=new DecimalFormat("#.0");//设置保留位数
        return Double.valueOf(df.format(d));
    }

    @Override
    public void callback(List<YuanyinPath> list, ViewAttr attr) {
        this.list = list;
        this.mViewAttr = attr;
        myDraw();
        // Records that arrived before parsing finished are applied here.
        reset();
    }

    /**
     * Example: a 1080 × 2200 view and an 800 × 1600 drawing give min(1080 × 1.05 / 800, 2200 ×
     * 1.05 / 1600) = min(1.4175, 1.44375) = 1.4175.
     */
    private void myDraw(){
        if(!isCalculation&&mViewAttr!=null){

            // viewWidth and viewHeight are set in onMeasure; until both sizes are positive, scale
            // keeps its default value.
            if(mViewAttr.getWidth()> 0  && mViewAttr.getHeight() >0 && viewWidth >0 && viewHeight >0) {
                isCalculation = true;
                scale = Math.min(viewWidth * 1.05f / mViewAttr.getWidth(), viewHeight * 1.05f / mViewAttr.getHeight());
            }
            postInvalidate();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP acts; returning true for every event keeps the gesture coming to this
        // view so the release arrives.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                if(list!=null){
                    for (int i = 0; i < list.size(); i++) {
                        YuanyinPath ip = list.get(i);



                        // Every path containing the point is checked, so overlapping shapes can
                        // each report a callback.
                        if (ip.isArea(x/scale, y/scale)) {
                            if (ip.getName() != null && !ip.getName().isEmpty()) {
                                if (ip.getName().startsWith("c")) {
                                    String sub = ip.getName().substring(1, ip.getName().length());
                                    if(svgViewCallBack!=null){
                                        // The digits after "c" give a zero-based index, e.g. "c3"
                                        // gives 2, along with the path id or 0 when the id is
                                        // missing.
                                        svgViewCallBack.callback(Integer.parseInt(sub)-1,ip.getId()!=null?Integer.valueOf(ip.getId()):0);
                                    }
                                    postInvalidate();
                                }
                            }
                        }
                    }
                }

                break;
        }
        return true;
    }
}
