/*
 * Holds six strings describing a WebGL context and carries them across Android components through
 * Parcelable, where writeToParcel and the Parcel constructor must handle the fields in the same
 * order. Objects are built either with the no-argument constructor and setters, or by the static
 * getWebGLModelObj, which fills every field from a JSON object string.
 */
package com.dorvetec.yzy.model.webgllmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class WebGLModel implements Parcelable {
    private String context;
    private String version;
    private String vendor;
    private String sl_version;
    private String max_texture_size;
    private String renderer;
    
    public WebGLModel() {
    }
    
    /**
     * Reads the six strings in the exact order writeToParcel writes them. Adding, removing or
     * reordering a field in one place without the other shifts every later value into the wrong
     * field.
     */
    protected WebGLModel(Parcel in) {
        context = in.readString();
        version = in.readString();
        vendor = in.readString();
        sl_version = in.readString();
        max_texture_size = in.readString();
        renderer = in.readString();
    }
    
    /**
     * Android looks up this public static CREATOR field by name when unparcelling, so it must keep
     * its name and stay non-null. createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<WebGLModel> CREATOR = new Creator<WebGLModel>() {
        @Override
        public WebGLModel createFromParcel(Parcel in) {
            return new WebGLModel(in);
        }
        
        @Override
        public WebGLModel[] newArray(int size) {
            return new WebGLModel[size];
        }
    };
    
    public String getContext() {
        return context;
    }
    
    public void setContext(String context) {
        this.context = context;
    }
    
    public String getVersion() {
        return version;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }
    
    public String getVendor() {
        return vendor;
    }
    
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
    
    public String getSl_version() {
        return sl_version;
    }
    
    public void setSl_version(String sl_version) {
        this.sl_version = sl_version;
    }
    
    public String getMax_texture_size() {
        return max_texture_size;
    }
    
    public void setMax_texture_size(String max_texture_size) {
        this.max_texture_size = max_texture_size;
    }
    
    public String getRenderer() {
        return renderer;
    }
    
    public void setRenderer(String renderer) {
        this.renderer = renderer;
    }
    
    /**
     * Quotes each value, so an empty string from parsing shows as '' while a never-set field shows
     * as 'null'.
     */
    @Override
    public String toString() {
        return "WebGLModel{" +
                "context='" + context + '\'' +
                ", version='" + version + '\'' +
                ", vendor='" + vendor + '\'' +
                ", sl_version='" + sl_version + '\'' +
                ", max_texture_size='" + max_texture_size + '\'' +
                ", renderer='" + renderer + '\'' +
                '}';
    }
    
    /**
     * Returns 0 because the object writes only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset fields survive a
        // round trip as null.
        dest.writeString(context);
        dest.writeString(version);
        dest.writeString(vendor);
        dest.writeString(sl_version);
        dest.writeString(max_texture_size);
        dest.writeString(renderer);
    }
    
    /**
     * Static duplicate of LocalWebGLModel.getWebGLModel with the same behaviour. If value is
     * null or not valid JSON, an IllegalArgumentException is thrown (for invalid JSON with the
     * parse error as its cause). Absent keys yield empty strings.
     */
    public static WebGLModel getWebGLModelObj(String value){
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
        // Non-string values are converted to text; for example, a JSON number 4096 becomes "4096".
        // An input such as "[1]" never reaches this point, because the JSONObject constructor
        // above rejects it.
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
