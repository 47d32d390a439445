/*
 * Submits society membership applications and pages through application records. Both methods
 * build a command or query object, post it through PostEngine, run a parser over the result, and
 * hand the Observable with the caller's observer to StringUtils.subscribe. The records query also
 * turns each record into a view model and keeps the page's paging flags. The class holds no
 * fields, so the two calls are independent.
 */
package edu.welbevik.net;

import app.core.rx.util.StringUtils;
import app.edu.parser.ObjectNonNullParser;
import app.edu.parser.SocietyApplyRecordPageParser;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.member.SocietyApplyJoinRecordVO;
import com.calvera.bind.model.Page;
import com.calvera.edu.api.model.cmd.SocietyStudentApplyCommand;
import com.calvera.edu.api.model.qo.SocietyApplyJoinRecordQO;
import com.calvera.edu.apply.vm.ItemEduApplyRecordVM;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 学会入会申请相关接口
 */
public class SocietyApplyApi {

    /**
     * 提交申请
     */
    public void submitApply(String name, String orgName, String mobile, String reason, String avatar, BaseDataObserver observer) {
        // The avatar argument is stored as the command's image id, and the other four arguments
        // fill the matching name, organisation, reason and mobile fields.
        SocietyStudentApplyCommand command = new SocietyStudentApplyCommand();
        command.setName(name);
        command.setOrgName(orgName);
        command.setReason(reason);
        command.setMobile(mobile);
        command.setImageId(avatar);
        // ObjectNonNullParser turns the raw result into the String that the observer receives.
        Observable<String> submitApply = PostEngine.<String>getNetPOSTResultObservable("/society/student/apply", command)
                .map(new ObjectNonNullParser());
        StringUtils.subscribe(submitApply, observer);
    }

    /**
     * 申请记录
     */
    public void queryApplyRecords(BaseDataObserver<Page<ItemEduApplyRecordVM>> observer, long pageNo, int size) {
        SocietyApplyJoinRecordQO qo = new SocietyApplyJoinRecordQO();
        // A fixed data-use scene is always sent. The long page number is narrowed to int, so
        // 2147483648 would wrap to -2147483648.
        qo.setDataUseScene("jiangsu_vocational_medicine_college");
        qo.setPageNo(Long.valueOf(pageNo).intValue());
        qo.setPageSize(size);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        Observable<Page<ItemEduApplyRecordVM>> pageObservable = PostEngine.<Page<SocietyApplyJoinRecordVO>>getNetPOSTResultObservable("/society_apply_join_record/query", qo)
                .map(new SocietyApplyRecordPageParser())
                .map(new Function<Page<SocietyApplyJoinRecordVO>, Page<ItemEduApplyRecordVM>>() {
                    // Index, next, first and hasMore carry over unchanged. Each record becomes one
                    // view model holding only its create date and status, in the order received.
                    @Override
                    public Page<ItemEduApplyRecordVM> apply(Page<SocietyApplyJoinRecordVO> page) throws Exception {
                        //赋值
                        Page<ItemEduApplyRecordVM> newPage = new Page<>(page.getIndex(), page.getNext(), page.isFirst(), page.isHasMore());
                        List<SocietyApplyJoinRecordVO> voList = page.getList();
                        List<ItemEduApplyRecordVM> vmList = new ArrayList<>();
                        for (SocietyApplyJoinRecordVO item : voList) {
                            ItemEduApplyRecordVM vm = new ItemEduApplyRecordVM();
                            vm.createTime.set(item.getCreateDate());
                            vm.setStatus(item.getStatus());
                            vmList.add(vm);
                        }
                        newPage.setList(vmList);
                        //转换完成
                        return newPage;
                    }
                });
        StringUtils.subscribe(pageObservable, observer);
    }
}
