/*
 * Gathers static helpers for the exam and invoice screens; the class holds no fields, so each call
 * works only on its arguments. The image helpers read three fixed slots of an image row view
 * model, the input helpers open date and text dialogs tied to an ObservableField, and two
 * data-binding adapters style invoice status and amount text. Picking an image flows from the
 * result intent to a file path, through EXIF rotation that may rewrite that file, to an uncached
 * preview and finally a queued upload whose listener receives the view models and callback.
 */
package app.exam.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import app.core.base.util.FileUtil;
import app.image.ImageLoader;
import app.user.AppUtils;
import app.common.dialog.EditPopup;
import app.binding.DateSetHandler;
import app.binding.NoStopDatePicker;
import app.binding.NonBlankTextSetter;
import app.image3.ImageResponseListener;
import app.image3.RefreshCallback;
import common.utils.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBFile;
import com.calvera.evvevan.ui.EvveVanCommandNextActivity;
import com.calvera.evvevan.ui.EvveVanCommandNextActivity.ExamRefreshCallback;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgRowVM;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgVM;
import com.calvera.invoice.R;
import com.calvera.knowledge.report.model.Menu;
import com.calvera.knowledge.report.vm.ItemReportListSelectVm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * 报名公共函数类。
 */
public class EvveVanUtils {

    /**
     * 设置window透明度
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        // The current attributes are read and changed in place so that only alpha and the dim flag
        // differ when they are written back below.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Only an exact float value of 1 counts as fully opaque and removes FLAG_DIM_BEHIND; any
        // other value, e.g. 0.5 or 0.99, turns dimming on.
        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed attributes must be set back on the window for the new alpha and flags to
        // take effect.
        activity.getWindow().setAttributes(lp);
    }

    public static boolean isBlank(String string) {
        // Null, empty and whitespace-only strings all count as blank; e.g. "  " trims to "" and
        // returns true.
        return null == string || "".equals(string.trim());
    }

    public static boolean areAllImagesEmpty(ItemEvveVanCommandImgRowVM vm) {
        // True only when all three slots have blank image paths; each slot field and its item must
        // be non-null, since only the path string is null-checked.
        return isBlank(vm.imgSlot1.get().imagePath.get()) && isBlank(vm.imgSlot2.get().imagePath.get()) && isBlank(vm.imgSlot3.get().imagePath.get());
    }

    public static String joinImagePaths(ItemEvveVanCommandImgRowVM vm) {
        // Joins non-blank paths in slot order 1, 2, 3 with commas, skipping blank slots; e.g. "a",
        // "", "c" gives "a,c", and all blank gives an empty string.
        String all = "";
        if (!isBlank(vm.imgSlot1.get().imagePath.get())) {
            all += vm.imgSlot1.get().imagePath.get();
        }

        if (!isBlank(vm.imgSlot2.get().imagePath.get())) {
            // A comma is added only when something was already written, so a blank first slot
            // never leaves a leading comma.
            if (!isBlank(all)) {
                all += ",";
            }
            all += vm.imgSlot2.get().imagePath.get();
        }

        if (!isBlank(vm.imgSlot3.get().imagePath.get())) {
            if (!isBlank(all)) {
                all += ",";
            }
            all += vm.imgSlot3.get().imagePath.get();
        }

        return all;
    }

    /**
     * 日期选择器
     */
    public static void showDatePicker(Activity act, ObservableField<String> dateField) {
        // A new empty buffer is built on each call and passed to DateSetHandler together with the
        // field and activity.
        StringBuffer sb = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // The picker opens on today's date; Calendar.MONTH is zero-based, e.g. March gives 2.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        NoStopDatePicker startDatePicker = new NoStopDatePicker(act, new DateSetHandler(sb, dateField, act), year, month, day);
        startDatePicker.show();
    }

