/*
 * Word book list holder: WorkBook entries plus an isAllow flag.
 */
package com.dorvetec.yzy.version2.bean;

import java.util.List;

public class WordBookBean {
    public int isAllow;
    public List<WorkBook> list;
}
