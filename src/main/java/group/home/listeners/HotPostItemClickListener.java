/*
 * Opens the tapped hot post in PostActivity, passing the post's id.
 */
package group.home.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.group.model.entity.Post;
import com.calvera.group.ui.PostActivity;
import com.calvera.group.ui.home.HotPostFragment;

import app.ui.list.listener.OnDataItemClickListener;

public class HotPostItemClickListener implements OnDataItemClickListener {

    public final HotPostFragment hotPostFragment;

    public HotPostItemClickListener(HotPostFragment hotPostFragment) {
        this.hotPostFragment = hotPostFragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        Intent intent = new Intent(HotPostFragment.contextOf(hotPostFragment), PostActivity.class);
        // The post is read from the fragment's own adapter at the tapped position, not from the
        // adapter passed in, so both must list the same posts; the id travels under the "post_id"
        // extra.
        intent.putExtra("post_id", ((Post) hotPostFragment.adapter.getItem(position)).getId());
        hotPostFragment.startActivity(intent);
    }
}
