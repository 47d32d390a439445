/*
 * Fetches career banners, career type options, paged lessons and one lesson's detail, and each
 * method follows the same path: build a query, request an endpoint, run a parser over the raw
 * result, then convert the parsed value objects into data-binding view models. The finished
 * Observable goes with the caller's observer to StringUtils.subscribe, so results and errors reach
 * the caller only through that observer. Image URLs come from a JSON string on each value object,
 * which is parsed into a map whose "default" entry is taken. The class holds no fields, so the
 * calls are independent and may be made in any order.
 */
package edu.teldalor.net;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import app.core.rx.util.StringUtils;
import app.edu.parser.BannerListParser;
import app.edu.parser.EduLessonPageParser;
import app.edu.parser.EduLessonParser;
import app.edu.parser.EduLessonTypeListParser;

import app.core.base.util.json.JsonUtils;
import file.type.FileKind;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.baselibrary.model.knowledge.qo.KBLessonQO;
import com.calvera.bind.model.Page;
import com.calvera.edu.R;
import com.calvera.edu.api.model.qo.EduLessonQO;
import com.calvera.edu.api.model.qo.EduLessonTypeQO;
import com.calvera.edu.model.BannerVO;
import com.calvera.edu.model.EduLessonTypeVO;
import com.calvera.edu.model.EduLessonVO;

import edu.teldalor.vm.LessonDetail;
import edu.teldalor.vm.LessonItem;
import edu.teldalor.vm.LessonResource;
import edu.teldalor.vm.LessonTypeItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description 答考模块接口查询
 */
public class LessonApi {

    /**
     * 查询轮播图
     */
    public void loadBanners(BaseDataObserver<ArrayMap<Pair<String, String>, String>> observer) {
        // Banners take no query object and are requested through StringUtils.get, while the other
        // three methods post a query object through PostEngine.
        Observable<ArrayMap<Pair<String, String>, String>> banners = StringUtils.get("/knowledge/career/imageList")
                .map(new BannerListParser())
                .map(new Function<List<BannerVO>, ArrayMap<Pair<String, String>, String>>() {
                    @Override
                    public ArrayMap<Pair<String, String>, String> apply(List<BannerVO> bannerVOS) throws Exception {
                        // Each banner's default image URL becomes a key paired with an empty
                        // string, and the value is also empty; because Pair equality compares both
                        // parts, banners sharing a URL collapse into one entry, so three banners
                        // with one URL give a map of size one.
                        ArrayMap<Pair<String, String>, String> map = new ArrayMap<>();
                        for (BannerVO item : bannerVOS) {
                            Map mapImage = JsonUtils.fromJson(item.getImagejson(), HashMap.class);
                            map.put(new Pair<String, String>(mapImage.get("default").toString(), ""), "");
                        }
                        return map;
                    }
                });

        // Any exception thrown inside the map functions above becomes an error on the stream
        // rather than a thrown call, so the observer must handle both outcomes.
        StringUtils.subscribe(banners, observer);
    }

    /**
     * 查询答考类型选项
     */
    public void loadCareerTypes(BaseDataObserver<List<LessonTypeItem>> observer) {
        // Career types are requested with type "career" at level 2, and both values are sent as
        // they are.
        EduLessonTypeQO qo = new EduLessonTypeQO();
        qo.setType("career");
        qo.setLevel(2);

        Observable<List<LessonTypeItem>> lessonTypes = PostEngine.<List<EduLessonTypeVO>>getNetPOSTResultObservable("/knowledge/repository/career/list", qo)
                .map(new EduLessonTypeListParser())
                .map(new Function<List<EduLessonTypeVO>, List<LessonTypeItem>>() {
                    @Override
                    public List<LessonTypeItem> apply(List<EduLessonTypeVO> eduLessonTypeVOS) throws Exception {
                        List<LessonTypeItem> list = new ArrayList<>();
                        // Items are converted one-for-one in the order received; a null image
                        // JSON, or one without a "default" key, leaves imageUrl at its initial
                        // null value instead of failing.
                        for (EduLessonTypeVO item : eduLessonTypeVOS) {
                            LessonTypeItem vm = new LessonTypeItem();
                            vm.id = item.getKbReposeId();
                            if (item.getImageJOSN() != null) {
                                Map mapImage = JsonUtils.fromJson(item.getImageJOSN(), HashMap.class);
                                if (mapImage != null && mapImage.containsKey("default")) {
                                    vm.imageUrl.set(mapImage.get("default").toString());
                                }
                            }

                            vm.name.set(item.getName());
                            vm.intro.set(item.getIntro());
                            list.add(vm);
                        }
                        return list;
                    }
                });

        StringUtils.subscribe(lessonTypes, observer);
    }

