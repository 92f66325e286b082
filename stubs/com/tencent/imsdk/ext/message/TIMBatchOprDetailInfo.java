// Stand-in for the Tencent IM SDK (com.tencent.imsdk): result of a send to several users.
package com.tencent.imsdk.ext.message;

import java.util.ArrayList;
import java.util.List;

public class TIMBatchOprDetailInfo {
    private final int succCount;
    private final List<String> failedUsers;

    public TIMBatchOprDetailInfo(int succCount, List<String> failedUsers) {
        this.succCount = succCount;
        this.failedUsers = new ArrayList<>(failedUsers);
    }

    public int getSuccCount() {
        return succCount;
    }

    public int getFailCount() {
        return failedUsers.size();
    }

    public List<String> getFailedUsers() {
        return failedUsers;
    }
}
