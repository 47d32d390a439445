/*
 * Receives the update broadcast and asks UpdateManager to prompt installation of the file, but
 * only when the extras report a finished download whose file is still on disk. Broadcasts for a
 * download still in progress are read but cause no action.
 */
package com.calvera.baseresource.common.version;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.update.UpdateManager;

import java.io.File;

/**
 * 升级广播接收者
 */

public class UpdateBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing STATE_CODE_KEY defaults to 0, the same code that
        // UpdateService.sendUpdateBroadcast always sends.
        int stateCode = intent.getIntExtra("STATE_CODE_KEY", 0);
        String stateMsg = intent.getStringExtra("STATE_MESSAGE_KEY");
        long currentBytes = intent.getLongExtra("CURRENT_BYTES_KEY", -1);
        long contentLength = intent.getLongExtra("CONTENT_LENGTH_KEY", -1);
        boolean downloadDone = intent.getBooleanExtra("DOWNLOAD_DONE_KEY", false);
        String filePath = intent.getStringExtra("FILE_PATH_KEY");

        if (stateCode == 0) {
            // 下载进度
            if (downloadDone) {
                // 已完成，提示安装
                File file = new File(filePath);
                // The done flag alone is not enough; installation is prompted only if the file
                // exists.
                if (file.exists()) {
                    UpdateManager.getInstance(context).promptUpdate(file);
                }
            }
        }
    }
}
