/*
 * Carries a single string result, created by a static factory and filled through a setter that
 * returns the same instance so calls can chain.
 */
package app.data.action;

public class ActionResult implements ActionConstants {
    public String result;

    public static ActionResult create(){
        return new ActionResult();
    }
    public String result(){
        return result;
    }
    public ActionResult result(String result){
        this.result = result;
        return this;
    }
}
