/*
 * Flattens a HomeWorkExamBean into one list of AllShopTypeBean entries: exam papers first, then
 * resource bundles, then vocabulary, each tagged with a srcType string. The result is a single
 * static list that every call clears and refills and then returns. Any list returned earlier
 * therefore changes on the next call.
 */
package com.dorvetec.yzy.version2.manager;

import com.dorvetec.yzy.model.testdetails.AllShopTypeBean;
import com.dorvetec.yzy.version2.bean.HomeWorkExamBean;

import java.util.ArrayList;
import java.util.List;

public class ResourceResetManager {

    /**
     * Created lazily on the first call and shared by all callers.
     */
    private static List<AllShopTypeBean> shopTypeBeans;

    public static List<AllShopTypeBean> setExamData(HomeWorkExamBean classBean) {

        if (shopTypeBeans == null) {
            shopTypeBeans = new ArrayList<>();
        }
        // Cleared so entries from a previous call do not pile up; earlier holders of this list see
        // it emptied.
        shopTypeBeans.clear();
        if (classBean.exampaperList != null && classBean.exampaperList.size() > 0) {
            for (int i = 0; i < classBean.exampaperList.size(); i++) {
                AllShopTypeBean shopTypeBean = new AllShopTypeBean();
                shopTypeBean.setResourceId(classBean.exampaperList.get(i).getExampaperId());
                shopTypeBean.setResourceName(classBean.exampaperList.get(i).getTitle());
                // src_type is parsed from a string, so a null or non-numeric value throws
                // NumberFormatException here. Only 1 maps to "exampaper"; other values leave
                // srcType unset.
                if (1 == Integer.parseInt(classBean.exampaperList.get(i).src_type)) {
                    shopTypeBean.setSrcType("exampaper");
                }
                shopTypeBean.do_rate = classBean.exampaperList.get(i).doRate;
                shopTypeBean.resourceNum = classBean.exampaperList.get(i).resourceNum;
                // The score is truncated before becoming a string, e.g. 87.6 becomes "87".
                shopTypeBean.score = (int) classBean.exampaperList.get(i).getScore() + "";
                // resource_bundle_id takes the paper's resourceId, separate from the exampaperId
                // set as the resource id above.
                shopTypeBean.resource_bundle_id = classBean.exampaperList.get(i).resourceId;
                shopTypeBean.batchNumber = classBean.exampaperList.get(i).batchNumber;
                shopTypeBean.setAnswerType(classBean.exampaperList.get(i).getAnswerType());


                shopTypeBeans.add(shopTypeBean);
            }
        }

        if (classBean.resourceBundleList != null && classBean.resourceBundleList.size() > 0) {
            for (int i = 0; i < classBean.resourceBundleList.size(); i++) {
                AllShopTypeBean shopTypeBean = new AllShopTypeBean();
                shopTypeBean.setResourceId(classBean.resourceBundleList.get(i).resource_bundle_id);
                shopTypeBean.setResourceName(classBean.resourceBundleList.get(i).resource_bundle_name);

                // Bundle types 1, 2 and 3 map to "sentence", "englishText" and "yanjiang"; any
                // other type leaves srcType unset.
                if (1 == (classBean.resourceBundleList.get(i).resource_bundle_type)) {
                    shopTypeBean.setSrcType("sentence");
                } else if (2 == (classBean.resourceBundleList.get(i).resource_bundle_type)) {
                    shopTypeBean.setSrcType("englishText");
                } else if (3 == (classBean.resourceBundleList.get(i).resource_bundle_type)) {
                    shopTypeBean.setSrcType("yanjiang");
                }

                shopTypeBean.setResourceBundleTitle(classBean.resourceBundleList.get(i).resource_bundle_name);
                // Bundles and vocabulary always get answer type "3"; exam papers carry their own
                // answer type.
                shopTypeBean.setAnswerType("3");
                // The bundle's own id went into resourceId above, while this field receives the
                // item's resourceId.
                shopTypeBean.resource_bundle_id = classBean.resourceBundleList.get(i).resourceId;
                shopTypeBean.resource_bundle_name = classBean.resourceBundleList.get(i).resourceName;

                shopTypeBean.do_rate = classBean.resourceBundleList.get(i).do_rate;

                shopTypeBean.score = classBean.resourceBundleList.get(i).score + "";
                shopTypeBean.batchNumber = classBean.resourceBundleList.get(i).batchNumber;

                shopTypeBeans.add(shopTypeBean);
            }
        }

        if (classBean.vocabularyList != null && classBean.vocabularyList.size() > 0) {
            for (int i = 0; i < classBean.vocabularyList.size(); i++) {
                AllShopTypeBean shopTypeBean = new AllShopTypeBean();
                shopTypeBean.setResourceId(classBean.vocabularyList.get(i).getResourceLibraryNum());
                shopTypeBean.setResourceName(classBean.vocabularyList.get(i).getResourceLibraryName());
                // Vocabulary entries are always "word" and are the only ones that carry lastWord.
                shopTypeBean.setSrcType("word");
                shopTypeBean.setResourceBundleTitle(classBean.vocabularyList.get(i).getResourceLibraryName());
                shopTypeBean.setAnswerType("3");
                shopTypeBean.do_rate = classBean.vocabularyList.get(i).doRate;
                shopTypeBean.lastWord = classBean.vocabularyList.get(i).lastWord;
                shopTypeBean.score = classBean.vocabularyList.get(i).score + "";
                shopTypeBean.batchNumber = classBean.vocabularyList.get(i).batchNumber;

                shopTypeBeans.add(shopTypeBean);
            }
        }
        return shopTypeBeans;
    }
}
