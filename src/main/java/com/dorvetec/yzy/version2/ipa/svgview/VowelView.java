/*
 * A custom view draws a chart from a different raw SVG resource with the same parse, scale,
 * record-coloring and hit-test flow. The parser hands paths and the drawing's size to callback.
 * onSizeChanged supplies the view size, so myDraw can compute one fit scale with a 1.04 margin.
 * reset attaches records to paths by numeric id and sends the matched paths to svgViewCallBack.
 * Here hit-testing runs on ACTION_DOWN, and paths with a stroke alpha are drawn at a fixed alpha.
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

public class VowelView extends View implements ParserCallBack {
    private Paint mPaint;
    private Path mPath;
    private List<YuanyinPath> list;
    /**
     * Scale stays 1 until both the view size and the drawing size are known; touches are divided
     * by it.
     */
    private float scale = 1;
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


    public VowelView(Context context) {
        super(context);
        init();
    }

    public VowelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public VowelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call's result is replaced by the setMeasuredDimension call below, which is the
        // one that takes effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 宽 mode
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Width falls back to the suggested minimum and height to 1000 unless the spec is EXACTLY.
        setMeasuredDimension(getMeasureSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getMeasureSize(1000, heightMeasureSpec));
    }

    /**
     * EXACTLY returns the larger of the wanted size and the spec size, e.g. 800 against 1000 gives
     * 1000; AT_MOST and UNSPECIFIED return the wanted size unchanged.
     */
    private int getMeasureSize(int mS, int lMS) {
        int lSize = MeasureSpec.getSize(lMS);
        int lMode = MeasureSpec.getMode(lMS);

        int mWantedSize = mS;

        switch (lMode) {
            case MeasureSpec.EXACTLY: // fill_parent \ 确定  \  mach_parent
                mWantedSize = Math.max(mWantedSize, lSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }

        return mWantedSize;
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        InputStream inputStream = getResources().openRawResource(R.raw.ic_yy03);
        // Results come back through callback on this view; until then onDraw draws nothing and
        // touches are ignored.
        SVGXmlParserUtils.parserXml(inputStream, this);
    }



    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Final sizes are known here, so this is where the scale can first be computed if parsing
        // has finished.
        myDraw();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (list == null) return;

        canvas.scale(scale, scale);
        canvas.drawColor(Color.TRANSPARENT);
        // The paint is shared across items, so unset stroke attributes carry over from earlier
        // paths.
        for (int i = 0; i < list.size(); i++) {
            YuanyinPath item = list.get(i);
            mPaint.setStyle(Paint.Style.FILL); // 画笔属性是填充
            if (item.getFillColor() != null) {
                mPaint.setColor(Color.parseColor(item.getFillColor()));
            }
            // Any non-null stroke alpha sets alpha 125, whatever its value; setColor resets alpha,
            // so it is applied again before the stroke pass.
            if (item.getStrokeAlpha() != null) {
                mPaint.setAlpha(125);
            }
            canvas.drawPath(item.getmPath(), mPaint);
            if (item.getStrokeWidth() != null)
                mPaint.setStrokeWidth(Integer.parseInt(item.getStrokeWidth()));


            mPaint.setStyle(Paint.Style.STROKE); // 画笔属性是描边
            if (item.getStrokeColor() != null) mPaint.setColor(Color.parseColor(item.getStrokeColor()));
            if (item.getStrokeLineCap() != null)
                mPaint.setStrokeCap(Paint.Cap.ROUND);
            if (item.getStrokeLineJoin() != null)
                mPaint.setStrokeJoin(Paint.Join.ROUND);
            if (item.getStrokeAlpha() != null) {
                mPaint.setAlpha(125);
            }
            canvas.drawPath(item.getmPath(), mPaint);
        }
    }

    public void setData(SoundmarkRecordsBean data) {
        this.recordsBean = data;
        // reset walks the parsed list, so it waits until the list exists.
        if (list != null) reset(); // the chart may have been parsed before the records came
    }

    public void upDate(SoundmarkRecordsBean data) {
        this.recordsBean = data;
        reset();
    }




    /**
     * Records are walked in order, and each path whose id parses to the record's id gets it;
     * newList follows record order and repeats a path for duplicate ids.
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
                    // Colors are changed on the shared path objects and never restored, and the
                    // path named "v" plus the rest of this path's name also gets a new fill.
                    if (cursor.doFlag == 1) {
                        ip.setFillColor("#ff37d760");
                        ip.setStrokeColor("#5926bd4d");
                        Log.e("onTouchEvent:", ip.getName());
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
        // The matched paths are handed on, then a redraw shows the new colors.
        svgViewCallBack.setData(newList);
        postInvalidate();
    }

    /**
     * One-decimal rounding through a format, e.g. "2.46" becomes 2.5.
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
        reset();
    }

    /**
     * Example: a 1000 × 1000 view and a 500 × 800 drawing give min(1000 × 1.04 / 500, 1000 × 1.04
     * / 800) = min(2.08, 1.3) = 1.3.
     */
    private void myDraw(){
        if(!isCalculation&&mViewAttr!=null){

            if(mViewAttr.getWidth()> 0  && mViewAttr.getHeight() >0 && viewWidth >0 && viewHeight >0) {
                isCalculation = true;
                scale = Math.min(viewWidth * 1.04f / mViewAttr.getWidth(), viewHeight * 1.04f / mViewAttr.getHeight());
            }
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Hit-testing runs on ACTION_DOWN, the event delivered whether or not later events
                // of the gesture follow.
                float x = event.getX();
                float y = event.getY();
                if(list!=null){
                    for (int i = 0; i < list.size(); i++) {
                        YuanyinPath ip = list.get(i);
                        if (ip.isArea(x/scale, y/scale)) {
                            if (ip.getName() != null && !ip.getName().isEmpty()) {
                                if (ip.getName().startsWith("c")) {
                                    String sub = ip.getName().substring(1, ip.getName().length());
                                    if(svgViewCallBack!=null){
                                        // The digits after "c" give a zero-based index, e.g. "c5"
                                        // gives 4, plus the path id or 0 when it is missing.
                                        svgViewCallBack.callback(Integer.parseInt(sub)-1,ip.getId()!=null?Integer.valueOf(ip.getId()):0);
                                    }
                                    postInvalidate();
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:

                break;
        }
        // Whatever View.onTouchEvent returns decides whether the rest of the gesture reaches this
        // view; the move and up cases do nothing.
        return super.onTouchEvent(event);
    }
}
