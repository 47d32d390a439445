/*
 * Push-alias callback that keeps the alias it was created for; when the push service reports the
 * result, onMessage builds a text naming that alias with "success" or the failure message.
 */
package app.api;

import app.common.text.util.StringUtils;

import com.umeng.message.UTrack;

public class AliasCallback implements UTrack.ICallBack {

    public final String alias;

    public AliasCallback(AppCore app, String alias) {
        this.alias = alias;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        String mess = StringUtils.newBuilder("PushAgent set alias ")
                .append(alias)
                .append(isSuccess ? " success" : StringUtils.concat(" fail:",message))
                .toString();
    }
}
