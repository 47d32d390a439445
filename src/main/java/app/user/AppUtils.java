/*
 * Keeps app-wide settings in SharedPreferences and offers Android and collection helpers. Most
 * getters and savers first open the "config_base" file into the static prefs field if it is still
 * null, then read or write one key, turning stored objects into and out of JSON through JsonUtils.
 * Pay rules live in a separate "config_base_payrule" file read by getPayRules, whose result the
 * two pay-rule checks scan. initDisplayMetrics fills the screen fields once a context is
 * available, and the file helpers build paths under the AppCore storage root.
 */
package app.user;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.api.AppCore;
import app.core.base.util.json.JsonUtils;

import com.google.common.collect.Lists;

import shared.util.text.NameUtils;

import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.entity.CommonConfig;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.model.expert.ApplyAuthMedicalExpertCommand;
import com.calvera.baselibrary.model.expert.MedicalExpertAuthApplyRecord;
import com.calvera.baselibrary.model.operating.entity.PayTypeRule;
import com.calvera.baseresource.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * 应用配置读写与工具方法.
 */
public class AppUtils {

    /**
     * Filled by initDisplayMetrics; until it runs this stays null and the numeric fields below
     * stay zero.
     */
    public static DisplayMetrics displayMetrics;
    public static float dpiScale;
    public static float xdpiScale;
    public static float ydpiScale;
    public static float density;
    public static int screenHeight;
    public static int screenWidth;

    public static CommonConfig commonConfig;

    /**
     * Cached by getClipboardManager from the first context it is given.
     */
    public static ClipboardManager clipboardManager;
    /**
     * Opened lazily by the first getter or saver that finds it null; later calls reuse it whatever
     * context they pass.
     */
    public static SharedPreferences prefs;

    /**
     * check if the character is a cjk character.
     */
    public static boolean isCjkChar(char c) {
        // Tests the Unicode block only, so besides ideographs it accepts CJK and general
        // punctuation and full- or halfwidth forms: '，' (U+FF0C) and '—' (U+2014) return true,
        // while 'a' returns false.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    /**
     * get the app name.
     */
    public static String getAppName(Context context) {
        int labelResId = R.string.app_name;
        return context.getResources().getString(labelResId);
    }

    /**
     * get the cached city.
     */
    public static City getCachedCity(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        // saveCity stores the whole City as JSON under this key, so the value is parsed back
        // rather than used as an id; a missing key passes null to JsonUtils.
        String cityId = prefs.getString("city_id", null);
        return JsonUtils.fromJson(cityId, City.class);
    }

    /**
     * False when no rules are stored. Once a "point" rule with an allow flag of true is seen, the
     * rest are skipped; a null flag is ignored and false keeps looking, so [point:false,
     * point:true] gives true.
     */
    public static boolean hasPointPayRule(Context context, String key) {
        List<PayTypeRule> payTypeRuleList = getPayRules(context, key);
        boolean enable = false;
        if (payTypeRuleList == null) {
            return enable;
        }
        for (PayTypeRule payTypeRule : payTypeRuleList) {
            String type = payTypeRule.getPayChannel();
            if (enable) {
                continue;
            }
            if (TextUtils.equals(type, "point")) {
                if (payTypeRule.getAllow() == null) {
                    continue;
                }
                enable = payTypeRule.getAllow();
            }
        }
        return enable;
    }

    /**
     * 获取剪切板管理器.
     */
    public static ClipboardManager getClipboardManager(Context context) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        return clipboardManager;
    }

    /**
     * 获取healthSpecialId
     */
    public static String getHealthSpecialId(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        return prefs.getString("app_healthspecialid", "");
    }



    /**
     * 获取定位城市
     */
    public static City getLocationCity(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        // Unlike getCachedCity, a missing key yields an empty string rather than null before
        // parsing.
        String cityId = prefs.getString("location_city_id", "");
        return JsonUtils.fromJson(cityId, City.class);
    }

    /**
     * Same scan as hasPointPayRule, but any of the six listed channels counts: [wx with a null
     * allow flag, alipay allow true] gives true, because the null flag is skipped.
     */
    public static boolean hasOnlinePayRule(Context context, String key) {
        List<PayTypeRule> payTypeRuleList = getPayRules(context, key);
        boolean enable = false;
        if (payTypeRuleList == null) {
            return enable;
        }
        for (PayTypeRule payTypeRule : payTypeRuleList) {
            String type = payTypeRule.getPayChannel();
            if (enable) {
                continue;
            }
            if (TextUtils.equals(type, "alipay") || TextUtils.equals(type, "alipay_wap")
                    || TextUtils.equals(type, "wx") || TextUtils.equals(type, "wx_wap")
                    || TextUtils.equals(type, "offlinePay") || TextUtils.equals(type, "balance")) {
                if (payTypeRule.getAllow() == null) {
                    continue;
                }
                enable = payTypeRule.getAllow();
            }
        }
        return enable;
    }

