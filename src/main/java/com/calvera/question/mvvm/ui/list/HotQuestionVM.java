/*
 * View model for the hot question list. loadQuestions hands questionResult to QuestionListLoader
 * to fill, and questionItems maps each raw response into one whose page holds a HotQuestionItemVM
 * per Question, built with the current user. Since Transformations.map is lazy, the mapping runs
 * only while questionItems has an active observer, which HotQuestionFragment supplies.
 */
package com.calvera.question.mvvm.ui.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.question.query.QuestionListLoader;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.question.model.entity.Question;

import java.util.ArrayList;
import java.util.List;

public class HotQuestionVM extends BaseVM<QuestionListLoader> {
    public MutableLiveData<ApiResponse2<Pagination<Question>>> questionResult = new MutableLiveData<>();

    /**
     * A null response maps to null. Success with data keeps the page number, page size and total
     * count, which the fragment needs to choose between replacing and appending rows. Any other
     * response keeps its status through convert but carries null data.
     */
    public LiveData<ApiResponse2<Pagination<HotQuestionItemVM>>> questionItems = Transformations.map(questionResult, input -> {
        if (input == null) {
            return null;
        }
        if (input.isSucceed() && input.getData() != null) {
            Pagination<Question> questions = input.getData();
            List<Question> list = questions.getList();
            List<HotQuestionItemVM> rst = new ArrayList<>();
            for (Question question : list){
                // The user is read at mapping time, so each page's rows reflect whoever is logged
                // in when that response arrives.
                rst.add(new HotQuestionItemVM(appHolder.getUser(), question));
            }
            return ApiResponse2.convert(input, new Pagination<>(questions.getPageNo(), questions.getPageSize(), questions.getTotalCount(), rst));
        } else {
            return ApiResponse2.convert(input, (Pagination<HotQuestionItemVM>)null);
        }
    });

    public HotQuestionVM(AppCore appCore, QuestionListLoader repository) {
        super(appCore, repository);
    }

    /**
     * The page number, filters and hot flag go straight to the repository; the result reaches
     * observers only through questionResult.
     */
    public void loadQuestions(int page, String keywords, String type, boolean hotQuestion) {
        repository.loadQuestions(page, keywords, type, hotQuestion, questionResult);
    }
}
