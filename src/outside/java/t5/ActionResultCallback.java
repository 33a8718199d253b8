/*
 * Callback that receives an ActionResult and returns nothing.
 */
package t5;

import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface ActionResultCallback {

    void onActionResult(ActionResult actionResult);
}
