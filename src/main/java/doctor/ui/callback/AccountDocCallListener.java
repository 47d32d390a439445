/*
 * Supplies a PostEngine call listener for AccountDocActivity whose constructor and callback take
 * no action, so each observed OkHttp Call passes through untouched.
 */
package doctor.ui.callback;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.doctor.ui.AccountDocActivity;

import okhttp3.Call;

public class AccountDocCallListener implements PostEngine.OnCallListener {
    public AccountDocCallListener(AccountDocActivity activity) {
    }

    @Override
    public void onListenCall(Call event) {
    }
}
