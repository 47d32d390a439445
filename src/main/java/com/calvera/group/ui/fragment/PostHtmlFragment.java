/*
 * Shows a post's content in a ContentWebView, taking either a URL or an HTML string from the
 * fragment arguments; the URL wins when both are given. The two load methods ignore empty input
 * and need onCreateView to have assigned contentWebView.
 */
package com.calvera.group.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.web.ContentWebView;
import com.calvera.group.R;

public class PostHtmlFragment extends BaseLogicFragment {

    public ContentWebView contentWebView;
    public String htmlUrl;
    public String htmlContent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();

        // Without arguments both fields stay null, and onCreateView loads nothing.
        if (bundle == null) return;

        this.htmlUrl = bundle.getString("html_url");//网页网址
        this.htmlContent = bundle.getString("html_content");//网页直接内容
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_group_post_content, null);
        contentWebView = (ContentWebView) rootView.findViewById(R.id.web_group_post_content);
        // The HTML content is used only when no URL is set.
        if (!TextUtils.isEmpty(htmlUrl)) {
            loadHtmlUrl(htmlUrl);
        } else {
            loadHtmlContent(htmlContent);
        }
        return rootView;
    }

    /**
     * Empty or null content is ignored, so the web view keeps whatever it was showing.
     */
    public void loadHtmlContent(String htmlContent) {
        if (!TextUtils.isEmpty(htmlContent)) {
            contentWebView.loadText(htmlContent);
        }
    }

    /**
     * Empty or null URLs are ignored, leaving the current page in place.
     */
    public void loadHtmlUrl(String htmlUrl) {
        if (!TextUtils.isEmpty(htmlUrl)) {
            contentWebView.loadUrl(htmlUrl);
        }
    }
}
