// Stand-in for the tag manager SDK's request listener
// (com.sydaren.tagmanager.sdk.task.TMWebServiceListener), which no registry serves; the tree holds
// the task that calls it.
package com.sydaren.tagmanager.sdk.task;

import com.sydaren.tagmanager.sdk.model.TMResponse;

public interface TMWebServiceListener {
    void beforeSendingRequest();

    void afterReceivingResponse(TMResponse response);
}
