/*
 * RecyclerView adapter for upload task records on a lesson's source page. Each row shows the
 * record's key, a progress pie reset to zero and a delete button. A row click reads the cloud
 * upload token from shared preferences and then acts on the record's state: state 4 opens the
 * local file in a player, state 6 uploads it, and state 1 marks it for upload and opens the
 * player. A delete click asks for confirmation through MediaDialogCallback. The two listener
 * interfaces declare no methods; the click handlers cast them to concrete classes to reach their
 * activity. addItem creates the items list on first use, and add, remove and refresh are
 * synchronized on the adapter.
 */
package com.calvera.school.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.user.AppUtils;
import app.school.lecture.HealthLessonEditDisplayListener;
import app.school.lecture.HealthLessonEditSourceListener;
import app.school.lecture.LessonSaveCallback;
import app.school.lecture.MediaDialogCallback;
import app.school.uploadrecord.UploadTaskRecord;
import app.school.upload.QiniuUploader;

import com.calvera.school.R;
import com.calvera.school.ui.HealthLessonEditActivity;
import com.calvera.school.ui.ui.ProgressPieView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     讲堂-上传资源页-资源展示Adapter
 * </p>
 */
public class LectureDisplaySourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 上下文
     * */
    public Context context;

    /**
     * 上传项目记录集合
     * */
    public List<UploadTaskRecord> items;

    /**
     * 接口
     * */
    public OnItemClickListener itemClickListener;
    /**
     * Set through setOnDeleteListener. While it is null, the delete button does nothing.
     */
    public OnDeleteListener    deleteListener;


    /**
     *构造函数
     * */
    public LectureDisplaySourceAdapter(Context context){
        // items stays null until the first addItem call.
        this.context = context;
    }

    /**
     * 重写父类方法
     * */
    @Override
    public int getItemCount() {
        // Handles the null items list by reporting zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only ViewHolderEx instances.
        final ViewHolderEx holder = (ViewHolderEx)viewHolder;
        // Each bind replaces the row's click listener, so a recycled view never keeps the handler
        // from its previous record.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    // The record is looked up by the holder's position at click time, not at bind
                    // time, so it matches the row as it currently stands.
                    UploadTaskRecord record = items.get(holder.getLayoutPosition());
                    // The listener must be a HealthLessonEditSourceListener. Any other implementation
                    // fails this cast when a row is clicked.
                    HealthLessonEditSourceListener listener = (HealthLessonEditSourceListener) itemClickListener;
                    // The listener's activity serves as the Context for opening preferences.
                    Context listenerContext = listener.activity;
                    //读取七牛云token
                    if (AppUtils.prefs == null) {
                        // Fills the shared AppUtils.prefs on first use from the "config_base" file
                        // in private mode (0).
                        AppUtils.prefs = listenerContext.getSharedPreferences("config_base", 0);
                    }
                    // The empty default makes a missing token take the message branch, with no
                    // play or upload.
                    String token = AppUtils.prefs.getString("qiniu_token", "");
                    if (TextUtils.isEmpty(token)) {
                        HealthLessonEditActivity.showMessage(listener.activity, "七牛云token未获取成功,请重新获取!");
                    } else {
                        //按记录状态播放或上传，类型1为视频，2为音频
                        int state = record.state;
                        // In this state record.title holds a local file path. It is exposed
                        // through the FileProvider authority formed from the package name plus
                        // ".file.provider". Only types 1 and 2 open anything.
                        if (state == 4) {
                            int type = record.type;
                            if (type == 1) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setDataAndType(FileProvider.getUriForFile(listener.activity, listener.activity.getPackageName() + ".file.provider", new File(record.title)),
                                        "video/mp4");
                                // Lets the receiving player read the content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                listener.activity.startActivity(intent);
                            } else if (type == 2) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setDataAndType(FileProvider.getUriForFile(listener.activity, listener.activity.getPackageName() + ".file.provider", new File(record.title)),
                                        "audio/MP3");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                listener.activity.startActivity(intent);
                            }
                        } else if (state == 6) {
                            String path = record.title;
                            if (!TextUtils.isEmpty(path)) {
                                // A title that is already an http or https URL counts as uploaded,
                                // so only local paths are sent.
                                if (!path.startsWith("http://") && !path.startsWith("https://")) {
                                    // The progress dialog opens before the upload.
                                    // LessonSaveCallback receives the listener, the record and the
                                    // row holder.
                                    listener.activity.showProgressDialog();
                                    // Uses the shared uploader instance when one exists, otherwise
                                    // a new QiniuUploader for this call only.
                                    QiniuUploader uploader = QiniuUploader.instance;
                                    (uploader == null ? new QiniuUploader() : uploader)
                                            .upload(path, new LessonSaveCallback(listener, record, holder), token);
                                } else {
                                    HealthLessonEditActivity.showNotice(listener.activity, "已经上传,不能重复上传!");
                                }
                            }
                        } else if (state == 1) {
                            // The state is set to 6 before the player opens, so the next click on
                            // this row takes the upload branch instead of playing again.
                            record.state = 6;
                            int type = record.type;
                            if (type == 1) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setDataAndType(FileProvider.getUriForFile(listener.activity, listener.activity.getPackageName() + ".file.provider", new File(record.title)),
                                        "video/mp4");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                listener.activity.startActivity(intent);
                            } else if (type == 2) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setDataAndType(FileProvider.getUriForFile(listener.activity, listener.activity.getPackageName() + ".file.provider", new File(record.title)),
                                        "audio/MP3");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                listener.activity.startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
        //删除按钮点击事件
        holder.deleteButton.setOnClickListener(new DeleteClickListener(viewHolder.getLayoutPosition(), items.get(viewHolder.getLayoutPosition())));
        //默认进度值为0
        holder.progressView.setProgress(0);
        //标题
        holder.titleView.setText(items.get(viewHolder.getLayoutPosition()).key);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // attaches rows itself.
        return new ViewHolderEx(LayoutInflater.from(context).inflate(R.layout.item_lecture_source,viewGroup,false));
    }

    /**
     * 子类ViewHolder
     * */
    public class ViewHolderEx extends RecyclerView.ViewHolder{

        //进度View
        public ProgressPieView progressView;
        //删除View
        public ImageView deleteButton;
        //开始View
        public ImageView playButton;
        //标题View
        public TextView  titleView;

        /**
         * 构造方法
         * */
        public ViewHolderEx(View itemView) {
            // Looks up the four row views once so binding does not search the layout again.
            super(itemView);
            progressView = (ProgressPieView)itemView.findViewById(R.id.rpProgress);
            deleteButton = (ImageView)itemView.findViewById(R.id.ivDelete);
            playButton   = (ImageView)itemView.findViewById(R.id.ivPlayStop);
            titleView    = (TextView)itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Holds the position and record captured when the row was bound. MediaDialogCallback receives
     * both.
     */
    public class DeleteClickListener implements View.OnClickListener{
        /**
         * 位置
         * */
        public int position;

        /**
         * item
         * */
        public UploadTaskRecord item;

        /**
         * 构造函数
         * */
        public DeleteClickListener(int position,UploadTaskRecord item){
            this.item     = item;
            this.position = position;
        }

        /**
         * 点击
         * */
        @Override
        public void onClick(View v) {
            // With no delete listener set, a click on the delete button does nothing.
            if (deleteListener != null) {
                // The delete listener must be a HealthLessonEditDisplayListener. The actual removal happens
                // only after the user confirms the dialog.
                HealthLessonEditDisplayListener listener = (HealthLessonEditDisplayListener) deleteListener;
                // Shows a confirmation dialog owned by the listener's owner screen.
                app.base.tools.AppUtils.showSimpleDialog(listener.owner, "是否确定删除?", new MediaDialogCallback(listener, item, position));
            }
        }
    }

    /**
     * The listener must be a HealthLessonEditDisplayListener, or a delete click fails its cast.
     */
    public void setOnDeleteListener(OnDeleteListener listener){
        this.deleteListener = listener;
    }

    /**
     * 更新项目状态
     * */
    public void updateItemState(ViewHolderEx viewHolder, int RecordViewType) {
        // Replaces the progress pie with the play button. Type 2 gets the sound icon and every
        // other type gets the play icon.
        viewHolder.progressView.setVisibility(View.GONE);
        viewHolder.playButton.setVisibility(View.VISIBLE);
        // 2 为音频
        if (RecordViewType == 2) {
            viewHolder.playButton.setBackgroundResource(R.drawable.icon_sound);
        } else {
            viewHolder.playButton.setBackgroundResource(R.drawable.icon_upload_play);
        }
    }

    /**
     * The listener must be a HealthLessonEditSourceListener, or a row click fails its cast.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    /**
     *数据处理
     * */
    public synchronized void addItem(UploadTaskRecord record){
        // Creates the list on first use, which is why getItemCount checks for null.
        if(this.items == null){
            this.items = new ArrayList<>();
        }
        this.items.add(record);
        // The new record sits at the last index. For example, adding to a list of 3 inserts and
        // notifies index 3.
        this.notifyItemInserted(items.size()-1);
    }

    /**
     *数据处理
     * */
    public synchronized void removeItem(int position){
        // With no records there is nothing to remove.
        if (this.items == null || this.items.size() == 0) {
            return;
        }
        // Positions past the end are ignored. For example, with 3 records, position 3 returns
        // because 2 < 3.
        if (this.items.size() - 1 < position) {
            return;
        }
        this.items.remove(position);
        // A full refresh rebinds every visible row, which gives each delete button a
        // DeleteClickListener with its new position.
        this.refresh();
    }

    /**
     * 数据处理
     * */
    public synchronized void refresh(){
        // Rebinds all rows; removeItem relies on this to reset row positions.
        this.notifyDataSetChanged();
    }


    /**
     *接口OnItemClick
     * */
    public interface OnItemClickListener{
    }
    /**
     *接口OnDelete
     * */
    public interface OnDeleteListener {
    }
}
