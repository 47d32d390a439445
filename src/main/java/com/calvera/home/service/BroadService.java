/*
 * Broadcasts the action "ACTION_GUIDE_COMMENT" on a timer: starting the service with action
 * "service.action" schedules a TimerTask 30 seconds later and then every hour. The task posts a
 * message with what = 1 to the handler field, and the handler's handleMessage sends the broadcast.
 * Each qualifying start cancels the previous task and schedules a new one on the same Timer.
 * onDestroy cancels the Timer and drops queued messages.
 */
package com.calvera.home.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述: 广播
 */
public class BroadService extends Service {

    /**
     * 定时器
     */
    public Timer timer = new Timer();
    /**
     * 广播的TimerTask
     */
    public TimerTask broadcastTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; only started use via onStart drives the timer.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        // After cancel the Timer accepts no new tasks, so this instance cannot be restarted;
        // removeMessages drops broadcasts already queued but not yet handled.
        timer.cancel();
        handler.removeMessages(1);
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (intent != null && "service.action".equals(intent.getAction())) {
            //先关闭广播任务
            if (timer != null && broadcastTask != null) {
                // Stops the earlier schedule so repeated starts do not stack several hourly
                // broadcasts.
                broadcastTask.cancel();
            }
            // A new TimerTask is needed because a TimerTask that has already been scheduled cannot
            // be passed to schedule again.
            broadcastTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            //30s后开始任务，定时周期为1h
            timer.schedule(broadcastTask, 30 * 1000, 60 * 60 * 1000);
        }

    }

    /**
     * 处理广播
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Intent intent = new Intent("ACTION_GUIDE_COMMENT");
                intent.setAction("ACTION_GUIDE_COMMENT");
                sendBroadcast(intent);
            }
        }
    };

}
