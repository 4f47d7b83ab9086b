/*
 * Backs a list of fill-in-the-blank rows, each showing an index label from indexs with a trailing
 * dot and an editable answer box. Answers are kept in saveMap by row position, so text typed in a
 * row survives when its view is recycled and rebound. getView restores the saved text, and a text
 * watcher writes edits back. The row count follows the strings array while the labels come from
 * indexs, so indexs must be at least as long.
 */
package com.dorvetec.yzy.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvetec.yzy.R;

import java.util.HashMap;

public class TiankongAdapter extends BaseAdapter {
    private String[] mStrings;
    private String[] indexs;
    private Context mContext;
    /**
     * Holds the answer text for each row position; a position with no entry restores as empty
     * text.
     */
    HashMap<Integer, String> saveMap;

    public TiankongAdapter(Context context, String[] strings, String[] indexs) {
        this.mContext = context;
        this.mStrings = strings;
        this.indexs = indexs;
        saveMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        if (mStrings == null || mStrings.length == 0) {
            return 0;
        }
        return mStrings.length;
    }

    @Override
    public Object getItem(int position) {
        return mStrings[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holderView;
        if (convertView == null) {
            holderView = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tiankong_item, null);
            holderView.index = convertView.findViewById(R.id.tv_index);
            holderView.tiankong = convertView.findViewById(R.id.et_tiankong);

            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
        // The position tag is set before setText so that any watcher on this box, which reads the
        // tag when the text changes, stores the restored text under the current row and not under
        // a row this view showed before.
        holderView.tiankong.setTag(position);
        holderView.tiankong.clearFocus();
        holderView.tiankong.setText(saveMap.get(position));
        holderView.tiankong.setSelection(holderView.tiankong.getText().length());
        holderView.index.setText(indexs[position] + ".");
        holderView.position = position;
        final EditText tempEditText = holderView.tiankong;
        holderView.tiankong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the tag rather than a captured position, so the key follows whichever row
                // the view is bound to when the edit happens.
                Integer index = (Integer) tempEditText.getTag();
                saveMap.put(index, s.toString());
            }
        });
        return convertView;
    }

    public class ViewHolder {
        TextView index;
        EditText tiankong;
        int position;
    }
}
