/*
 * Serializable holder for a single WorkBookList list; the getter returns the same list reference
 * the setter stored, and toString embeds the list's own toString output.
 */
package com.dorvetec.yzy.model.chatbean;

import com.dorvetec.yzy.model.kaoshi.WorkBookList;

import java.io.Serializable;
import java.util.List;

public class AllBookClazzBean implements Serializable {
    private List<WorkBookList> mWorkBookLists;

    public List<WorkBookList> getWorkBookLists() {
        return mWorkBookLists;
    }

    public void setWorkBookLists(List<WorkBookList> workBookLists) {
        mWorkBookLists = workBookLists;
    }

    @Override
    public String toString() {
        return "AllBookClazzBean{" +
                "mWorkBookLists=" + mWorkBookLists +
                '}';
    }
}
