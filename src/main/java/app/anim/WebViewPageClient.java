/*
 * WebView client that injects JavaScript after each page load and decides where navigations go.
 * When a page finishes, the first script makes every image report clicks to the page's
 * window.imageClickListener. A second script then caps image widths at maxImageWidthPercent and
 * stretches tables. On navigation, URLs that are not http or https go to the system through an
 * ACTION_VIEW intent. http(s) links either open in an outside app or load in this same WebView,
 * depending on openLinksExternally.
 */
package app.anim;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * webview的配置
 */
public class WebViewPageClient extends WebViewClient {
	// 在webView加载完页面后，修改img标签中一些属性，以达到图形正常显示的效果
	public int maxImageWidthPercent = 90;

	/**
	 * 打开链接是否在外部的浏览器
	 */
	public boolean openLinksExternally = false;

	/**
	 * Only openLinksExternally is set here, so maxImageWidthPercent keeps its default of 90 unless
	 * the caller changes it before a page finishes.
	 */
	public WebViewPageClient(boolean openLinksExternally) {
		this.openLinksExternally = openLinksExternally;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		view.setWebChromeClient(new WebChromeClient());
		// Each img gets an onclick handler. A click builds a bracketed, comma-separated list of
		// every image src in single quotes, for example ['a.png','b.png'] for two images. It then
		// passes the clicked src and that list to window.imageClickListener.onImageClick.
		String javascript = "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++){      objs[i].onclick=function()      {          var imageList = document.getElementsByTagName(\"img\");           var imageListStr=\"[\";          for(var j=0;j<imageList.length;j++)          {              imageListStr+=\"'\";              imageListStr+=imageList[j].src;              imageListStr+=\"'\";              if(j!=imageList.length-1)              {                  imageListStr+=\",\";              }else              {                  imageListStr+=\"]\";              }          }          window.imageClickListener.onImageClick(this.src,imageListStr);        }}})()";
		view.loadUrl(javascript);
		view.getSettings().setJavaScriptEnabled(true);

		// html代码注入
		if (Build.VERSION.SDK_INT >= 19) {
			// From API 19 the style script runs inside an immediately invoked function. With the
			// default of 90, images get maxWidth '90%' and height 'auto', and tables get width
			// '100%' and height 'auto'.
			StringBuilder builder = new StringBuilder();
			builder.append("javascript:");
			builder.append("(function(){");
			builder.append("var objs = document.getElementsByTagName(\'img\'); ");
			builder.append("for(var i=0;i<objs.length;i++) {");
			builder.append("objs[i].style.maxWidth = \'");
			builder.append(maxImageWidthPercent);
			builder.append("%\';");
			builder.append("objs[i].style.height = ");
			builder.append("\'auto\';");
			builder.append("}");

			builder.append("var tables = document.getElementsByTagName(\'table\');");
			builder.append("for(var i = 0; i<tables.length; i++){");
			builder.append("tables[i].style.width = \'100%\';");
			builder.append("tables[i].style.height = \'auto\';");
			builder.append("}");
			builder.append("})()");
			view.loadUrl(builder.toString());
		} else {
			// Below API 19 the same statements run without the function wrapper, and tables get
			// maxWidth '100%' instead of width.
			StringBuilder builder = new StringBuilder();
			builder.append("javascript:");
			builder.append("var imgs = document.getElementsByTagName(\'img\');");
			builder.append("for(var i = 0; i<imgs.length; i++){");
			builder.append("imgs[i].style.maxWidth = \'");
			builder.append(maxImageWidthPercent);
			builder.append("%\';");
			builder.append("imgs[i].style.height= \'auto\';}");
			builder.append("var tables = document.getElementsByTagName(\'table\');");
			builder.append("for(var i = 0; i<tables.length; i++){");
			builder.append("tables[i].style.maxWidth = \'100%\';");
			builder.append("tables[i].style.height = \'auto\';");
			builder.append("}");
			view.loadUrl(builder.toString());
		}
	}

	@Override
	@SuppressLint("JavascriptInterface")
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		String message = "web url==" + url;
		//关于特殊协议的，外部处理.
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // A scheme such as tel: or mailto: is handed to whatever app claims it. If none does,
            // the exception is swallowed, and true is still returned so the WebView does not try
            // to load it.
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no installed app handles this scheme
            }
			return true;
		}
		// For http(s) URLs, the external path returns true, so the WebView itself does not load
		// the page.
		if (openLinksExternally) {
			Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            view.getContext().startActivity(intent);
			return true;
		} else {
			view.loadUrl(url);
			return false;
		}
	}

}
