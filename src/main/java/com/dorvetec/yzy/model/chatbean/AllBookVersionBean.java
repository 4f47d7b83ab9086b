/*
 * Serializable holder pairing a book version name with its WorkBookList list. Both values are
 * stored and returned as given, with no copy or null check, and toString prints the name in quotes
 * followed by the list's own toString output.
 */
package com.dorvetec.yzy.model.chatbean;

import com.dorvetec.yzy.model.kaoshi.WorkBookList;

import java.io.Serializable;
import java.util.List;

public class AllBookVersionBean implements Serializable{
    private String bookversionName;
    private List<WorkBookList> mWorkBookLists;

    public String getBookversionName() {
        return bookversionName;
    }

    /**
     * The name is written through setversionName and read through getBookversionName, and the list
     * through setWorkBookLists and getmWorkBookLists, so each pair of accessors differs in name.
     */
    public void setversionName(String versionName) {
        this.bookversionName = versionName;
    }

    public List<WorkBookList> getmWorkBookLists() {
        return mWorkBookLists;
    }

    public void setWorkBookLists(List<WorkBookList> workBookLists) {
        mWorkBookLists = workBookLists;
    }

    @Override
    public String toString() {
        return "AllBookVersionBean{" +
                "bookversionName='" + bookversionName + '\'' +
                ", mWorkBookLists=" + mWorkBookLists +
                '}';
    }
}
