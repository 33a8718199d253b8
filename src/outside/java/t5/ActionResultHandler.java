/*
 * Turns an ActionResult into an ActionExecResult, whereas ActionResultCallback returns nothing.
 */
package t5;

import com.didi.map.sdk.assistant.nav.ActionExecResult;
import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface ActionResultHandler {

    ActionExecResult handleResult(ActionResult actionResult);
}
