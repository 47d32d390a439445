/*
 * Turns one LearningResource into observable display text for a list row. The constructor fills
 * the title, duration, author and creation time once. updateState fills the position badge, lock
 * status, icon and file size, and must be called with a non-null position before those fields get
 * values. Failures while reading optional data fall back to defaults instead of throwing.
 */
package app.learning.detail.ui;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.core.base.util.MoneyUtils;
import app.common.text.util.StringUtils;

import com.calvera.learning.R;
import com.calvera.learning.model.entity.LearningResource;

import java.text.SimpleDateFormat;
import java.util.Map;

public class LearningResourceVM {

    public LearningResource resource;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd  HH:mm");

    //resource
    public MutableLiveData<String> badgeText = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> durationText = new MutableLiveData<>();
    public MutableLiveData<String> authorName = new MutableLiveData<>();
    public MutableLiveData<String> createTime = new MutableLiveData<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<Integer> iconRes = new MutableLiveData<>();
    public MutableLiveData<String> sizeText = new MutableLiveData<>();


    public LearningResourceVM(LearningResource resource) {
        this.resource = resource;
        // position is still null at this point, so this call returns at once and the
        // position-dependent fields stay unset until a caller passes a position.
        updateState(position);
        this.title.setValue(resource.getTitle());
        {
            //时长
            double playTimeSeconds = 0;
            // Any exception while reading the play time leaves it at 0, which shows as 0 seconds.
            try {
                playTimeSeconds = resource.getPlayTimeSeconds();
            } catch (Exception e) {
                //ignore
            }
            String text;
            // Under a minute the text shows the seconds truncated to an int; otherwise it shows
            // whole minutes, so 150 seconds gives 2.
            if(playTimeSeconds < 60){
                text = StringUtils.append(StringUtils.newBuilder(""), (int) playTimeSeconds, "");
            } else {
                //分钟显示
                int minute = (int) (playTimeSeconds / 60);
                text = StringUtils.append(StringUtils.newBuilder(""), minute, "");
            }
            this.durationText.setValue(text);
        }
        {
            //作者
            //可能没有
            String authorName = "";
            try {
                authorName = resource.getAuthorName();
            } catch (Exception e) {

            }
            authorName = "" + authorName;
            this.authorName.setValue(authorName);
        }
        {
            //创建时间
            String time = dateFormat.format(resource.getCreateDate());
            this.createTime.setValue(time);
        }
    }

    /**
     * Zero-based row index, null until updateState receives a value, and kept for later calls.
     */
    public Integer position = null;

    public void updateState(Integer position) {
        // A null position leaves every field, including the stored position, as it was.
        if (position == null) {
            return;
        }

        this.position = position;

        //更新
        {
            //序号
            if (position < 9) {
                String badge = StringUtils.newBuilder("0").append(position + 1).toString();
                badgeText.setValue(badge);
            } else if (position < 99) {
                String badge = "" + (position + 1);
                badgeText.setValue(badge);
            } else {
                badgeText.setValue("99+");
            }
        }
        {
            String resourceStatus = resource.getResourceStatus();
            if (TextUtils.isEmpty(resourceStatus)) {
                // A missing or empty status is handled as "wait", so it falls through to the
                // locked branch.
                resourceStatus = "wait";
            }
            if (TextUtils.equals(resourceStatus, "open")) {
                //已学完
                this.statusText.setValue("");
                this.iconRes.setValue(R.drawable.ic_learning_finish);
            } else if (TextUtils.equals(resourceStatus, "limit")) {
                //学习中
                this.statusText.setValue("");
                this.iconRes.setValue(R.drawable.ic_learning_underway);
            } else {
                //待开启
                String text = "";
                // The first row (position 0) shows no unlock hint because there is no earlier
                // lesson to finish.
                if (position > 0) {
                    text = "待解锁，请先学完上一课";
                }
                this.statusText.setValue(text);
                this.iconRes.setValue(R.drawable.ic_learning_lock);
            }
        }
        {
            //大小
            int sizeK = -1;
            // The size string is parsed and divided by 1024 into sizeK. Missing media, map or key,
            // a non-numeric value, or a value beyond int range throws and leaves sizeK at -1.
            try {
                Map<String, ?> map = resource.getMedia().getStorageInfoMap();
                String s = (String) map.get("size");
                sizeK = Integer.parseInt(s);
                sizeK /= 1024;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            String sizeText = "";
            // A negative sizeK gives empty text. Under 1024 K the K count is shown; under
            // 1024*1024 K the value is scaled to M, otherwise to G. For example, 5120 K becomes
            // 5.0, which is then passed to MoneyUtils.format.
            if (sizeK < 0) {
                sizeText = "";
            } else if (sizeK < 1024) {
                sizeText = StringUtils.concat("", sizeK, "");
            } else if (sizeK < 1024 * 1024) {
                float mega = sizeK / 1024f;
                sizeText = StringUtils.newBuilder("")
                        .append(MoneyUtils.format(mega))
                        .append("")
                        .toString();
            } else {
                float giga = sizeK / (1024f * 1024f);
                sizeText = StringUtils.newBuilder("")
                        .append(MoneyUtils.format(giga))
                        .append("")
                        .toString();
            }
            this.sizeText.setValue(sizeText);
        }
    }

    public interface ResourceListener {

    }

    public interface ItemCallback {
    }
}
