/*
 * Lists the files of one channel in a single-column list and opens a file's address in whatever
 * app handles it. onCreateView builds the list and its adapter, then posts a query for the channel
 * given at construction. A successful answer replaces the adapter's data, and a failed one shows
 * the server's message. Item clicks go to a listener built with this fragment, and downloadFile
 * turns a file into a view intent.
 */
package com.calvera.article.medical.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import article.medical.listener.MedicalIntroItemClickListener;

import com.calvera.article.R;
import com.calvera.article.model.entity.ArticleChannelFile;
import com.calvera.article.model.qo.ArticleChannelFileQO;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

/**
 * 医疗介绍：一个频道的文件（参数 channelId）；点击打开文件
 */
public class MedicalIntroFragment extends BaseLogicFragment {

    public IRecyclerView recyclerView;

    public IAdapter<ArticleChannelFile> adapter;

    /**
     * Stores the channel id in the arguments so it survives the system recreating the fragment;
     * onCreateView reads it back under the same key.
     */
    public static MedicalIntroFragment newInstance(String channelId) {
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        MedicalIntroFragment fragment = new MedicalIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root is the list itself, so the inflated view is cast and returned
        // directly.
        recyclerView = (IRecyclerView) inflater.inflate(R.layout.article_medical_fragment_intro, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows only the file title and uses the same row layout as the article lists.
        adapter = new IAdapter<ArticleChannelFile>() {
            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                ((TextView) holder.getView(R.id.tv_article_item_title)).setText(getItem(position).getTitle());
            }

            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.createViewHolder(getContext(), parent, R.layout.article_item_list);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new MedicalIntroItemClickListener(this));
        ArticleChannelFileQO qo = new ArticleChannelFileQO();
        // With no arguments the channel id is null, and the query is still sent.
        qo.setChannelId(getArguments() == null ? null : getArguments().getString("channelId"));
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The request goes out on every view creation, so coming back to this page reloads the
        // list.
        PostEngine.requestObject("/article/channel_file/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // Replaces the rows with the list parsed from the answer rather than appending to
                // them.
                adapter.setData(resultO.getList(ArticleChannelFile.class));
            }
        });
        return recyclerView;
    }

    /**
     * Opens the file's address with the app that handles it.
     */
    public void downloadFile(ArticleChannelFile file) {
        // A null file or an empty address stops here with a toast, before any intent is built.
        if (file == null || TextUtils.isEmpty(file.getUrl())) {
            showToast("文件地址不存在");
            return;
        }
        // ACTION_VIEW leaves the choice of app to the system; if no app can handle the address,
        // the exception is caught and shown as a toast instead of ending the app.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(file.getUrl())));
        } catch (Exception e) {
            showToast("无法打开该文件");
        }
    }
}
