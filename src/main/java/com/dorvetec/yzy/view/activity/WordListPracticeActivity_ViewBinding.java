/*
 * Connects the four view fields of WordListPracticeActivity to their layout views by id and
 * releases them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root view. findRequiredViewAsType fails if an id is missing or
 * points to another view type.
 */
package com.dorvetec.yzy.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.widegt.refreshlayout.SwipeRefreshLayout;

public class WordListPracticeActivity_ViewBinding implements Unbinder {
  private WordListPracticeActivity target;

  public WordListPracticeActivity_ViewBinding(WordListPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordListPracticeActivity_ViewBinding(WordListPracticeActivity target, View source) {
    this.target = target;

    target.wordTitle = Utils.findRequiredViewAsType(source, R.id.word_title, "field 'wordTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    target.recyclerWord = Utils.findRequiredViewAsType(source, R.id.recycler_word, "field 'recyclerWord'", RecyclerView.class);
    target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WordListPracticeActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null.
    target.wordTitle = null;
    target.llBack = null;
    target.recyclerWord = null;
    target.pullLayout = null;
  }
}
