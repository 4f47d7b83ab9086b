/*
 * Serializable holder for the home screen's practice history: two summary strings plus
 * practiceList, a list of Practice groups that each hold UserPractice entries. The nested classes
 * are inner, not static, so each of their instances keeps a reference to an enclosing
 * HomePracticeBean.
 */
package com.dorvetec.yzy.version2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页练习历史记录
 */
public class HomePracticeBean implements Serializable {
    public String practiceTimes;// 最近练习次数
    public String userPracticeDate;// 最近一次练习的时间
    public List<Practice> practiceList;

    /**
     * One group of practice entries sharing a practiceDate.
     */
    public class Practice implements Serializable {
        public String practiceDate;// 具体时间
        public List<UserPractice> userPracticeList;
    }

    public class UserPractice implements Serializable {
        public String srcType;// 商品类型
        public int commodityId;// 商品id
        public String commodityName;
        public String commodityUrl;
        public String practiceDate;// 练习时间
        public String resourceBundleId;
        public String resourceName;// 资源名称
        public String catalogId;
        public int studyTotalRate;
        public int spellTotalRate;
        public int reciteTotalRate;
        public int commodityDoRate;// 总的正确率
        public String remark;
    }

}
