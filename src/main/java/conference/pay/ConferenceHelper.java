/*
 * Static helpers for the conference screens: linking dropdown menus, naming cache files for
 * downloaded urls, stripping url queries, copying page state, requesting the conference list,
 * building list item views, and converting between conference DTOs and view models. The methods
 * share no state. refreshConferenceList posts a query whose projected fields include the base info
 * values that getConferenceItemView reads. fillReplaceApplyPerson and toReplaceApplyUser copy the
 * same five fields in opposite directions.
 */
package conference.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.AppCore;
import app.dropdown.click.DropdownMenuOpenListener;
import app.image.ImageLoader;

import blockslot.annotations.MethodSlot;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.CommonVIP;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.bind.model.Page;
import com.calvera.conference.R;
import com.calvera.conference.model.dto.ConferenceListWithStatusDTO;
import com.calvera.conference.model.dto.ConferenceReplaceApplyUserDTO;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.ui.vm.ItemConfMemberVM;
import com.calvera.conference.ui.vm.ItemReplaceApplyPersonVM;
import com.calvera.conference.ui.vm.ViewReplaceApplyConfInfoVM;
import com.calvera.conference.widget.dropdownmenu.DropdownMenu;
import com.google.android.flexbox.FlexboxLayout;

import common.utils.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConferenceHelper {

    /**
     * Gives each menu a DropdownMenuOpenListener holding every other passed menu. Because the set
     * is a HashSet and remove takes that menu out, a menu passed twice never appears in its own
     * set but gets one listener per occurrence. Passing no arguments does nothing.
     */
    public static void linkDropdownMenus(DropdownMenu... dropdownMenus) {
        for (DropdownMenu dropdownMenu : dropdownMenus) {
            HashSet<DropdownMenu> otherDropdownMenus = new HashSet<>();
            Collections.addAll(otherDropdownMenus, dropdownMenus);
            otherDropdownMenus.remove(dropdownMenu);
            dropdownMenu.addOnClickListener(new DropdownMenuOpenListener(otherDropdownMenus));
        }
    }

    /**
     * Names the file as hash(url) plus the text after the last dot of the last path segment, so
     * ".../img.png" gives hash + ".png", while "img.png?x=1" gives the suffix "png?x=1". A segment
     * with no dot uses the whole segment as the suffix. Any exception, such as a url of only
     * slashes that leaves no segments, keeps the name "default". The file sits in AppCore's cache
     * directory and is not created here.
     */
    public static File getCacheFile(@NonNull String url) {
        String fileName = "default";
        try {
            String[] split = url.split("/");
            String[] temp = split[split.length - 1].split("\\.");
            String suffix = temp[temp.length - 1];
            fileName = StringUtils.hash(url) + "." + suffix;
        } catch (Exception e) {
            // ignore
        }
        AppCore appCore = AppCore.getInstance();
        return new File(appCore.fileDirs.cacheDir, fileName);
    }

    // Lower-cased part before '?'; null when a non-empty url has no query part
    public static String getUrlWithoutQuery(String url) {
        // The url is trimmed and lower-cased before splitting. A null url throws at trim, and a
        // blank url comes back as an empty string, since only non-empty text reaches the branch
        // below.
        String result = url.trim().toLowerCase();
        String[] parts = result.split("[?]");
        if (result.length() > 0) {
            if (parts.length > 1 && parts[0] != null) {
                result = parts[0];
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Builds a new Page from only the index, next, first and hasMore values of the source; the
     * caller chooses the element type, since the source is a raw Page.
     */
    public static <T> Page<T> copyPage(Page page) {
        return new Page<>(page.getIndex(), page.getNext(), page.isFirst(), page.isHasMore());
    }

    /**
     * Requests page 1 of size pageCount from /conference/query, ordered descending by sort value
     * and then by creation date, with images and join status fetched. Live and status are set to
     * null, only the projected properties below are asked for, and the response goes to listener.
     */
    @MethodSlot("conference#refreshConferenceList")
    public static void refreshConferenceList(int pageCount, String conferenceType, NetResponseListener listener) {
        ConferenceQO conferenceQO = new ConferenceQO();
        conferenceQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        conferenceQO.setPageNo(1);
        conferenceQO.setPageSize(pageCount);
        conferenceQO.setFetchImages(true);
        conferenceQO.setOrderBySort(BaseQO.ORDER_DESC);
        conferenceQO.setOrderByCreateDate(BaseQO.ORDER_DESC);
        conferenceQO.setFetchJoinStatus(true);
        conferenceQO.setLive(null);
        conferenceQO.setConferenceType(conferenceType);
        conferenceQO.setConferenceStatus(null);

        conferenceQO.setProjectionProperties(new String[]{
                "id",
                "baseInfo.conferenceType",
                "baseInfo.title",
                "baseInfo.score",
                "baseInfo.scoreType",
                "baseInfo.beginDate",
                "baseInfo.endDate",
                "baseInfo.address",
                "baseInfo.createDate",
                "baseInfo.sponsor",
                "baseInfo.liveStatus",
                "baseInfo.live",
                "status.beginInFiveDays",
        });

        PostEngine.requestObject("/conference/query", conferenceQO, listener);
    }

    @MethodSlot("conference#getConferenceItemView")
    public static View getConferenceItemView(final Context context, final Conference conference) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 填充布局
        View view = LayoutInflater.from(context).inflate(R.layout.conf_item_list, null);
        view.setTag(conference.getId());
        // 获取控件
        RoundImageView roundImgHeader = view.findViewById(R.id.round_img_header);
        TextView confTvItemLabel = view.findViewById(R.id.conf_tv_item_label);
        TextView confTvItemLabelNew = view.findViewById(R.id.conf_tv_item_label_new);
        TextView confTvItemTitle = view.findViewById(R.id.conf_tv_item_title);
        TextView confTvItemBegin = view.findViewById(R.id.conf_tv_item_begin);
        TextView confTvItemEnd = view.findViewById(R.id.conf_tv_item_end);
        TextView confTvItemScore = view.findViewById(R.id.conf_tv_item_score);
        TextView confTvItemSponsor = view.findViewById(R.id.conf_tv_item_sponsor);
        ImageView confTvItemPlayTriangle = view.findViewById(R.id.conf_tv_item_play_triangle);
        FlexboxLayout flexboxLayout = view.findViewById(R.id.flex_vip);
        // 数据填充
        // 图片
        String imgUrl = null;
        // Uses the "default" spec of the first image. An empty or null image list or a missing map
        // raises an exception that falls back to the placeholder drawable, as does an empty url.
        try {
            List<Image> images = conference.getImages();
            Map<String, String> specImageMap = images.get(0).getSpecImageMap();
            imgUrl = specImageMap.get("default");
        } catch (Exception e) {
            imgUrl = null;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            roundImgHeader.setImageResource(R.drawable.conference_default_img);
        } else {
            ImageLoader.getInstance().displayImage(imgUrl, roundImgHeader, null);
        }
        // title
        String conferenceTitle = "未知";
        try {
            // The new-label visibility is set first inside the same try, so if getStatus fails the
            // title also stays "未知", even when base info exists.
            confTvItemLabelNew.setVisibility(conference.getStatus().isShowTop() ? View.VISIBLE : View.GONE);
            conferenceTitle = conference.getBaseInfo().getTitle();
        } catch (Exception e) {
            // ignore
        }
        confTvItemTitle.setText(conferenceTitle);
        // 学分范围
        String scoreTypeStr = "";
        double score = 0.0;
        try {
            // The text reads "type：score"; if the score DTO is missing, it shows an empty type and
            // 0.0, that is "：0.0".
            scoreTypeStr = conference.getScoreTypeDTO().getScoreTypeStr();
            score = conference.getScoreTypeDTO().getScore();
        } catch (Exception e) {
            // ignore
        }
        confTvItemScore.setText(scoreTypeStr + "：" + score);
        // 主办方数据
        String sponsor = "未知";
        try {
            sponsor = conference.getBaseInfo().getSponsor();
        } catch (Exception e) {
            // ignore
        }
        confTvItemSponsor.setText(sponsor);
        //开始日期结束日期
        try {
            // Both dates use "MM-dd HH:mm" and are set only after both have been formatted. A
            // failure in either, such as a missing end date, shows "未知" for begin and end alike.
            String conferenceBeginTime = simpleDateFormat.format(conference.getBaseInfo().getBeginDate()).toString();
            String conferenceEndTime = simpleDateFormat.format(conference.getBaseInfo().getEndDate()).toString();
            confTvItemBegin.setText(context.getString(R.string.conf_item_begin_date, conferenceBeginTime));
            confTvItemEnd.setText(context.getString(R.string.conf_item_end_date, conferenceEndTime));
        } catch (Exception e) {
            confTvItemBegin.setText(context.getString(R.string.conf_item_begin_date, "未知"));
            confTvItemEnd.setText(context.getString(R.string.conf_item_end_date, "未知"));
        }
        // 是否直播会议
        boolean isLive = false;
        try {
            isLive = conference.getBaseInfo().getLive();
        } catch (Exception e) {
            // ignore
        }

        // The live-state tag takes the text_important_little height, a left margin of
        // global_padding and half of global_padding_text above and below. It is added before the
        // VIP icons, so it stays first in the flexbox row.
        int paddingSize = context.getResources().getDimensionPixelSize(R.dimen.global_padding);
        int textPaddingSize = context.getResources().getDimensionPixelSize(R.dimen.global_padding_text);
        int textImportantLittle = context.getResources().getDimensionPixelSize(R.dimen.text_important_little);
        final FlexboxLayout.LayoutParams tagLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textImportantLittle);
        tagLayoutParams.setMargins(paddingSize, textPaddingSize / 2, 0, textPaddingSize / 2);
        final ImageView liveSateImageView = new ImageView(context);
        liveSateImageView.setLayoutParams(tagLayoutParams);
        flexboxLayout.addView(liveSateImageView);

        List<CommonVIP> freeList = conference.getFreeList();
        // A null free list is treated as empty. Each VIP gets its own ImageView with fresh layout
        // params and its bgIcon loaded as a gif, so the icons follow the live tag in list order.
        if (freeList == null) {
            freeList = new ArrayList<>();
        }
        for (CommonVIP commonVIP : freeList) {
            final FlexboxLayout.LayoutParams vipTagLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textImportantLittle);
            vipTagLayoutParams.setMargins(paddingSize, textPaddingSize / 2, 0, textPaddingSize / 2);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(vipTagLayoutParams);
            imageView.setAdjustViewBounds(true);
            flexboxLayout.addView(imageView);
            ImageLoader.getInstance().displayGif(commonVIP.getBgIcon(), imageView);
        }

        // 设置会议类型
        String conferenceType = null;
        try {
            conferenceType = conference.getBaseInfo().getConferenceType();
        } catch (Exception ignored) {

        }
        // Null or unrecognised types fall through to "学术会议", the same label as "xueshuhuiyi".
        boolean isAcademicConference = TextUtils.equals(conferenceType, "xueshuhuiyi");
        String label;
        if (isAcademicConference) {
            label = "学术会议";
        } else if (TextUtils.equals(conferenceType, "peixunban")) {
            label = "培训班";
        } else if (TextUtils.equals(conferenceType, "xueshuhuiyi_hospital")) {
            label = "学术会议（医院）";
        } else if (TextUtils.equals(conferenceType, "xueshuhuiyi_quality")) {
            label = "质控会议/培训 ";
        } else if (TextUtils.equals(conferenceType, "educationBase")) {
            label = "教育基地";
        } else {
            label = "学术会议";
        }
        // Only a live conference of type "xueshuhuiyi" gets the "直播会议" label and a visible
        // live-state icon. Every other case shows the type label and hides the icon, even when the
        // conference is live.
        if (isLive && TextUtils.equals(conferenceType, "xueshuhuiyi")) {
            confTvItemLabel.setText("直播会议");
            liveSateImageView.setVisibility(View.VISIBLE);
        } else {
            confTvItemLabel.setText(label);
            liveSateImageView.setVisibility(View.GONE);
        }

        // 录播or直播
        String liveState = null;
        try {
            liveState = conference.getBaseInfo().getLiveStatus();
        } catch (Exception e) {
            // ignore
        }
        // An empty status is swapped for a placeholder because a switch on a null String throws.
        // The placeholder matches no case, so resId stays 0 and no image is set.
        if (TextUtils.isEmpty(liveState)) {
            liveState = "状态未知";
        }
        int resId = 0;
        switch (liveState) {
            case "not_start":
                resId = R.drawable.conf_ic_live_state_nostart;
                break;
            case "start":
                resId = R.drawable.conf_ic_live_state_start;
                break;
            case "pause":
                resId = R.drawable.conf_ic_live_state_pause;
                break;
            case "end":
                resId = R.drawable.conf_ic_live_state_end;
                break;
            default:
                break;
        }

        if (resId != 0) {
            liveSateImageView.setImageResource(resId);
        }

        // The play triangle follows isLive alone, whatever the conference type.
        if (!isLive) {
            confTvItemPlayTriangle.setVisibility(View.GONE);
        } else {
            confTvItemPlayTriangle.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * 转换为成员相关的 ViewModel
     */
    public static List<ItemConfMemberVM> toMemberViewModels(String status, List<ConferenceListWithStatusDTO> dataList) {
        // Keeps the input order and skips null entries; a null dataList throws at the loop.
        List<ItemConfMemberVM> result = new ArrayList<>();
        for (ConferenceListWithStatusDTO data : dataList) {
            if (data == null) {
                continue;
            }
            ItemConfMemberVM vm = new ItemConfMemberVM();
            // For status "wait", members are marked waiting and unchecked. For any other status,
            // isWait is cleared and checked keeps its initial value.
            if (TextUtils.equals(status, "wait")) {
                vm.isWait.set(true);
                vm.checked.set(false);
            } else {
                vm.isWait.set(false);
            }
            // The avatar is set only when the spec map has a non-empty "default" entry; otherwise
            // avatarUrl keeps its initial value.
            if (data.getSpecImageMap() != null
                    && data.getSpecImageMap().containsKey("default")
                    && !TextUtils.isEmpty(data.getSpecImageMap().get("default"))) {
                vm.avatarUrl.set(data.getSpecImageMap().get("default"));
            }
            vm.identities.addAll(data.getIdentityKeyListNew());
            vm.applyRecordId.set(data.getConferenceApplyRecordId());
            vm.name.set(data.getName());
            vm.promiseCount.set(data.getPromiseCount());
            vm.majorTypeName.set(data.getMajorTypeName());
            vm.professionName.set(data.getProfessionName());
            vm.title.set(data.getTitleName());
            vm.unit.set(data.getUnitName());

            result.add(vm);
        }
        return result;
    }

    public static ItemReplaceApplyPersonVM fillReplaceApplyPerson(ItemReplaceApplyPersonVM itemVm, ConferenceReplaceApplyUserDTO source) {
        // Reuses the given view model, or creates one when it is null, then copies the five
        // applicant fields from the DTO; a null source throws. toReplaceApplyUser copies the same
        // fields back into a new DTO.
        if (itemVm == null) {
            itemVm = new ItemReplaceApplyPersonVM();
        }
        itemVm.userName.set(source.getUserName());
        itemVm.mobile.set(source.getMobile());
        itemVm.unitName.set(source.getUnitName());
        itemVm.title.set(source.getTitle());
        itemVm.staySituation.set(source.getStaySituation());
        return itemVm;
    }

    public static ConferenceReplaceApplyUserDTO toReplaceApplyUser(ItemReplaceApplyPersonVM itemVm) {
        ConferenceReplaceApplyUserDTO dto = new ConferenceReplaceApplyUserDTO();
        dto.setUserName(itemVm.userName.get());
        dto.setMobile(itemVm.mobile.get());
        dto.setUnitName(itemVm.unitName.get());
        dto.setTitle(itemVm.title.get());
        dto.setStaySituation(itemVm.staySituation.get());
        return dto;
    }

    public static ViewReplaceApplyConfInfoVM fillReplaceApplyConfInfo(ViewReplaceApplyConfInfoVM confInfoVm, Conference source) {
        // Unlike getConferenceItemView, nothing here is guarded, so missing base info or address
        // throws. The range joins begin and end, both in "yyyy-MM-dd HH:mm", with "～".
        if (confInfoVm == null) {
            confInfoVm = new ViewReplaceApplyConfInfoVM();
        }
        confInfoVm.conferenceId.set(source.getId());
        confInfoVm.address.set(source.getBaseInfo().getAddress().getDetail());
        confInfoVm.title.set(source.getBaseInfo().getTitle());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String beginTime = sdf.format(source.getBaseInfo().getBeginDate());
        String endTime = sdf.format(source.getBaseInfo().getEndDate());
        confInfoVm.dateRange.set(beginTime + "～" + endTime);
        return confInfoVm;
    }
}
