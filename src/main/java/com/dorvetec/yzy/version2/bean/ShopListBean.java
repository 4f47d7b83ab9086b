/*
 * Product list response: list holds ShopBean rows, gradeList the grade numbers and avgScore the
 * user's score as a string. gradeBookVersion holds BookVersion objects whose twelve fields are
 * filled from the JSON keys "1" to "12", each a list of integers.
 */
package com.dorvetec.yzy.version2.bean;

import com.dorvetec.yzy.version2.network.response.ResponseBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 高品质资源列表
 */
public class ShopListBean extends ResponseBase {
    public List<ShopBean> list;
    public List<Integer> gradeList;// 所有的年级列表
    public String avgScore;// 用户当前的平均得分
    public List<BookVersion> gradeBookVersion;


    public class BookVersion {     //每个年级对应的册不相同

        @SerializedName(value = "1")
        public List<Integer> one;

        @SerializedName(value = "2")
        public List<Integer> two;

        @SerializedName(value = "3")
        public List<Integer> three;

        @SerializedName(value = "4")
        public List<Integer> four;

        @SerializedName(value = "5")
        public List<Integer> five;

        @SerializedName(value = "6")
        public List<Integer> six;

        @SerializedName(value = "7")
        public List<Integer> seven;

        @SerializedName(value = "8")
        public List<Integer> eight;

        @SerializedName(value = "9")
        public List<Integer> nine;

        @SerializedName(value = "10")
        public List<Integer> ten;

        @SerializedName(value = "11")
        public List<Integer> eleven;

        @SerializedName(value = "12")
        public List<Integer> twelve;
    }
}
