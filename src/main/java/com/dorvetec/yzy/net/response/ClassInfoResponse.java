/*
 * Gson maps the class lookup into a nested ClassResult whose getters expose approval, grade, class
 * name and student type.
 */
package com.dorvetec.yzy.net.response;

import com.dorvetec.yzy.net.basenet.ResponseBase;

/**
 * 用户所在班级：classResult 为空表示未加入班级；isAgree 为 1 表示已通过审核
 */
public class ClassInfoResponse extends ResponseBase {

    private ClassResult classResult;

    public ClassResult getClassResult() {
        return classResult;
    }

    public static class ClassResult {
        /**
         * A missing isAgree stays 0, which is not the approved value 1.
         */
        private int isAgree;
        private String gradeName;
        private String className;
        /**
         * 2 = 学校导入的学生（不能自行退出班级）
         */
        private int studentType;

        public int getIsAgree() {
            return isAgree;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getClassName() {
            return className;
        }

        /**
         * Returns 0 when the field was absent, which is not the imported-student value 2.
         */
        public int getStudentType() {
            return studentType;
        }
    }
}
