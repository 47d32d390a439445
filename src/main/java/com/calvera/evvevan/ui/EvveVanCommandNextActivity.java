/*
 * Gathers the next step of an exam application. The launching intent supplies the exam type and
 * its label. ActionHandler, set on the binding, handles the selectors, input dialogs and the
 * submit. Selectors call EvveVanRepository, and the matching observer builds a fresh
 * SingleLevelPopup for the returned list and hands itself to the selection listener. Picked images
 * return through onActivityResult, where each request code names one image slot in the view model
 * and its view in the binding. The shared view model holds the entered values, and on a successful
 * submit the check screen opens.
 */
package com.calvera.evvevan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import app.exam.parser.EvveVanRepository;
import app.evvevan.ExaminationCategoryListener;
import app.evvevan.ExamNameSetter;
import app.evvevan.ExaminationSelectListener;
import app.callback2.ExamStepCallback;
import app.image3.RefreshCallback;
import app.exam.util.EvveVanUtils;
import app.apply.popup.MultiSelectPopup;
import app.ui.popup.SingleLevelPopup;
import app.user.AppUtils;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ActivityEvveVanCommandNextBinding;
import com.calvera.evvevan.model.vo.Examination;
import com.calvera.evvevan.model.vo.ExaminationCategory;
import com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgRowVM;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgVM;
import com.calvera.evvevan.widget.multiselectpopupwindow.model.Search;

import java.util.List;

/**
 * 考试类型通用操作view
 */
public class EvveVanCommandNextActivity extends BaseBindToolbarActivity {

    /**
     * Holds the values the form shows and submits; it is created by whichever of initViews or
     * handleIntent runs first.
     */
    public ActivityEvveVanCommandNextVM viewModel;
    public ActivityEvveVanCommandNextBinding binding;
    public ActionHandler clickHandler;
    public EvveVanRepository repository;
    /**
     * This popup field and the two below are replaced by a new popup each time the matching create
     * method runs, so only the latest one is kept.
     */
    public SingleLevelPopup<Examination> examinationPicker;
    public SingleLevelPopup<ExaminationCategory> categoryPicker;
    public SingleLevelPopup<String> stringPicker;

    @Override
    public void initViews() {

        // Creating the view model only when it is absent lets initViews and handleIntent run in
        // either order without one replacing the view model the other has filled in.
        if (viewModel == null) {
            viewModel = new ActivityEvveVanCommandNextVM();
        }
        clickHandler = new ActionHandler();

        // The binding is inflated after the view model and handler exist, so setVm and both
        // handler setters receive non-null objects.
        binding = inflateLayout(R.layout.activity_exam_apply_command_next);
        binding.setVm(viewModel);
        binding.setNextHandler(clickHandler);
        // The one ActionHandler instance serves the layout as both its next-step handler and its
        // image handler.
        binding.setImageHandler(clickHandler);

        if (repository == null) {
            repository = new EvveVanRepository();
        }
    }

