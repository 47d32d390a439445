/*
 * Supplies data for the master/apprentice home menu. It loads the industry config, preferring the
 * cached copy and falling back to the network, and builds the menu entries for the user's inherit
 * state. Configs fetched from the network are written back through the shared IndustryConfigCache.
 * masterList and inheritDto are public fields that the capture steps fill in as data flows through
 * the stream.
 */
package app.master.inherit.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.master.R;
import com.calvera.master.model.dto.InheritDTO;
import com.calvera.master.model.entity.IndustryConfigVO;
import com.calvera.master.model.qo.IndustryConfigQO;

import java.util.ArrayList;
import java.util.List;

import app.common.text.util.StringUtils;
import app.learning.api.LearningNetApi;
import app.master.data.IndustryConfigCache;
import app.master.inherit.model.MenuItem2;

public class InheritModel {

    /**
     * 师徒功能模块排版配置列表
     */
    public List<MenuItem2> masterList;
    /**
     * Latest InheritDTO seen by the stream, written by InheritDtoCapture.
     */
    public InheritDTO inheritDto;
    /**
     * Cache that loadIndustryConfig both reads from and writes to.
     */
    public IndustryConfigCache repository;

    public InheritModel(@NonNull IndustryConfigCache repository) {
        this.repository = repository;
    }

    /**
     * Counts unseen notices for the given key; the map returns each Optional unchanged, so the
     * result matches the network call's.
     */
    public Observable<Optional<Integer>> loadConfigByKey(String configKey) {
        return LearningNetApi.countUnseenNotices(configKey).map(new Function<Optional<Integer>, Optional<Integer>>() {
            @Override
            public Optional<Integer> apply(Optional<Integer> dataResult) throws Exception {
                return dataResult;
            }
        });
    }

    /**
     * 从缓存/远程加载产业配置
     */
    public Observable<IndustryConfigVO> loadIndustryConfig() {
        BaseQO<String> qo = new IndustryConfigQO();
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);

        // Network fallback: a successful response that carries a config is written to the cache
        // before it is passed on, so later loads can take the cached path.
        Observable<JSONResultO> netObs = PostEngine.getNetPOSTResultObservable("/inherit/industry_config_query", qo)
                .map(new Function<JSONResultO, JSONResultO>() {
                    @Override
                    public JSONResultO apply(JSONResultO resultO) throws Exception {
                        if (resultO.isSuccess() && resultO.getObject(IndustryConfigVO.class) != null) {
                            repository.cacheIndustryConfig(resultO.getObject(IndustryConfigVO.class));
                        }
                        return resultO;
                    }
                });

