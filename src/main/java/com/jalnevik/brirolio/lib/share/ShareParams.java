/*
 * Map-backed container for share content: each setter stores its value under a fixed string key,
 * and each getter reads it back through getValue, which casts it to the requested type. Absent
 * numeric keys read as zero and absent booleans as false, so int getters such as getShareType
 * still return a value when nothing was set. getText and getTopic turn null into an empty string,
 * and the other object getters return null. DefaultShareParams in SharePlatform and the nested
 * Builder are the concrete forms.
 */
package com.jalnevik.brirolio.lib.share;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * 分享参数的封装类
 * {@link SharePlatform}
 */
public abstract class ShareParams {
    /**
     * 文字内容
     */
    protected static final String TEXT = "text";
    /**
     * 图片本地路径
     */
    protected static final String IMAGE_PATH = "imagePath";
    /**
     * 分享文件路径
     */
    protected static final String FILE_PATH = "filePath";
    /**
     * 标题
     */
    protected static final String TITLE = "title";

    /**
     * 链接地址
     */
    protected static final String URL = "url";

    /**
     * 分享类型
     */
    protected static final String SHARE_TYPE = "shareType";

    /**
     * 图片数据
     */
    protected static final String IMAGE_DATA = "imageData";

    /**
     * 图片路径数组
     */
    protected static final String IMAGE_ARRAY = "imageArray";

    protected static final String THUMB_IMAGE_DATA = "thumbImageData";


    protected static final String THUMB_IMAGE_BYTE_ARRAY = "thumbImageByteArray";

    protected static final String THUMB_IMAGE_RES_ID = "thumbImageResId";

    protected static final String THUMB_IMAGE_URL = "thumbImageUrl";

    public static final String NEWS = "news";

    protected static final String TOPIC = "topic";

    protected static final String CAMPAIGN = "campaign";


    /**
     * Holds every value; keys are the constants here, but putValue accepts any other string too.
     */
    private HashMap<String, Object> params;


    public ShareParams() {
        this.params = new HashMap<>();
    }

    /**
     * Copies the entries, so later changes to the caller's map are not seen, though the values
     * themselves are shared; a null map gives an empty container.
     */
    public ShareParams(HashMap<String, Object> params) {
        this();
        if (params != null) {
            this.params.putAll(params);
        }
    }


    public void setText(String text) {
        this.putValue(TEXT, text);
    }

    public void setThumbImageByteArray(byte[] thumbImage) {
        this.putValue(THUMB_IMAGE_BYTE_ARRAY, thumbImage);
    }

    public void setThumbImageData(Bitmap thumbImage) {
        this.putValue(THUMB_IMAGE_DATA, thumbImage);
    }

    public void setThumbImageResId(int resId) {
        this.putValue(THUMB_IMAGE_RES_ID, resId);
    }

    public void setThumbImageUrl(String thumbImage) {
        this.putValue(THUMB_IMAGE_URL, thumbImage);
    }

    public void setTitle(String title) {
        this.putValue(TITLE, title);
    }

    public void setTopic(String topic) {
        this.putValue(TOPIC, topic);
    }

    public void setUrl(String url) {
        this.putValue(URL, url);
    }

    /**
     * 按类型取值；值不存在时，数值类型返回0，布尔类型返回false，其余返回null
     */
    public <T> T getValue(String field, Class<T> type) {
        T object = null;
        Object o = this.params.get(field);
        if (o != null) {
            // A stored value of another type makes cast throw ClassCastException, for example a
            // String stored under shareType and read through getShareType.
            return type.cast(o);
        }
        // 处理基本类型的空值
        if (Byte.class.equals(type) || byte.class.equals(type)) {
            return type.cast(new Byte((byte) 0));
        }
        if (Short.class.equals(type) || short.class.equals(type)) {
            return type.cast(new Short((short) 0));
        }
        if (Integer.class.equals(type) || int.class.equals(type)) {
            return type.cast(new Integer(0));
        }
        if (Long.class.equals(type) || long.class.equals(type)) {
            return type.cast(new Long(0L));
        }
        if (Float.class.equals(type) || float.class.equals(type)) {
            return type.cast(new Float(0.0f));
        }
        if (Double.class.equals(type) || double.class.equals(type)) {
            return type.cast(new Double(0.0d));
        }
        if (Boolean.class.equals(type) || boolean.class.equals(type)) {
            return type.cast(Boolean.FALSE);
        }
        return object;
    }

    /**
     * 推广渠道
     */
    public String getCampaign() {
        return getValue(CAMPAIGN, String.class);
    }

    /**
     * 获取ContentType
     */
    public int getContentType() {
        return getValue(CONTENT_TYPE, Integer.class);
    }

