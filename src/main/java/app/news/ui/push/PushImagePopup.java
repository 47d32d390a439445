/*
 * Full-screen, focusable popup that shows a pushed news image over an activity. The constructor
 * inflates the layout and wires three listeners: tapping the image opens the detail screen, the
 * close button dismisses, and any dismissal posts a read command for the current item. The news
 * field must be set before a tap or a dismissal, since those listeners read it.
 */
package app.news.ui.push;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.news.R;
import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.news.data.model.ReadNewsCommand;

import java.util.ArrayList;
import java.util.List;

public class PushImagePopup extends PopupWindow {
    public Activity activity;
    public News news;
    public ScaleImageView imageView;
    public View rootView;

    public PushImagePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        this.setOnDismissListener(new PushImageDismissListener(this));

        // The activity's content view is kept as the anchor that callers pass to showAtLocation.
        this.rootView = activity.findViewById(android.R.id.content);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.news_dialog_push_image, null);
        this.setContentView(root);
        imageView = (ScaleImageView) root.findViewById(R.id.img_news_push_image);
        imageView.setOnClickListener(new PushImageDetailClickListener(this));
        root.findViewById(R.id.img_news_push_image_close).setOnClickListener(new PushImageCloseClickListener(this));
    }

    public void markAsRead(News news) {
        ReadNewsCommand readNewsCommand = new ReadNewsCommand();
        List<String> newsIds = new ArrayList<>();
        newsIds.add(news.getId());
        readNewsCommand.setNewsIds(newsIds);

        // Posts the one-id list to the read endpoint with no listener, so the outcome is not
        // reported back.
        PostEngine.requestObject("/news/read", readNewsCommand, null);
    }
}
