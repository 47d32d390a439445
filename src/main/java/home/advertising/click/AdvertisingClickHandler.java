package home.advertising.click;

import android.content.Context;
import android.text.TextUtils;

import ads.stats.AdClickCountListener;

import app.home.entry.model.AdvertisingItem;

import app.main.home.widget.banner.listener.OnItemClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.mobile.model.base.DomainLinkVO;
import com.calvera.home.model.command.CreateAdvertisingReadRecordCommand;

import router.Router2;

import java.util.List;

public class AdvertisingClickHandler implements OnItemClickListener {
    public Context context;
    public List<AdvertisingItem> items;

    public AdvertisingClickHandler(Context context, List<AdvertisingItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        // Positions past the end of the list and null entries are ignored without posting
        // anything.
        if (items.size() > position && items.get(position) != null) {
            String id = items.get(position).getId();

            CreateAdvertisingReadRecordCommand command = new CreateAdvertisingReadRecordCommand();
            command.setAdvertisingId(id);
            // The read record is posted before the classify checks, so the click is counted even
            // when no page opens.
            PostEngine.requestObject("/advertising/read", command, new AdClickCountListener());

            if (items.get(position).getClassify() == null) {
                return;
            }
            // Classify values other than "inside" and "outside" fall through and only the read
            // record is sent.
            switch (items.get(position).getClassify()) {
                case "inside":
                    DomainLinkVO subject = items.get(position).getSubject();
                    if (subject == null || subject.getDomainType() == null) {
                        return;
                    }
                    // Stays empty for domain types that no case matches, which makes the check
                    // below return without navigating.
                    String url = "";
                    switch (subject.getDomainType()) {
                        case "hospital":
                            url = "calvera://biz/user/hospital/detail" + "?hospital_id=" + subject.getDomainId();
                            break;
                        case "conference":
                            url = "calvera://biz/conference/detail" + "?conference_id=" + subject.getDomainId();
                            break;
                        case "learning":
                            url = "calvera://biz/learning/detail" + "?learning_id=" + subject.getDomainId();
                            break;
                        case "importantPersonBuy":
                            // Like the other cases, this query has "=" between the key and
                            // the id.
                            url = "calvera://biz/vip/vip/intro" + "?vip_recommendUrl=" + subject.getDomainId();
                            break;
                        case "importantPersonRecommend":
                            // The domain id is appended straight after "?" with no key, so the id
                            // has to carry its own query text.
                            url = "calvera://biz/vip/vip/recommendPrizeFragment" + "?" + subject.getDomainId();
                            break;
                    }
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Router2.build(url)
                            .navigate(context);
                    break;
                case "outside":
                    // The external URL is passed to the router as it is, with no null or empty
                    // check here.
                    Router2.build(items.get(position).getOutUrl())
                            .navigate(context);
                    break;
            }

        }
    }
}
