/*
 * Serializable holder for the resources of one homework history record. Every field of
 * HistoryResourceBean, including do_rate and score, is a String, so numbers must be parsed before
 * any arithmetic.
 */
package com.dorvetec.yzy.version2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作业历史记录的资源列表
 */
public class HomeWorkHistoryResourceBean implements Serializable {
    public List<HistoryResourceBean> resourceBundleList;

    public class HistoryResourceBean {
        public String resource_bundle_type;// 3.听写手写 2.听写 1非听写
        public String resource_bundle_id;
        public String resource_bundle_name;// 资源名称
        public String src_type;
        public String resourceId;
        public String batchNumber;// 提交批次
        public String resourceName;
        public String do_rate;// 正确率
        public String score;
    }
}
