/*
 * Reacts to a tap on a medical introduction row by taking the file at that position from the
 * fragment's adapter and handing it to the fragment's download step; the position is used as
 * given.
 */
package article.medical.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.article.medical.fragment.MedicalIntroFragment;
import com.calvera.article.model.entity.ArticleChannelFile;

/**
 * 医疗介绍item点击listener。
 */

public class MedicalIntroItemClickListener implements OnDataItemClickListener {

    public final MedicalIntroFragment fragment;

    public MedicalIntroItemClickListener(MedicalIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter parent, View view, int position) {
        ArticleChannelFile file = fragment.adapter.getItem(position);
        fragment.downloadFile(file);
    }
}