    /**
     * 获取知识频道文件。
     */
    public static File getKnowledgeFile(@NonNull Context context, @NonNull KBFile file) {
        String fileName;
        // The file name is the key derived from the URL plus the stored suffix; any exception
        // while building it, such as a missing storage map, makes the method return null.
        try {
            String url = file.getUrl();
            String type = file.getStorageInfoMap().get("suffix");
            fileName = StringUtils.toFileKey(url) + type;
        } catch (Exception e) {
            return null;
        }
        // Only a location under the knowledge path is computed; creating the File object does not
        // create or check the file on disk.
        return new File(app.common.text.util.StringUtils.appendPath(new StringBuilder(), "/knowledge"), fileName);
    }

    public static ItemReportListSelectVm toReportSelectVm(Menu menu) {
        // Each menu becomes an unselected list item carrying the menu's id and, as its label, the
        // menu's name.
        ItemReportListSelectVm itemReportListSelectVm = new ItemReportListSelectVm();
        itemReportListSelectVm.id = menu.getId();
        itemReportListSelectVm.label.set(menu.getName());
        itemReportListSelectVm.selected.set(false);

        return itemReportListSelectVm;
    }

    /**
     * 输入框弹出
     */
    public static void showInputDialog(Activity activity, int titleResId, ObservableField<String> field, int editTextstringResId, int maxLength) {
        String current = field.get();
        // When the field still holds the text of editTextstringResId, the dialog starts empty
        // instead of showing that text as content; TextUtils.equals also treats two nulls as
        // equal.
        if(TextUtils.equals(current, activity.getString(editTextstringResId))){
            current = "";
        }
        // NonBlankTextSetter receives the field, and maxLength and the resource text go to the
        // popup along with the starting text.
        new EditPopup(activity, titleResId, current, activity.getString(editTextstringResId), maxLength, new NonBlankTextSetter(field)).show();
    }

