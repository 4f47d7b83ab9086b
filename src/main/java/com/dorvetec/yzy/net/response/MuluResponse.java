/*
 * Gson maps the catalogue reply into a flat list of DataBean nodes. The hierarchy is carried only
 * by each pid pointing at another node's id.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

import java.util.List;

/**
 * 商品目录：每一项是一个目录节点（id、父id、名称）
 */
public class MuluResponse extends ResponseBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * 父目录id，服务端可能返回数字或字符串
         */
        private Object pid;
        private String name;
        /**
         * commodityId is filled by Gson but has no getter here.
         */
        private int commodityId;

        public int getId() {
            return id;
        }

        /**
         * pid is typed as Object so Gson accepts either form. A number arrives as a Double, so 5
         * comes back as 5.0 and its text is "5.0", not "5".
         */
        public Object getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }
    }
}
