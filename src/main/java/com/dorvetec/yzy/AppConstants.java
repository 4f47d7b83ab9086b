package com.dorvetec.yzy;

import com.dorvetec.yzy.apputils.SdcardUtils;

/**
 * Constants shared by the screens: tab titles, answer labels and the folders on the sdcard
 * (all under the same "manfentingshuo" folder that model.path.RootPath uses).
 */
public class AppConstants {

    /**
     * Titles of the five main tabs, in the order MainActivity adds the fragments.
     */
    public static final String[] TITLES = {"首页", "同步学习", "能力提升", "备考提分", "我的"};

    /**
     * Option letters of a choice question.
     */
    public static final String[] ABCD = {"A", "B", "C", "D", "E", "F", "G", "H"};

    /**
     * Labels of answer rows (index numbers of blanks).
     */
    public static final String[] INDEXS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};

    /**
     * Root folder of the app on the sdcard (no trailing slash).
     */
    public static final String ROOT_PATH = SdcardUtils.getSdcardPath() + "/manfentingshuo";

    /**
     * Folder of the downloaded advert (splash) images.
     */
    public static final String FILE_DIR = ROOT_PATH + "/adimage";

    /**
     * Folder of downloaded exam and sentence media.
     */
    public static final String EXAMANDSENTENCE_PATH = ROOT_PATH + "/examandsentence";

    /**
     * Folder the speech-scoring SDKs write their recordings into.
     */
    public static final String SDK_RECORD_AUDIO_PATH = ROOT_PATH + "/record";
}