    /**
     * 根据发票状态显示发票状态颜色
     */
    @BindingAdapter(value = {"android:invoiceStatus"}, requireAll = false)
    public static void bindInvoiceStatus(TextView textView, String invoiceStatus){
        // A null or empty status returns early, leaving the view's previous text and colour in
        // place.
        if (!TextUtils.isEmpty(invoiceStatus)){
            // Status text is first mapped to a code from 0 to 5; unrecognised text keeps -1, so
            // neither switch matches and the text is shown in the view's existing colour.
            int res = -1;
            switch (invoiceStatus){
                case "开票中":
                    res = 0;
                    break;
                case "红冲中":
                    res = 1;
                    break;
                case "开票成功":
                    res = 2;
                    break;
                case "红冲成功":
                    res = 3;
                    break;
                case "开票失败":
                    res = 4;
                    break;
                case "红冲失败":
                    res = 5;
                    break;
            }
            // Codes pair up: 0 and 1 (issuing or reversal in progress) use the underway colour, 2
            // and 3 (succeeded) the primary colour, 4 and 5 (failed) the alert colour.
            switch (res){
                case 0:
                case 1:
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.invoice_status_underway));
                    break;
                case 2:
                case 3:
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorPrimary));
                    break;
                case 4:
                case 5:
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_global_alert));
                    break;
            }

            textView.setText(invoiceStatus);
        }
    }

    /**
     * 显示发票金额，整数部分字号大于符号和小数部分
     */
    @BindingAdapter(value = {"android:invoicePrice"}, requireAll = false)
    public static void bindInvoicePrice(TextView textView, double price){

        // Locale.ROOT fixes the decimal separator as a dot, which the indexOf(".") below relies
        // on; the pattern gives two decimals, e.g. 12.5 becomes "12.50".
        DecimalFormat decimalFormat=new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String p=decimalFormat.format(price);//format 返回的是字符串
        // The currency sign is prepended, e.g. "￥12.50", so the integer part starts at index 1.
        String s= app.common.text.util.StringUtils.newBuilder("￥").append(p).toString();

        // The dot check keeps indexOf from returning -1 and breaking the span ranges; when there
        // is no dot, no text is set on the view.
        if (!TextUtils.isEmpty(s) && s.contains(".")){
            SpannableString spannableString = new SpannableString(s);
            // For "￥12.50" the sign (0 to 1) gets 13dp, the integer part (1 to 3) 16dp, and ".50"
            // (3 to 6) 13dp; the true flag makes the sizes dp.
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 1, s.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), s.indexOf("."), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }

    }

    public static void uploadPickedImage(Context context, RefreshCallback refreshCallback, Intent data, ImageView imageView, @Nullable ItemEvveVanCommandImgRowVM parentVM, @NonNull ItemEvveVanCommandImgVM currentVm) {
        // The picked content URI is resolved to a file path; a null or empty path, or a file that
        // does not exist, ends the method with no preview and no upload.
        String path = FileUtil.getFilePath(context, data.getData());

        if (null == path || "".equals(path)) {
            return;
        }

        File file = new File(path);

        if (!file.exists()){
            return;
        }

        // The bitmap is decoded only for rotation; if decoding fails it is null and the rotation
        // step below is skipped.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Degree stays 0 for normal, mirrored or missing orientation and when reading EXIF throws
        // IOException, so no rotation is applied.
        int degree = 0;

        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1){
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree =  90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree =  180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree =  270;
                        break;
                }}
        } catch (IOException e) {
            e.getMessage();
        }
        // Rotation is baked into the pixels and written back over the picked file itself, so later
        // steps read an upright image; e.g. ORIENTATION_ROTATE_90 turns a 4000x3000 photo into
        // 3000x4000.
        if (degree != 0 && bitmap != null){
            // 旋转图片
            Matrix m = new Matrix();
            // Rotation is about the bitmap's centre, and createBitmap applies the matrix with
            // filtering to produce the rotated copy.
            m.setRotate(degree, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
            try {
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                // createBitmap may return the same object when nothing changes, so the original is
                // recycled only when a new bitmap was actually made.
                if (bitmap != rotated) {
                    //bitmap是原始的位图数据
                    bitmap.recycle();
                    bitmap = rotated;
                    try {
                        FileOutputStream stream = new FileOutputStream(path);// 路径

                        // The file's contents are replaced with a JPEG at quality 90, whatever
                        // format it had before, and the stream is flushed and closed.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                        stream.flush();// 刷新此缓冲区的输出流

                        stream.close();
                        boolean bitmapsave = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        boolean bitmapsave = false;
                    }
                }
            } catch (OutOfMemoryError e) {
                // Without enough memory for the rotated copy, the file stays unrotated and the
                // preview and upload continue with it.
                e.getMessage();
            }
        }

        //显示选中的图片，不做缓存
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        // Memory and disk caching are off so the preview reads the file as it now is, not an entry
        // cached under the same URI.
        optionsBuilder.cacheInMemory(false);
        optionsBuilder.cacheOnDisk(false);
        DisplayImageOptions options = optionsBuilder.build();
        ImageLoader.getInstance().displayImage(Uri.fromFile(file).toString(), imageView, options);

        // The upload uses the same path, so it sends the rotated file whenever the rewrite above
        // succeeded.
        File targetFile = new File(file.getAbsolutePath());

        app.common.text.util.StringUtils.newBuilder("path==").append(targetFile.getAbsolutePath()).toString();

        if (refreshCallback != null) {
            // A non-null refreshCallback must be an ExamRefreshCallback, since it is cast to reach
            // its activity for the "uploading" message.
            EvveVanCommandNextActivity.showText(((ExamRefreshCallback)refreshCallback).activity, "正在上传，请稍后...");
        }
        // Width and height are capped at the screen size; the result arrives through
        // ImageResponseListener, which gets both view models, the callback and the view.
        UploadImageTask uploadImageTask = new UploadImageTask.Builder().setFile(targetFile)
                .setMaxWidth(AppUtils.screenWidth).setMaxHeight(AppUtils.screenHeight)
                .setNetResponseListener(new ImageResponseListener(context, currentVm, parentVM, refreshCallback, imageView))
                .build();

        // The task is only queued here; the method returns without waiting for the upload to
        // finish.
        UploadImageManager.getInstance().addUploadImageTask(uploadImageTask);
    }

}
