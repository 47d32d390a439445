/*
 * Creates the app's folder tree on external storage when constructed and keeps the paths it uses:
 * root, root/image, root/image/temp, root/net, root/net/download and root/net/cache. It also
 * creates root/net/temp and the package's databases and shared_prefs folders under /data/data,
 * without keeping those paths. Other methods clear a folder, read a text file, and return the
 * public pictures folder.
 */
package app.api;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.common.text.util.StringUtils;

import common.android.tools.SystemUtils;

/**
 * 存储目录
 */

public class StorageDirs {

    /**
     * 存储 根目录
     */
    public String rootDir;

    /**
     * 图片目录
     */
    public String imageDir;

    /**
     * 临时目录
     */
    public String tempDir;

    /**
     * 网络目录
     */
    public String netDir;

    /**
     * 文件下载
     */
    public String downloadDir;

    /**
     * 网络缓存
     */
    public String cacheDir;

    /**
     * mkdirs creates missing parents, and its result is ignored. getPath drops trailing
     * separators: rootPath "med" gives rootDir "<external>/med" and imageDir
     * "<external>/med/image".
     */
    public StorageDirs(Context context, String rootPath, String roomDatabase) {
        File rootFileDir = new File(Environment.getExternalStorageDirectory(), rootPath);
        if (!rootFileDir.exists()) {
            rootFileDir.mkdirs();
        }
        rootDir = rootFileDir.getPath();

        File imageFileDir = new File(StringUtils.appendAll(new StringBuilder(), rootDir, "/image/"));
        if (!imageFileDir.exists()) {
            imageFileDir.mkdirs();
        }
        imageDir = imageFileDir.getPath();

        File tempFileDir = new File(StringUtils.appendAll(new StringBuilder(), imageDir, "/temp/"));
        if (!tempFileDir.exists()) {
            tempFileDir.mkdirs();
        }
        tempDir = tempFileDir.getPath();

        File netFileDir = new File(StringUtils.appendAll(new StringBuilder(), rootDir, "/net/"));
        if (!netFileDir.exists()) {
            netFileDir.mkdirs();
        }
        netDir = netFileDir.getPath();

        // Created on disk, but its path is not kept in a field.
        File tempImageDir = new File(StringUtils.appendAll(new StringBuilder(), netDir, "/temp/"));
        if (!tempImageDir.exists()) {
            tempImageDir.mkdirs();
        }
        tempImageDir.getPath();

        File downLoadDir = new File(StringUtils.appendAll(new StringBuilder(), netDir, "/download/"));
        if (!downLoadDir.exists()) {
            downLoadDir.mkdirs();
        }
        downloadDir = downLoadDir.getPath();

        File httpCacheDir = new File(StringUtils.appendAll(new StringBuilder(), netDir, "/cache/"));
        if (!httpCacheDir.exists()) {
            httpCacheDir.mkdirs();
        }
        cacheDir = httpCacheDir.getPath();

        // Both folders are built from the package name under /data/data and created if absent;
        // their paths are not kept.
        File databaseDir = new File(StringUtils.newBuilder("/data/data/").append(context.getPackageName()).append("/databases")
                .toString());
        File sharedPersDir = new File(StringUtils.newBuilder("/data/data/").append(context.getPackageName()).append("/shared_prefs")
                .toString());

        if (!databaseDir.exists()) {
            databaseDir.mkdirs();
        }
        databaseDir.getPath();

        if (!sharedPersDir.exists()) {
            sharedPersDir.mkdirs();
        }
        sharedPersDir.getPath();
    }

    /**
     * 清空目录
     *
     * @param path 目录路径
     */
    public void clearDir(String path) {
        // Deletes only the direct children. File.delete fails on non-empty subfolders, and any
        // failure is ignored.
        File dir = new File(path);
        if (dir.exists() && dir.isDirectory()) {
            File[] childFiles = dir.listFiles();
            for (File e : childFiles) {
                e.delete();
            }
        }
    }

    /**
     * 读文件
     *
     * @param filePath path
     * @return string
     */
    public String readFile(String filePath) {
        try {
            // Any exception, such as a missing file, yields an empty string instead of an error.
            return SystemUtils.readText(new File(filePath));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 文件夹- picture
     *
     * @return string
     */
    public String getPictureDir() {
        // The public Pictures/calvera folder, created on demand on each call.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/calvera";
        File filePath = new File(path);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        return path;
    }


    /**
     * 缓存目录（网络缓存、图片缓存、上传前的压缩图片），带结尾的分隔符
     */
    public String getCacheDir() {
        // Adds a trailing separator, for example ".../net/cache/", so callers can append a file
        // name directly.
        return cacheDir + File.separator;
    }

    /**
     * Builds a new File each call from the stored path.
     */
    public File getRootDir() {
        return new File(rootDir);
    }

    public File getNetDir() {
        return new File(netDir);
    }


}
