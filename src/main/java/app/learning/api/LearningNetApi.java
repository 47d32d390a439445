package app.learning.api;

import app.master.data.OptionalIntegerExtractor;
import app.net.transform.ResultMapper;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.message.qo.MsgNoticeQO;
import com.calvera.baselibrary.model.message.qo.MsgTemplateQO;
import com.calvera.master.model.command.ApplyAuthMasterCommand;
import com.calvera.learning.model.command.CreateCreditCertificateCommand;
import com.calvera.master.model.command.ApplyFollowMasterCommand;
import com.google.common.base.Optional;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;

/**
 * The learning and inherit requests that the screens share.
 */
public class LearningNetApi {

    /**
     * Saves the master application filled in so far as a draft; the answer is the saved record.
     */
    public static Observable<JSONResultO> submitApply(ApplyAuthMasterCommand command) {
        return PostEngine.getNetPOSTResultObservable("/inherit/save_apply_auth_master", command);
    }

    /**
     * Saves the application to follow a master filled in so far as a draft; the answer is the
     * saved relation record.
     */
    public static Observable<JSONResultO> submitApply(ApplyFollowMasterCommand command) {
        return PostEngine.getNetPOSTResultObservable("/inherit/save_apply_follow", command);
    }

    /**
     * Uploads a picture; the listener gets the stored Image.
     */
    public static void uploadImage(File file, NetResponseListener listener) {
        PostEngine.uploadFile(file, MediaType.parse("image/*"), null, listener);
    }

    /**
     * The number of the user's unseen notices about inherit records.
     */
    public static Observable<Optional<Integer>> countUnseenNotices(String userId) {
        MsgNoticeQO noticeQO = new MsgNoticeQO();
        noticeQO.setResultType(BaseQO.RESULT_TYPE_COUNT);
        noticeQO.setStatus("un_see");
        noticeQO.setUserId(userId);
        MsgTemplateQO templateQO = new MsgTemplateQO();
        templateQO.setEventIdLike(true);
        templateQO.setEventId("inherit_record");
        noticeQO.setMsgTemplateQO(templateQO);
        return PostEngine.getNetPOSTResultObservable("/msg_notice/query", noticeQO)
                .map(new OptionalIntegerExtractor());
    }

    /**
     * Creates the credit certificate of a project (a learning: type "learning"); the observer gets
     * the certificate's address on the main thread.
     */
    public static void createCreditCertificate(BaseDataObserver observer, String projectId, String type) {
        CreateCreditCertificateCommand command = new CreateCreditCertificateCommand();
        command.setProjectId(projectId);
        command.setType(type);
        app.core.rx.util.StringUtils.subscribe(PostEngine.getNetPOSTResultObservable(LearningUrls.createCertificateUrl, command)
                .map(new ResultMapper<JSONResultO, String>() {
                    @Override
                    public String transform(JSONResultO resultO) {
                        return resultO.getObject(String.class);
                    }
                }), observer);
    }
}