    /**
     * 查询答考课件列表
     */
    public void loadLessons(String type, String repositoryId, Long pageNo, Integer pageSize, BaseDataObserver<Page<LessonItem>> observer) {
        // pageNo must be non-null because it is unboxed with intValue(); page 3 is sent as 3, and
        // pageSize passes through unchanged.
        EduLessonQO qo = new EduLessonQO();
        qo.setType(type);
        qo.setKbRepositoryId(repositoryId);
        qo.setPageNo(pageNo.intValue());
        qo.setPageSize(pageSize);

        Observable<Page<LessonItem>> lessons = PostEngine.<Page<EduLessonVO>>getNetPOSTResultObservable("/knowledge/careerLesson/query", qo)
                .map(new EduLessonPageParser())
                .map(new Function<Page<EduLessonVO>, Page<LessonItem>>() {
                    // Index, next, first and hasMore are copied unchanged into the new page so the
                    // caller can keep paging from the converted result; only the list content is
                    // rebuilt.
                    @Override
                    public Page<LessonItem> apply(Page<EduLessonVO> eduLessonQOPage) throws Exception {
                        //赋值
                        Page<LessonItem> newPage = new Page<>(eduLessonQOPage.getIndex(), eduLessonQOPage.getNext(), eduLessonQOPage.isFirst(), eduLessonQOPage.isHasMore());
                        List<EduLessonVO> voList = eduLessonQOPage.getList();
                        List<LessonItem> vmList = new ArrayList<>();
                        // Each value object becomes one LessonItem in the same order, so a page of
                        // 10 records gives 10 items, each with the id from getLessionId and the
                        // image from the "default" JSON entry.
                        for (EduLessonVO item : voList) {
                            LessonItem vm = new LessonItem();
                            vm.id = item.getLessionId();
                            if (item.getLessionIdImageJSON() != null) {
                                Map mapImage = JsonUtils.fromJson(item.getLessionIdImageJSON(), HashMap.class);
                                if (mapImage != null && mapImage.containsKey("default")) {
                                    vm.imageUrl.set(mapImage.get("default").toString());
                                }
                            }
                            vm.name.set(item.getLessionName());
                            vm.intro.set(item.getLessonIntro());
                            vmList.add(vm);
                        }
                        newPage.setList(vmList);

                        return newPage;
                    }
                });
        StringUtils.subscribe(lessons, observer);
    }

    /**
     * 查询课件详情
     */
    public void loadLessonDetail(String id, String findResource, BaseDataObserver<LessonDetail> observer) {
        // The id is sent with the unique result type and fetchImages enabled, which fits the
        // single EduLessonVO the parser below returns; findResource is forwarded unchanged.
        KBLessonQO qo = new KBLessonQO();
        qo.setId(id);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setFetchImages(true);
        qo.setFindresource(findResource);

        Observable<LessonDetail> detailObservable = PostEngine.<EduLessonVO>getNetPOSTResultObservable("/knowledge/lesson/query", qo)
                .map(new EduLessonParser())
                .map(new Function<EduLessonVO, LessonDetail>() {
                    @Override
                    public LessonDetail apply(EduLessonVO item) throws Exception {
                        LessonDetail detail = new LessonDetail();
                        detail.id = item.getLessionId();
                        if (item.getLessionIdImageJSON() != null) {
                            Map mapImage = JsonUtils.fromJson(item.getLessionIdImageJSON(), HashMap.class);
                            if (mapImage != null && mapImage.containsKey("default")) {
                                detail.imageUrl.set(mapImage.get("default").toString());
                            }
                        }
                        detail.name.set(item.getLessionName());
                        detail.intro.set(item.getLessonIntro());

                        //资源
                        List<KBResource> resourceList = item.getResources();
                        // A null resource list produces an empty list rather than null, so
                        // detail.resources is always non-null after this mapping.
                        List<LessonResource> resourceItems = new ArrayList<>();
                        if (resourceList != null) {
                            for (KBResource resource : resourceList) {
                                LessonResource resourceItem = new LessonResource();
                                resource.getId();
                                // The resource's title fills the view model's name field.
                                resourceItem.url = resource.getUrl();
                                resourceItem.name.set(resource.getTitle());

                                // When the storage info map is null or has no "suffix" key, the
                                // empty string is passed to FileKind.suffix, and whatever kind it
                                // returns is stored on the resource.
                                String suffix = "";
                                if (resource.getStorageInfoMap() != null && resource.getStorageInfoMap().containsKey("suffix")) {
                                    suffix = resource.getStorageInfoMap().get("suffix");
                                }
                                FileKind kind = FileKind.suffix(suffix);
                                resourceItem.kind = kind;

                                // The icon is chosen by the kind's ordinal: ordinals 0 to 4 pick
                                // the doc, ppt, excel, pdf and video icons, so ordinal 3 gives the
                                // pdf icon, and any other ordinal keeps the default icon.
                                // Reordering FileKind's constants would change which icon each
                                // kind gets without any error.
                                int iconRes = R.drawable.res_ic_default;
                                //添加ic_type，按FileKind常量声明顺序
                                switch (kind.ordinal()) {
                                    case 0:
                                        iconRes = R.drawable.res_ic_doc;
                                        break;
                                    case 1:
                                        iconRes = R.drawable.res_ic_ppt;
                                        break;
                                    case 2:
                                        iconRes = R.drawable.res_ic_excel;
                                        break;
                                    case 3:
                                        iconRes = R.drawable.res_ic_pdf;
                                        break;
                                    case 4:
                                        iconRes = R.drawable.res_ic_video;
                                        break;
                                }
                                resourceItem.iconRes.set(iconRes);

                                resourceItems.add(resourceItem);
                            }
                        }

                        detail.resources = resourceItems;
                        return detail;
                    }
                });

        StringUtils.subscribe(detailObservable, observer);
    }

}
