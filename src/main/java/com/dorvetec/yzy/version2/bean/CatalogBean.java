/*
 * Data holder for a catalog entry: its id, commodity_id, name and pId.
 */
package com.dorvetec.yzy.version2.bean;

/**
 * 目录
 */
public class CatalogBean {
    public int id;
    public int commodity_id;
    public String name;
    public String pId;
}
