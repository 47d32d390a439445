package app.core.base.util;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File type checks, picked-content paths and opening files in another app.
 */
public class FileUtil {

    static final List<String> VIDEO_SUFFIXES = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv",
            "rm", "rmvb", "mpg", "mpeg", "m4v", "webm", "ts", "m3u8");
    static final List<String> AUDIO_SUFFIXES = Arrays.asList("mp3", "wav", "aac", "amr", "m4a", "ogg", "flac",
            "wma", "ape", "mid");
    static final List<String> IMAGE_SUFFIXES = Arrays.asList("jpg", "jpeg", "png", "bmp", "webp", "gif");

    /**
     * The lower-case text after the last dot of the name (query and fragment left out), or "" when there is none.
     */
    static String suffixOf(String path) {
        if (path == null) {
            return "";
        }
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        String name = path.substring(path.lastIndexOf('/', end - 1) + 1, end);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isVideoFile(String path) {
        return VIDEO_SUFFIXES.contains(suffixOf(path));
    }

    public static boolean isVideoFile(File file) {
        return file != null && isVideoFile(file.getName());
    }

    public static boolean isAudioFile(String path) {
        return AUDIO_SUFFIXES.contains(suffixOf(path));
    }

    public static boolean isAudioFile(File file) {
        return file != null && isAudioFile(file.getName());
    }

    public static boolean isMediaFile(String path) {
        return isVideoFile(path) || isAudioFile(path);
    }

    /**
     * True when the path names no image of a format that the photo screens read.
     */
    public static boolean isUnsupportedImage(String path) {
        return !IMAGE_SUFFIXES.contains(suffixOf(path));
    }

    /**
     * The MIME type for the path's suffix; video and audio suffixes that the platform table does not know get
     * the video and audio wildcard types, anything else unknown the wildcard type.
     */
    public static String getMimeType(String path) {
        String suffix = suffixOf(path);
        String type = suffix.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        if (type != null) {
            return type;
        }
        if (VIDEO_SUFFIXES.contains(suffix)) {
            return "video/*";
        }
        if (AUDIO_SUFFIXES.contains(suffix)) {
            return "audio/*";
        }
        return "*/*";
    }

    /**
     * Opens the uri in the app the user picks for the type; tells the user when no app can.
     */
    public static void openUri(Uri uri, String mimeType, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a local file with a viewer app; from Android N on the file is handed over through the app's
     * FileProvider (authority package name + ".file.provider").
     */
    public static void openFile(File file, Context context) {
        if (file == null || !file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_LONG).show();
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".file.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        openUri(uri, getMimeType(file.getName()), context);
    }

    /**
     * The file system path of picked content: a file uri's path, or the data column of a content uri; null
     * when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = index < 0 ? null : cursor.getString(index);
                return TextUtils.isEmpty(path) ? null : path;
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }
}