    /**
     * 获取文件路径
     */
    public String getFilePath() {
        return getValue(FILE_PATH, String.class);
    }

    /**
     * 获取图片数组
     */
    public String[] getImageArray() {
        return getValue(IMAGE_ARRAY, String[].class);
    }

    /**
     * 获取图片数据
     */
    public Bitmap getImageData() {
        return getValue(IMAGE_DATA, Bitmap.class);
    }

    /**
     * 获取图片路径
     */
    public String getImagePath() {
        return getValue(IMAGE_PATH, String.class);
    }

    /**
     * 获取图片链接
     */
    public String getImageUrl() {
        return getValue(IMAGE_URL, String.class);
    }

    /**
     * 获取分享类型
     */
    public int getShareType() {
        return getValue(SHARE_TYPE, Integer.class);
    }

    /**
     * 获取文本信息，为空时返回空字符串
     */
    public String getText() {
        String text = getValue(TEXT, String.class);
        return text == null ? "" : text;
    }

    /**
     * 获取缩略图
     */
    public byte[] getThumbImageByteArray() {
        return getValue(THUMB_IMAGE_BYTE_ARRAY, byte[].class);
    }

    /**
     * 获取缩略图
     */
    public Bitmap getThumbImageData() {
        return getValue(THUMB_IMAGE_DATA, Bitmap.class);
    }

    /**
     * 获取缩略图
     */
    public int getThumbImageResId() {
        // An absent resource id reads as 0 through getValue's Integer default.
        return getValue(THUMB_IMAGE_RES_ID, Integer.class);
    }

    /**
     * 获取缩略图
     */
    public String getThumbImageUrl() {
        return getValue(THUMB_IMAGE_URL, String.class);
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        return getValue(TITLE, String.class);
    }

    public String getTopic() {
        String topic = getValue(TOPIC, String.class);
        return topic == null ? "" : topic;
    }

    public String getUrl() {
        return getValue(URL, String.class);
    }

    public void putValue(String field, Object value) {
        params.put(field, value);
    }

    /**
     * 返回内部的参数HashMap，为空时返回新的空HashMap
     *
     * @return 返回分享参数HashMap
     */
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> params = this.params;
        // The field is set in every constructor and never reassigned, so this returns the live
        // store, not a copy; editing the result changes these params.
        return params == null ? new HashMap<String, Object>() : params;
    }

    public void setCampaign(String campaign) {
        this.putValue(CAMPAIGN, campaign);
    }

    /**
     * 设置ContentType
     */
    public void setContentType(int type) {
        this.putValue(CONTENT_TYPE, type);
    }

    @Override
    public String toString() {
        // Returns null if printing the map throws, for example from a value's own toString.
        try {
            return this.params.toString();
        } catch (Throwable igone) {
        }
        return null;
    }

    /**
     * Declared below the getters that use it, which works because these are static constants.
     */
    protected static final String CONTENT_TYPE = "contentType";

    protected static final String IMAGE_URL = "imageUrl";

    public void setFilePath(String path) {
        this.putValue(FILE_PATH, path);
    }

    public void setImageArray(String[] imagePaths) {
        this.putValue(IMAGE_ARRAY, imagePaths);
    }

    public void setImageData(Bitmap imageData) {
        this.putValue(IMAGE_DATA, imageData);
    }

    public void setImagePath(String imagePath) {
        this.putValue(IMAGE_PATH, imagePath);
    }

    public void setImageUrl(String imageUrl) {
        this.putValue(IMAGE_URL, imageUrl);
    }

    /**
     * 设置分享类型
     */
    public void setShareType(int type) {
        this.putValue(SHARE_TYPE, type);
    }


    /** The application context the share runs in (ShareManager's). */
    public Context getContext() {
        // Null until ShareManager.init has run.
        return ShareManager.getInstance().getContext();
    }

    /**
     * The older share entry's params (utils.ShareUtils), filled under its own names and handed to
     * ShareAction as they are.
     */
    public static class Builder extends ShareParams {
        /**
         * Key used only by Builder; there is no getter for it, so it is read through getValue or
         * getParams.
         */
        protected static final String DESCRIPTION = "description";

        /**
         * Builder's type, bitmap and thumbnail setters write the base keys, so a Builder can be
         * read with the usual getters.
         */
        public void setType(int type) {
            setShareType(type);
        }

        public int getType() {
            return getShareType();
        }

        public void setBitmap(Bitmap bitmap) {
            setImageData(bitmap);
        }

        public void setDescription(String description) {
            putValue(DESCRIPTION, description);
        }

        public void setThumbnail(byte[] thumbnail) {
            setThumbImageByteArray(thumbnail);
        }

        public void setThumbnailResId(int resId) {
            setThumbImageResId(resId);
        }
    }
}
