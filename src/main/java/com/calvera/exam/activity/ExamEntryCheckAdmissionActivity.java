/*
 * Shows an exam admission ticket for one offline exam and can save any view as a PNG in the device
 * photo album. The exam id comes in through the start intent, and loadData asks the repository for
 * ticket data for that exam and the current user. The AdmissionDataObserver then copies each
 * result field into the view model that the layout is bound to. saveViewAsImage renders a view
 * into a bitmap, writes it under DCIM/Camera, registers it with the media store and shows a toast
 * with the outcome.
 */
package com.calvera.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import exam.join.parser.OfflineExamRepository;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ActivityExamCheckAdmissionBinding;
import com.calvera.exam.vm.ActivityExamCheckAdmissionVM;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * 参加考试-查看准考证
 */
public class ExamEntryCheckAdmissionActivity extends BaseBindToolbarActivity {

    /**
     * Read from the "offlineExamId" extra in handleIntent and sent with the query in loadData; it
     * is null when the extra is absent.
     */
    public String offlineExamId;

    public BaseBindToolbarVm toolbarVm;
    public ActivityExamCheckAdmissionBinding examCheckAdmissionBinding;

    /**
     * This instance is bound to the layout, so updates have to be written into it rather than by
     * replacing it.
     */
    public ActivityExamCheckAdmissionVM viewModel;

    public AdmissionPresenter presenter;
    public OfflineExamRepository examService;

    @Override
    public void initViews() {
        viewModel = new ActivityExamCheckAdmissionVM();
        presenter = new AdmissionPresenter();
        // The binding gets this viewModel, so the observable fields the observer sets show up
        // directly in the layout.
        examCheckAdmissionBinding = inflateLayout(R.layout.activity_exam_check_admission);
        examCheckAdmissionBinding.setViewModel(viewModel);
        examCheckAdmissionBinding.setPresenter(presenter);
        examService = new OfflineExamRepository();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // Results arrive asynchronously in AdmissionDataObserver, keyed by the current user's id
        // and the exam id.
        examService.queryExamCheckAdmission(new AdmissionDataObserver(), getCurrentUser().getId(), offlineExamId);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("查看准考证");
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        offlineExamId = intent.getStringExtra("offlineExamId");
    }

    /**
     * Puts the id under the same key that handleIntent reads.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ExamEntryCheckAdmissionActivity.class);
        starter.putExtra("offlineExamId", id);
        context.startActivity(starter);
    }

    public class AdmissionDataObserver extends BaseDataObserver<ActivityExamCheckAdmissionVM> {

        @Override
        public void onDataError(DataException exception) {
            // On error only a toast is shown, and the view model keeps its earlier values.
            showToast(exception.getMsg());
        }

        @Override
        public void onNext(ActivityExamCheckAdmissionVM data) {
            // Each field is copied into the bound instance so that the binding sees the changes;
            // null data leaves every field as it was.
            ActivityExamCheckAdmissionVM content = viewModel;
            if (data != null) {
                content.userName.set(data.userName.get());
                content.headImageUrl.set(data.headImageUrl.get());
                content.mobile.set(data.mobile.get());
                content.idNumber.set(data.idNumber.get());
                content.examName.set(data.examName.get());
                content.examPlace.set(data.examPlace.get());
                content.examStartTime.set(data.examStartTime.get());
                content.examSeat.set(data.examSeat.get());
                content.examDate.set(data.examDate.get());
                content.signInStatus.set(data.signInStatus.get());
                content.remark.set(data.remark.get());
                content.sex.set(data.sex.get());
                content.school.set(data.school.get());
            }
            viewModel = content;
        }
    }

    /**
     * Bound to the layout as its presenter but declares no members of its own.
     */
    public class AdmissionPresenter implements ActivityExamCheckAdmissionVM.CheckAdmissionVMMarker {
    }

    /**
     * 将控件缓存成图片然后保存到本地相册
     */
    public final void saveViewAsImage(View cutView) {
        cutView.setDrawingCacheEnabled(true);
        //设置缓存的质量
        cutView.setDrawingCacheQuality(1024 * 1024);
        cutView.setDrawingCacheBackgroundColor(Color.WHITE);
        int width = cutView.getWidth();
        int height = cutView.getHeight();
        //初始化一个空的位图
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //初始化一个画布来接收绘制的像素点
        Canvas canvas = new Canvas(bitmap);
        //画布填充颜色
        canvas.drawColor(Color.WHITE);
        //原始图片的相对位置
        cutView.layout(0, 0, width, height);
        //绘制到画板上
        cutView.draw(canvas);
        //保存图片的路径
        String imagePath = "";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String dcimPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
                new File(dcimPath).mkdirs();
                // A millisecond timestamp name keeps repeated saves from overwriting each other.
                File file = new File(dcimPath, Calendar.getInstance().getTimeInMillis() + ".png");
                FileOutputStream os = new FileOutputStream(file);
                imagePath = file.getAbsolutePath();
                // PNG is lossless, so the quality value 90 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
                os.flush();
                os.close();
                //写入系统相册并通知媒体库扫描该文件
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, imagePath, null);
                // The scan broadcast asks the media scanner to index the new file so that gallery
                // apps show it.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                scanIntent.setData(uri);
                sendBroadcast(scanIntent);
                showToast("下载成功，请到本地相册查看");
            } else {
                showToast("内存卡不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("下载失败");
        }

        String logMessage = "imagePath=" + imagePath;
        // Frees the cache that was enabled at the start of the method.
        cutView.destroyDrawingCache();
    }
}
