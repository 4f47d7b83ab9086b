package com.dorvetec.yzy.model.testdetails;

import java.io.Serializable;

/**
 * 作业里的资源包（句子 / 课文 / 演讲）
 */
public class ResourceBundleListBean implements Serializable {
    /**
     * The public snake_case fields use the JSON keys unchanged. do_rate and score are strings.
     */
    public String resource_bundle_id;
    public String resource_bundle_name;// 资源名称
    /**
     * 1 句子，2 课文，3 演讲
     */
    public int resource_bundle_type;
    public String resourceId;
    public String resourceName;
    public String do_rate;// 完成率
    public String score;
    public String batchNumber;// 提交批次
}
