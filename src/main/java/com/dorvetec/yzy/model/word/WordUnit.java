/*
 * Serializable unit that groups WordSection lists under a name and a catalog id, and gives
 * null-tolerant access to its sections and to the words of its first section.
 */
package com.dorvetec.yzy.model.word;

import com.dorvetec.yzy.apputils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WordUnit implements Serializable{

    private List<WordSection> enwordLists;
    private String name;
    private String workbookCatalogId;


    /**
     * Returns workbookCatalogId under another name; the class has no setter for that field.
     */
    public String getUnitId() {
        return workbookCatalogId;
    }

    /**
     * A null field yields a fresh empty list that is not stored, so adding to the returned list in
     * that case does not change this unit.
     */
    public List<WordSection> getEnwordLists() {
        return enwordLists == null ? new ArrayList<>() : enwordLists;
    }

    public void setEnwordLists(List<WordSection> enwordLists) {
        this.enwordLists = enwordLists;
    }

    public String getUnitName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns only the words of the section at index 0, and later sections are ignored; when
     * CommonUtils.isListEmpty reports no sections, a new empty list is returned instead of null.
     */
    public List<Word> getWordList() {
        if (CommonUtils.isListEmpty(getEnwordLists()))
            return new ArrayList<>();
        else
            return getEnwordLists().get(0).getWords();
    }

    @Override
    public String toString() {
        return "WordUnit{" +
                "enwordLists=" + enwordLists +
                ", name='" + name + '\'' +
                ", workbookCatalogId='" + workbookCatalogId + '\'' +
                '}';
    }


}
