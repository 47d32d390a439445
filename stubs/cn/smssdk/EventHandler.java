// Stand-in for Mob SMSSDK's EventHandler (served only from the vendor's own repository): the
// callbacks that SMSSDK calls around each request.
package cn.smssdk;

public class EventHandler {

    public void onRegister() {
    }

    public void beforeEvent(int event, Object data) {
    }

    public void afterEvent(int event, int result, Object data) {
    }

    public void onUnregister() {
    }
}