        // concat subscribes to the network only after the cache stream completes without emitting,
        // and firstElement takes the first value from either source. A cached config therefore
        // wins and no request is sent; if neither source emits, the stream completes with no
        // config.
        return Observable.concat(
                repository.loadIndustryConfig()
                        .skipWhile(new Predicate<Optional<IndustryConfigVO>>() {
                            @Override
                            public boolean test(Optional<IndustryConfigVO> vo) throws Exception {
                                // Leading empty Optionals are dropped, so a cache miss emits
                                // nothing and concat moves on to the network.
                                return !vo.isPresent();
                            }
                        })
                        .map(new Function<Optional<IndustryConfigVO>, JSONResultO>() {
                            @Override
                            public JSONResultO apply(Optional<IndustryConfigVO> vo) throws Exception {
                                // Wrapping the cached config in a JSONResultO gives both sources
                                // one type for concat.
                                return new JSONResultO(vo.get());
                            }
                        }), netObs)
                .firstElement()
                .toObservable()
                .map(new Function<JSONResultO, IndustryConfigVO>() {
                    @Override
                    public IndustryConfigVO apply(JSONResultO resultO) throws Exception {
                        // A failed result, or a success with no config, becomes a stream error
                        // carrying the server message or a fixed message.
                        if (!resultO.isSuccess()) {
                            throw new RuntimeException(resultO.getMessage());
                        }

                        if (resultO.getObject(IndustryConfigVO.class) == null) {
                            throw new RuntimeException("未获取到师带徒配置信息！");
                        }
                        return resultO.getObject(IndustryConfigVO.class);
                    }
                });
    }

    /**
     * Builds the menu entries for the user's inherit state. For userType "master" or "apprentice"
     * the entries are the inherit list, audit records, notices and the intro footer. Any other
     * value, null included, gets find-a-master, apply-as-master, audit records, notices and the
     * footer.
     */
    public final List<MenuItem2> buildMenuItems(@NonNull InheritDTO inheritState, String intro) {
        String userInheritState = inheritState.getUserType();
        List<MenuItem2> dataList = new ArrayList<>();
        if (TextUtils.equals(userInheritState, "master") || TextUtils.equals(userInheritState, "apprentice")) {
            // A master's id comes from getMaster and an apprentice's from its master; if either
            // getter returns null, this line throws a NullPointerException.
            String masterId = (TextUtils.equals(userInheritState, "master") ? inheritState.getMaster() : inheritState.getApprentice().getMaster())
                    .getId();
            MenuItem2 mainMyApprentices = new MenuItem2();
            mainMyApprentices.title = "师徒列表";
            mainMyApprentices.iconRes = R.drawable.master_ic_main_inherit_list;
            // The master id is appended as the master_id query parameter of the inherit list
            // route.
            mainMyApprentices.route = StringUtils.concat("calvera://biz/master/list/inherit", "?master_id=", masterId);
            dataList.add(mainMyApprentices);

            MenuItem2 mainAssessRecord = new MenuItem2();
            mainAssessRecord.title = "审核记录";
            mainAssessRecord.iconRes = R.drawable.master_ic_main_assess_record;
            mainAssessRecord.route = "calvera://biz/master/apply/records";
            dataList.add(mainAssessRecord);

            MenuItem2 mainNotice = new MenuItem2();
            mainNotice.title = "通知消息";
            mainNotice.iconRes = R.drawable.master_ic_main_notice;
            mainNotice.route = "calvera://biz/master/message/main";
            mainNotice.type = MenuItem2.MenuItemType.notice;
            dataList.add(mainNotice);

            MenuItem2 footInfo = new MenuItem2();
            footInfo.title = "师带徒服务介绍";
            footInfo.type = MenuItem2.MenuItemType.foot;
            // The footer sets no icon or route, so iconRes stays 0 and route stays null; it only
            // carries the intro passed in, which may be null.
            footInfo.intro = intro;
            dataList.add(footInfo);
        } else {
            // Users who are neither master nor apprentice get these two entries at the top instead
            // of the master-scoped list.
            MenuItem2 mainInheritList = new MenuItem2();
            mainInheritList.title = "寻找导师";
            mainInheritList.iconRes = R.drawable.master_ic_main_inherit_list;
            mainInheritList.route = "calvera://biz/master/list/master";
            dataList.add(mainInheritList);

            MenuItem2 mainApplyMaster = new MenuItem2();
            mainApplyMaster.title = "申请成为导师";
            mainApplyMaster.iconRes = R.drawable.master_ic_main_apply_master;
            mainApplyMaster.route = "calvera://biz/master/apply/auth_master";
            dataList.add(mainApplyMaster);

            MenuItem2 mainAssessRecord = new MenuItem2();
            mainAssessRecord.title = "审核记录";
            mainAssessRecord.iconRes = R.drawable.master_ic_main_assess_record;
            mainAssessRecord.route = "calvera://biz/master/apply/records";
            dataList.add(mainAssessRecord);

            MenuItem2 mainNotice = new MenuItem2();
            mainNotice.title = "通知消息";
            mainNotice.iconRes = R.drawable.master_ic_main_notice;
            mainNotice.route = "calvera://biz/master/message/main";
            mainNotice.type = MenuItem2.MenuItemType.notice;
            dataList.add(mainNotice);

            MenuItem2 footInfo = new MenuItem2();
            footInfo.title = "师带徒服务介绍";
            footInfo.type = MenuItem2.MenuItemType.foot;
            footInfo.intro = intro;
            dataList.add(footInfo);
        }
        return dataList;
    }
}