    /**
     * Opens its own preferences file on each call rather than using prefs. For key "order" it
     * reads "order_pay_rule". A missing value and a list that parses to empty both come back as
     * null, so callers need only one null check.
     */
    public static List<PayTypeRule> getPayRules(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("config_base_payrule", Context.MODE_PRIVATE);
        String payRule = preferences.getString(key + "_pay_rule", null);
        if (payRule == null) {
            return null;
        }
        List<PayTypeRule> payTypeRuleList = JsonUtils.fromJsonList(payRule, PayTypeRule.class);
        if (payTypeRuleList == null || payTypeRuleList.size() == 0) {
            return null;
        }
        return payTypeRuleList;
    }

    /**
     * 读取指定 key 下保存的入口列表
     */
    public static List<MainEntry> getMainEntries(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        // The key is used as given, with no suffix; a missing value and an empty list both give
        // null.
        String permissionRule = prefs.getString(key, null);
        if (null == permissionRule) {
            return null;
        }
        List<MainEntry> mainEntries = JsonUtils.fromJsonList(permissionRule, MainEntry.class);
        if (null == mainEntries || mainEntries.size() == 0) {
            return null;
        }
        return mainEntries;
    }

    /**
     * 获取专家认证记录
     */
    public static MedicalExpertAuthApplyRecord getExpertAuthRecord(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        // Reads the JSON record under "expert_query_id"; an unset key passes an empty string to
        // JsonUtils.
        String record = prefs.getString("expert_query_id", "");
        return JsonUtils.fromJson(record, MedicalExpertAuthApplyRecord.class);
    }

    /**
     * Get use count.
     *
     * @param context context
     *
     * @return use count
     */
    public static int getUseCount(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }

