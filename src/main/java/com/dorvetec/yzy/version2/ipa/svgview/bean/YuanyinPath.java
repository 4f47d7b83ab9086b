/*
 * Holds one SVG path's attributes as raw strings, plus an optional RecordsBean, and builds an
 * android Path from the path data to hit-test touch points. Call setPathData and then initPath
 * before isArea, because isArea reads mPath.
 */
package com.dorvetec.yzy.version2.ipa.svgview.bean;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.dorvetec.yzy.version2.bean.RecordsBean;
import androidx.core.graphics.PathParser;

public class YuanyinPath {
  /**
   * Every isArea call reuses and overwrites this region; setRe swaps in another one.
   */
  private Region re = new Region();
  private String strokeWidth;
  private String fillColor;

  private String strokeColor;

  /**
   * Stays null until initPath or setmPath sets it.
   */
  private Path mPath;

  private String pathData;
  private String name;
  private String id;
  private String strokeAlpha;
  private String strokeLineJoin;
  private String fillAlpha;
  private String strokeLineCap;

  private RecordsBean recordsBean;

  public RecordsBean getRecordsBean() {
    return recordsBean;
  }

  public void setRecordsBean(RecordsBean recordsBean) {
    this.recordsBean = recordsBean;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setmPath(Path mPath) {
    this.mPath = mPath;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Region getRe() {
    return re;
  }

  public void setRe(Region re) {
    this.re = re;
  }

  public String getStrokeAlpha() {
    return strokeAlpha;
  }

  public void setStrokeAlpha(String strokeAlpha) {
    this.strokeAlpha = strokeAlpha;
  }

  public String getStrokeLineJoin() {
    return strokeLineJoin;
  }

  public void setStrokeLineJoin(String strokeLineJoin) {
    this.strokeLineJoin = strokeLineJoin;
  }

  public String getFillAlpha() {
    return fillAlpha;
  }

  public void setFillAlpha(String fillAlpha) {
    this.fillAlpha = fillAlpha;
  }

  public String getStrokeLineCap() {
    return strokeLineCap;
  }

  public void setStrokeLineCap(String strokeLineCap) {
    this.strokeLineCap = strokeLineCap;
  }

  public void initPath() {
    // PathParser turns SVG path-data text into a Path; calling this again rebuilds mPath from the
    // current pathData.
    this.mPath = PathParser.createPathFromPathData(pathData);
  }

  public Path getmPath() {
    return mPath;
  }

  public String getPathData() {
    return pathData;
  }

  public void setPathData(String pathData) {
    this.pathData = pathData;
  }

  public String getStrokeWidth() {
    return strokeWidth;
  }

  public void setStrokeWidth(String strokeWidth) {
    this.strokeWidth = strokeWidth;
  }

  public String getFillColor() {
    return fillColor;
  }

  public void setFillColor(String fillColor) {
    this.fillColor = fillColor;
  }

  public String getStrokeColor() {
    return strokeColor;
  }

  public void setStrokeColor(String strokeColor) {
    this.strokeColor = strokeColor;
  }

  /**
   * Tests the point against the filled shape of the path, not just its bounding rectangle.
   */
  public boolean isArea(float x, float y) {
    RectF rectF = new RectF();
    // Computes exact bounds so the clip region covers the whole path.
    mPath.computeBounds(rectF, true);
    // setPath keeps only the part of the path inside this clip, whose edges are truncated to int;
    // a right edge of 10.8 becomes 10, so a thin strip at the right or bottom can be lost.
    re.setPath(mPath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right,
        (int) rectF.bottom));
    // The point is truncated too, so x of 4.9 tests pixel column 4.
    return re.contains((int) x, (int) y);
  }
}
