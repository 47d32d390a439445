/*
 * Drives the apply-master screen. onStart takes the user's inherit DTO, either cached in the model
 * or fetched by POST, then zips the config from loadConfigByKey with the menu list and shows the
 * merged list. openUrl routes ordinary links. For the auth-master link it instead counts the
 * user's waiting applications and chains ApplyCheckFunction, ApplyRuleFilter and ApplyRuleConsumer
 * to show the rule, open the page or warn about a pending request. Every subscription is added to
 * one CompositeDisposable that onFinish disposes.
 */
package app.master.inherit.apply;

import android.text.TextUtils;

import app.master.data.IntegerResultExtractor;
import app.master.data.UserTypeValidator;
import app.master.inherit.model.MenuItem2;
import app.master.inherit.presenter.InheritConfigListCapture;
import app.master.inherit.presenter.InheritDtoCapture;
import app.master.inherit.presenter.InheritMenuMapper;
import app.master.inherit.presenter.InheritModel;

import com.google.common.base.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.master.model.dto.InheritDTO;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.qo.ApplyAuthMasterRecordQO;

import router.Router;

import java.util.List;

public class ApplyMasterPresenterImpl implements ApplyMasterPresenter {

    /**
     * Holds the latest load; it is also added to disposables, so onFinish cancels it.
     */
    public Disposable loadSubscription;
    /**
     * onStart reuses its inheritDto and masterList when they are non-null; the helper functions
     * also reach it through this public field.
     */
    public InheritModel model;
    /**
     * Empty or null means no logged-in user. It also prefixes the first-apply preference key that
     * ApplyRuleFilter reads and ApplyRuleConsumer writes.
     */
    public String userId;

    public ApplyMasterView view;

    /**
     * Disposed in onFinish; a disposed CompositeDisposable disposes anything added later at once,
     * so loads must start before onFinish.
     */
    public CompositeDisposable disposables;

    public ApplyMasterPresenterImpl(String userId, ApplyMasterView view, InheritModel model) {
        this.userId = userId;
        this.view = view;
        this.model = model;
        this.view.onResult(this);
        disposables = new CompositeDisposable();
    }

    @Override
    public void onStart() {

        view.onDone();

        // Without a user id nothing can be queried, so the login route opens and this page closes
        // before any request is made.
        if (TextUtils.isEmpty(userId)) {
            Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
            view.close();
            return;
        }

        // 优先使用已缓存的用户类型信息
        InheritDTO inheritDTO = model.inheritDto;
        Observable<InheritDTO> observable;
        // A cached DTO skips the network round trip. Otherwise the fetched DTO is checked by
        // UserTypeValidator and then handed to InheritDtoCapture with the model.
        if (inheritDTO != null) {
            observable = Observable.just(inheritDTO);
        } else {
            BaseQO<String> qo = new UserQO();
            qo.setId(userId);
            observable = PostEngine.getNetPOSTResultObservable("/inherit/query/user/type", qo)
                    .map(new UserTypeValidator())
                    .map(new InheritDtoCapture(model));
        }

        loadSubscription = observable
                .flatMap(new Function<InheritDTO, Observable<Optional<List<MenuItem2>>>>() {
                    @Override
                    public Observable<Optional<List<MenuItem2>>> apply(InheritDTO dto) throws Exception {
                        // A non-null model.masterList is reused as is; only a null list makes the
                        // items be built from the DTO through InheritMenuMapper and
                        // InheritConfigListCapture.
                        List<MenuItem2> menuItems = model.masterList;
                        // zip pairs the first item of each source in order and hands them to
                        // ApplyItemsZipper, so nothing is shown until both have emitted.
                        return Observable.zip(model.loadConfigByKey(userId),
                                menuItems != null ? Observable.just(Optional.of(menuItems))
                                        : Observable.just(dto).flatMap(new InheritMenuMapper(model)).map(new InheritConfigListCapture(model)),
                                new ApplyItemsZipper(ApplyMasterPresenterImpl.this));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // doOnSubscribe runs on the thread that calls subscribe, here onStart's
                    // caller, not on the main scheduler set by observeOn above.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading("正在加载中，请稍后...");
                    }
                })
                .subscribe(new Consumer<Optional<List<MenuItem2>>>() {
                    @Override
                    public void accept(Optional<List<MenuItem2>> result) throws Exception {
                        // Loading stays visible here; the completion action dismisses it.
                        view.showApplyList(result.get());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // onError and onComplete never both run, so this path must dismiss loading
                        // itself before toasting and closing the page.
                        view.dismissLoading();
                        view.showToast(throwable.getMessage());
                        view.close();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissLoading();
                    }
                });

        disposables.add(loadSubscription);
    }

    @Override
    public void onFinish() {
        // Cancels any load or record check still running, so no callback reaches the view after
        // this point.
        disposables.dispose();
    }

    /**
     * 打开url处理方法
     * @param url url
     */
    public void openUrl(String url) {
        // Only the auth-master link triggers the pending-application check; every other url goes
        // straight to the router.
        if (TextUtils.equals(url, "calvera://biz/master/apply/auth_master")) {
            /*
                点击申请师徒关系触发网络请求
                只有在第一次申请师徒关系的时候提示，申请完一次后，
                下次再点击申请师徒关系时，不提示，只用来判断当前用户是否有正在审核的师徒申请
             */
            String userId = ApplyMasterPresenterImpl.this.userId;
            ApplyAuthMasterRecordQO qo = new ApplyAuthMasterRecordQO();
            // A count result, turned into an Integer by IntegerResultExtractor, is what
            // ApplyCheckFunction tests: 0 waiting records means no pending application.
            qo.setResultType(BaseQO.RESULT_TYPE_COUNT);
            qo.setInitiatorUserId(userId);
            qo.setStatus(ApplyAuthMasterRecord.RecordStatus.waiting);

            // The request runs on the io scheduler, while ApplyRuleConsumer and ApplyErrorConsumer
            // run on the main thread because they come after observeOn.
            Disposable subscription = PostEngine.getNetPOSTResultObservable("/inherit/query/apply_auth_master_record", qo)
                    .map(new IntegerResultExtractor())
                    .flatMap(new ApplyCheckFunction(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // success
                    .doOnNext(new ApplyRuleConsumer(this))
                    // error
                    .doOnError(new ApplyErrorConsumer(this))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object result) throws Exception {
                            // handled by ApplyRuleConsumer above
                        }
                    }, new Consumer<Throwable>() {
                        // Must stay: without an onError consumer, RxJava 2 passes the error to
                        // RxJavaPlugins as OnErrorNotImplementedException, which crashes by
                        // default.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // handled by ApplyErrorConsumer above
                        }
                    });
            disposables.add(subscription);
        } else {
            Router.Holder.INSTANCE.open(url, null);
        }
    }

    /**
     * Opens the route through Router directly rather than through openUrl, so ApplyRuleConsumer
     * calling it does not start the check again.
     */
    public void openApplyAuthMaster() {
        Router.Holder.INSTANCE.open("calvera://biz/master/apply/auth_master", null);
    }
}
