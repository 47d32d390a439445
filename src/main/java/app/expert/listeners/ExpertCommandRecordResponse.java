/*
 * Handles the reply to the query for the user's expert application records. On success, the first
 * record of a non-empty list fills the ExpertCommandActivity view model. It is also cached as JSON
 * under "expert_query_id" in the "config_base" shared preferences and handed to loadHeadImage
 * along with the head icon view. On failure only the message is shown, through showToastFor.
 */
package app.expert.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.expert.MedicalExpertAuthApplyRecord;
import com.calvera.certificate.expert.ui.ExpertCommandActivity;
import com.calvera.certificate.expert.vm.ActivityExpertCommandVM;

import java.text.SimpleDateFormat;
import java.util.List;

import app.user.AppUtils;
import app.core.base.util.json.JsonUtils;

/**
 * 专家申请记录查询返回
 */
public class ExpertCommandRecordResponse extends NetResponseListener {

    public final ExpertCommandActivity activity;

    public ExpertCommandRecordResponse(final ExpertCommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final JSONResultO jsonResultO) {
        ExpertCommandActivity.showToastFor(activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(final JSONResultO jsonResultO) {
        List<MedicalExpertAuthApplyRecord> records = jsonResultO.getList(MedicalExpertAuthApplyRecord.class);
        // A missing or empty list leaves the form, the cache and the head image untouched.
        if (records != null && records.size() > 0) {

            //为表填数据
            ActivityExpertCommandVM viewModel = activity.viewModel;
            // Only index 0 is read, both here and again below for the cache and the head image.
            MedicalExpertAuthApplyRecord record = records.get(0);

            if (record != null) {
                viewModel.headImageId.set(record.getHeadImageId());//头像
                viewModel.name.set(record.getName());
                viewModel.gender.set(record.getGender());
                // A null gender falls to the default case and leaves the gender text unset.
                switch (String.valueOf(record.getGender())) {
                    case "male":
                        viewModel.genderText.set("男");
                        break;
                    case "female":
                        viewModel.genderText.set("女");
                        break;
                    default:
                }
                viewModel.nation.set(record.getNation());
                viewModel.idCard.set(record.getIdCard());

                //日期的格式化
                if (record.getBirthday() != null) {
                    // A new formatter is built for each call. The pattern gives a four-digit year
                    // and a two-digit month and day joined by hyphens, in the device's default
                    // time zone.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    viewModel.birthday.set(dateFormat.format(record.getBirthday()));
                }

                viewModel.birthPlace.set(record.getBirthPlace());
                viewModel.homePlace.set(record.getHomePlace());
                // The phone field is filled from the record's login name.
                viewModel.phone.set(record.getLoginName());
                viewModel.email.set(record.getEmail());
            }

            // viewModel is the same object that was read from the activity above, so this
            // assignment leaves the field unchanged.
            activity.viewModel = viewModel;
            //缓存
            Context context = activity;
            MedicalExpertAuthApplyRecord latestRecord = records.get(0);
            // AppUtils.prefs is a shared static field. It is opened here on the "config_base" file
            // in private mode only if it has not been set yet.
            if (AppUtils.prefs == null) {
                AppUtils.prefs = context.getSharedPreferences("config_base", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = AppUtils.prefs.edit();
            // A null first record removes the cached entry; otherwise the JSON replaces any
            // earlier value. apply() writes to disk asynchronously.
            if (latestRecord == null) {
                editor.remove("expert_query_id").apply();
            } else {
                editor.putString("expert_query_id", JsonUtils.toJson(latestRecord)).apply();
            }
            // This call is made even when the first record is null, and in that case loadHeadImage
            // receives null.
            activity.loadHeadImage(activity.binding.headIcon, records.get(0));
        }
    }
}
