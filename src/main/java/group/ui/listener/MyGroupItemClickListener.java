/*
 * Opens the post screen for the tapped row, passing the post's id under "post_id".
 */
package group.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.group.ui.MyGroupActivity;
import com.calvera.group.ui.PostActivity;

public class MyGroupItemClickListener implements AdapterView.OnItemClickListener {

    public final MyGroupActivity activity;

    public MyGroupItemClickListener(MyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, PostActivity.class);
        // Position indexes activity.posts with no offset, so the row order and the posts order
        // must match.
        intent.putExtra("post_id", activity.posts.get(position).getId());
        activity.startActivity(intent);
    }
}
