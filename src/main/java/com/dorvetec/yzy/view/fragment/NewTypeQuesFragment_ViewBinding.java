/*
 * Looks up fifteen views in a NewTypeQuesFragment's inflated layout, stores them in the fragment's
 * fields, and nulls them again on unbind. The constructor has to run after the layout exists, with
 * source as its root. Each lookup throws if the id is absent or the view is not of the requested
 * class, and the error message names the field. unbind removes the target from this object before
 * clearing anything, so each binding allows exactly one bind followed by one unbind.
 */
package com.dorvetec.yzy.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.MyWebView;

public class NewTypeQuesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it both to reach the
   * fragment's fields and as its already-cleared flag.
   */
  private NewTypeQuesFragment target;

  public NewTypeQuesFragment_ViewBinding(NewTypeQuesFragment target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.igPlayandpause = Utils.findRequiredViewAsType(source, R.id.ig_playandpause, "field 'igPlayandpause'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.playback_progress, "field 'mSeekBar'", SeekBar.class);
    target.tvPlayingTime = Utils.findRequiredViewAsType(source, R.id.tv_playing_time, "field 'tvPlayingTime'", TextView.class);
    target.llPlayAudio = Utils.findRequiredViewAsType(source, R.id.ll_play_audio, "field 'llPlayAudio'", LinearLayout.class);
    // ig_move is requested as a LinearLayout, so the layout must declare a LinearLayout or a
    // subclass there, or this lookup throws.
    target.igMove = Utils.findRequiredViewAsType(source, R.id.ig_move, "field 'igMove'", LinearLayout.class);
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", VideoView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_title_miaoshu, "field 'tvTitleMiaoshu'", TextView.class);
    target.igDicpic = Utils.findRequiredViewAsType(source, R.id.ig_dicpic, "field 'igDicpic'", ImageView.class);
    target.xuanzeAnswer = Utils.findRequiredViewAsType(source, R.id.xuanze_answer, "field 'xuanzeAnswer'", ListView.class);
    target.tiankongAnswer = Utils.findRequiredViewAsType(source, R.id.tiankong_answer, "field 'tiankongAnswer'", ListView.class);
    // The cast is to the app's MyWebView widget, so the webview element in the layout must be that
    // class.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
    target.llTopcontent = Utils.findRequiredViewAsType(source, R.id.ll_topcontent, "field 'llTopcontent'", LinearLayout.class);
    target.llBottomcontent = Utils.findRequiredViewAsType(source, R.id.ll_bottomcontent, "field 'llBottomcontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewTypeQuesFragment target = this.target;
    // A second call finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference lets the fragment be collected even while this binding object is
    // still held.
    this.target = null;

    target.llContent = null;
    target.igPlayandpause = null;
    target.mSeekBar = null;
    target.tvPlayingTime = null;
    target.llPlayAudio = null;
    target.igMove = null;
    target.videoview = null;
    target.tvTitleName = null;
    target.tvTitleMiaoshu = null;
    target.igDicpic = null;
    target.xuanzeAnswer = null;
    target.tiankongAnswer = null;
    target.webview = null;
    target.llTopcontent = null;
    target.llBottomcontent = null;
  }
}
