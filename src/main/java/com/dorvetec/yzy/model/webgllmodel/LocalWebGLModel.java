/*
 * Parses a JSON string into a WebGLModel through a lazily created shared instance. Callers obtain
 * the instance from getLocalWebGLModel and then call getWebGLModel, which keeps no state between
 * calls.
 */
package com.dorvetec.yzy.model.webgllmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalWebGLModel {
    private static LocalWebGLModel localWebGLModel = null;
    public static LocalWebGLModel getLocalWebGLModel(){
        if (localWebGLModel==null){
            // The second null check runs inside the class lock, so two threads that both saw null
            // on the first check do not each construct an instance.
            synchronized (LocalWebGLModel.class){
                if (localWebGLModel==null){
                    localWebGLModel = new LocalWebGLModel();
                }
            }
        }
        return localWebGLModel;
    }
    
    /**
     * If value is null or not valid JSON, an IllegalArgumentException is thrown (for invalid JSON
     * with the parse error as its cause). Missing keys come back as empty strings, never null.
     */
    public WebGLModel getWebGLModel(String value){
        WebGLModel webGLModel = new WebGLModel();
        JSONObject jsonObject = null;
        if (value == null){
            throw new IllegalArgumentException("value is null");
        }
        try{
            jsonObject = new JSONObject(value);
        }catch (JSONException e){
            e.printStackTrace();
            throw new IllegalArgumentException("value is not valid JSON", e);
        }
        // optString converts non-string values to text, so a numeric max_texture_size of 16384
        // becomes "16384".
        String context = jsonObject.optString("context");
        String version = jsonObject.optString("version");
        String vendor = jsonObject.optString("vendor");
        String sl_version = jsonObject.optString("sl_version");
        String max_texture_size = jsonObject.optString("max_texture_size");
        String renderer = jsonObject.optString("renderer");
        
        webGLModel.setContext(context);
        webGLModel.setVersion(version);
        webGLModel.setVendor(vendor);
        webGLModel.setSl_version(sl_version);
        webGLModel.setMax_texture_size(max_texture_size);
        webGLModel.setRenderer(renderer);
        
        return webGLModel;
    }
}
