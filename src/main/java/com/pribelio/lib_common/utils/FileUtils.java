/*
 * Static Android file helpers: reading streams, files and assets into byte arrays, turning bytes
 * into unsigned values, creating and deleting files and directory trees, reading text, taking
 * names from paths, formatting sizes in binary units, and saving or loading a JSON array of
 * objects on external storage. Most helpers report failure by printing the stack trace and
 * returning null, false or an empty value. readBytes, readBytesFromAssets and byte2file pass
 * exceptions on to the caller instead. The private constructor keeps the class from being
 * instantiated outside itself.
 */
package com.pribelio.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    /**
     * Reads the whole asset into memory and then maps each signed byte to 0..255, so the array
     * length equals the asset size in bytes.
     */
    public static int[] readBytesFromAssets(Context context, String fileName) throws IOException {
        return invalidateBytes(readBytes(context.getAssets().open(fileName)));
    }

    /**
     * Returns null both when the path is not a regular file and when reading fails, so the result
     * cannot tell the two cases apart.
     */
    public static byte[] readFileToByte(File file) {
        if (file.isFile()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int len;
                // Copies chunks of up to 1024 bytes until read returns -1 at end of file; a
                // 2500-byte file usually arrives as 1024, 1024 and 452.
                while ((len = fis.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                return bos.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        System.out.println("文件不存在！");
        return null;
    }

    /**
     * Drains the stream to its end into one array; the stream is not closed here, so the caller
     * keeps ownership of it.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }

    // 将有符号字节转换为0~255的无符号值
    public static int[] invalidateBytes(byte[] data) throws IOException {
        int[] result = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            // Masking keeps the low eight bits as a positive int: byte -1 (0xFF) becomes 255, and
            // byte 127 stays 127.
            result[i] = data[i] & 0xff;
        }
        return result;
    }

    private FileUtils() {

    }

    /**
     * Returns true when the path already exists, without checking whether it is a directory;
     * otherwise returns the result of creating it together with any missing parents.
     */
    public static boolean mkdirs(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }


    /**
     * Missing parent directories are made first because FileOutputStream does not create them and
     * would throw FileNotFoundException.
     */
    public static void writeBitmap(Bitmap bmp, File file) {
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 80 for this format.
            bmp.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Flushing and closing happen in finally so the file handle is released even when an
            // exception is thrown while writing.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only regular files are deleted; null, missing paths and directories give false. A true
     * result means a delete was attempted, because delete's own return value is not consulted.
     */
    public static boolean deleteFileSafe(File file) {
        if (null != file) {
            if (file.isFile() && file.exists()) {
                file.delete();
                return true;
            }
        }
        return false;

    }

    /**
     * Deletes depth-first because File.delete only removes empty directories. The first child that
     * cannot be deleted stops the walk and returns false, which leaves its siblings in place. A
     * plain file passed in is simply deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 从路径下获取文件内容
     *
     * @param path
     * @return
     */
    public static String getFileContent(String path) {

        // An empty path, a missing file and a read error all give an empty string, so a failure
        // looks the same as an empty file.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String content = "";
        FileInputStream fileInputStream = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                return "";
            }
            file = new File(path);
            fileInputStream = new FileInputStream(file);
            // The buffer is sized from available(), the count the stream reports as readable now,
            // and it is filled by one read call before being decoded as UTF-8.
            int length = fileInputStream.available();
            byte[] buffer = new byte[length];
            fileInputStream.read(buffer);
            content = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    /**
     * 从路径中获取文件名称no ext
     *
     * @param path
     * @return
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Splits on both slash and backslash so either style of path works. For "dir/a.b.txt" the
        // last part is "a.b.txt", and cutting at the last dot gives "a.b". Trailing empty parts
        // are dropped by split, so "dir/sub/" yields "sub".
        String[] strings = path.trim().split("[\\\\/]");
        String name = strings[strings.length - 1];
        int index = name.lastIndexOf(".");
        // A name without a dot is returned whole, e.g. "README".
        if (index == -1) {
            return name;
        }
        return name.substring(0, index);
    }

    /**
     * 从路径中获取文件名称include ext
     *
     * @param path
     * @return
     */
    public static String getFileNameWithExt(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Uses the same split as getFileName but keeps the extension: "dir/a.b.txt" gives
        // "a.b.txt".
        String[] strings = path.trim().split("[\\\\/]");
        return strings[strings.length - 1];
    }

    /**
     * Binary units: each constant is 1024 times the one before, from 2^10 up to 2^50.
     */
    public static final long UNIT_KB = 1024;// 1kb
    public static final long UNIT_MB = 1048576;// 1m
    public static final long UNIT_GB = 1073741824;// 1g
    public static final long UNIT_TB = 1099511627776L;// 1TB
    public static final long UNIT_PB = 1125899906842624L;// 1PB

    /**
     * Picks the largest unit not above size and formats it to two decimals: 1536 gives 1.50KB and
     * 1048576 gives 1.00MB. Values under 1024 print as whole bytes, such as 500B, and zero or
     * negative values print as "0". Anything of 1 TB or more stays in TB, so 2 PB shows as
     * 2048.00TB.
     */
    public static String getNiceFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        DecimalFormat format = new DecimalFormat("#0.00");
        if (size >= UNIT_TB) {
            return format.format((double) (size) / UNIT_TB) + "TB";
        } else if (size >= UNIT_GB) {
            return format.format((double) (size) / UNIT_GB) + "GB";
        } else if (size >= UNIT_MB) {
            return format.format((double) (size) / UNIT_MB) + "MB";
        } else if (size >= UNIT_KB) {
            return format.format((double) (size) / UNIT_KB) + "KB";
        } else {
            return size + "B";
        }
    }

    // 将数据列表以JSON文本保存到SD卡
    public static boolean saveDataToSDcard(String Path, String fileName, List<JSONObject> dataObj) {
        File dir = new File(Path);
        if(!dir.exists()){
            dir.mkdirs();
        }
        File file = new File(Path,fileName);
        // List.toString joins the elements as "[a, b]", and a fastjson JSONObject prints itself as
        // JSON, so the file holds a JSON array that getDataFromSDcard can parse back.
        String json_map = dataObj.toString();
        boolean ret = false;
        //如果SD卡装载完毕
        String state = Environment.getExternalStorageState();
        // Returns true only when external storage is mounted and the write succeeded.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // getBytes uses the platform default charset, which is UTF-8 on Android;
                // getDataFromSDcard decodes with the same default.
                fos.write(json_map.getBytes());
                fos.close();
                ret = true;
            }catch (Exception e) {
                e.printStackTrace();

            }
        }
        return ret;
    }
    //判断文件是否存在
    public static boolean fileIsExists(String strFile){
        // Any exception during the check, such as new File throwing on a null path, is reported as
        // not existing.
        try{
            File f=new File(strFile);
            if(!f.exists()){
                return false;
            }
        }catch(Exception e){
            return false;
        }

        return true;
    }
    //读文件
    public static List<JSONObject> getDataFromSDcard(String Path, String fileName){
        // If reading below fails, this stays null and is still handed to the parser afterwards.
        String json_map = null;
        File file = new File(Path, fileName);
        try {
            FileInputStream fis = new FileInputStream(file);
            // Reads the file in one call into a buffer sized by available(), and decodes it with
            // the platform default charset.
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            json_map = new String(buffer);
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", "读文件出错");
        }
        // When parsing throws JSONException or the array is empty, the caller gets this empty list
        // rather than null.
        List<JSONObject> dataObj = new ArrayList<>();
        try{
            JSONArray array = JSONArray.parseArray(json_map);
            if(array != null && array.size()>0){
                for (int i = 0; i < array.size(); i++) {
                    array.get(i);
                    dataObj.add((JSONObject) array.get(i));
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
            Log.e("error", "转化list出错");
        }
        return dataObj;
    }
    /**
     * Creates or truncates the file at outFilePath and writes every byte. On failure the stream is
     * closed if it was opened, and the original exception is rethrown.
     */
    public static void byte2file(byte[] data, String outFilePath)
            throws Exception {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFilePath);
            out.write(data);
            out.close();
        } catch (Exception e) {
            if (out != null) {
                out.close();
            }
            throw e;
        }
    }
    /**
     * Joins the external storage root and the name with a slash, so "rec.pcm" becomes the root
     * path followed by "/rec.pcm". No check is made that the file exists.
     */
    public static String getPcmFileAbsolutePath(String currentFileName){
        return     Environment.getExternalStorageDirectory()+"/"+currentFileName;
    }
}
