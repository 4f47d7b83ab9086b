package com.dorvetec.yzy.version2.model;

/**
 * 目录
 */
public class CatalogModel {
}
