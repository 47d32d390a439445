/*
 * Turns a page of MedicalExpert search results into ItemExpertSearchResultVM rows for
 * ExpertActivity's adapter. Each non-null expert gets a head image string: the server's "default"
 * image URL, or a drawable reference based on gender when that URL is missing. Each row also gets
 * the id, name, title, office and hospital. Pages above 1 are appended; otherwise the list is
 * replaced and lastPage is set to 0 or -1.
 */
package app.expert.listeners;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.certificate.R;
import com.calvera.certificate.expert.model.entity.MedicalExpert;
import com.calvera.certificate.expert.ui.ExpertActivity;
import com.calvera.certificate.expert.vm.ItemExpertSearchResultVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家搜索结果返回
 */
public class ExpertSearchResponse extends NetResponseListener {

    public final ExpertActivity activity;

    public ExpertSearchResponse(final ExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final JSONResultO jsonResultO) {
        // Failure leaves the adapter alone, so rows already on screen stay in place.
        this.activity.setTitle(jsonResultO.getMessage());
        this.activity.binding.recyclerView.finishRefresh();
    }

    @Override
    public void onSuccess(final JSONResultO jsonResultO) {
        // The loading indicator is stopped before parsing, so it ends even when the list is empty
        // or missing.
        this.activity.binding.recyclerView.finishLoading(false);

        List<MedicalExpert> experts = jsonResultO.getList(MedicalExpert.class);
        List targetList = new ArrayList<>();
        if (experts != null) {
            for (MedicalExpert expert : experts) {
                // Null entries produce no row, so the list can be shorter than the page.
                Object itemVM = null;
                if (expert != null) {
                    ItemExpertSearchResultVM vm = new ItemExpertSearchResultVM();
                    Object headImageUrl = null;
                    try {
                        // Any null along this chain throws and is swallowed, leaving headImageUrl null
                        // so the fallback below picks a drawable.
                        if (!TextUtils.isEmpty(expert.getUser()
                                .getBaseInfo()
                                .getHeadImage()
                                .getSpecImageMap()
                                .get("default"))) {
                            headImageUrl = expert.getUser().getBaseInfo().getHeadImage().getSpecImageMap().get("default");
                        }
                    } catch (Exception e) {
                        }
                    try {
                        if (TextUtils.isEmpty((String) headImageUrl)) {
                            headImageUrl = "drawable://" + R.drawable.photo_account_head_default;
                            if (TextUtils.equals(expert.getUser().getBaseInfo().getGender(), "male")) {
                                headImageUrl = "drawable://" + R.drawable.photo_account_head_male;
                            } else if (TextUtils.equals(expert.getUser().getBaseInfo().getGender(), "female")) {
                                headImageUrl = "drawable://" + R.drawable.photo_account_head_female;
                            }
                        }
                    } catch (Exception e) {
                        // A missing user or base info makes the gender lookup throw, and the
                        // generic head is used.
                        headImageUrl = new StringBuilder("drawable://").append(R.drawable.photo_account_head_default).toString();
                    }
                    vm.headImage.set((String) headImageUrl);
                    vm.id.set(expert.getId());
                    // Unlike the image lookup, this is checked explicitly: an expert without user or
                    // base info is left without a name.
                    if (expert.getUser() != null && expert.getUser().getBaseInfo() != null) {
                        vm.name.set(expert.getUser().getBaseInfo().getName());
                    }
                    vm.title.set(expert.getTitle());
                    vm.officeName.set(expert.getAdministrativeOfficeName());
                    vm.hospitalName.set(expert.getHospitalName());
                    itemVM = vm;
                }

                if (itemVM != null) {
                    targetList.add(itemVM);
                }
            }
        }

        // This reads activity.pageNo when the reply is handled: a pageNo of 3 appends the rows,
        // while a pageNo of 1 replaces them.
        if (this.activity.pageNo > 1) {
            this.activity.adapter.appendItems(targetList);
        } else {
            this.activity.adapter.setData(targetList);
            // This test counts the raw experts, not the rows built, so a first page that holds
            // only null entries still sets lastPage to 0.
            if(experts != null && experts.size() > 0){
                this.activity.lastPage =  0;
            } else {
                this.activity.lastPage = -1;
            }
        }
    }
}
