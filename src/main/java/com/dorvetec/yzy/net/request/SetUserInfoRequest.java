/*
 * Updates parts of the user profile. Each setter builds its own form map with just the fields it
 * changes and posts it to the shared update address, while setPhoto sends one image file to the
 * avatar address. Every call registers this object as the callback, so every reply comes back
 * through the one parseResponse and is read as a bare ResponseBase. The object keeps no state
 * between calls, so one instance can issue several updates.
 */
package com.dorvetec.yzy.net.request;

import android.content.Context;

import com.dorvetec.yzy.apputils.GsonUtils;
import com.dorvetec.yzy.net.basenet.BaseHttpResponse;
import com.dorvetec.yzy.net.basenet.ResponseBase;
import com.dorvetec.yzy.net.httprequest.HttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改个人信息：每个 set 方法只提交对应的字段；setPhoto 上传头像文件
 */
public class SetUserInfoRequest extends BaseHttpResponse {

    /**
     * This address is shared by execute, the single-field setters and setallinfo; only setPhoto
     * uses the avatar address.
     */
    private static final String URL_UPDATE = "http://app-server.example/app/user/update.json";
    private static final String URL_AVATAR = "http://app-server.example/app/user/avatar.json";

    public SetUserInfoRequest(Context context) {
        super(context);
    }

    @Override
    public void execute(Object tag) {
        // Posts an update with an empty form, so no profile field is named.
        HttpUtil.toPost(URL_UPDATE, tag, new HashMap<String, String>(), this);
    }

    /**
     * 学校名称
     */
    public void setSchoolName(Context context, String schoolName) {
        // The Context argument is passed where execute passes its tag, and this object is the
        // callback; the other setters follow the same pattern.
        Map<String, String> params = new HashMap<>();
        params.put("schoolName", schoolName);
        HttpUtil.toPost(URL_UPDATE, context, params, this);
    }

    /**
     * 昵称（姓名）
     */
    public void setUserName(Context context, String userName) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        HttpUtil.toPost(URL_UPDATE, context, params, this);
    }

    /**
     * 教材版本 id
     */
    public void setBookVersion(Context context, String textbookVersionId) {
        Map<String, String> params = new HashMap<>();
        params.put("textbookVersionId", textbookVersionId);
        HttpUtil.toPost(URL_UPDATE, context, params, this);
    }

    /**
     * 年级名称，如 "七年级"
     */
    public void setGradeName(Context context, String gradeName) {
        Map<String, String> params = new HashMap<>();
        params.put("gradeName", gradeName);
        HttpUtil.toPost(URL_UPDATE, context, params, this);
    }

    /**
     * 地区（城市的 region_id）
     */
    public void setArea(Context context, String regionId) {
        Map<String, String> params = new HashMap<>();
        params.put("regionId", regionId);
        HttpUtil.toPost(URL_UPDATE, context, params, this);
    }

    /**
     * 完善资料时一次提交全部字段
     */
    public void setallinfo(Context context, String regionId, String schoolName, String gradeName,
                           String userName, String textbookVersionId) {
        // Sends all five profile fields in one post. A null argument is still put into the map as
        // a null value.
        Map<String, String> params = new HashMap<>();
        params.put("regionId", regionId);
        params.put("schoolName", schoolName);
        params.put("gradeName", gradeName);
        params.put("userName", userName);
        params.put("textbookVersionId", textbookVersionId);
        HttpUtil.toPost(URL_UPDATE, context, params, this);
    }

    /**
     * 上传本地图片作为头像（multipart，文件字段 file）
     */
    public void setPhoto(Context context, String localPath) {
        // The path is wrapped in a File without checking that it exists or can be read.
        List<File> files = new ArrayList<>();
        files.add(new File(localPath));
        HttpUtil.uploadFile(URL_AVATAR, context, new HashMap<String, String>(), "file", files, this);
    }

    @Override
    public ResponseBase parseResponse(String response) {
        // This is null on a parse failure; the same result type serves every setter and the photo
        // upload.
        ResponseBase entity = null;
        try {
            entity = GsonUtils.jsonToObject(response, ResponseBase.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
