/*
 * Builds the lecture room edit form in code: a title image, a title field and an introduction
 * field, filled from the "health_special_data" extra when that parses into a room. Tapping the
 * image goes to LectureRoomEditClickListener; showImagePicker starts an image pick, and
 * onActivityResult uploads the chosen file. titleImageId is shared state: it is seeded from the
 * existing room's image and replaced by each successful upload. onReload checks the title, then
 * sends a create command when special is null or a modify command for special's id, and each
 * carries titleImageId.
 */
package com.calvera.school.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.base.util.FileUtil;
import app.core.base.util.json.JsonUtils;
import app.image.ImageLoader;
import app.school.lecture.LectureRoomDetailLoadListener;
import app.school.lecture.LectureRoomEditClickListener;
import app.school.lecture.LectureRoomEditSaveListener;
import app.user.UserSession;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.school.R;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.model.health.special.CreateHealthSpecialCommand;
import com.calvera.school.model.health.special.ModifyHealthSpecialCommand;

import java.io.File;

import okhttp3.MediaType;

/**
 * 编辑讲堂: a new lecture room, or the one passed as "health_special_data": title, introduction and
 * title image; "保存" stores it.
 */
public class LectureRoomEditActivity extends BaseActivity {

    /**
     * Request code that onActivityResult checks, so results of other started activities are
     * ignored.
     */
    public static final int REQUEST_IMAGE = 0x5101;

    /**
     * Null means the form creates a new room; non-null means it modifies this room, and onReload
     * uses its id.
     */
    public HealthSpecial special;
    /**
     * Image id sent with either command; it stays null when the room had no image and nothing was
     * uploaded.
     */
    public String titleImageId;
    public EditText titleEdit;
    public EditText introEdit;
    public ImageView titleImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleImage = new ImageView(this);
        titleImage.setImageResource(R.drawable.pic_morenremenzhuanjitu);
        titleImage.setOnClickListener(new LectureRoomEditClickListener(this));
        titleEdit = new EditText(this);
        titleEdit.setHint("请输入标题");
        introEdit = new EditText(this);
        introEdit.setHint("请输入简介");
        // Full width and a fixed height of 360 pixels, since layout params take raw pixels.
        layout.addView(titleImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 360));
        layout.addView(titleEdit);
        layout.addView(introEdit);
        setContentView(layout);
        setTitleLabel("编辑讲堂");
        showBackIcon();
        setTitleText("保存");

        // When this yields null the page acts as a create form and the fields stay empty.
        special = JsonUtils.fromJson(getIntent().getStringExtra("health_special_data"), HealthSpecial.class);
        if (special != null) {
            titleEdit.setText(special.getTitle());
            introEdit.setText(special.getIntro());
            if (special.getTitleImage() != null) {
                // Only the id is kept, so saving without a new upload resends the room's current
                // image.
                titleImageId = special.getTitleImage().getId();
            }
        }
    }

    public void showImagePicker() {
        // ACTION_GET_CONTENT with an image MIME filter lets any app that offers image content
        // answer the pick.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a content Uri end here, so the
        // upload below always has a Uri.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // FileUtil.getPath turns the content Uri into a file path; on success the server's Image
        // supplies the new id.
        PostEngine.uploadFile(new File(FileUtil.getPath(this, data.getData())), MediaType.parse("image/*"), null, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO result) {
                Image image = result.getObject(Image.class);
                if (image != null) {
                    titleImageId = image.getId();
                    // The preview uses the "default" entry of the size map; without a map the new
                    // id is still kept, so saving uses the new image even with no preview.
                    if (image.getSpecImageMap() != null) {
                        ImageLoader.getInstance().displayImage(image.getSpecImageMap().get("default"), titleImage, null);
                    }
                }
            }

            @Override
            public void onFailed(JSONResultO result) {
                // After a failed upload titleImageId keeps its previous value.
                showToast(result.getMessage());
            }
        });
    }

    /** "保存" */
    @Override
    public void onReload() {
        // Trimming makes a title of only spaces count as empty, which stops the save with a
        // prompt.
        String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        String intro = introEdit.getText().toString().trim();
        // Choice of command: no parsed room means create, otherwise modify by the room's id.
        if (special == null) {
            CreateHealthSpecialCommand command = new CreateHealthSpecialCommand();
            command.setTitle(title);
            command.setIntro(intro);
            command.setTitleImageId(titleImageId);
            // Only the create command names an author, the session user; modify leaves authorship
            // alone.
            command.setAuthorUserId(UserSession.getUserId());
            PostEngine.requestObject("/health/special/create", command, new LectureRoomEditSaveListener(this));
        } else {
            ModifyHealthSpecialCommand command = new ModifyHealthSpecialCommand();
            command.setHealthSpecialId(special.getId());
            command.setTitle(title);
            command.setIntro(intro);
            command.setTitleImageId(titleImageId);
            // The modify response is handled by LectureRoomDetailLoadListener, while create uses
            // LectureRoomEditSaveListener.
            PostEngine.requestObject("/health/special/modify", command, new LectureRoomDetailLoadListener(this));
        }
    }

    /**
     * Static forwarder that takes the activity explicitly and shows the message as a toast.
     */
    public static void showToast(LectureRoomEditActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    /**
     * Does the same as showToast: the message appears as a toast.
     */
    public static void showTip(LectureRoomEditActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
