/*
 * Shared view-model base for knowledge screens; it passes the app holder and repository unchanged
 * to BaseVM.
 */
package com.calvera.knowledge.market.mvvm.base;

import app.api.AppCore;
import app.bind.mvvm.BaseRepository;

import com.calvera.bind.base.mvvm.BaseVM;

/**
 * 基础的 VM.
 */
public class BaseKnowledgeVM extends BaseVM {

    public BaseKnowledgeVM(AppCore appHolder, BaseRepository repository) {
        super(appHolder, repository);
    }
}
