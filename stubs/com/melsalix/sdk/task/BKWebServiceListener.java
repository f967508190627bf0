// Stand-in for the web-service SDK's request listener (com.melsalix.sdk.task.BKWebServiceListener),
// which no registry serves; the tree holds the task that calls it.
package com.melsalix.sdk.task;

import com.melsalix.sdk.model.BKResponse;

public interface BKWebServiceListener {
    void beforeSendingRequest();

    void afterReceivingResponse(BKResponse response);
}
