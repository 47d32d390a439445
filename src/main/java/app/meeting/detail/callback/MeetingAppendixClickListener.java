/*
 * Opens a tapped meeting appendix with the host fragment's context if its file is already
 * downloaded. Otherwise it shows the fragment a message asking the user to download the file
 * first.
 */
package app.meeting.detail.callback;

import com.calvera.medicine.ui.meeting.detail.MeetingAppendixItemVM;
import com.calvera.medicine.ui.meeting.detail.MeetingDetailFragment;

import app.core.base.util.FileUtil;

public class MeetingAppendixClickListener implements MeetingAppendixItemVM.ItemCallback {

    public final MeetingDetailFragment.Host host;

    public MeetingAppendixClickListener(MeetingDetailFragment.Host host) {
        this.host = host;
    }

    @Override
    public void onItemClick(MeetingAppendixItemVM itemVM) {
        if (itemVM.isDownloaded()) {
            FileUtil.openFile(itemVM.getFile(), host.fragment.getContext());
        } else {
            MeetingDetailFragment.showMessage(host.fragment, "请先下载再查看");
        }
    }
}