    @Override
    public void handleIntent(Intent intent) {

        if (viewModel == null) {
            viewModel = new ActivityEvveVanCommandNextVM();
        }

        // A missing EXAM_TYPE extra reads as 0, and a missing label extra gives null.
        int examType = intent.getIntExtra("EXAM_TYPE", 0);
        viewModel.setExamType(examType);
        String typeStr = intent.getStringExtra("EXAM_TYPE_STRING");

        // The type label passed by startWithExamType is kept in the view model for the submit.
        viewModel.examTypeStr.set(typeStr);

        // The advice text depends on the exam type; for any type other than these four, the
        // signature keeps whatever value it already had.
        switch (viewModel.examType.get()) {
            case NURSE:
                viewModel.signature.set(getString(R.string.exam_apply_command_next_advice_nurse));
                break;
            case MEDICAL:
                viewModel.signature.set(getString(R.string.exam_apply_command_next_advice_medical));
                break;
            case HEALTH:
                viewModel.signature.set(getString(R.string.exam_apply_command_next_advice_health));
                break;
            case ADVANCE:
                viewModel.signature.set(getString(R.string.exam_apply_command_next_advice_advanced));
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set(getResources().getString(R.string.exam_apply_command_next_title));
        return toolbarVm;
    }

    /**
     * Receives the layout's actions; its methods read or write the shared view model, and the
     * selectors start requests whose observers show the pickers.
     */
    public class ActionHandler implements ExamStepCallback, ItemEvveVanCommandImgVM.CommandImgMarker {

        public final EvveVanCommandNextActivity activity = EvveVanCommandNextActivity.this;

        public EvveVanCommandNextActivity getHostActivity() {
            return activity;
        }

        /**
         * The major code comes with the examination category picked from the server's list.
         */
        public void selectMajorCode(ActivityEvveVanCommandNextVM vm) {
            // Nothing is shown here: CategoryListObserver.onNext builds the category picker once
            // the list arrives, and a failure only shows a toast.
            repository.queryCategories(new CategoryListObserver());
        }

        public void selectExamCode(ActivityEvveVanCommandNextVM vm) {
            // The dialog gets the examinationCode field of the view model passed in by the layout,
            // not a field read from the activity.
            EvveVanUtils.showInputDialog(activity, 293, vm.examinationCode, R.string.exam_apply_command_next_item_exam_code, 50);
        }

        /**
         * The selected keywords are joined with commas and stored in examinationSubject; for example
         * keywords A, B and C give "A,B,C". An empty or null selection stores an empty string,
         * which clears the field.
         */
        public void openKeywordSearch(ActivityEvveVanCommandNextVM next) {
            // The popup is anchored to the binding's root view and lists
            // viewModel.knowledgeCategories; the callback writes to the activity's viewModel, not
            // to the method's argument.
            new MultiSelectPopup(EvveVanCommandNextActivity.this,
                    binding.getRoot(), 110, viewModel.knowledgeCategories,
                    new MultiSelectPopup.OnSelectListener() {
                        @Override
                        public void onSelect(List<Search> selectedIds) {
                            StringBuffer buffer = new StringBuffer();
                            if (selectedIds != null && selectedIds.size() > 0) {
                                for (int i = 0; i < selectedIds.size(); i++) {
                                    Search bean = selectedIds.get(i);
                                    buffer.append(bean.getKeyWord());
                                    // The separator is added only between keywords, so the last
                                    // keyword gets no trailing comma.
                                    if (i < selectedIds.size() - 1) {
                                        buffer.append(",");
                                    }
                                }
                            }
                            viewModel.examinationSubject.set(buffer.toString());
                        }
                    });

        }

        public void loadExaminations(ActivityEvveVanCommandNextVM vM) {
            // Only the HEALTH and ADVANCE types send a request; other types do nothing.
            switch (vM.examType.get()) {
                case HEALTH:
                    // A blank level gives nothing to query by, so the user is asked to choose one
                    // first and no request is sent.
                    if (TextUtils.isEmpty(viewModel.examinationLevel.get())) {
                        showToast("请先选择报考级别");
                        return;
                    }
                    String name = viewModel.examinationLevel.get();

                    // Each of the three known level labels maps to a query code, so the second
                    // label sends "2"; any other label sends no request and shows no picker.
                    switch (name) {
                        case "初级（士）":
                            repository.queryExaminations(new ExaminationListObserver(), "1");
                            break;
                        case "初级（师）":
                            repository.queryExaminations(new ExaminationListObserver(), "2");
                            break;
                        case "中级":
                            repository.queryExaminations(new ExaminationListObserver(), "3");
                            break;
                        default:
                            break;
                    }
                    break;
                case ADVANCE:
                    // For ADVANCE the list comes back as plain strings, which StringListObserver
                    // shows in the string picker.
                    repository.queryMajors(new StringListObserver());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void bindImage(ItemEvveVanCommandImgVM vM, ItemEvveVanCommandImgRowVM itemEvveVanCommandImgRowVM) {
        }

        @Override
        public void onImageCleared(ItemEvveVanCommandImgVM vM, ItemEvveVanCommandImgRowVM itemEvveVanCommandImgRowVM) {
            // Clearing a slot's image removes that image view model from its row.
            itemEvveVanCommandImgRowVM.removeImage(vM);
        }

        /**
         * Submits the view model the layout passes, together with the launch label;
         * EvveVanCheckObserver opens the check screen on success or shows the error message.
         */
        @Override
        public void next(ActivityEvveVanCommandNextVM examVM) {
            // examTypeStr holds the type label passed in by startWithExamType
            repository.submitExaminationNext((BaseDataObserver) new EvveVanCheckObserver(), viewModel.examTypeStr.get(), examVM);
        }

        @Override
        public void onStepEnter(ActivityEvveVanCommandNextVM examVM) {
        }

        @Override
        public void onStepExit(ActivityEvveVanCommandNextVM examVM) {
        }
    }

    /**
     * 请求码：单张图片为 8737、8738；每行三个图片位依次为该行基数、基数×2、基数×3
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new callback is made for each result and is tied to this activity through
        // ExamRefreshCallback.
        RefreshCallback callback = new ExamRefreshCallback();
        Context context = getContext();
        ActivityEvveVanCommandNextVM regVM = viewModel;
        ActivityEvveVanCommandNextBinding regBinding = binding;
        // A cancelled pick, or a result without data, changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            // For example, photoRow2 uses base 8740, so its slots are 8740, 17480 and 26220.
            // Binding rows are lettered from B, so photoRow1 maps to imgRowB. photoRow8 starts a
            // new base of 8752 and maps to imgRowK.
            switch (requestCode) {
                case 8739:
                    // Each upload gets the returned data, the ImageView that shows the slot, the
                    // row's view model and the slot's view model.
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowB.imgSlot1.imageView,
                            regVM.photoRow1.get(), regVM.photoRow1.get().imgSlot1.get());
                    break;

                case 17478:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowB.imgSlot2.imageView,
                            regVM.photoRow1.get(), regVM.photoRow1.get().imgSlot2.get());
                    break;

                case 26217:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowB.imgSlot3.imageView,
                            regVM.photoRow1.get(), regVM.photoRow1.get().imgSlot3.get());
                    break;

                case 8740:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowC.imgSlot1.imageView,
                            regVM.photoRow2.get(), regVM.photoRow2.get().imgSlot1.get());
                    break;

                case 17480:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowC.imgSlot2.imageView,
                            regVM.photoRow2.get(), regVM.photoRow2.get().imgSlot2.get());
                    break;

                case 26220:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowC.imgSlot3.imageView,
                            regVM.photoRow2.get(), regVM.photoRow2.get().imgSlot3.get());
                    break;

                case 8741:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowD.imgSlot1.imageView,
                            regVM.photoRow3.get(), regVM.photoRow3.get().imgSlot1.get());
                    break;

                case 17482:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowD.imgSlot2.imageView,
                            regVM.photoRow3.get(), regVM.photoRow3.get().imgSlot2.get());
                    break;

                case 26223:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowD.imgSlot3.imageView,
                            regVM.photoRow3.get(), regVM.photoRow3.get().imgSlot3.get());
                    break;

                case 8742:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowE.imgSlot1.imageView,
                            regVM.photoRow4.get(), regVM.photoRow4.get().imgSlot1.get());
                    break;

                case 17484:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowE.imgSlot2.imageView,
                            regVM.photoRow4.get(), regVM.photoRow4.get().imgSlot2.get());
                    break;

                case 26226:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowE.imgSlot3.imageView,
                            regVM.photoRow4.get(), regVM.photoRow4.get().imgSlot3.get());
                    break;

                case 8743:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowF.imgSlot1.imageView,
                            regVM.photoRow5.get(), regVM.photoRow5.get().imgSlot1.get());
                    break;

                case 17486:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowF.imgSlot2.imageView,
                            regVM.photoRow5.get(), regVM.photoRow5.get().imgSlot2.get());
                    break;

                case 26229:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowF.imgSlot3.imageView,
                            regVM.photoRow5.get(), regVM.photoRow5.get().imgSlot3.get());
                    break;

                case 8744:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowG.imgSlot1.imageView,
                            regVM.photoRow6.get(), regVM.photoRow6.get().imgSlot1.get());
                    break;

                case 17488:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowG.imgSlot2.imageView,
                            regVM.photoRow6.get(), regVM.photoRow6.get().imgSlot2.get());
                    break;

                case 26232:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowG.imgSlot3.imageView,
                            regVM.photoRow6.get(), regVM.photoRow6.get().imgSlot3.get());
                    break;

                case 8745:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowH.imgSlot1.imageView,
                            regVM.photoRow7.get(), regVM.photoRow7.get().imgSlot1.get());
                    break;

                case 17490:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowH.imgSlot2.imageView,
                            regVM.photoRow7.get(), regVM.photoRow7.get().imgSlot2.get());
                    break;

                case 26235:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowH.imgSlot3.imageView,
                            regVM.photoRow7.get(), regVM.photoRow7.get().imgSlot3.get());
                    break;

                case 8752:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowK.imgSlot1.imageView,
                            regVM.photoRow8.get(), regVM.photoRow8.get().imgSlot1.get());
                    break;

                case 17504:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowK.imgSlot2.imageView,
                            regVM.photoRow8.get(), regVM.photoRow8.get().imgSlot2.get());
                    break;

                case 26256:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowK.imgSlot3.imageView,
                            regVM.photoRow8.get(), regVM.photoRow8.get().imgSlot3.get());
                    break;

                case 8753:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowL.imgSlot1.imageView,
                            regVM.photoRow9.get(), regVM.photoRow9.get().imgSlot1.get());
                    break;

                case 17506:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowL.imgSlot2.imageView,
                            regVM.photoRow9.get(), regVM.photoRow9.get().imgSlot2.get());
                    break;

                case 26259:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowL.imgSlot3.imageView,
                            regVM.photoRow9.get(), regVM.photoRow9.get().imgSlot3.get());
                    break;

                case 8754:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowM.imgSlot1.imageView,
                            regVM.photoRow10.get(), regVM.photoRow10.get().imgSlot1.get());
                    break;

                case 17508:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowM.imgSlot2.imageView,
                            regVM.photoRow10.get(), regVM.photoRow10.get().imgSlot2.get());
                    break;

                case 26262:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowM.imgSlot3.imageView,
                            regVM.photoRow10.get(), regVM.photoRow10.get().imgSlot3.get());
                    break;

                case 8737:
                    // The two single images have no row, so null is passed where the row cases
                    // pass a row view model.
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowItemI.imageView, null, regVM.idFrontImage.get());
                    break;

                case 8738:
                    EvveVanUtils.uploadPickedImage(context, callback, data, regBinding.imageBinding.imgRowItemJ.imageView, null, regVM.idBackImage.get());
                    break;

                // Request codes not listed here are ignored.
                default:
                    break;
            }
        }
    }

    /**
     * Passed to the image upload, which reports its progress to this screen.
     */
    public class ExamRefreshCallback implements RefreshCallback {
        public final EvveVanCommandNextActivity activity = EvveVanCommandNextActivity.this;
    }

    /**
     * This helper and the two below act on whichever activity they are given, not on a stored
     * instance.
     */
    public static void showText(EvveVanCommandNextActivity activity, String text) {
        activity.showProgressDialog(text);
    }

    public static void onImageUploaded(EvveVanCommandNextActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * The progress dialog is dismissed on failure as well as on success, so a failed upload does
     * not leave it open.
     */
    public static void onImageUploadFailed(EvveVanCommandNextActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * Writes the two extras that handleIntent reads; the label then reaches the submit through
     * viewModel.examTypeStr.
     */
    public static void startWithExamType(Context context, int examType, String typeStr) {
        Intent intent = new Intent(context, EvveVanCommandNextActivity.class);
        intent.putExtra("EXAM_TYPE", examType);
        intent.putExtra("EXAM_TYPE_STRING", typeStr);
        context.startActivity(intent);
    }

    /**
     * 结果回调，成功后跳转 EvveVanCheckActivity
     */
    public class EvveVanCheckObserver extends BaseDataObserver<Object> {

        @Override
        public void onDataError(DataException ex) {
            showToast(ex.getMsg());
        }

        @Override
        public void onNext(Object data) {
            // The success value is cast to String and passed to the check screen together with the
            // flag true.
            EvveVanCheckActivity.start(EvveVanCommandNextActivity.this.getContext(), (String) data, true);
        }
    }

    public class ExaminationListObserver extends BaseDataObserver<List<Examination>> {

        public final EvveVanCommandNextActivity activity = EvveVanCommandNextActivity.this;

        @Override
        public void onDataError(DataException ex) {
            showToast(ex.getMsg());
        }

        @Override
        public void onNext(List<Examination> data) {
            // A new picker is built for every response, and the selection listener receives this
            // observer, which exposes the activity through its activity field.
            createExaminationPicker().showItems(data, new ExaminationSelectListener(this));
        }
    }

    public class StringListObserver extends BaseDataObserver<List<String>> {

        public final EvveVanCommandNextActivity activity = EvveVanCommandNextActivity.this;

        @Override
        public void onDataError(DataException ex) {
            showToast(ex.getMsg());
        }

        @Override
        public void onNext(List<String> data) {
            // The listener receives this observer, which carries the activity reference it needs.
            createStringPicker().showItems(data, new ExamNameSetter(this));
        }
    }

    public class CategoryListObserver extends BaseDataObserver<List<ExaminationCategory>> {

        public final EvveVanCommandNextActivity activity = EvveVanCommandNextActivity.this;

        @Override
        public void onDataError(DataException ex) {
            showToast(ex.getMsg());
        }

        @Override
        public void onNext(List<ExaminationCategory> data) {
            // The category picker is rebuilt for each response, and the listener receives this
            // observer.
            createCategoryPicker().showItems(data, new ExaminationCategoryListener(this));
        }
    }

    /**
     * Builds a new popup on every call, stores it in the field and returns it; its height is a
     * third of AppUtils.screenHeight, so 2400 gives 800.
     */
    public final SingleLevelPopup<Examination> createExaminationPicker() {

        examinationPicker = new SingleLevelPopup<Examination>(this,
                ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.screenHeight / 3) {

            @Override
            public void bindParent(TextView textView, Examination result) {
                // Each examination row is labelled with its major.
                textView.setText(result.getExaminationMajor());
            }
        };

        return examinationPicker;
    }

    public final SingleLevelPopup<ExaminationCategory> createCategoryPicker() {

        categoryPicker = new SingleLevelPopup<ExaminationCategory>(this,
                ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.screenHeight / 3) {

            @Override
            public void bindParent(TextView textView, ExaminationCategory result) {
                // Each category row is labelled with its name.
                textView.setText(result.getName());
            }
        };

        return categoryPicker;
    }

    public final SingleLevelPopup<String> createStringPicker() {

        stringPicker = new SingleLevelPopup<String>(this,
                ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.screenHeight / 3) {

            @Override
            public void bindParent(TextView textView, String result) {
                // String rows show the value itself.
                textView.setText(result);
            }
        };

        return stringPicker;
    }

    /**
     * True for null, empty or whitespace-only text, so "  " is blank but " a " is not.
     */
    public final boolean isBlank(String text) {
        return text == null || "".equals(text.trim());
    }

    /**
     * True only when all three slots have blank image paths, and a single filled slot makes it
     * false; none of the three slot view models may be null.
     */
    public final boolean isAllImagesEmpty(ItemEvveVanCommandImgRowVM imgRowVM) {

        return isBlank(imgRowVM.imgSlot1.get().imagePath.get())
                && isBlank(imgRowVM.imgSlot2.get().imagePath.get())
                && isBlank(imgRowVM.imgSlot3.get().imagePath.get());
    }
}