        return prefs.getInt("use_count", 0);
    }

    /**
     * Get version name.
     */
    public static String getVersionName(Context context) {

        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        // Null, not an empty string, when nothing is stored.
        return  prefs.getString("version_name", null);
    }

    /**
     * Init density density height and density width when app start up.
     */
    public static void initDisplayMetrics(Context context) {
        // The values are copied once, so later display changes are not reflected in the static
        // fields until this runs again.
        displayMetrics = context.getResources().getDisplayMetrics();

        // Float division keeps the fraction, so 480 / 160 gives 3 and 420 / 160 gives 2.625.
        dpiScale = displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        // xdpi and ydpi are the physical pixels per inch on each axis, so a 403.4 dpi panel gives
        // about 2.52, which can differ from the bucketed dpiScale.
        xdpiScale = displayMetrics.xdpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        ydpiScale = displayMetrics.ydpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        density = displayMetrics.density;
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        new StringBuilder().append("dp=").append(dpiScale)
                .append(" xdp=").append(xdpiScale)
                .append(" ydp=").append(ydpiScale)
                .append(" density=").append(density)
                .append(" HEIGHT=").append(screenHeight)
                .append(" WIDTH").append(screenWidth)
                .append(" scaledDensity").append(displayMetrics.scaledDensity).toString();
    }

    public static boolean isAppInBackground(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService
                (Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // Only the entry named like the package, the app's main process, is considered, and the
        // first match decides the answer.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if(appProcess.processName.equals(context.getPackageName())){
                String packageName = context.getPackageName();
                String appimportace="此appimportace ="+appProcess.importance+
                        ",context.getClass().getName()="+context.getClass().getName();
                // Any importance other than IMPORTANCE_FOREGROUND, such as merely visible, counts
                // as background.
                if (appProcess.importance !=
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    String processName = context.getPackageName();
                    String appmes="处于后台"+appProcess.processName;
                    return true;
                } else {
                    String processName = context.getPackageName();
                    String appmes="处于前台"+appProcess.processName;
                }
                return false;
            }
        }
        // No matching process entry also gives false, the same answer as being in the foreground.
        return false;
    }

    // 判断栈顶应用是否为桌面
    public static boolean isHomeAtTop(Context context){
        ActivityManager activityManager=(ActivityManager) context.getSystemService (Context.ACTIVITY_SERVICE);
        // Looks only at the top task. Android lists the home task to every app, so an empty list
        // means no home screen is on top.
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);

        // Gathers the package of every activity that resolves the home intent, so each installed
        // launcher counts, not only the default one.
        List<String> launcherPackageName = new ArrayList<String>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> info = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : info){
            launcherPackageName.add(resolveInfo.activityInfo.packageName);
        }
        // True only when a top task exists and its top activity belongs to one of those launcher
        // packages.
        return !runningTasks.isEmpty() && launcherPackageName.contains(runningTasks.get(0).topActivity.getPackageName());
    }

    /**
     * 获取更新补包的开始位置
     */
    public static long getUpdatePackageStartPoint(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        // Zero when unset; saveUpdateStartPoint removes the key for values below -1, which also
        // brings this back to 0.
        return prefs.getLong("update_package_start_point", 0L);
    }

    /**
     * 获取APP的工作路径
     */
    public static String getStorageRoot() {
        return AppCore.getInstance().fileDirs.rootDir;
    }

    /**
     * 获取当前进程名
     */
    public static String getProcessName() {
        // Android 9 and later name the process directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try {
            // Older versions read /proc/<pid>/cmdline; its arguments end in NUL characters, which
            // trim() strips because they sort below the space character.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The path is joined to the storage root with "/", so "images/avatar" becomes root +
     * "/images/avatar"; mkdirs also creates missing parent folders.
     */
    public static File getOrCreateDir(Context context, String path) {
        File directory = new File(getStorageRoot() + "/" + path);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * Creates the directory as a side effect, through getOrCreateDir.
     */
    public static String getDirPath(Context context, String path) {
        return getOrCreateDir(context, path).getPath();
    }

    /**
     * 获取缓存图片的保存文件
     */
    public static File getCacheFile(String path) {

        // Fallback name kept when any step below throws, for example on a null path.
        String file_name = "default.jpg";
        try {
            String regexp = "/";
            String[] strings = path.split(regexp);
            regexp = "\\.";
            // Takes the last "/" segment and the part after its last dot: "img/x.jpg" gives "jpg",
            // "img/x.jpg?v=2" gives "jpg?v=2", and "img/photo" has no dot, so it gives the whole
            // segment "photo".
            String[] names = strings[strings.length - 1].split(regexp);
            String ext_type = names[names.length - 1];
            file_name = NameUtils.toFileName(path) + "." + ext_type;
        } catch (Exception ex) {
            // ignore
        }
        // The file is only named here, under the AppCore cache directory; nothing is created or
        // read.
        return new File(AppCore.getInstance().fileDirs.getCacheDir(), file_name);
    }

    public static String getApiHost(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        return prefs.getString("api", "");
    }

    /**
     * The image host that the server's config stored; empty when none was stored.
     */
    public static String getImageApiUrl(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        return prefs.getString("image_api", "");
    }

    /**
     * The argument order is list, key, context. A null or empty list removes the key instead of
     * storing an empty JSON array; apply() writes to disk asynchronously while the in-memory prefs
     * see the change at once.
     */
    public static void saveStringList(List<String> list, String key, Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (null == list || list.size() == 0) {
            editor.remove(key).apply();
        } else {
            editor.putString(key, JsonUtils.toJson(list));
            editor.apply();
        }
    }

    /**
     * 保存更新补包开始位置
     */
    public static void saveUpdateStartPoint(Context context, long startPoint) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Only values below -1 clear the key: -2 removes it, while -1 and 0 are stored as given.
        if (startPoint < -1) {
            editor.remove("update_package_start_point").apply();
        } else {
            editor.putLong("update_package_start_point", startPoint).apply();
        }
    }

    /**
     * 保存城市
     */
    public static void saveCity(Context context, City city) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // A null city clears the key, so a later getCachedCity passes null to JsonUtils.
        if (null == city) {
            editor.remove("city_id").apply();
        } else {
            editor.putString("city_id", JsonUtils.toJson(city));
            editor.apply();
        }
    }

    /**
     * 获取专家信息编辑页保存的命令
     */
    public static ApplyAuthMedicalExpertCommand getExpertCommand(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        String command = prefs.getString("expert_command_id", "");
        return JsonUtils.fromJson(command, ApplyAuthMedicalExpertCommand.class);
    }

    /**
     * 保存专家信息编辑页的命令
     */
    public static void saveExpertCommand(Context context, ApplyAuthMedicalExpertCommand command) {
        // Counterpart of getExpertCommand: null removes "expert_command_id"; otherwise the command
        // is stored as JSON under that key.
        if (prefs == null) {
            prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (null == command) {
            editor.remove("expert_command_id").apply();
        } else {
            editor.putString("expert_command_id", JsonUtils.toJson(command));
            editor.apply();
        }
    }

    // 非集合的 Iterable 先复制成集合再转数组
    public static Object[] toObjectArray(Iterable<?> iterable) {
        Collection collection = iterable instanceof Collection ? (Collection) iterable : Lists.newArrayList(iterable.iterator());
        return collection.toArray();
    }

    /**
     * Follows Collection.toArray(T[]). If array has room it is filled and returned, with a null
     * written after the last element when it is longer, so two items in a length-3 array leave
     * index 2 null. Otherwise a new array of the same runtime type is returned.
     */
    public static <T> T[] toArrayWithType(
            Iterable<? extends T> iterable, T[] array) {
        Collection collection = iterable instanceof Collection ? (Collection) iterable : Lists.newArrayList(iterable.iterator());
        return (T[]) collection.toArray(array);
    }

    // 返回最后一个元素，没有元素时抛出 NoSuchElementException
    public static <T> T getLastElement(
            Iterable<T> iterable) {
        // A List is answered by index without iterating, and an empty list throws here.
        if (iterable instanceof List) {
            List<T> list = (List<T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }

        Iterator<T> iterator = iterable.iterator();
        T first;
        // next() runs before hasNext() is checked, so an empty non-List iterable throws from the
        // iterator; otherwise the loop ends holding the final element.
        do {
            first = iterator.next();
        } while (iterator.hasNext());
        return first;
    }


}
